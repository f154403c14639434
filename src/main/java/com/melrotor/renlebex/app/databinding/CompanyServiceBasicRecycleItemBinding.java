/*
 * Holds typed references to the seven required children of the company_service_basic_recycle_item
 * layout, whose root is a ConstraintLayout. inflate builds the tree from that layout, optionally
 * attaches it, and calls bind. bind looks the children up one after another in a fixed order and
 * constructs the holder only when each one is found. If any child is missing, the chain stops and
 * a NullPointerException names that child's resource. Every field is final and set once in the
 * private constructor, so an instance can only come from bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.animator.R;
import com.melrotor.renlebex.view.tag.KZTagView;

public final class CompanyServiceBasicRecycleItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llServiceHint;

    @NonNull
    public final KZTagView rlvServiceTags;

    @NonNull
    public final TextView tvHint1;

    @NonNull
    public final TextView tvHint2;

    @NonNull
    public final TextView tvHint3;

    @NonNull
    public final TextView tvServiceName;

    private CompanyServiceBasicRecycleItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo, @NonNull LinearLayout llServiceHint, @NonNull KZTagView rlvServiceTags, @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvHint3, @NonNull TextView tvServiceName) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.llServiceHint = llServiceHint;
        this.rlvServiceTags = rlvServiceTags;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvHint3 = tvHint3;
        this.tvServiceName = tvServiceName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is cast only at the final return, after every child is found, so a missing child is
     * reported before a wrong root type would be noticed.
     */
    public static CompanyServiceBasicRecycleItemBinding bind(@NonNull View view) {
        // Lookups run in this order: iv_logo, ll_service_hint, rlv_service_tags, tv_hint1,
        // tv_hint2, tv_hint3, tv_service_name. id is reassigned just before each one, so if
        // tv_hint2 is missing the message names tv_hint2, and tv_hint3 and tv_service_name are
        // never searched.
        int id = R.id.iv_logo;
        ImageView ivLogo = ViewBindings.findChildViewById(view, R.id.iv_logo);
        if (ivLogo != null) {
            id = R.id.ll_service_hint;
            LinearLayout llServiceHint = ViewBindings.findChildViewById(view, R.id.ll_service_hint);
            if (llServiceHint != null) {
                id = R.id.rlv_service_tags;
                KZTagView rlvServiceTags = ViewBindings.findChildViewById(view, R.id.rlv_service_tags);
                if (rlvServiceTags != null) {
                    id = R.id.tv_hint1;
                    TextView tvHint1 = ViewBindings.findChildViewById(view, R.id.tv_hint1);
                    if (tvHint1 != null) {
                        id = R.id.tv_hint2;
                        TextView tvHint2 = ViewBindings.findChildViewById(view, R.id.tv_hint2);
                        if (tvHint2 != null) {
                            id = R.id.tv_hint3;
                            TextView tvHint3 = ViewBindings.findChildViewById(view, R.id.tv_hint3);
                            if (tvHint3 != null) {
                                id = R.id.tv_service_name;
                                TextView tvServiceName = ViewBindings.findChildViewById(view, R.id.tv_service_name);
                                if (tvServiceName != null) {
                                    // The cast throws ClassCastException if the bound view is not
                                    // a ConstraintLayout.
                                    return new CompanyServiceBasicRecycleItemBinding((ConstraintLayout) view, ivLogo, llServiceHint, rlvServiceTags, tvHint1, tvHint2, tvHint3, tvServiceName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int in id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    public static CompanyServiceBasicRecycleItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static CompanyServiceBasicRecycleItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here whatever attachToParent says, so inflate returns the new
        // layout root rather than the parent, and bind needs that root.
        View inflate = layoutInflater.inflate(R.layout.company_service_basic_recycle_item, viewGroup, false);
        // If attachToParent is true and viewGroup is null, addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
