package d.e.a.a.a;

/** Stand-in for the FFmpeg wrapper's "not supported" exception. */
public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
