package d.d.a.b;

/** Composer filter stand-in: box blur. */
public class b_2 extends g {
    public b_2() {
        super("boxblur=5:1");
    }
}
