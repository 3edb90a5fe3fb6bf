package d.d.a.b;

/** Composer filter stand-in: CGA (4-level posterize). */
public class d_2 extends g {
    public d_2() {
        super("lutrgb=r='floor(val/64)*85':g='floor(val/64)*85':b='floor(val/64)*85',format=yuv420p");
    }
}
