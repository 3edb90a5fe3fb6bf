/*
 * Home screen that loads a banner ad, opens the editor for a chosen clip and shows an about
 * dialog. As VideoSelectListener it receives a clip record and starts EditVideoActivity with the
 * clip's path. The edit and my-videos entries pass the write-external-storage permission name and
 * an action object to d.i.a.a.b_2.a. Back needs two presses to leave.
 */
package com.bramerix.videoeditor.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.videoeditor.videoeditor4k.R;

import app.helpers.Utils;
import app.model.ClipRecord;
import app.listeners.OpenMyVideosAction;
import app.listeners.OpenSheetAction;
import app.helpers.SheetOptions;

public class MainActivity extends AppCompatActivity implements BottomSheetFragment.VideoSelectListener {

    public AdView adView;
    /**
     * Starts at 1 and grows by one on every back press without reset. The first press only shows
     * the toast; the second, when the count is 2, is handed to the dispatcher.
     */
    public int backPressCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);


        // The ads SDK is initialized with the app id from resources before the banner request is
        // made.
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        if (backPressCount == 2) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
        backPressCount++;
    }

    @Override
    public void onVideoSelected(ClipRecord video) {
        Intent editIntent = new Intent(MainActivity.this,
                EditVideoActivity.class);
        // EditVideoActivity reads this same "video_uri" key as the clip's file path.
        editIntent.putExtra("video_uri", video.path);
        startActivity(editIntent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_edit_video:
                // OpenSheetAction receives this activity and SheetOptions built for it.
                SheetOptions options = new SheetOptions(this);
                OpenSheetAction listener = new OpenSheetAction(this, options);
                d.i.a.a.b_2.a(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, listener);
                break;

            case R.id.layout_my_videos:
                d.i.a.a.b_2.a(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, new OpenMyVideosAction(this));
                break;
            case R.id.mi_about:
                View view1 = getLayoutInflater().inflate(R.layout.layout_info_alert, null);
                TextView tvVersion = view1.findViewById(R.id.tv_version);
                tvVersion.setText("Version 1.3");

                // Clicks on these four views reach the lambda with their id. Only the close case
                // calls dismiss here; the other three leave the dialog open.
                Integer[] ids = new Integer[]{R.id.tv_privacy_policy, R.id.tv_rate_us, R.id.tv_close, R.id.tv_invite_friends};
                Utils.showDialog(this, view1, ids, (dialog, id) -> {
                    switch (id) {
                        case R.id.tv_privacy_policy:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://company.example/privacy.html")));
                            break;


                        case R.id.tv_invite_friends:
                            // Any exception while building or starting the share chooser is caught
                            // and ignored, so the dialog simply stays up.
                            try {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                                String shareMessage = "\n" + getResources().getString(R.string.share_app) + "\n\n";
                                // The share text is the app's share string followed by a store
                                // link built from this package name.
                                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getApplication().getPackageName();
                                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                                startActivity(Intent.createChooser(intent, "choose one"));
                            } catch (Exception e) {
                            }
                            break;


                        case R.id.tv_rate_us:
                            String playstoreUrl = "market://details?id=" + getApplication().getPackageName();
                            Uri uri = Uri.parse(playstoreUrl);
                            Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                            // NO_HISTORY keeps the store page out of this app's back stack, and
                            // NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task.
                            rateAppIntent.addFlags(
                                    Intent.FLAG_ACTIVITY_NO_HISTORY |
                                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            // If no app handles the market scheme, ActivityNotFoundException falls
                            // back to the web store page for the same package.
                            try {
                                startActivity(rateAppIntent);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName())));
                            }
                            break;


                        case R.id.tv_close:
                            dialog.dismiss();
                            break;
                    }
                });
                break;
        }
    }
}
