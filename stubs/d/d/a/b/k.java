package d.d.a.b;

/** Composer filter stand-in: halftone (black and white threshold). */
public class k extends g {
    public k() {
        super("lutyuv=y='if(gt(val,128),235,16)':u=128:v=128");
    }
}
