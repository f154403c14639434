/*
 * Binds the activity_confirm_user_info layout, which has a LinearLayout root, to thirteen required
 * views: four ImageViews, four RelativeLayouts and five TextViews. The static inflate methods
 * create the view tree and always finish in bind, and bind can also be called on a root inflated
 * elsewhere. bind checks the ids in declaration order, stops at the first absent one and throws
 * with its resource name. Only a complete set of views reaches the private constructor.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

/**
 * All views are held in final fields set once at construction; the binding keeps only references,
 * with no listeners or other state.
 */
public final class ActivityConfirmUserInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Each ImageView lookup assigns into the ImageView type. A different class at one of these ids
     * therefore throws ClassCastException in bind rather than the missing-view exception.
     */
    @NonNull
    public final ImageView ivCompanyArrow;

    @NonNull
    public final ImageView ivPositionArrow;

    @NonNull
    public final ImageView ivPositionCategoryArrow;

    @NonNull
    public final ImageView ivTimeArrow;

    /**
     * These fields are bound by type like the others. If the layout changes the container class
     * under one of these ids, this field type must change with it.
     */
    @NonNull
    public final RelativeLayout rlCompanyName;

    @NonNull
    public final RelativeLayout rlPositionCategory;

    @NonNull
    public final RelativeLayout rlPositionName;

    @NonNull
    public final RelativeLayout rlTime;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvPositionCategory;

    @NonNull
    public final TextView tvPositionName;

    /**
     * tvTime and tvTimeName are two separate required ids, and a layout that drops either one
     * makes bind fail.
     */
    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeName;

    /**
     * Private, so the only route to an instance is bind, which has already rejected null views.
     */
    private ActivityConfirmUserInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCompanyArrow, @NonNull ImageView ivPositionArrow,
            @NonNull ImageView ivPositionCategoryArrow, @NonNull ImageView ivTimeArrow,
            @NonNull RelativeLayout rlCompanyName, @NonNull RelativeLayout rlPositionCategory,
            @NonNull RelativeLayout rlPositionName, @NonNull RelativeLayout rlTime,
            @NonNull TextView tvCompanyName, @NonNull TextView tvPositionCategory,
            @NonNull TextView tvPositionName, @NonNull TextView tvTime,
            @NonNull TextView tvTimeName) {
        this.rootView = rootView;
        this.ivCompanyArrow = ivCompanyArrow;
        this.ivPositionArrow = ivPositionArrow;
        this.ivPositionCategoryArrow = ivPositionCategoryArrow;
        this.ivTimeArrow = ivTimeArrow;
        this.rlCompanyName = rlCompanyName;
        this.rlPositionCategory = rlPositionCategory;
        this.rlPositionName = rlPositionName;
        this.rlTime = rlTime;
        this.tvCompanyName = tvCompanyName;
        this.tvPositionCategory = tvPositionCategory;
        this.tvPositionName = tvPositionName;
        this.tvTime = tvTime;
        this.tvTimeName = tvTimeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is left unattached and any layout_ attributes on the
     * root element are ignored.
     */
    @NonNull
    public static ActivityConfirmUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so LayoutInflater returns the layout's own root rather than
        // parent; bind requires that root.
        View root = inflater.inflate(R.layout.activity_confirm_user_info, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout with all thirteen ids below it; it is cast only when the
     * instance is built.
     */
    @NonNull
    public static ActivityConfirmUserInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out with id still set lets a single message report the exact view. For example,
        // if rl_time is absent, the four arrow lookups and the three earlier row lookups pass, and
        // the break leaves id equal to R.id.rl_time.
        missingId: {
            id = R.id.iv_company_arrow;
            ImageView ivCompanyArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivCompanyArrow == null) {
                break missingId;
            }

            id = R.id.iv_position_arrow;
            ImageView ivPositionArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPositionArrow == null) {
                break missingId;
            }

            id = R.id.iv_position_category_arrow;
            ImageView ivPositionCategoryArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPositionCategoryArrow == null) {
                break missingId;
            }

            id = R.id.iv_time_arrow;
            ImageView ivTimeArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeArrow == null) {
                break missingId;
            }

            id = R.id.rl_company_name;
            RelativeLayout rlCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (rlCompanyName == null) {
                break missingId;
            }

            id = R.id.rl_position_category;
            RelativeLayout rlPositionCategory = ViewBindings.findChildViewById(rootView, id);
            if (rlPositionCategory == null) {
                break missingId;
            }

            id = R.id.rl_position_name;
            RelativeLayout rlPositionName = ViewBindings.findChildViewById(rootView, id);
            if (rlPositionName == null) {
                break missingId;
            }

            id = R.id.rl_time;
            RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTime == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_position_category;
            TextView tvPositionCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionCategory == null) {
                break missingId;
            }

            id = R.id.tv_position_name;
            TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_name;
            TextView tvTimeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeName == null) {
                break missingId;
            }

            return new ActivityConfirmUserInfoBinding((LinearLayout) rootView, ivCompanyArrow,
                    ivPositionArrow, ivPositionCategoryArrow, ivTimeArrow, rlCompanyName,
                    rlPositionCategory, rlPositionName, rlTime, tvCompanyName, tvPositionCategory,
                    tvPositionName, tvTime, tvTimeName);
        }
        // Builds the message from the resource name of the failed id, so it shows a name such as
        // rl_time within its package rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
