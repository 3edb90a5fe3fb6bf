package d.d.a.b;

/** Composer filter stand-in: cross hatch (edge lines). */
public class e_2 extends g {
    public e_2() {
        super("edgedetect=mode=wires,negate,format=yuv420p");
    }
}
