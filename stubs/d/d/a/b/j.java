package d.d.a.b;

/** Composer filter stand-in: grey. */
public class j extends g {
    public j() {
        super("format=gray,format=yuv420p");
    }
}
