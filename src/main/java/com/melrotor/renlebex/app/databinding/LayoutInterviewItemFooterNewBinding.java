/*
 * Holds typed references to the views of the layout_interview_item_footer_new layout, whose
 * ConstraintLayout root is exposed both as rlFooter and through getRoot. bind resolves six child
 * ids in a fixed order, casts the root after the third, and throws naming the first missing id;
 * the inflate methods inflate the layout and delegate to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInterviewItemFooterNewBinding implements ViewBinding {
    public final TextView ivComment;
    public final ImageView ivPraise1;
    public final LinearLayout llPraiseList;
    /**
     * Same instance as rootView, obtained by casting the root, because the root's own id cannot be
     * found by a child lookup.
     */
    public final ConstraintLayout rlFooter;
    private final ConstraintLayout rootView;
    public final TextView tvInterviewDate;
    public final SuperTextView tvLabelName;
    public final TextView tvPraiseCount;

    private LayoutInterviewItemFooterNewBinding(ConstraintLayout rootView, TextView ivComment, ImageView ivPraise1, LinearLayout llPraiseList, ConstraintLayout rlFooter, TextView tvInterviewDate, SuperTextView tvLabelName, TextView tvPraiseCount) {
        this.rootView = rootView;
        this.ivComment = ivComment;
        this.ivPraise1 = ivPraise1;
        this.llPraiseList = llPraiseList;
        this.rlFooter = rlFooter;
        this.tvInterviewDate = tvInterviewDate;
        this.tvLabelName = tvLabelName;
        this.tvPraiseCount = tvPraiseCount;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout with all six ids below it. The cast comes
     * after ll_praise_list, so with a wrong root type the last three lookups are never attempted
     * and a ClassCastException replaces the missing-view message.
     */
    public static LayoutInterviewItemFooterNewBinding bind(View rootView) {
        // i is set before each lookup so the throw can report which id returned null; with
        // iv_comment missing it stays R.id.iv_comment.
        int i = R.id.iv_comment;
        TextView ivComment = ViewBindings.findChildViewById(rootView, R.id.iv_comment);
        if (ivComment != null) {
            i = R.id.iv_praise1;
            ImageView ivPraise1 = ViewBindings.findChildViewById(rootView, R.id.iv_praise1);
            if (ivPraise1 != null) {
                i = R.id.ll_praise_list;
                LinearLayout llPraiseList = ViewBindings.findChildViewById(rootView, R.id.ll_praise_list);
                if (llPraiseList != null) {
                    ConstraintLayout rlFooter = (ConstraintLayout) rootView;
                    i = R.id.tv_interview_date;
                    TextView tvInterviewDate = ViewBindings.findChildViewById(rootView, R.id.tv_interview_date);
                    if (tvInterviewDate != null) {
                        i = R.id.tv_label_name;
                        SuperTextView tvLabelName = ViewBindings.findChildViewById(rootView, R.id.tv_label_name);
                        if (tvLabelName != null) {
                            i = R.id.tv_praise_count;
                            TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, R.id.tv_praise_count);
                            if (tvPraiseCount != null) {
                                // rlFooter is passed twice, as the root and as the public rlFooter
                                // field.
                                return new LayoutInterviewItemFooterNewBinding(rlFooter, ivComment, ivPraise1, llPraiseList, rlFooter, tvInterviewDate, tvLabelName, tvPraiseCount);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutInterviewItemFooterNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutInterviewItemFooterNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the attachToParent branch adds it afterwards and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_interview_item_footer_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
