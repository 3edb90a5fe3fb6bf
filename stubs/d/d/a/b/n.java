package d.d.a.b;

/** Composer filter stand-in: hue. */
public class n extends g {
    public n() {
        super("hue=h=90");
    }
}
