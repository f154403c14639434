/*
 * Wraps the company_search_layout view tree in an object with typed references to its required
 * children. inflate builds the tree from the layout resource, optionally adds it to a parent, and
 * then always calls bind. bind looks up each required child and builds the holder only once all of
 * them are found. The root is itself a LinearLayout and is stored both as rootView and as
 * llParent, so those two fields refer to one object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.lordera.renlebex.animator.R;

public final class CompanySearchLayoutBinding implements ViewBinding {

    /**
     * Same instance as llParent; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final RelativeLayout rlOperate;

    @NonNull
    public final SuperTextView tvWriteQuestion;

    private CompanySearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent, @NonNull RelativeLayout rlOperate, @NonNull SuperTextView tvWriteQuestion) {
        this.rootView = rootView;
        this.llParent = llParent;
        this.rlOperate = rlOperate;
        this.tvWriteQuestion = tvWriteQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is cast to LinearLayout before any child lookup, so a root of another type fails
     * with ClassCastException before a missing child could be reported.
     */
    public static CompanySearchLayoutBinding bind(@NonNull View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        // id always holds the id being looked up, so the exception at the end names the first
        // child that was not found; if rl_operate is absent, tv_write_question is never searched.
        int id = R.id.rl_operate;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.rl_operate);
        if (relativeLayout != null) {
            id = R.id.tv_write_question;
            SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.tv_write_question);
            if (superTextView != null) {
                // The root is passed twice, once as rootView and once as llParent.
                return new CompanySearchLayoutBinding(linearLayout, linearLayout, relativeLayout, superTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CompanySearchLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CompanySearchLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent, and bind needs that root; attaching, if asked for, is done by addView below.
        View inflate = layoutInflater.inflate(R.layout.company_search_layout, viewGroup, false);
        // If attachToParent is true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
