/*
 * Binds the similar_position_header layout: eight child views, from the fl_header frame and
 * FastImageView to the four position TextViews, are resolved under a LinearLayout root. Both
 * inflate overloads end in bind, and bind alone can wrap an existing view tree. It uses most of
 * the ids that SimilarPositionItemBinding uses. Here, though, ll_position is a child found by
 * lookup, and an extra ll_recommend LinearLayout is required.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class SimilarPositionHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout flHeader;
    public final FastImageView ivHeader;
    public final RelativeLayout llPosition;
    /**
     * Required like every other field: bind throws if ll_recommend is absent, even when the other
     * seven views exist.
     */
    public final LinearLayout llRecommend;
    public final TextView tvCompanyName;
    public final TextView tvPosition;
    public final TextView tvPositionDesc;
    public final TextView tvSalaryNum;

    private SimilarPositionHeaderBinding(LinearLayout rootView, FrameLayout flHeader, FastImageView ivHeader, RelativeLayout llPosition, LinearLayout llRecommend, TextView tvCompanyName, TextView tvPosition, TextView tvPositionDesc, TextView tvSalaryNum) {
        this.rootView = rootView;
        this.flHeader = flHeader;
        this.ivHeader = ivHeader;
        this.llPosition = llPosition;
        this.llRecommend = llRecommend;
        this.tvCompanyName = tvCompanyName;
        this.tvPosition = tvPosition;
        this.tvPositionDesc = tvPositionDesc;
        this.tvSalaryNum = tvSalaryNum;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SimilarPositionHeaderBinding inflate(LayoutInflater inflater) {
        // Convenience overload with no parent, so the root is neither attached nor given layout
        // params derived from a parent.
        return inflate(inflater, null, false);
    }

    public static SimilarPositionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching happens separately below, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.similar_position_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimilarPositionHeaderBinding bind(View rootView) {
        int id;
        // Lookups run in field order from fl_header through tv_salary_num, and each runs only if
        // the one before it succeeded. Example: if ll_position is missing, the ll_recommend and
        // later lookups never run and id becomes R.id.ll_position.
        FrameLayout flHeader = ViewBindings.findChildViewById(rootView, R.id.fl_header);
        if (flHeader != null) {
            FastImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
            if (ivHeader != null) {
                RelativeLayout llPosition = ViewBindings.findChildViewById(rootView, R.id.ll_position);
                if (llPosition != null) {
                    LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, R.id.ll_recommend);
                    if (llRecommend != null) {
                        TextView tvCompanyName = ViewBindings.findChildViewById(rootView, R.id.tv_company_name);
                        if (tvCompanyName != null) {
                            TextView tvPosition = ViewBindings.findChildViewById(rootView, R.id.tv_position);
                            if (tvPosition != null) {
                                TextView tvPositionDesc = ViewBindings.findChildViewById(rootView, R.id.tv_position_desc);
                                if (tvPositionDesc != null) {
                                    TextView tvSalaryNum = ViewBindings.findChildViewById(rootView, R.id.tv_salary_num);
                                    if (tvSalaryNum != null) {
                                        // The root cast happens last, so a wrong root type shows
                                        // up as ClassCastException only after all eight children
                                        // were found.
                                        return new SimilarPositionHeaderBinding((LinearLayout) rootView, flHeader, ivHeader, llPosition, llRecommend, tvCompanyName, tvPosition, tvPositionDesc, tvSalaryNum);
                                    }
                                    id = R.id.tv_salary_num;
                                } else {
                                    id = R.id.tv_position_desc;
                                }
                            } else {
                                id = R.id.tv_position;
                            }
                        } else {
                            id = R.id.tv_company_name;
                        }
                    } else {
                        id = R.id.ll_recommend;
                    }
                } else {
                    id = R.id.ll_position;
                }
            } else {
                id = R.id.iv_header;
            }
        } else {
            id = R.id.fl_header;
        }
        // Reached from any failed level; getResourceName turns the recorded id into its full name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
