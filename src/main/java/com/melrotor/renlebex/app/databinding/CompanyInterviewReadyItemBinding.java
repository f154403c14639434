/*
 * Binds the two views of the company interview ready item layout, a rating bar and a title under a
 * LinearLayout root. inflate produces the root, and bind either resolves both children or throws a
 * NullPointerException naming the first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyInterviewReadyItemBinding implements ViewBinding {
    /**
     * Root of the item; bind casts the given view to LinearLayout, so any other root type fails
     * with ClassCastException.
     */
    private final LinearLayout rootView;

    public final BaseRatingBar brbRatingBar;

    public final TextView tvTitle;

    private CompanyInterviewReadyItemBinding(LinearLayout rootView,
            BaseRatingBar brbRatingBar, TextView tvTitle) {
        this.rootView = rootView;
        this.brbRatingBar = brbRatingBar;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CompanyInterviewReadyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters unless attachToParent is true, in which case it must
     * be non-null because addView is called on it.
     */
    public static CompanyInterviewReadyItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.company_interview_ready_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * brb_ratingBar is checked before tv_title, so if both are missing only brb_ratingBar is
     * reported.
     */
    public static CompanyInterviewReadyItemBinding bind(View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.brb_ratingBar;
            BaseRatingBar brbRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (brbRatingBar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new CompanyInterviewReadyItemBinding((LinearLayout) rootView, brbRatingBar,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
