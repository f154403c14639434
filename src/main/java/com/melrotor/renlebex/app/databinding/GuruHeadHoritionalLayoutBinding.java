/*
 * Binds the guru_head_horitional_layout layout: a LinearLayout containing three FrameLayouts, a
 * RecyclerView and a text view. Both inflate overloads call bind. bind resolves the five ids in a
 * fixed order and either builds the binding or throws naming the first id that was not found. The
 * binding only holds the views; it gives the RecyclerView no adapter or layout manager, so whoever
 * holds the binding must set them before the list shows any items.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuruHeadHoritionalLayoutBinding implements ViewBinding {
    public final FrameLayout flMostHot;

    public final FrameLayout flMostWelcome;

    public final FrameLayout flNew;

    /**
     * Found by id only; no adapter or layout manager is attached here, and a RecyclerView without
     * a layout manager lays out no items.
     */
    public final RecyclerView rvHotGuru;

    public final TextView tvCheckMoreGuruList;

    /**
     * Private LinearLayout root returned by getRoot; bind requires the inflated root to be this
     * type.
     */
    private final LinearLayout rootView;

    private GuruHeadHoritionalLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flMostHot, @NonNull FrameLayout flMostWelcome,
            @NonNull FrameLayout flNew, @NonNull RecyclerView rvHotGuru,
            @NonNull TextView tvCheckMoreGuruList) {
        this.rootView = rootView;
        this.flMostHot = flMostHot;
        this.flMostWelcome = flMostWelcome;
        this.flNew = flNew;
        this.rvHotGuru = rvHotGuru;
        this.tvCheckMoreGuruList = tvCheckMoreGuruList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuruHeadHoritionalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds getRoot to a hierarchy later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuruHeadHoritionalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the parent only supplies layout params; attachment happens through
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.guru_head_horitional_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuruHeadHoritionalLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup, so the break leaves the first missing one. The order
        // is fl_most_hot, fl_most_welcome, fl_new, rv_hot_guru, tv_check_more_guru_list; for
        // example, an absent fl_new is reported even if rv_hot_guru is also absent.
        missingId: {
            id = R.id.fl_most_hot;
            FrameLayout flMostHot = ViewBindings.findChildViewById(rootView, id);
            if (flMostHot == null) {
                break missingId;
            }

            id = R.id.fl_most_welcome;
            FrameLayout flMostWelcome = ViewBindings.findChildViewById(rootView, id);
            if (flMostWelcome == null) {
                break missingId;
            }

            id = R.id.fl_new;
            FrameLayout flNew = ViewBindings.findChildViewById(rootView, id);
            if (flNew == null) {
                break missingId;
            }

            id = R.id.rv_hot_guru;
            RecyclerView rvHotGuru = ViewBindings.findChildViewById(rootView, id);
            if (rvHotGuru == null) {
                break missingId;
            }

            id = R.id.tv_check_more_guru_list;
            TextView tvCheckMoreGuruList = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckMoreGuruList == null) {
                break missingId;
            }

            // All five children exist here; a root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new GuruHeadHoritionalLayoutBinding((LinearLayout) rootView, flMostHot,
                    flMostWelcome, flNew, rvHotGuru, tvCheckMoreGuruList);
        }
        // The resource name of the failing id is put into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
