/*
 * Turns the company_risk_follow_recycle_item layout into an object of typed view references.
 * inflate builds the view tree from the layout resource, optionally adds it to a parent, and hands
 * the inflated root to bind. bind looks up twenty child views by id, in a fixed order. It builds
 * the object only when every lookup succeeds, so an instance never holds a null view; otherwise it
 * throws an exception naming the first id it could not find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;

public final class CompanyRiskFollowRecycleItemBinding implements ViewBinding {
    /**
     * Not looked up by id: bind fills it with the same ConstraintLayout object that getRoot
     * returns.
     */
    public final ConstraintLayout clLayout;
    public final KZLinearLayout llContent;
    public final LinearLayout llContent1;
    public final LinearLayout llContent2;
    public final LinearLayout llContent3;
    public final LinearLayout llContent4;
    public final LinearLayout llContent5;
    /**
     * The top view of the inflated layout, kept private and exposed through getRoot; clLayout
     * refers to the same object.
     */
    private final ConstraintLayout rootView;
    public final SuperTextView svHintTag;
    public final SuperTextView svHintTag2;
    public final TextView tvContent1;
    public final TextView tvContent2;
    public final TextView tvContent3;
    public final TextView tvContent4;
    public final TextView tvContent5;
    public final TextView tvDate;
    public final TextView tvLine;
    public final TextView tvValue1;
    public final TextView tvValue2;
    public final TextView tvValue3;
    public final TextView tvValue4;
    public final TextView tvValue5;

    /**
     * Private so that bind is the only way to create an instance, and bind calls this only after
     * all twenty lookups returned non-null views.
     */
    private CompanyRiskFollowRecycleItemBinding(ConstraintLayout rootView, ConstraintLayout clLayout, KZLinearLayout llContent, LinearLayout llContent1, LinearLayout llContent2, LinearLayout llContent3, LinearLayout llContent4, LinearLayout llContent5, SuperTextView svHintTag, SuperTextView svHintTag2, TextView tvContent1, TextView tvContent2, TextView tvContent3, TextView tvContent4, TextView tvContent5, TextView tvDate, TextView tvLine, TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4, TextView tvValue5) {
        this.rootView = rootView;
        this.clLayout = clLayout;
        this.llContent = llContent;
        this.llContent1 = llContent1;
        this.llContent2 = llContent2;
        this.llContent3 = llContent3;
        this.llContent4 = llContent4;
        this.llContent5 = llContent5;
        this.svHintTag = svHintTag;
        this.svHintTag2 = svHintTag2;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvContent4 = tvContent4;
        this.tvContent5 = tvContent5;
        this.tvDate = tvDate;
        this.tvLine = tvLine;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
        this.tvValue5 = tvValue5;
    }

    /**
     * Returns the object that bind cast from its argument, the same one held in clLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent the inflated root gets no layout params from a parent and is attached to
     * nothing; the caller must add getRoot() to a hierarchy itself.
     */
    public static CompanyRiskFollowRecycleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails with a NullPointerException at
     * parent.addView, after the layout has been inflated.
     */
    public static CompanyRiskFollowRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because LayoutInflater.inflate returns the
        // parent rather than the inflated view when it attaches; the parent is still passed so the
        // inflater can build layout params that suit it.
        View root = inflater.inflate(R.layout.company_risk_follow_recycle_item, parent, false);
        // Attaching here, after inflation, keeps root as the inflated view, which bind needs so
        // that its ConstraintLayout cast holds.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, not only one made by inflate, so it can
     * also wrap a view inflated elsewhere.
     */
    public static CompanyRiskFollowRecycleItemBinding bind(View rootView) {
        // Cast before any lookup: a root of another type throws ClassCastException, not the
        // missing-view error below.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // i always holds the id being tried, so when a lookup fails it names that view. For
        // example, if ll_content_1 and ll_content_2 are found but ll_content_3 is not, i stays at
        // R.id.ll_content_3 and the nesting falls through to the throw.
        int i = R.id.ll_content;
        // findChildViewById searches the views below rootView, not rootView itself, and returns
        // null when the id is absent.
        KZLinearLayout kZLinearLayout = ViewBindings.findChildViewById(rootView, R.id.ll_content);
        if (kZLinearLayout != null) {
            i = R.id.ll_content_1;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.ll_content_1);
            if (linearLayout != null) {
                i = R.id.ll_content_2;
                LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.ll_content_2);
                if (linearLayout2 != null) {
                    i = R.id.ll_content_3;
                    LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.ll_content_3);
                    if (linearLayout3 != null) {
                        i = R.id.ll_content_4;
                        LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, R.id.ll_content_4);
                        if (linearLayout4 != null) {
                            i = R.id.ll_content_5;
                            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, R.id.ll_content_5);
                            if (linearLayout5 != null) {
                                i = R.id.sv_hint_tag;
                                SuperTextView superTextView = ViewBindings.findChildViewById(rootView, R.id.sv_hint_tag);
                                if (superTextView != null) {
                                    i = R.id.sv_hint_tag2;
                                    SuperTextView superTextView2 = ViewBindings.findChildViewById(rootView, R.id.sv_hint_tag2);
                                    if (superTextView2 != null) {
                                        i = R.id.tv_content_1;
                                        TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_content_1);
                                        if (textView != null) {
                                            i = R.id.tv_content_2;
                                            TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.tv_content_2);
                                            if (textView2 != null) {
                                                i = R.id.tv_content_3;
                                                TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.tv_content_3);
                                                if (textView3 != null) {
                                                    i = R.id.tv_content_4;
                                                    TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.tv_content_4);
                                                    if (textView4 != null) {
                                                        i = R.id.tv_content_5;
                                                        TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.tv_content_5);
                                                        if (textView5 != null) {
                                                            i = R.id.tv_date;
                                                            TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.tv_date);
                                                            if (textView6 != null) {
                                                                i = R.id.tv_line;
                                                                TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.tv_line);
                                                                if (textView7 != null) {
                                                                    i = R.id.tv_value_1;
                                                                    TextView textView8 = ViewBindings.findChildViewById(rootView, R.id.tv_value_1);
                                                                    if (textView8 != null) {
                                                                        i = R.id.tv_value_2;
                                                                        TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.tv_value_2);
                                                                        if (textView9 != null) {
                                                                            i = R.id.tv_value_3;
                                                                            TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.tv_value_3);
                                                                            if (textView10 != null) {
                                                                                i = R.id.tv_value_4;
                                                                                TextView textView11 = ViewBindings.findChildViewById(rootView, R.id.tv_value_4);
                                                                                if (textView11 != null) {
                                                                                    i = R.id.tv_value_5;
                                                                                    TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.tv_value_5);
                                                                                    if (textView12 != null) {
                                                                                        // The root is passed twice, once as rootView and
                                                                                        // once as clLayout. The remaining arguments follow
                                                                                        // the order of the lookups above.
                                                                                        return new CompanyRiskFollowRecycleItemBinding(constraintLayout, constraintLayout, kZLinearLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, superTextView, superTextView2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12);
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
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full resource name
        // of i, in package:id/name form, such as ...:id/ll_content_3 in the example above.
        String missingId = rootView.getResources().getResourceName(i);
        // A NullPointerException is thrown instead of returning a partly filled binding, so
        // callers never have to null-check the public fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
