package d.d.a.b;

/** Composer filter stand-in: bilateral blur. */
public class a_2 extends g {
    public a_2() {
        super("bilateral=sigmaS=10:sigmaR=0.2");
    }
}
