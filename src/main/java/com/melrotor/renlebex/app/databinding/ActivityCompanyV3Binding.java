/*
 * Wraps the activity_company_v3 layout, whose root is a FrameLayout, and exposes ten descendants
 * found by ID, including two FloatingActionButtons, a FloatingActionMenu, ImageViews, nested
 * FrameLayouts, a RelativeLayout and a TextView. The inflate overloads build the tree and pass it
 * to bind; bind also accepts a tree inflated elsewhere. bind checks all ten IDs in order and
 * throws on the first missing one, so a returned binding never holds a null field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompanyV3Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout bg;
    @NonNull
    public final FloatingActionButton fabInterview;
    @NonNull
    public final FloatingActionButton fabSalary;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final FrameLayout flTips;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivCloseWorkedTip;
    @NonNull
    public final FloatingActionMenu menuBtn;
    @NonNull
    public final RelativeLayout rlAddOldCompanyTip;
    @NonNull
    public final TextView tipsContent;

    /**
     * Takes every view already resolved; only bind calls it, after all ten lookups have succeeded.
     */
    private ActivityCompanyV3Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout bg,
            @NonNull FloatingActionButton fabInterview, @NonNull FloatingActionButton fabSalary,
            @NonNull FrameLayout flContent, @NonNull FrameLayout flTips, @NonNull ImageView ivBg,
            @NonNull ImageView ivCloseWorkedTip, @NonNull FloatingActionMenu menuBtn,
            @NonNull RelativeLayout rlAddOldCompanyTip, @NonNull TextView tipsContent) {
        this.rootView = rootView;
        this.bg = bg;
        this.fabInterview = fabInterview;
        this.fabSalary = fabSalary;
        this.flContent = flContent;
        this.flTips = flTips;
        this.ivBg = ivBg;
        this.ivCloseWorkedTip = ivCloseWorkedTip;
        this.menuBtn = menuBtn;
        this.rlAddOldCompanyTip = rlAddOldCompanyTip;
        this.tipsContent = tipsContent;
    }

    /**
     * Narrows the interface's View return type to FrameLayout, the type bind casts the root to.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument overload with a null parent and no attachment.
     */
    @NonNull
    public static ActivityCompanyV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here whatever the flag says, so the view is added to parent at
        // most once, by the addView below; a true flag with a null parent fails there with
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_company_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyV3Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The ten lookups run in the order of the fields; because id is overwritten before each
        // one, a break leaves it naming the first view not found, so if fab_salary is absent, the
        // first two IDs were found and the last seven are never searched.
        missingId: {
            id = R.id.bg;
            FrameLayout bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.fab_interview;
            FloatingActionButton fabInterview = ViewBindings.findChildViewById(rootView, id);
            if (fabInterview == null) {
                break missingId;
            }

            id = R.id.fab_salary;
            FloatingActionButton fabSalary = ViewBindings.findChildViewById(rootView, id);
            if (fabSalary == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.fl_tips;
            FrameLayout flTips = ViewBindings.findChildViewById(rootView, id);
            if (flTips == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_close_worked_tip;
            ImageView ivCloseWorkedTip = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseWorkedTip == null) {
                break missingId;
            }

            id = R.id.menu_btn;
            FloatingActionMenu menuBtn = ViewBindings.findChildViewById(rootView, id);
            if (menuBtn == null) {
                break missingId;
            }

            id = R.id.rl_add_old_company_tip;
            RelativeLayout rlAddOldCompanyTip = ViewBindings.findChildViewById(rootView, id);
            if (rlAddOldCompanyTip == null) {
                break missingId;
            }

            id = R.id.tips_content;
            TextView tipsContent = ViewBindings.findChildViewById(rootView, id);
            if (tipsContent == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; a ClassCastException is
            // thrown otherwise, even with all children present.
            return new ActivityCompanyV3Binding((FrameLayout) rootView, bg, fabInterview, fabSalary, flContent, flTips,
                    ivBg, ivCloseWorkedTip, menuBtn, rlAddOldCompanyTip, tipsContent);
        }
        // Only a break reaches here; the numeric ID is turned into its resource name so the
        // NullPointerException message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
