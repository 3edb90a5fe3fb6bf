/*
 * Passed by FFmpegUtils to ffmpeg.a at construction; b shows its non-cancelable unsupported
 * dialog, c only logs.
 */
package app.ffmpeg;

import android.util.Log;

import d.e.a.a.h;

public class FFmpegLoadListener extends h {
    public final FFmpegUtils ffmpegUtils;

    @Override
    public void c() { Log.d("FFmpegUtils", "ffmpeg : correct Loaded"); }

    @Override
    public void b() { ffmpegUtils.showUnsupportedDialog(); }

    public FFmpegLoadListener(FFmpegUtils ffmpegUtils) { this.ffmpegUtils = ffmpegUtils; }
}
