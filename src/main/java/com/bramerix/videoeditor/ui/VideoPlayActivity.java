/*
 * Plays one saved clip on a loop with a MediaController and a banner ad, and offers back, share
 * and delete. The path arrives as the SAVED_VIDEO extra and is kept in savedVideoPath for sharing
 * and deletion; videoUri is parsed from it for playback. onViewClicked dispatches by view id:
 * delete and share both pause the clip first, delete asks for confirmation in a dialog, and share
 * opens a chooser.
 */
package com.bramerix.videoeditor.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import b.i.a.g;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.videoeditor.videoeditor4k.R;

import app.helpers.Utils;

import java.io.File;
import java.util.ArrayList;

public class VideoPlayActivity extends AppCompatActivity {
    public AdView adView;
    public String savedVideoPath;
    public VideoView videoview;
    public Uri videoUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);
        // The intent must carry extras that include SAVED_VIDEO, which
        // MyVideosActivity.openSavedVideo provides.
        this.savedVideoPath = getIntent().getExtras().getString("SAVED_VIDEO");
        this.videoUri = Uri.parse(this.savedVideoPath);
        this.videoview.setVideoURI(this.videoUri);
        // Calling start() before preparation is allowed, because VideoView records the request and
        // begins playback once the player is prepared.
        this.videoview.start();
        this.videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public final void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
            }
        });
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(this.videoview);
        this.videoview.setMediaController(mediaController);
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        this.adView.loadAd(new AdRequest.Builder().build());
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_delete) {
            this.videoview.pause();
            // The dialog view is inflated with no parent, and the ids tv_cancel and tv_delete are
            // handed over with it. The lambda routes the dialog and the clicked id to
            // onDeleteDialogClick.
            Utils.showDialog(this, getLayoutInflater().inflate(R.layout.layout_delete_video, null), new Integer[]{R.id.tv_cancel, R.id.tv_delete}, (dialog, viewId) -> onDeleteDialogClick(dialog, viewId));
        } else if (id != R.id.btn_share) {
            if (id == R.id.ib_back) {
                onBackPressed();
            }
        } else {
            this.videoview.pause();
            // Builds a single-stream SEND intent and shows the chooser. The clip goes out as a
            // content Uri, which the receiving app is granted to read.
            g builder = new g(this);
            // getUriForFile throws IllegalArgumentException unless the authority belongs to a
            // FileProvider declared for the app and the file lies under one of its configured
            // paths.
            Uri stream = FileProvider.getUriForFile(this, "com.videoeditor.videoeditor4k.videos", new File(this.savedVideoPath));
            if (!builder.b.getAction().equals("android.intent.action.SEND")) {
                builder.b.setAction("android.intent.action.SEND");
            }
            builder.g = null;
            builder.b.putExtra("android.intent.extra.STREAM", stream);
            builder.b.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            builder.b.setType("video/mp4");
            builder.c = "Share";
            Activity activity = builder.a;
            ArrayList<String> toAddresses = builder.d;
            // Each of the three lists, when non-null, is passed to builder.a under its EMAIL, CC
            // or BCC key and then nulled.
            if (toAddresses != null) {
                builder.a("android.intent.extra.EMAIL", toAddresses);
                builder.d = null;
            }
            ArrayList<String> ccAddresses = builder.e;
            if (ccAddresses != null) {
                builder.a("android.intent.extra.CC", ccAddresses);
                builder.e = null;
            }
            ArrayList<String> bccAddresses = builder.f;
            if (bccAddresses != null) {
                builder.a("android.intent.extra.BCC", bccAddresses);
                builder.f = null;
            }
            ArrayList<Uri> streams = builder.g;
            // Multiple means more than one: two Uris make multipleStreams true, while one Uri or a
            // null list makes it false.
            boolean multipleStreams = streams != null && streams.size() > 1;
            boolean isSendMultiple = builder.b.getAction().equals("android.intent.action.SEND_MULTIPLE");
            // A SEND_MULTIPLE action without multiple streams is turned back into SEND. It then
            // carries the list's only Uri as STREAM, or no STREAM extra if the list is null or
            // empty.
            if (!multipleStreams && isSendMultiple) {
                builder.b.setAction("android.intent.action.SEND");
                ArrayList<Uri> currentStreams = builder.g;
                if (currentStreams != null && !currentStreams.isEmpty()) {
                    builder.b.putExtra("android.intent.extra.STREAM", builder.g.get(0));
                } else {
                    builder.b.removeExtra("android.intent.extra.STREAM");
                }
                builder.g = null;
            }
            // In the reverse case, several streams under plain SEND switch the action to
            // SEND_MULTIPLE and put the whole list as STREAM.
            if (multipleStreams && !isSendMultiple) {
                builder.b.setAction("android.intent.action.SEND_MULTIPLE");
                ArrayList<Uri> currentStreams = builder.g;
                if (currentStreams != null && !currentStreams.isEmpty()) {
                    builder.b.putParcelableArrayListExtra("android.intent.extra.STREAM", builder.g);
                } else {
                    builder.b.removeExtra("android.intent.extra.STREAM");
                }
            }
            activity.startActivity(Intent.createChooser(builder.b, builder.c));
        }
    }

    private void onDeleteDialogClick(Dialog dialog, int viewId) {
        if (viewId == R.id.tv_delete) {
            // Deletes the file and leaves the screen. Because MyVideosActivity rescans its folder
            // on resume, the clip drops out of its grid. The dialog is dismissed below for either
            // button.
            new File(this.savedVideoPath).delete();
            getOnBackPressedDispatcher().onBackPressed();
        }
        dialog.dismiss();
    }
}
