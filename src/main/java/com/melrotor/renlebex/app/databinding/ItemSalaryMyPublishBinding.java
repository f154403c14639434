/*
 * Wraps the views of the item_salary_my_publish layout in one object, so callers reach its
 * thirteen child views as typed fields instead of looking them up by ID. Either inflate overload
 * creates the view tree and hands its root to bind. bind finds every required child, throws on the
 * first one that is absent, and only then runs the private constructor. A binding is therefore
 * never built with a null field, and since all fields are final their references stay fixed for
 * the binding's lifetime.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSalaryMyPublishBinding implements ViewBinding {
    public final ConstraintLayout clFooter;
    public final ImageView ivDelete;
    public final ImageView ivEdit;
    public final LinearLayout rvTags;
    /**
     * Holds the view passed to bind, cast to ConstraintLayout. It is private and read only through
     * getRoot, which narrows the ViewBinding return type to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final SuperTextView stvFirstTag;
    public final SuperTextView stvSecondTag;
    public final View topDivider;
    public final TextView tvDate;
    public final TextView tvPositionName;
    public final TextView tvSalaryCount;
    public final TextView tvSalaryStatus;
    public final TextView tvSalaryStatusTail;
    public final TextView tvSalaryUpdateTime;

    /**
     * Arguments arrive in the order bind passes them: the root first, then the children in field
     * order. Swapping two arguments of the same type, such as two of the six TextViews, still
     * compiles but wires the wrong view to a field.
     */
    private ItemSalaryMyPublishBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, SuperTextView superTextView, SuperTextView superTextView2, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = constraintLayout;
        this.clFooter = constraintLayout2;
        this.ivDelete = imageView;
        this.ivEdit = imageView2;
        this.rvTags = linearLayout;
        this.stvFirstTag = superTextView;
        this.stvSecondTag = superTextView2;
        this.topDivider = view;
        this.tvDate = textView;
        this.tvPositionName = textView2;
        this.tvSalaryCount = textView3;
        this.tvSalaryStatus = textView4;
        this.tvSalaryStatusTail = textView5;
        this.tvSalaryUpdateTime = textView6;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root's layout_ attributes are not turned into
     * LayoutParams and the view stays unattached until the caller adds it.
     */
    public static ItemSalaryMyPublishBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed to inflate only for layout params. Attaching is done here with addView,
     * so attachToParent true with a null viewGroup throws NullPointerException.
     */
    public static ItemSalaryMyPublishBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_salary_my_publish, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a missing child makes this method throw after the view
        // has already been added to viewGroup.
        return bind(inflate);
    }

    /**
     * Each lookup is nested inside the previous check, so it runs only if every earlier child was
     * found. The root is cast to ConstraintLayout only once all thirteen are found, so a root of
     * another type throws ClassCastException only at that point.
     */
    public static ItemSalaryMyPublishBinding bind(View view) {
        // i holds the ID of the lookup being tried, so the exception below names the view that
        // failed. For example, with cl_footer and iv_delete found but iv_edit missing, i is
        // R.id.iv_edit when control falls through.
        int i = R.id.cl_footer;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.cl_footer);
        if (constraintLayout != null) {
            i = R.id.iv_delete;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_delete);
            if (imageView != null) {
                i = R.id.iv_edit;
                ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_edit);
                if (imageView2 != null) {
                    i = R.id.rv_tags;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.rv_tags);
                    if (linearLayout != null) {
                        i = R.id.stvFirstTag;
                        SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.stvFirstTag);
                        if (superTextView != null) {
                            i = R.id.stvSecondTag;
                            SuperTextView superTextView2 = ViewBindings.findChildViewById(view, R.id.stvSecondTag);
                            if (superTextView2 != null) {
                                i = R.id.top_divider;
                                View findChildView = ViewBindings.findChildViewById(view, R.id.top_divider);
                                if (findChildView != null) {
                                    i = R.id.tv_date;
                                    TextView textView = ViewBindings.findChildViewById(view, R.id.tv_date);
                                    if (textView != null) {
                                        i = R.id.tv_position_name;
                                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_position_name);
                                        if (textView2 != null) {
                                            i = R.id.tvSalaryCount;
                                            TextView textView3 = ViewBindings.findChildViewById(view, R.id.tvSalaryCount);
                                            if (textView3 != null) {
                                                i = R.id.tvSalaryStatus;
                                                TextView textView4 = ViewBindings.findChildViewById(view, R.id.tvSalaryStatus);
                                                if (textView4 != null) {
                                                    i = R.id.tv_salary_status_tail;
                                                    TextView textView5 = ViewBindings.findChildViewById(view, R.id.tv_salary_status_tail);
                                                    if (textView5 != null) {
                                                        i = R.id.tvSalaryUpdateTime;
                                                        TextView textView6 = ViewBindings.findChildViewById(view, R.id.tvSalaryUpdateTime);
                                                        if (textView6 != null) {
                                                            return new ItemSalaryMyPublishBinding((ConstraintLayout) view, constraintLayout, imageView, imageView2, linearLayout, superTextView, superTextView2, findChildView, textView, textView2, textView3, textView4, textView5, textView6);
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
        // Reached only when a lookup returned null; getResourceName turns the numeric ID in i into
        // its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
