package d.d.a.b;

/** Stand-in for the video composer's filter base (library not served here): carries an ffmpeg -vf filter. */
public class g {
    public final String filter;

    public g(String filter) {
        this.filter = filter;
    }
}
