/*
 * Runs an edit session on one video without altering the source. Each edit is given a new
 * timestamped output path; a successful ffmpeg result is appended to tempPaths, becomes
 * currentPath, and is played by loadVideo. originalPath comes from the "video_uri" intent extra
 * and is assigned only once. Undo steps back along tempPaths, restore returns to the original, and
 * save deletes every other temporary file before opening VideoPlayActivity with currentPath. Some
 * features build ffmpeg argument arrays run through FFmpegUtils with inline callbacks; others
 * configure a job object given a callback class holding the output path, and the static accessors
 * at the end expose the activity's state to code holding a reference to it.
 */
package com.bramerix.videoeditor.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.jaygoo.widget.RangeSeekBar;
import com.bramerix.videoeditor.adapter.FeatureAdapter;
import com.bramerix.videoeditor.features.fragments.FilterFragment;
import com.bramerix.videoeditor.features.fragments.FlipFragment;
import com.bramerix.videoeditor.features.fragments.RotateFragment;
import com.bramerix.videoeditor.features.fragments.SpeedFragment;
import com.bramerix.videoeditor.features.fragments.TrimFragment;
import com.videoeditor.videoeditor4k.R;

import d.d.a.a.i;
import d.f.b.b.a.h_2;
import app.ffmpeg.FFmpegUtils;
import app.model.MediaItem;
import app.model.FeatureItem;
import app.listeners.InterstitialAdListener;
import app.listeners.SeekListener;
import app.listeners.ProgressUpdater;
import app.listeners.FilterCallback;
import app.listeners.TrimCallback;
import app.listeners.MuteCallback;
import app.listeners.FlipCallback;
import app.listeners.RotateCallback;
import app.helpers.ProgressDialogHelper;
import app.helpers.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class EditVideoActivity extends AppCompatActivity {

    public MaterialIconView miUndo;
    public MaterialIconView miRestore;
    public Button btnSave;
    public VideoView videoview;
    public RecyclerView rvFeatures;
    public ImageButton ibPlay;
    public TextView tvVideoTime;
    public RangeSeekBar seekbar;
    public AdView adView;

    public h_2 interstitialAd;


    /**
     * The clip as passed in; loadVideo never plays anything else unless currentPath is moved to an
     * entry of tempPaths.
     */
    public String originalPath;
    /**
     * The clip currently shown, and the input for every edit, so edits stack on one another.
     */
    public String currentPath;
    /**
     * Edit outputs in creation order. Undo walks this list backwards, and loadVideo enables undo,
     * restore and save from its contents.
     */
    public List<String> tempPaths = new ArrayList<>();

    public FFmpegUtils videoProcessor;
    public ProgressDialogHelper progressDialog;

    /**
     * Duration in milliseconds, set when a clip is prepared. Trim and fade read it, so it is 0
     * until the first clip has been prepared.
     */
    public int videoDuration;
    public Handler handler;
    /**
     * Posted when a clip is prepared and reposted through postProgressUpdate.
     */
    public Runnable progressRunnable = new ProgressUpdater(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_video);
        ButterKnife.bind(this);

        rvFeatures.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The first FeatureItem argument is the key featureClickListener switches on, so each key
        // here needs a matching case there. The reverse feature uses "ic_reverse" on both sides.
        List<FeatureItem> features = new ArrayList<>();

        String feature_trim = getResources().getString(R.string.feature_trim);
        features.add(new FeatureItem("trim", feature_trim, R.drawable.ic_trim));

        String feature_rotate = getResources().getString(R.string.feature_rotate);
        features.add(new FeatureItem("rotate", feature_rotate, R.drawable.ic_rotation));

        String feature_flip = getResources().getString(R.string.feature_flip);
        features.add(new FeatureItem("flip", feature_flip, R.drawable.ic_flip));

        String feature_filter = getResources().getString(R.string.feature_filter);
        features.add(new FeatureItem("filter", feature_filter, R.drawable.ic_filter));

        String feature_speed = getResources().getString(R.string.feature_speed);
        features.add(new FeatureItem("speed", feature_speed, R.drawable.ic_speed));

        String feature_mute = getResources().getString(R.string.feature_mute);
        features.add(new FeatureItem("mute", feature_mute, R.drawable.ic_mute));

        String feature_compress = getResources().getString(R.string.feature_compress);
        features.add(new FeatureItem("compress", feature_compress, R.drawable.ic_compress));

        String feature_fade_in_out = getResources().getString(R.string.feature_fade_in_out);
        features.add(new FeatureItem("fade_in_out", feature_fade_in_out, R.drawable.ic_fade));

        String feature_reverse = getResources().getString(R.string.feature_reverse);
        features.add(new FeatureItem("ic_reverse", feature_reverse, R.drawable.ic_reverse));

        FeatureAdapter adapter = new FeatureAdapter(this, features, featureClickListener);
        rvFeatures.setAdapter(adapter);

        videoProcessor = new FFmpegUtils(this);
        handler = new Handler();
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.message = "Processing...";

        // loadVideo parses this string with Uri.parse, while undo and discard treat the entries of
        // tempPaths as plain file paths.
        originalPath = getIntent().getStringExtra("video_uri");
        currentPath = originalPath;

        // Must follow the currentPath assignment, since loadVideo parses currentPath immediately.
        loadVideo();


        // Create the interstitial.
        interstitialAd = new h_2(this);
        interstitialAd.a(getResources().getString(R.string.admob_interstitial_id));

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitialAd.a.a(adRequest.a);

        // Set the AdListener.
        interstitialAd.a(new InterstitialAdListener(this));





        // The banner is requested only after the ads SDK is initialized with the app id from
        // resources.
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);


    }

    /**
     * Click handler for the back, play, undo, restore and save controls, reached through the
     * listeners the view binding attaches. Undo and restore run their work 500 ms later on
     * handler, and save runs its work 1500 ms later. The progress dialog stays up until that work
     * ends.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.ib_play:
                if (!videoview.isPlaying()) {
                    ibPlay.setImageResource(R.drawable.ic_pause);
                    videoview.start();
                } else {
                    ibPlay.setImageResource(R.drawable.ic_play);
                    videoview.pause();
                }
                break;
            case R.id.mi_undo:
                progressDialog.message = "Undoing...";
                progressDialog.show();

                handler.postDelayed(() -> {
                    // loadVideo enables the undo icon only while currentPath is in tempPaths, so
                    // index is normally not -1 here. Index 0 means the first edit is showing: its
                    // file is deleted and the session falls back to the original with an empty
                    // list.
                    int index = tempPaths.indexOf(currentPath);
                    if (index == 0) {
                        new File(currentPath).delete();
                        currentPath = originalPath;
                        tempPaths.clear();
                    } else {
                        File file = new File(currentPath);
                        file.delete();
                        currentPath = tempPaths.get(index - 1);
                        // For example, with three edits and index 2, entry 2 is removed and
                        // entry 1 becomes current.
                        tempPaths.remove(index);
                    }
                    loadVideo();
                    progressDialog.dismiss();
                }, 500);

                break;
            case R.id.mi_restore:
                progressDialog.message = "Restoring...";
                progressDialog.show();

                handler.postDelayed(() -> {
                    // Passing true blanks currentPath first, so every temporary file is deleted
                    // before the original is reloaded.
                    discardTempFiles(true);
                    tempPaths.clear();
                    currentPath = originalPath;
                    loadVideo();
                    progressDialog.dismiss();
                }, 500);

                break;
            case R.id.btn_save:
                videoview.pause();
                progressDialog.message = "Saving...";
                progressDialog.show();

                handler.postDelayed(() -> {
                    progressDialog.dismiss();
                    // Passing false spares the file currentPath points to, so the shown result
                    // survives while all other edits are deleted. The save button is enabled only
                    // when tempPaths is non-empty.
                    discardTempFiles(false);
                    tempPaths.clear();
                    Intent intent = new Intent(this, VideoPlayActivity.class);
                    intent.putExtra("SAVED_VIDEO", currentPath);
                    startActivity(intent);
                    finish();
                }, 1500);

                break;
        }
    }

    @Override
    public void onBackPressed() {
        videoview.pause();
        // With no edits it goes straight back. Otherwise a dialog offers discard or continue.
        // Either button dismisses the dialog, and only discard deletes all temporary files and
        // leaves.
        if (tempPaths.size() == 0) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            View view = getLayoutInflater().inflate(R.layout.layout_discard_video, null);
            Integer[] ids = {R.id.tv_discard, R.id.tv_contine_editing};
            Utils.showDialog(this, view, ids, (dialog, id) -> {
                if (id == R.id.tv_discard) {
                    discardTempFiles(true);
                    tempPaths.clear();
                    getOnBackPressedDispatcher().onBackPressed();
                }
                dialog.dismiss();
            });
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // FFmpeg dialogs
    ///////////////////////////////////////////////////////////////////////////

    public FeatureAdapter.FeatureClickListener featureClickListener = feature -> {
        videoview.pause();
        ibPlay.setImageResource(R.drawable.ic_play);
        DialogFragment dialog;
        FragmentManager fm;

        // The cases match the FeatureItem keys from onCreate. Trim, rotate, flip, filter and speed
        // open a dialog fragment whose callback calls the matching method below. Mute, compress,
        // fade and reverse start processing on currentPath at once.
        switch (feature) {
            case "trim":
                dialog = new TrimFragment(videoDuration, (start, end) -> {
                    trimVideo(start, end);
                });
                fm = getSupportFragmentManager();
                dialog.show(fm, "trim");
                break;

            case "rotate":
                new RotateFragment(currentPath, angle -> {
                    rotateVideo(angle);
                }).show(getSupportFragmentManager(), "rotate");
                break;

            case "flip":
                dialog = new FlipFragment((horizontal, vertical) -> {
                    flipVideo(horizontal, vertical);
                });
                fm = getSupportFragmentManager();
                dialog.show(fm, "flip");
                break;

            case "filter":
                new FilterFragment(mediaItem -> {
                    applyFilter(mediaItem);
                }).show(getSupportFragmentManager(), "filter");
                break;

            case "speed":
                dialog = new SpeedFragment((video, audio) -> {
                    changeSpeed(video, audio);
                });
                fm = getSupportFragmentManager();
                dialog.show(fm, "speed");
                break;

            case "mute":
                progressDialog.message = "Processing...";
                progressDialog.show();
                String out = buildOutputPath();
                // Only g is set before the job runs. tempPaths, currentPath and the progress
                // dialog are left untouched here; MuteCallback receives the activity and the
                // output path.
                i job = new i(currentPath, out);
                job.g = true;
                job.i = new MuteCallback(EditVideoActivity.this, out);
                job.a();
                break;

            case "compress":
                progressDialog.message = "Processing...";
                progressDialog.show();
                String outputFile = buildOutputPath();
                // Scales to 160x120 at 25 fps with mpeg4 video at 150k, and stereo audio at 48000
                // bit/s and 22050 Hz. "-y" lets ffmpeg overwrite an existing output file.
                String[] cmd = {"-y", "-i", currentPath, "-s", "160x120", "-r", "25", "-vcodec", "mpeg4", "-b:v", "150k",
                        "-b:a", "48000", "-ac", "2", "-ar", "22050", outputFile};
                videoProcessor.execute(feature, cmd, (name, status) -> {
                    // Only a run that succeeded is recorded; after a failure the clip stays as it was.
                    if (status) {
                        tempPaths.add(outputFile);
                        currentPath = outputFile;
                        loadVideo();
                    }
                    progressDialog.dismiss();
                });
                break;

            case "fade_in_out":
                progressDialog.message = "Processing...";
                progressDialog.show();
                // For a 62500 ms clip, 62500 / 1000 truncates to 62, so the fade-out starts at 57
                // s and lasts 5 s. The fade-in covers the first 5 s, and "-acodec copy" leaves the
                // audio stream unchanged.
                String outputFile1 = buildOutputPath();
                // videoDuration is in milliseconds, ffmpeg expects seconds
                String[] cmd1 = new String[]{"-y", "-i", currentPath, "-acodec", "copy", "-vf", "fade=t=in:st=0:d=5,fade=t=out:st=" + (videoDuration / 1000 - 5) + ":d=5", outputFile1};
                videoProcessor.execute(feature, cmd1, (name, status) -> {
                    if (status) {
                        tempPaths.add(outputFile1);
                        currentPath = outputFile1;
                        loadVideo();
                    }
                    progressDialog.dismiss();
                });
                break;

            case "ic_reverse":
                progressDialog.message = "Processing...";
                progressDialog.show();
                String outputFile2 = buildOutputPath();
                // The reverse and areverse filters reverse the video and audio streams, so both
                // play backwards in step.
                String[] cmd2 = new String[]{"-y", "-i", currentPath, "-vf", "reverse", "-af", "areverse", outputFile2};
                videoProcessor.execute(feature, cmd2, (name, status) -> {
                    if (status) {
                        tempPaths.add(outputFile2);
                        currentPath = outputFile2;
                        loadVideo();
                    }
                    progressDialog.dismiss();
                });
                break;
        }
    };


    /**
     * Plays currentPath at once. When the clip is prepared, loadVideo sets it looping, stores its
     * duration, shows the length in whole seconds, schedules progressRunnable after 10 ms and
     * attaches SeekListener. Undo and restore are enabled only while currentPath is in tempPaths,
     * and save only while at least one edit exists. For example, right after restore the list is
     * empty and currentPath is the original, so all three are disabled.
     */
    public final void loadVideo() {
        Uri uri = Uri.parse(currentPath);
        videoview.setVideoURI(uri);
        videoview.start();
        ibPlay.setImageResource(R.drawable.ic_pause);
        videoview.setOnPreparedListener(player -> {
            player.setLooping(true);
            videoDuration = player.getDuration();
            // getDuration is in milliseconds, so 95400 becomes 95 whole seconds before formatting.
            tvVideoTime.setText(Utils.formatTime(player.getDuration() / 1000));
            seekbar.b(0, videoDuration);
            handler.postDelayed(progressRunnable, 10);
            seekbar.setOnRangeChangedListener(new SeekListener(this));
        });

        if (tempPaths.indexOf(currentPath) == -1) {
            setIconEnabled(miUndo, false);
            setIconEnabled(miRestore, false);
        } else {
            setIconEnabled(miUndo, true);
            setIconEnabled(miRestore, true);
        }

        if (tempPaths.size() >= 1) {
            btnSave.setEnabled(true);
            btnSave.setTextColor(getResources().getColor(R.color.colorGradientStart));
        } else {
            btnSave.setEnabled(false);
            btnSave.setTextColor(getResources().getColor(R.color.secondary));
        }
    }

    /**
     * Follows the same job pattern as mute: fresh output path, job built from currentPath and out,
     * n and m taken from the dialog's choices. The progress dialog is shown here but not dismissed
     * here.
     */
    public final void flipVideo(boolean horizontal, boolean vertical) {
        progressDialog.message = "Processing...";
        progressDialog.show();
        String out = buildOutputPath();
        i job = new i(currentPath, out);
        job.n = horizontal;
        job.m = vertical;
        job.i = new FlipCallback(EditVideoActivity.this, out);
        job.a();
    }

    /**
     * Same job pattern; the chosen item's filter is assigned to d_4.
     */
    public final void applyFilter(MediaItem mediaItem) {
        progressDialog.message = "Processing...";
        progressDialog.show();
        String out = buildOutputPath();
        i job = new i(currentPath, out);
        job.d_4 = mediaItem.filter;
        job.i = new FilterCallback(EditVideoActivity.this, out);
        job.a();
    }

    /**
     * Same job pattern; the angle from RotateFragment is passed through d.d.a.d_2.a before being
     * assigned to h.
     */
    public final void rotateVideo(int angle) {
        progressDialog.message = "Processing...";
        progressDialog.show();
        String out = buildOutputPath();
        i job = new i(currentPath, out);
        job.h = d.d.a.d_2.a(angle);
        job.i = new RotateCallback(EditVideoActivity.this, out);
        job.a();
    }

    /**
     * setpts multiplies video timestamps by videoValue and atempo scales audio tempo by
     * audioValue. For example, "0.5" and "2.0" play both streams at double speed. Both strings are
     * inserted verbatim into the filter graph, and the two -map options keep only the filtered
     * streams.
     */
    public final void changeSpeed(String videoValue, String audioValue) {
        progressDialog.message = "Processing...";
        progressDialog.show();
        String outputFile1 = buildOutputPath();
        String[] cmd1 = new String[]{"-y", "-i", currentPath, "-filter_complex", "[0:v]setpts=" + videoValue + "*PTS[v];[0:a]atempo=" + audioValue + "[a]", "-map", "[v]", "-map", "[a]", outputFile1};
        videoProcessor.execute("fade_in_out", cmd1, (name, status) -> {
            if (status) {
                tempPaths.add(outputFile1);
                currentPath = outputFile1;
                loadVideo();
            }
            progressDialog.dismiss();
        });
    }

    /**
     * Same job pattern; start and end are assigned to o and p exactly as TrimFragment reports
     * them.
     */
    public final void trimVideo(int start, int end) {
        progressDialog.message = "Processing...";
        progressDialog.show();
        String out = buildOutputPath();
        i job = new i(currentPath, out);
        job.o = start;
        job.p = end;
        job.i = new TrimCallback(EditVideoActivity.this, out);
        job.a();
    }


    ///////////////////////////////////////////////////////////////////////////
    // Supporting methods
    ///////////////////////////////////////////////////////////////////////////

    public final void setIconEnabled(MaterialIconView icon, boolean enable) {
        // Recolors as well as enabling, white when active and the secondary color when not, so the
        // state can be seen.
        icon.setEnabled(enable);
        icon.setColor(enable ?
                getResources().getColor(R.color.colorWhite) : getResources().getColor(R.color.secondary));
    }

    /**
     * With dc true, currentPath is blanked so no entry matches and every existing temporary file
     * is deleted. With false, the file currentPath names is kept; for example, with [a, b, c] and
     * b current, only a and c are deleted. The list itself is not cleared; every caller clears it
     * afterwards.
     */
    public final void discardTempFiles(boolean dc) {
        if (dc) {
            currentPath = "";
        }
        for (String path : tempPaths) {
            if (!path.equals(currentPath)) {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    public final String buildOutputPath() {
        // mkdir creates only this one folder directly under the external storage root. The file
        // name is the current time in milliseconds.
        String outputPath = Environment.getExternalStorageDirectory() + "/VEditor Pro";
        File file = new File(outputPath);
        if (!file.exists()) {
            file.mkdir();
        }

        outputPath = outputPath + "/" + System.currentTimeMillis() + ".mp4";
        return outputPath;
    }

    public static void showInterstitialIfLoaded(EditVideoActivity activity) {
        if (activity.interstitialAd.a.b()) {
            activity.interstitialAd.a.c();
        }
    }

    public static void postProgressUpdate(EditVideoActivity activity) {
        // Reposts progressRunnable with the same 10 ms delay that loadVideo uses.
        activity.handler.postDelayed(activity.progressRunnable, 10L);
    }

    /**
     * Returns the path it stored, so a caller can assign it and use it in one expression.
     */
    public static String setCurrentPath(EditVideoActivity activity, String path) {
        activity.currentPath = path;
        return path;
    }

    public static List<String> getTempPaths(EditVideoActivity activity) {
        return activity.tempPaths;
    }

    public static ProgressDialogHelper getProgressDialog(EditVideoActivity activity) {
        return activity.progressDialog;
    }

    public static void reloadVideo(EditVideoActivity activity) {
        activity.loadVideo();
    }

    public static Runnable getProgressRunnable(EditVideoActivity activity) {
        return activity.progressRunnable;
    }

    public static Handler getHandler(EditVideoActivity activity) {
        return activity.handler;
    }


}
