package d.d.a.b;

/** Composer filter stand-in: sepia. */
public class s extends g {
    public s() {
        super("colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131,format=yuv420p");
    }
}
