package d.d.a.b;

/** Composer filter stand-in: gaussian blur. */
public class i extends g {
    public i() {
        super("gblur=sigma=6");
    }
}
