/*
 * Binds the double random check detail layout, whose LinearLayout root holds four
 * TwoLineTextViews, a RecyclerView and a TextView. bind resolves the six children in declaration
 * order, each by its own id. It returns the holder only when every child was found, and otherwise
 * throws NullPointerException naming the first absent id. The inflate overloads create the tree
 * first and pass its root to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView;

public final class ActivityDoubleRandomCheckDetailBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TwoLineTextView tltCheckAgency;

    public final TwoLineTextView tltCheckFinishDate;

    public final TwoLineTextView tltCheckTaskName;

    public final TwoLineTextView tltCheckTaskNumber;

    /**
     * Declared as a RecyclerView, and bind assigns the looked-up view to that type, so the layout
     * entry with this id must be one.
     */
    public final RecyclerView tvDoubleRandomCheckDetailResult;

    public final TextView tvMidLine;

    private ActivityDoubleRandomCheckDetailBinding(LinearLayout rootView,
                                                   TwoLineTextView tltCheckAgency,
                                                   TwoLineTextView tltCheckFinishDate,
                                                   TwoLineTextView tltCheckTaskName,
                                                   TwoLineTextView tltCheckTaskNumber,
                                                   RecyclerView tvDoubleRandomCheckDetailResult,
                                                   TextView tvMidLine) {
        this.rootView = rootView;
        this.tltCheckAgency = tltCheckAgency;
        this.tltCheckFinishDate = tltCheckFinishDate;
        this.tltCheckTaskName = tltCheckTaskName;
        this.tltCheckTaskNumber = tltCheckTaskNumber;
        this.tvDoubleRandomCheckDetailResult = tvDoubleRandomCheckDetailResult;
        this.tvMidLine = tvMidLine;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDoubleRandomCheckDetailBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and ignores its layout_ attributes.
        return inflate(inflater,  null, false);
    }

    public static ActivityDoubleRandomCheckDetailBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup parent,
                                                                 boolean attachToParent) {
        // The parent is used only to build layout params. Attaching is done by addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_double_random_check_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDoubleRandomCheckDetailBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId: {
            id = R.id.tlt_check_agency;
            TwoLineTextView tltCheckAgency = ViewBindings.findChildViewById(rootView, id);
            if (tltCheckAgency == null) {
                break missingId;
            }

            id = R.id.tlt_check_finish_date;
            TwoLineTextView tltCheckFinishDate = ViewBindings.findChildViewById(rootView, id);
            if (tltCheckFinishDate == null) {
                break missingId;
            }

            id = R.id.tlt_check_task_name;
            TwoLineTextView tltCheckTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tltCheckTaskName == null) {
                break missingId;
            }

            id = R.id.tlt_check_task_number;
            TwoLineTextView tltCheckTaskNumber = ViewBindings.findChildViewById(rootView, id);
            if (tltCheckTaskNumber == null) {
                break missingId;
            }

            id = R.id.tv_double_random_check_detail_result;
            // The generic lookup is cast to RecyclerView on assignment. A view with this id of
            // another type therefore throws ClassCastException instead of taking the missing-id
            // path.
            RecyclerView tvDoubleRandomCheckDetailResult = ViewBindings.findChildViewById(rootView, id);
            if (tvDoubleRandomCheckDetailResult == null) {
                break missingId;
            }

            id = R.id.tv_mid_line;
            TextView tvMidLine = ViewBindings.findChildViewById(rootView, id);
            if (tvMidLine == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six lookups succeed.
            return new ActivityDoubleRandomCheckDetailBinding((LinearLayout) rootView, tltCheckAgency,
                    tltCheckFinishDate, tltCheckTaskName, tltCheckTaskNumber,
                    tvDoubleRandomCheckDetailResult, tvMidLine);
        }
        // Example: if tlt_check_task_number is absent, three lookups succeed before it, and the
        // message names tlt_check_task_number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
