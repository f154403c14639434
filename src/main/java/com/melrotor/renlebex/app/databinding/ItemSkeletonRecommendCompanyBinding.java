/*
 * Binds the item_skeleton_recommend_company layout, whose root is a ConstraintLayout. inflate
 * creates the tree, and bind resolves six required children, throwing a NullPointerException that
 * names the first one absent. The root is exposed twice: through getRoot and through the public
 * itemRoot field, which bind fills with the same object. Only tvRecommendReason is typed as
 * TextView; the other children are plain View.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSkeletonRecommendCompanyBinding implements ViewBinding {
    /**
     * Holds the same instance as rootView, because bind passes the root for both constructor
     * arguments rather than looking it up among the children.
     */
    public final ConstraintLayout itemRoot;
    public final View ivLogo;
    private final ConstraintLayout rootView;
    public final View tvCompanyDesc;
    public final View tvCompanyName;
    public final TextView tvRecommendReason;
    public final View tvUgc;
    public final View vDivider;

    private ItemSkeletonRecommendCompanyBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view, View view2, View view3, TextView textView, View view4, View view5) {
        this.rootView = constraintLayout;
        this.itemRoot = constraintLayout2;
        this.ivLogo = view;
        this.tvCompanyDesc = view2;
        this.tvCompanyName = view3;
        this.tvRecommendReason = textView;
        this.tvUgc = view4;
        this.vDivider = view5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemSkeletonRecommendCompanyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true with a null viewGroup throws at addView, because inflate itself never attaches.
     */
    public static ItemSkeletonRecommendCompanyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_skeleton_recommend_company, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemSkeletonRecommendCompanyBinding bind(View view) {
        // The cast runs before any child is looked up, so a root of the wrong type throws
        // ClassCastException even when children are also missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i tracks the ID being tried, so the exception names the first missing child. For
        // example, with iv_logo, tvCompanyDesc and tvCompanyName found but tv_recommend_reason
        // missing, i is R.id.tv_recommend_reason.
        int i = R.id.iv_logo;
        View findChildView = ViewBindings.findChildViewById(view, R.id.iv_logo);
        if (findChildView != null) {
            i = R.id.tvCompanyDesc;
            View findChildView2 = ViewBindings.findChildViewById(view, R.id.tvCompanyDesc);
            if (findChildView2 != null) {
                i = R.id.tvCompanyName;
                View findChildView3 = ViewBindings.findChildViewById(view, R.id.tvCompanyName);
                if (findChildView3 != null) {
                    i = R.id.tv_recommend_reason;
                    // This lookup is assigned to a TextView, so a view with this ID of another
                    // type fails with ClassCastException rather than being stored as a plain View.
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tv_recommend_reason);
                    if (textView != null) {
                        i = R.id.tv_ugc;
                        View findChildView4 = ViewBindings.findChildViewById(view, R.id.tv_ugc);
                        if (findChildView4 != null) {
                            i = R.id.vDivider;
                            View findChildView5 = ViewBindings.findChildViewById(view, R.id.vDivider);
                            if (findChildView5 != null) {
                                return new ItemSkeletonRecommendCompanyBinding(constraintLayout, constraintLayout, findChildView, findChildView2, findChildView3, textView, findChildView4, findChildView5);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
