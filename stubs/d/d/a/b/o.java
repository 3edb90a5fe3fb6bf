package d.d.a.b;

/** Composer filter stand-in: invert. */
public class o extends g {
    public o() {
        super("negate");
    }
}
