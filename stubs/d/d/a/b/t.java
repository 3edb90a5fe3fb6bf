package d.d.a.b;

/** Composer filter stand-in: solarize (tones above mid inverted). */
public class t extends g {
    public t() {
        super("lutrgb=r='if(gt(val,128),255-val,val)':g='if(gt(val,128),255-val,val)':b='if(gt(val,128),255-val,val)',format=yuv420p");
    }
}
