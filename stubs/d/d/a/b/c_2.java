package d.d.a.b;

/** Composer filter stand-in: bulge. */
public class c_2 extends g {
    public c_2() {
        super("lenscorrection=k1=-0.5:k2=-0.2");
    }
}
