/*
 * Holds typed references into the activity_my_appeal_claim layout: a root LinearLayout, a divider,
 * three LinearLayouts and two TextViews. Both inflate overloads end in bind, which can also be
 * called on a view that already holds this layout. bind resolves every required child before it
 * builds the instance, so no field of a returned binding is null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyAppealClaimBinding implements ViewBinding {
    /**
     * Private, and read through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final View divider;
    public final LinearLayout llMyAddAnswer;
    public final LinearLayout llMyAddQuestion;
    public final LinearLayout llMyQaParent;
    public final TextView tvMyAddAnswer;
    public final TextView tvMyAddQuestion;

    /**
     * Private, so instances come only from bind after each reference has been checked as non-null.
     */
    private ActivityMyAppealClaimBinding(LinearLayout linearLayout, View divider, LinearLayout llMyAddAnswer, LinearLayout llMyAddQuestion, LinearLayout llMyQaParent, TextView tvMyAddAnswer, TextView tvMyAddQuestion) {
        this.rootView = linearLayout;
        this.divider = divider;
        this.llMyAddAnswer = llMyAddAnswer;
        this.llMyAddQuestion = llMyAddQuestion;
        this.llMyQaParent = llMyQaParent;
        this.tvMyAddAnswer = tvMyAddAnswer;
        this.tvMyAddQuestion = tvMyAddQuestion;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMyAppealClaimBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and false, the root gets no parent layout params and is not attached,
        // so the caller must add getRoot itself.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false, so the parent only supplies layout params. The view is then
     * added by hand when attachToParent is true, which throws if viewGroup is null.
     */
    public static ActivityMyAppealClaimBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_my_appeal_claim, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMyAppealClaimBinding bind(View view) {
        // Holds the id of the first child found missing and is used only in the exception message.
        int id;
        // Children are looked up in a fixed order, and each check runs only if the one before it
        // succeeded, so only the first missing view is reported. For example, if divider exists
        // but llMyAddAnswer does not, id becomes R.id.llMyAddAnswer and the later ids are never
        // looked up.
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.divider);
        if (findChildViewById != null) {
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.llMyAddAnswer);
            if (linearLayout != null) {
                LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.llMyAddQuestion);
                if (linearLayout2 != null) {
                    LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, R.id.ll_my_qa_parent);
                    if (linearLayout3 != null) {
                        TextView textView = ViewBindings.findChildViewById(view, R.id.tvMyAddAnswer);
                        if (textView != null) {
                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvMyAddQuestion);
                            if (textView2 != null) {
                                // The cast assumes the layout root is a LinearLayout; any other
                                // root type throws ClassCastException.
                                return new ActivityMyAppealClaimBinding((LinearLayout) view, findChildViewById, linearLayout, linearLayout2, linearLayout3, textView, textView2);
                            }
                            id = R.id.tvMyAddQuestion;
                        } else {
                            id = R.id.tvMyAddAnswer;
                        }
                    } else {
                        id = R.id.ll_my_qa_parent;
                    }
                } else {
                    id = R.id.llMyAddQuestion;
                }
            } else {
                id = R.id.llMyAddAnswer;
            }
        } else {
            id = R.id.divider;
        }
        // getResourceName turns the int id into its full resource name, so the message names the
        // missing view rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
