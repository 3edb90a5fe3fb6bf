/*
 * Presents a bottom sheet with a horizontal row of choices and hands the chosen MediaItem back
 * through FilterSelectListener. onCreateView builds a fixed list of MediaItem entries and gives it
 * to a FiltersAdapter, with this fragment as its IntCallback, so each tap lands in accept and
 * records selectedFilter. Nothing reaches the listener until the complete icon is pressed in
 * onViewClicked. The dismiss icon closes the sheet without calling the listener.
 */
package com.bramerix.videoeditor.features.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bramerix.videoeditor.adapter.FiltersAdapter;
import com.videoeditor.videoeditor4k.R;

import app.callback.IntCallback;
import app.model.MediaItem;

import app.bottomsheet.BaseBottomFragment;
import d.d.a.b.a_2;
import d.d.a.b.b_2;
import d.d.a.b.c_2;
import d.d.a.b.d_2;
import d.d.a.b.e_2;
import d.d.a.b.f_2;
import d.d.a.b.h;
import d.d.a.b.i;
import d.d.a.b.j;
import d.d.a.b.k;
import d.d.a.b.l;
import d.d.a.b.m;
import d.d.a.b.o;
import d.d.a.b.p;
import d.d.a.b.q;
import d.d.a.b.r;
import d.d.a.b.s;
import d.d.a.b.t;
import d.d.a.b.u;
import d.d.a.b.v;

import java.util.ArrayList;
import java.util.List;

public class FilterFragment extends BaseBottomFragment implements IntCallback {

    /**
     * Set by FilterFragment_ViewBinding when ButterKnife.bind runs in onCreateView, and null
     * before that.
     */
    public RecyclerView rvFilters;

    public List<MediaItem> filters;
    public FilterSelectListener listener;
    /**
     * Stays null until a row is tapped, so pressing complete before any tap passes null to the
     * listener.
     */
    public MediaItem selectedFilter;

    public FilterFragment(FilterSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getBackgroundColor() {
        // getContext() is non-null only while the fragment is attached, so this method must be
        // called after attachment.
        return getContext().getResources().getColor(R.color.colorBgBlack);
    }

    @Override
    public float getCornerRadius() {
        return 16;
    }

    @Override
    public boolean isCornerRadiusAnimated() {
        return false;
    }

    @Override
    public boolean isSheetAlwaysExpanded() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass call is made only for its side effects; the view it returns is discarded,
        // and the inflated fragment_filter layout is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_filter, container, false);
        ButterKnife.bind(this, root);
        // The list is rebuilt on every onCreateView, and the order of the adds below sets the
        // positions that accept receives; index 0 is the first entry.
        filters = new ArrayList<>();
        // Each entry pairs an object from d.d.a.b with a title from string resources and a preview
        // drawable. FiltersAdapter shows the title and drawable and highlights by title.
        filters.add(new MediaItem(new h(), getString(R.string.filter_gamma), R.drawable.img_gamma));
        filters.add(new MediaItem(new i(), getString(R.string.filter_gaussian), R.drawable.img_gaussian));
        filters.add(new MediaItem(new k(), getString(R.string.filter_halftone), R.drawable.img_halftone));
        filters.add(new MediaItem(new l(), getString(R.string.filter_haze), R.drawable.img_haze));
        filters.add(new MediaItem(new m(), getString(R.string.filter_highlight), R.drawable.img_highlight));
        filters.add(new MediaItem(new d.d.a.b.n(), getString(R.string.filter_hue), R.drawable.img_hue));
        filters.add(new MediaItem(new o(), getString(R.string.filter_invert), R.drawable.img_invent));
        filters.add(new MediaItem(new p(), getString(R.string.filter_lumin), R.drawable.img_luminance));
        filters.add(new MediaItem(new q(), getString(R.string.filter_mono), R.drawable.img_monochrome));
        filters.add(new MediaItem(new s(), getString(R.string.filter_sepia), R.drawable.img_sepia));
        filters.add(new MediaItem(new r(), getString(R.string.saturation), R.drawable.img_saturation));
        filters.add(new MediaItem(new u(), getString(R.string.filter_swirl), R.drawable.img_swirl));
        filters.add(new MediaItem(new t(), getString(R.string.filter_solarize), R.drawable.img_solarize));
        filters.add(new MediaItem(new v(), getString(R.string.filter_vegnette), R.drawable.img_vignette));
        filters.add(new MediaItem(new j(), getString(R.string.filter_gray), R.drawable.img_grey));
        filters.add(new MediaItem(new a_2(), getString(R.string.filter_bilatelar), R.drawable.img_bilatelar));
        filters.add(new MediaItem(new b_2(), getString(R.string.filter_blur), R.drawable.img_box_blur));
        filters.add(new MediaItem(new c_2(), getString(R.string.filter_bulge), R.drawable.img_bulge));
        filters.add(new MediaItem(new d_2(), getString(R.string.filter_cga), R.drawable.img_cga));

        filters.add(new MediaItem(new e_2(), getString(R.string.filter_hatch), R.drawable.img_cross));

        filters.add(new MediaItem(new f_2(), getString(R.string.filter_exposure), R.drawable.img_exposure));

        // HORIZONTAL with reverseLayout false lays the items out from left to right in list order.
        rvFilters.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Passing this as the IntCallback routes each tap to accept with the tapped position.
        FiltersAdapter adapter = new FiltersAdapter(getContext(), filters, this);
        rvFilters.setAdapter(adapter);
        return root;
    }


    /**
     * Handles the complete and dismiss icons; any other id matches no case and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_complete_feature:
                listener.onFilterApplied(selectedFilter);
                // applying also closes the sheet
            case R.id.icon_dismiss_feature:
                dismiss();
                break;
        }
    }

    @Override
    public void accept(int position) {
        // The position indexes filters directly, so it is valid only while the adapter shows this
        // same list.
        selectedFilter = filters.get(position);
    }

    public interface FilterSelectListener {
        void onFilterApplied(MediaItem filter);
    }
}
