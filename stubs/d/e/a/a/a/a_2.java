package d.e.a.a.a;

/** Stand-in for the FFmpeg wrapper's "command already running" exception. */
public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
