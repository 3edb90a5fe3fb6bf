/*
 * Lists the .mp4 files of a VEditor Pro folder on external storage in a two-column grid and opens
 * a tapped one in VideoPlayActivity. onCreate binds the views and loads the banner ad. onResume
 * rebuilds the list, layout manager and adapter on every resume, so a clip deleted in
 * VideoPlayActivity is gone when the user comes back.
 */
package com.bramerix.videoeditor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bramerix.videoeditor.adapter.MyVideosAdapter;
import com.videoeditor.videoeditor4k.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyVideosActivity extends AppCompatActivity {
    public AdView adView;
    public RecyclerView rvMyVideos;

    @Override
    public void onResume() {
        super.onResume();
        File f = new File(Environment.getExternalStorageDirectory() + "/VEditor Pro");
        final List<String> savedVideosList = new ArrayList<>();
        // listFiles returns null when the folder is missing, is not a directory or cannot be read.
        // The list then stays empty and the grid is hidden.
        File[] files = f.listFiles();
        if (files != null) {
            for (File file : files) {
                // The suffix test is case-sensitive, so clip.mp4 is listed while CLIP.MP4 and
                // clip.mov are not.
                if (file.getName().endsWith(".mp4") && !savedVideosList.contains(file)) {
                    savedVideosList.add(file.toString());
                }
            }
        }
        // The grid is hidden when no .mp4 file was found.
        this.rvMyVideos.setVisibility(savedVideosList.size() == 0 ? View.GONE : View.VISIBLE);
        GridLayoutManager glm = new GridLayoutManager(this, 2);
        this.rvMyVideos.setLayoutManager(glm);
        // The click lambda indexes the same list the adapter shows, so position 0 opens the first
        // path in savedVideosList.
        this.rvMyVideos.setAdapter(new MyVideosAdapter(this, savedVideosList, position -> openSavedVideo(savedVideosList, position)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_videos);
        // ButterKnife fills rvMyVideos and adView here through MyVideosActivity_ViewBinding, so
        // this call must follow setContentView.
        ButterKnife.bind(this);
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        this.adView.loadAd(new AdRequest.Builder().build());
    }

    public void onViewClicked() {
        onBackPressed();
    }

    private void openSavedVideo(List<String> savedVideosList, int position) {
        Intent intent = new Intent(this, VideoPlayActivity.class);
        intent.putExtra("SAVED_VIDEO", savedVideosList.get(position));
        startActivity(intent);
    }
}
