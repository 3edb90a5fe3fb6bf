package d.d.a.b;

/** Composer filter stand-in: haze (lower contrast, raised brightness). */
public class l extends g {
    public l() {
        super("eq=contrast=0.7:brightness=0.15:saturation=0.8");
    }
}
