package d.d.a.b;

/** Composer filter stand-in: vignette. */
public class v extends g {
    public v() {
        super("vignette");
    }
}
