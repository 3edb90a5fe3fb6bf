package d.d.a.b;

/** Composer filter stand-in: monochrome. */
public class q extends g {
    public q() {
        super("hue=s=0");
    }
}
