package d.d.a.b;

/** Composer filter stand-in: exposure. */
public class f_2 extends g {
    public f_2() {
        super("exposure=exposure=1,format=yuv420p");
    }
}
