/*
 * Binds the layout R.layout.question_detail_sort_popup_window, which has two TextViews, tvLatest
 * and tvRecommend, under a LinearLayout root. bind looks them up in that order, throws a
 * NullPointerException naming the first one absent, and otherwise stores both along with the root
 * for getRoot.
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

public final class QuestionDetailSortPopupWindowBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Both text views are found below the root. The binding sets no text, selection or click
     * handling on them, so any switching between the two is done by whoever holds the binding.
     */
    public final TextView tvLatest;

    public final TextView tvRecommend;

    // region constructor
    private QuestionDetailSortPopupWindowBinding(LinearLayout rootView, TextView tvLatest, TextView tvRecommend) {
        this.rootView = rootView;
        this.tvLatest = tvLatest;
        this.tvRecommend = tvRecommend;
    }
    // endregion

    public static QuestionDetailSortPopupWindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuestionDetailSortPopupWindowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.question_detail_sort_popup_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return QuestionDetailSortPopupWindowBinding.bind(root);
    }

    public static QuestionDetailSortPopupWindowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvLatest;
            TextView tvLatest = ViewBindings.findChildViewById(rootView, R.id.tvLatest);
            if (tvLatest == null) {
                break missingId;
            }

            // Reached only when tvLatest was found, so a failure here always reports tvRecommend.
            id = R.id.tvRecommend;
            TextView tvRecommend = ViewBindings.findChildViewById(rootView, R.id.tvRecommend);
            if (tvRecommend == null) {
                break missingId;
            }

            // The root cast runs last, after both children are found; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new QuestionDetailSortPopupWindowBinding((LinearLayout) rootView, tvLatest, tvRecommend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
