package d.d.a.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the video composer (library not served here): one ffmpeg run, through the FFmpeg
 * stand-in's helper, applies the range o..p (ms, when p > o), filter, rotation, flips and mute.
 * The listener is called from the worker thread.
 */
public class i {
    /** Done, progress 0..1, failed. */
    public interface a_2 {
        void a();

        /**
         * Never called in this stub: a() runs ffmpeg to the end and then reports only done or
         * failed, whereas the composer reports progress while it encodes.
         */
        void a(double progress);

        void a(Exception e);
    }

    public final String src, dest;
    /** Mute: drop the audio. */
    public boolean g;
    /** Rotation, may be null. */
    public d.d.a.d_2 h;
    /** Flip vertical. */
    public boolean m;
    /** Flip horizontal. */
    public boolean n;
    /** Filter, may be null. */
    public d.d.a.b.g d_4;
    /** Trim start and end in ms. */
    public int o, p;
    public a_2 i;

    public i(String srcPath, String destPath) {
        src = srcPath;
        dest = destPath;
    }

    /** The ffmpeg arguments for everything set. */
    public String[] args() {
        List<String> args = new ArrayList<>();
        args.add("-y");
        if (p > o) {
            // Both as input options, so o..p are positions in the source.
            args.add("-ss");
            args.add(String.valueOf(o / 1000.0));
            args.add("-to");
            args.add(String.valueOf(p / 1000.0));
        }
        args.add("-i");
        args.add(src);
        StringBuilder vf = new StringBuilder();
        if (d_4 != null && d_4.filter != null) {
            vf.append(d_4.filter);
        }
        if (h != null && h.filter != null) {
            vf.append(vf.length() > 0 ? "," : "").append(h.filter);
        }
        if (n) {
            vf.append(vf.length() > 0 ? "," : "").append("hflip");
        }
        if (m) {
            vf.append(vf.length() > 0 ? "," : "").append("vflip");
        }
        if (vf.length() > 0) {
            args.add("-vf");
            args.add(vf.toString());
        }
        if (g) {
            args.add("-an");
        }
        args.add(dest);
        return args.toArray(new String[0]);
    }

    /** Starts the run on a worker thread. */
    public void a() {
        final String[] args = args();
        new Thread(new Runnable() {
            @Override
            public void run() {
                StringBuilder out = new StringBuilder();
                int code;
                try {
                    code = d.e.a.a.d_2.run(args, out);
                } catch (Exception e) {
                    if (i != null) {
                        i.a(e);
                    }
                    return;
                }
                if (i == null) {
                    return;
                }
                if (code == 0) {
                    i.a();
                } else {
                    i.a(new Exception(lastLines(out.toString(), 5)));
                }
            }
        }, "composer").start();
    }

    private static String lastLines(String output, int count) {
        String[] lines = output.split("[\r\n]+");
        StringBuilder tail = new StringBuilder();
        for (int k = Math.max(0, lines.length - count); k < lines.length; k++) {
            tail.append(lines[k]).append('\n');
        }
        return tail.toString().trim();
    }
}
