package app.ffmpeg;

import android.text.TextUtils;
import android.util.Log;

import d.e.a.a.c_2;

/**
 * Listener for interpreting the FFmpeg command that is processed.
 * If its execution has been a success or failure and perform an exception callback or success callback.
 */
public class FFmpegCommandListener extends c_2 {
    public final FFmpegUtils.CommandResultListener resultListener;

    /**
     * The key is handed back unchanged with each result, so one listener can serve several
     * commands.
     */
    public final String key, commandArgs[];

    public FFmpegCommandListener(FFmpegUtils ffmpegUtils, FFmpegUtils.CommandResultListener resultListener, String key, String commandArgs[]){
        this.resultListener = resultListener;
        this.key = key;
        this.commandArgs = commandArgs;
    }

    /**
     * Log when FFmpeg command starts.
     */
    @Override
    public void b(String message) {
        Log.d("FFmpegUtils", "Started command : ffmpeg " + TextUtils.join(" ", commandArgs));
    }

    /**
     * Log when FFmpeg command ends.
     */
    @Override
    public void a() { Log.d("FFmpegUtils", "Finished command : ffmpeg " + TextUtils.join(" ", commandArgs)); }

    /**
     * Notify the success of FFmpeg command execution.
     */
    @Override
    public void c(String message) { resultListener.onResult(key, true); }

    /**
     * This callback does nothing, and it reports nothing to the result listener.
     */
    @Override
    public void j() {}

    /**
     * Notify failure with message of FFmpeg command execution.
     */
    @Override
    public void a(String message) {
        Log.d("FFmpegUtils", "Failed:" + message);
        // Success and failure both report through the same key, so callers can match each result
        // to its command.
        resultListener.onResult(key, false); }
}
