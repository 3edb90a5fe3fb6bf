package d.e.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Android FFmpeg wrapper (its phone binary can't run here): runs the host's ffmpeg
 * (system property "ffmpeg.path", default "ffmpeg") with the same arguments on a worker thread and
 * reports on the main thread. {@link #run} is shared with the video composer stand-in.
 */
public class d_2 {
    public static d_2 a;

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean running;

    public d_2(Context context) {
    }

    public static String binary() {
        return System.getProperty("ffmpeg.path", "ffmpeg");
    }

    /**
     * Runs the ffmpeg binary with args (stdin closed, stderr merged into stdout), appending its output
     * to out. Returns the exit code.
     */
    public static int run(String[] args, StringBuilder out)
            throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add(binary());
        command.add("-nostdin");
        command.addAll(Arrays.asList(args));
        ProcessBuilder builder = new ProcessBuilder(command);
        builder.redirectErrorStream(true);
        Process process = builder.start();
        process.getOutputStream().close();
        Reader reader = new InputStreamReader(process.getInputStream(), "UTF-8");
        char[] buffer = new char[4096];
        int n;
        while ((n = reader.read(buffer)) != -1) {
            out.append(buffer, 0, n);
        }
        reader.close();
        return process.waitFor();
    }

    /** Loads: checks that the binary runs, then reports c() or b() on the main thread. */
    public void a(final h handler) throws d.e.a.a.a.b_2 {
        boolean ok;
        try {
            ok = run(new String[]{"-version"}, new StringBuilder()) == 0;
        } catch (IOException e) {
            ok = false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            ok = false;
        }
        final boolean loaded = ok;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (loaded) {
                    handler.c();
                } else {
                    handler.b();
                }
            }
        });
    }

    /** Runs ffmpeg with args on a worker thread: b(start), j(progress), c(ok)/a(failed), a() on the main thread. */
    public void a(final String[] args, final c_2 handler) throws d.e.a.a.a.a_2 {
        synchronized (this) {
            if (running) {
                throw new d.e.a.a.a.a_2("FFmpeg command is already running");
            }
            running = true;
        }
        final StringBuilder line = new StringBuilder(binary());
        for (String arg : args) {
            line.append(' ').append(arg);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                handler.b(line.toString());
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                StringBuilder out = new StringBuilder();
                int code;
                try {
                    code = d_2.run(args, out);
                } catch (IOException e) {
                    out.append(e);
                    code = -1;
                } catch (InterruptedException e) {
                    out.append(e);
                    code = -1;
                }
                final boolean ok = code == 0;
                final String output = out.toString();
                running = false;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // In this stub j() fires once, after ffmpeg has exited and without any
                        // output, whereas the wrapper reports progress line by line as ffmpeg
                        // writes it.
                        handler.j();
                        if (ok) {
                            handler.c(output);
                        } else {
                            handler.a(output);
                        }
                        handler.a();
                    }
                });
            }
        }, "ffmpeg").start();
    }
}
