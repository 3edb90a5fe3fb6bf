package d.d.a.b;

/** Composer filter stand-in: highlight (brightened highlights). */
public class m extends g {
    public m() {
        super("curves=all='0/0 0.5/0.5 0.75/0.92 1/1',format=yuv420p");
    }
}
