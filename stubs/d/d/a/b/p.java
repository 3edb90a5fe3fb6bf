package d.d.a.b;

/** Composer filter stand-in: luminance (luma only). */
public class p extends g {
    public p() {
        super("lutyuv=u=128:v=128");
    }
}
