package d.e.a.a;

/** Stand-in for the FFmpeg wrapper's execute handler; every callback is a no-op by default. */
public abstract class c_2 {
    /** Finish. */
    public void a() {
    }

    /** Failure, with ffmpeg's output. */
    public void a(String message) {
    }

    /** Start, with the command line. */
    public void b(String message) {
    }

    /** Success, with ffmpeg's output. */
    public void c(String message) {
    }

    /** Progress. */
    public void j() {
    }
}
