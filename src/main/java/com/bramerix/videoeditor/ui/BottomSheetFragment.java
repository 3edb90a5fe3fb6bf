/*
 * Shows a list of clip records as a four-column grid inside a bottom sheet and hands the tapped
 * record to a caller-supplied listener. The list and the listener arrive through the constructor
 * and are read only when the view is built. In onCreateView, ButterKnife fills iconClose and
 * rvVideos before either is used. Tapping a clip or the close icon dismisses the sheet.
 */
package com.bramerix.videoeditor.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bramerix.videoeditor.adapter.VideosAdapter;
import com.videoeditor.videoeditor4k.R;

import app.model.ClipRecord;

import app.bottomsheet.BaseBottomFragment;

import java.util.List;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class BottomSheetFragment extends BaseBottomFragment {

    public MaterialIconView iconClose;
    public RecyclerView rvVideos;

    public VideoSelectListener videoSelectListener;
    public List<ClipRecord> videos;


    public BottomSheetFragment(List<ClipRecord> videos, VideoSelectListener videoSelectListener) {
        this.videoSelectListener = videoSelectListener;
        this.videos = videos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view is inflated without attaching it to container, because the fragment machinery
        // adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
        // Must run before rvVideos and iconClose are touched, since those fields stay null until
        // the binding assigns them.
        ButterKnife.bind(this, view);

        rvVideos.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // The adapter reports a position, and that position indexes the same videos list the
        // adapter was given. The sheet is dismissed before the listener runs, so the listener can
        // open a new screen.
        VideosAdapter adapter = new VideosAdapter(getContext(), videos, pos -> {
            dismiss();
            videoSelectListener.onVideoSelected(videos.get(pos));
        });
        rvVideos.setAdapter(adapter);

        iconClose.setOnClickListener(v -> {
            dismiss();
        });

        return view;
    }

    @Override
    public boolean isSheetAlwaysExpanded() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return getContext().getResources().getColor(R.color.colorWhite);
    }

    public interface VideoSelectListener {
        void onVideoSelected(ClipRecord video);
    }
}
