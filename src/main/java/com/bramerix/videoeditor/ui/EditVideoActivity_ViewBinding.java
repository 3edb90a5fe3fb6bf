/*
 * Looks up the edit screen's views by id and expected type, stores them in the activity's public
 * fields, and attaches click listeners to the save, play, restore, undo and back controls. Each
 * listener is built from this binding and the activity. A missing view or one of the wrong type
 * makes the lookup throw, naming the field in the message. unbind does nothing, so fields and
 * listeners stay in place.
 */
package com.bramerix.videoeditor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.jaygoo.widget.RangeSeekBar;
import com.videoeditor.videoeditor4k.R;

import app.listeners.EditButtonClick;
import app.listeners.EditSaveClick;
import app.listeners.EditCancelClick;
import app.listeners.EditPreviewClick;
import app.listeners.EditExportClick;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class EditVideoActivity_ViewBinding implements Unbinder {
    public EditVideoActivity_ViewBinding(EditVideoActivity editVideoActivity, View view) {
        // findRequiredView followed by castView keeps one view as both the typed field and the
        // click target; the description string covers both uses for error messages.
        View saveView = Utils.findRequiredView(view, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        editVideoActivity.btnSave = Utils.castView(saveView, R.id.btn_save, "field 'btnSave'", Button.class);
        saveView.setOnClickListener(new EditButtonClick(this, editVideoActivity));
        // adView, videoview, rvFeatures, tvVideoTime and seekbar are only stored, with no
        // listener, since the activity attaches its own behaviour to them.
        editVideoActivity.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdView.class);
        editVideoActivity.videoview = Utils.findRequiredViewAsType(view, R.id.videoview, "field 'videoview'", VideoView.class);
        editVideoActivity.rvFeatures = Utils.findRequiredViewAsType(view, R.id.rv_features, "field 'rvFeatures'", RecyclerView.class);
        View playView = Utils.findRequiredView(view, R.id.ib_play, "field 'ibPlay' and method 'onViewClicked'");
        editVideoActivity.ibPlay = Utils.castView(playView, R.id.ib_play, "field 'ibPlay'", ImageButton.class);
        playView.setOnClickListener(new EditSaveClick(this, editVideoActivity));
        View restoreView = Utils.findRequiredView(view, R.id.mi_restore, "field 'miRestore' and method 'onViewClicked'");
        editVideoActivity.miRestore = Utils.castView(restoreView, R.id.mi_restore, "field 'miRestore'", MaterialIconView.class);
        restoreView.setOnClickListener(new EditCancelClick(this, editVideoActivity));
        View undoView = Utils.findRequiredView(view, R.id.mi_undo, "field 'miUndo' and method 'onViewClicked'");
        editVideoActivity.miUndo = Utils.castView(undoView, R.id.mi_undo, "field 'miUndo'", MaterialIconView.class);
        undoView.setOnClickListener(new EditPreviewClick(this, editVideoActivity));
        editVideoActivity.tvVideoTime = Utils.findRequiredViewAsType(view, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
        editVideoActivity.seekbar = Utils.findRequiredViewAsType(view, R.id.seekbar, "field 'seekbar'", RangeSeekBar.class);
        // The back button is looked up only to receive a listener; no field holds it.
        Utils.findRequiredView(view, R.id.ib_back, "method 'onViewClicked'").setOnClickListener(new EditExportClick(this, editVideoActivity));
    }

    @Override
    public void unbind() {
    }
}
