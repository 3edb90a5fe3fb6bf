package d.d.a.b;

/** Composer filter stand-in: swirl (a lens distortion). */
public class u extends g {
    public u() {
        super("lenscorrection=k1=0.6:k2=0.3");
    }
}
