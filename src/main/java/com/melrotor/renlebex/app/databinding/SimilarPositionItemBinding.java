/*
 * Binds the similar_position_item layout under a RelativeLayout root and exposes a divider, the
 * header frame and image, and four position TextViews. Unlike the header binding, llPosition is
 * not looked up. bind reuses the root for both rootView and llPosition, so the two fields always
 * refer to the same object. Both inflate overloads end in bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class SimilarPositionItemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * Typed as a plain View, so a view of any type carrying the divider id satisfies the lookup.
     */
    public final View divider;
    public final FrameLayout flHeader;
    public final FastImageView ivHeader;
    /**
     * The same instance as rootView, so changes made through it apply to the root of the row.
     */
    public final RelativeLayout llPosition;
    public final TextView tvCompanyName;
    public final TextView tvPosition;
    public final TextView tvPositionDesc;
    public final TextView tvSalaryNum;

    private SimilarPositionItemBinding(RelativeLayout rootView, View divider, FrameLayout flHeader, FastImageView ivHeader, RelativeLayout llPosition, TextView tvCompanyName, TextView tvPosition, TextView tvPositionDesc, TextView tvSalaryNum) {
        this.rootView = rootView;
        this.divider = divider;
        this.flHeader = flHeader;
        this.ivHeader = ivHeader;
        this.llPosition = llPosition;
        this.tvCompanyName = tvCompanyName;
        this.tvPosition = tvPosition;
        this.tvPositionDesc = tvPositionDesc;
        this.tvSalaryNum = tvSalaryNum;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static SimilarPositionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimilarPositionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent supplying only layout params; parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.similar_position_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimilarPositionItemBinding bind(View rootView) {
        int id;
        // Required views are checked in the order divider, fl_header, iv_header, then the four
        // TextViews, and the first absent one ends the chain with its id. Example: a row lacking
        // divider fails on R.id.divider before anything else is looked up.
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider != null) {
            FrameLayout flHeader = ViewBindings.findChildViewById(rootView, R.id.fl_header);
            if (flHeader != null) {
                FastImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
                if (ivHeader != null) {
                    // The root view itself is the llPosition container
                    RelativeLayout llPosition = (RelativeLayout) rootView;
                    // The cast above runs before the four TextView lookups. A root that is not a
                    // RelativeLayout therefore fails there with ClassCastException, after the
                    // first three views were found but before these are checked.
                    TextView tvCompanyName = ViewBindings.findChildViewById(rootView, R.id.tv_company_name);
                    if (tvCompanyName != null) {
                        TextView tvPosition = ViewBindings.findChildViewById(rootView, R.id.tv_position);
                        if (tvPosition != null) {
                            TextView tvPositionDesc = ViewBindings.findChildViewById(rootView, R.id.tv_position_desc);
                            if (tvPositionDesc != null) {
                                TextView tvSalaryNum = ViewBindings.findChildViewById(rootView, R.id.tv_salary_num);
                                if (tvSalaryNum != null) {
                                    // llPosition is passed twice, once as the root and once as the
                                    // llPosition field.
                                    return new SimilarPositionItemBinding(llPosition, divider, flHeader, ivHeader, llPosition, tvCompanyName, tvPosition, tvPositionDesc, tvSalaryNum);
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
                    id = R.id.iv_header;
                }
            } else {
                id = R.id.fl_header;
            }
        } else {
            id = R.id.divider;
        }
        // The NullPointerException message holds the full resource name of whichever id was
        // recorded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
