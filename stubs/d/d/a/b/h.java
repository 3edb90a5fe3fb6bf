package d.d.a.b;

/** Composer filter stand-in: gamma. */
public class h extends g {
    public h() {
        super("eq=gamma=1.6");
    }
}
