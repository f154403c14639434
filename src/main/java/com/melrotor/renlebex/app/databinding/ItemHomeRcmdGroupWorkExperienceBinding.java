/*
 * Keeps a direct reference to each child view of the item_home_rcmd_group_work_experience layout,
 * so callers reach them without looking them up again. Either inflate overload builds the view
 * tree and passes it to bind. bind finds eighteen required ids beneath the root in a fixed order
 * and calls the private constructor only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. bind can also be called on a tree
 * inflated some other way, and getRoot returns the same root that bind received.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CompanyInfoItemView;
import com.melrotor.renlebex.chart.radarchart.RadarView;
import com.melrotor.renlebex.view.refresh.QRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and non-null once an instance exists, because the only constructor
 * is private and bind reaches it only after each lookup succeeds. The class holds references only
 * and keeps no other state.
 */
public final class ItemHomeRcmdGroupWorkExperienceBinding implements ViewBinding {
    @NonNull
    public final CompanyInfoItemView civTop;

    @NonNull
    public final ImageView ivFirstImage;

    @NonNull
    public final ImageView ivPlay1;

    @NonNull
    public final ImageView ivPlay2;

    @NonNull
    public final ImageView ivSecondImage;

    @NonNull
    public final ImageView ivThirdImage;

    @NonNull
    public final LinearLayout llRadarTextItems;

    @NonNull
    public final RadarView radarView;

    @NonNull
    public final QRecyclerView rcvCompanyWelfare;

    /**
     * Kept private and typed as ConstraintLayout, so getRoot can narrow the View return type that
     * ViewBinding declares. It is the exact view passed to bind, not a copy.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFifthCondition;

    @NonNull
    public final TextView tvFirstCondition;

    @NonNull
    public final TextView tvFouthCondition;

    @NonNull
    public final TextView tvImageCount;

    @NonNull
    public final TextView tvSecondCondition;

    @NonNull
    public final TextView tvThirdCondition;

    @NonNull
    public final View vMaskImage;

    @NonNull
    public final View vMaskVideo1;

    @NonNull
    public final View vMaskVideo2;

    /**
     * Private, so bind is the only way to build an instance; bind has already null-checked every
     * argument it passes in. Arguments are assigned in the same order as the parameter list, so
     * reordering parameters here means reordering the call in bind.
     */
    private ItemHomeRcmdGroupWorkExperienceBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull CompanyInfoItemView civTop, @NonNull ImageView ivFirstImage,
            @NonNull ImageView ivPlay1, @NonNull ImageView ivPlay2,
            @NonNull ImageView ivSecondImage, @NonNull ImageView ivThirdImage,
            @NonNull LinearLayout llRadarTextItems, @NonNull RadarView radarView,
            @NonNull QRecyclerView rcvCompanyWelfare, @NonNull TextView tvFifthCondition,
            @NonNull TextView tvFirstCondition, @NonNull TextView tvFouthCondition,
            @NonNull TextView tvImageCount, @NonNull TextView tvSecondCondition,
            @NonNull TextView tvThirdCondition, @NonNull View vMaskImage,
            @NonNull View vMaskVideo1, @NonNull View vMaskVideo2) {
        this.rootView = constraintLayout;
        this.civTop = civTop;
        this.ivFirstImage = ivFirstImage;
        this.ivPlay1 = ivPlay1;
        this.ivPlay2 = ivPlay2;
        this.ivSecondImage = ivSecondImage;
        this.ivThirdImage = ivThirdImage;
        this.llRadarTextItems = llRadarTextItems;
        this.radarView = radarView;
        this.rcvCompanyWelfare = rcvCompanyWelfare;
        this.tvFifthCondition = tvFifthCondition;
        this.tvFirstCondition = tvFirstCondition;
        this.tvFouthCondition = tvFouthCondition;
        this.tvImageCount = tvImageCount;
        this.tvSecondCondition = tvSecondCondition;
        this.tvThirdCondition = tvThirdCondition;
        this.vMaskImage = vMaskImage;
        this.vMaskVideo1 = vMaskVideo1;
        this.vMaskVideo2 = vMaskVideo2;
    }

    /**
     * Works on any view whose subtree contains all required ids, whether it came from the inflate
     * overloads or was inflated elsewhere. On success each field points at the matching child, and
     * the root is cast to ConstraintLayout.
     */
    @NonNull
    public static ItemHomeRcmdGroupWorkExperienceBinding bind(@NonNull View rootView) {
        // i always holds the id of the lookup in progress, so after the first null it still names
        // that id when control falls to the throw. For example, if civTop is found but
        // ivFirstImage is not, i is R.id.ivFirstImage at the throw.
        int i = R.id.civTop;
        // findChildViewById searches the subtree below rootView and returns null when the id is
        // absent there, so an id placed on the root itself would not be matched. Each nested if
        // depends on the lookup before it, so the order here decides which id is reported when
        // several are missing.
        CompanyInfoItemView companyInfoItemView = ViewBindings.findChildViewById(rootView, R.id.civTop);
        if (companyInfoItemView != null) {
            i = R.id.ivFirstImage;
            ImageView ivFirstImage = ViewBindings.findChildViewById(rootView, R.id.ivFirstImage);
            if (ivFirstImage != null) {
                i = R.id.ivPlay1;
                ImageView ivPlay1 = ViewBindings.findChildViewById(rootView, R.id.ivPlay1);
                if (ivPlay1 != null) {
                    i = R.id.ivPlay2;
                    ImageView ivPlay2 = ViewBindings.findChildViewById(rootView, R.id.ivPlay2);
                    if (ivPlay2 != null) {
                        i = R.id.ivSecondImage;
                        ImageView ivSecondImage = ViewBindings.findChildViewById(rootView, R.id.ivSecondImage);
                        if (ivSecondImage != null) {
                            i = R.id.ivThirdImage;
                            ImageView ivThirdImage = ViewBindings.findChildViewById(rootView, R.id.ivThirdImage);
                            if (ivThirdImage != null) {
                                i = R.id.llRadarTextItems;
                                LinearLayout llRadarTextItems = ViewBindings.findChildViewById(rootView, R.id.llRadarTextItems);
                                if (llRadarTextItems != null) {
                                    i = R.id.radarView;
                                    RadarView radarView = ViewBindings.findChildViewById(rootView, R.id.radarView);
                                    if (radarView != null) {
                                        i = R.id.rcvCompanyWelfare;
                                        QRecyclerView rcvCompanyWelfare = ViewBindings.findChildViewById(rootView, R.id.rcvCompanyWelfare);
                                        if (rcvCompanyWelfare != null) {
                                            i = R.id.tvFifthCondition;
                                            TextView tvFifthCondition = ViewBindings.findChildViewById(rootView, R.id.tvFifthCondition);
                                            if (tvFifthCondition != null) {
                                                i = R.id.tvFirstCondition;
                                                TextView tvFirstCondition = ViewBindings.findChildViewById(rootView, R.id.tvFirstCondition);
                                                if (tvFirstCondition != null) {
                                                    i = R.id.tvFouthCondition;
                                                    TextView tvFouthCondition = ViewBindings.findChildViewById(rootView, R.id.tvFouthCondition);
                                                    if (tvFouthCondition != null) {
                                                        i = R.id.tvImageCount;
                                                        TextView tvImageCount = ViewBindings.findChildViewById(rootView, R.id.tvImageCount);
                                                        if (tvImageCount != null) {
                                                            i = R.id.tvSecondCondition;
                                                            TextView tvSecondCondition = ViewBindings.findChildViewById(rootView, R.id.tvSecondCondition);
                                                            if (tvSecondCondition != null) {
                                                                i = R.id.tvThirdCondition;
                                                                TextView tvThirdCondition = ViewBindings.findChildViewById(rootView, R.id.tvThirdCondition);
                                                                if (tvThirdCondition != null) {
                                                                    i = R.id.vMaskImage;
                                                                    View vMaskImage = ViewBindings.findChildViewById(rootView, R.id.vMaskImage);
                                                                    if (vMaskImage != null) {
                                                                        i = R.id.vMaskVideo1;
                                                                        View vMaskVideo1 = ViewBindings.findChildViewById(rootView, R.id.vMaskVideo1);
                                                                        if (vMaskVideo1 != null) {
                                                                            i = R.id.vMaskVideo2;
                                                                            View vMaskVideo2 = ViewBindings.findChildViewById(rootView, R.id.vMaskVideo2);
                                                                            if (vMaskVideo2 != null) {
                                                                                // The cast throws ClassCastException if the layout's
                                                                                // root is not a ConstraintLayout, even when every
                                                                                // child was found. Argument order must match the
                                                                                // constructor's parameters exactly, since several
                                                                                // neighbours share the same type and a swap would
                                                                                // still compile.
                                                                                return new ItemHomeRcmdGroupWorkExperienceBinding((ConstraintLayout) rootView, companyInfoItemView, ivFirstImage, ivPlay1, ivPlay2, ivSecondImage, ivThirdImage, llRadarTextItems, radarView, rcvCompanyWelfare, tvFifthCondition, tvFirstCondition, tvFouthCondition, tvImageCount, tvSecondCondition, tvThirdCondition, vMaskImage, vMaskVideo1, vMaskVideo2);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, so the message carries the resource name of
        // i, the first id that was missing. For instance, a layout lacking tvImageCount but
        // holding the ids checked before it produces a message ending with the resource name for
        // tvImageCount.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * With a null parent, LayoutInflater does not build LayoutParams from the root's layout_
     * attributes. The returned root is therefore detached and has no parent-derived params until a
     * caller adds it somewhere.
     */
    @NonNull
    public static ItemHomeRcmdGroupWorkExperienceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup supplies layout params for the root and must be non-null whenever attachToParent is true,
     * because addView is called on it directly. The inflater is always told not to attach, so it
     * returns the item root rather than viewGroup, and bind receives the item itself.
     */
    @NonNull
    public static ItemHomeRcmdGroupWorkExperienceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_home_rcmd_group_work_experience, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the stored root as a ConstraintLayout, so callers need no cast when adding it to a
     * parent or handing it to a list adapter.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
