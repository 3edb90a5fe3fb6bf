package com.bramerix.videoeditor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.c_2;

import com.google.android.gms.ads.AdView;
import com.jaygoo.widget.RangeSeekBar;
import com.videoeditor.videoeditor4k.R;

import app.listeners.EditButtonClick;
import app.listeners.EditSaveClick;
import app.listeners.EditCancelClick;
import app.listeners.EditPreviewClick;
import app.listeners.EditExportClick;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Wires the editor's views by id. Every clickable view gets its own listener built from this
 * binding and the activity. The listener class names don't follow their buttons (ib_play gets
 * EditSaveClick, btn_save gets EditButtonClick), so trace a button by its id.
 */
public class EditVideoActivity_ViewBinding implements Unbinder {
    public EditVideoActivity_ViewBinding(EditVideoActivity editVideoActivity, View view) {
        View saveView = c_2.a(view, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        editVideoActivity.btnSave = c_2.a(saveView, R.id.btn_save, "field 'btnSave'", Button.class);
        saveView.setOnClickListener(new EditButtonClick(this, editVideoActivity));
        editVideoActivity.adView = c_2.b(view, R.id.adView, "field 'adView'", AdView.class);
        editVideoActivity.videoview = c_2.b(view, R.id.videoview, "field 'videoview'", VideoView.class);
        editVideoActivity.rvFeatures = c_2.b(view, R.id.rv_features, "field 'rvFeatures'", RecyclerView.class);
        View playView = c_2.a(view, R.id.ib_play, "field 'ibPlay' and method 'onViewClicked'");
        editVideoActivity.ibPlay = c_2.a(playView, R.id.ib_play, "field 'ibPlay'", ImageButton.class);
        playView.setOnClickListener(new EditSaveClick(this, editVideoActivity));
        View restoreView = c_2.a(view, R.id.mi_restore, "field 'miRestore' and method 'onViewClicked'");
        editVideoActivity.miRestore = c_2.a(restoreView, R.id.mi_restore, "field 'miRestore'", MaterialIconView.class);
        restoreView.setOnClickListener(new EditCancelClick(this, editVideoActivity));
        View undoView = c_2.a(view, R.id.mi_undo, "field 'miUndo' and method 'onViewClicked'");
        editVideoActivity.miUndo = c_2.a(undoView, R.id.mi_undo, "field 'miUndo'", MaterialIconView.class);
        undoView.setOnClickListener(new EditPreviewClick(this, editVideoActivity));
        editVideoActivity.tvVideoTime = c_2.b(view, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
        editVideoActivity.seekbar = c_2.b(view, R.id.seekbar, "field 'seekbar'", RangeSeekBar.class);
        // ib_back only gets a listener; the activity keeps no field for it.
        c_2.a(view, R.id.ib_back, "method 'onViewClicked'").setOnClickListener(new EditExportClick(this, editVideoActivity));
    }
}
