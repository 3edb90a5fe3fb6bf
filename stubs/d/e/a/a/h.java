package d.e.a.a;

/** Stand-in for the FFmpeg wrapper's load handler; both callbacks are no-ops by default. */
public abstract class h {
    /** Loaded. */
    public void c() {
    }

    /** Failed to load. */
    public void b() {
    }
}
