package d.d.a.b;

/** Composer filter stand-in: saturation. */
public class r extends g {
    public r() {
        super("eq=saturation=2");
    }
}
