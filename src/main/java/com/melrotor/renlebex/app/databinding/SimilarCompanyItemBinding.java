/*
 * Binds the similar_company_item layout: seven child views, among them a FastImageView header
 * image and four TextViews, are looked up under a LinearLayout root and kept as public final
 * fields. Both inflate overloads funnel into bind, which can also wrap an already inflated row.
 * The object does no updating itself; callers set text and images through the fields.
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

public final class SimilarCompanyItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout flHeader;
    public final FastImageView ivHeader;
    /**
     * Looked up as a TextView, so it takes text through setText, not an image.
     */
    public final TextView ivScore;
    public final RelativeLayout llTitle;
    public final TextView tvCompany;
    public final TextView tvCompanyDesc;
    public final TextView tvRemarkNum;

    private SimilarCompanyItemBinding(LinearLayout rootView, FrameLayout flHeader, FastImageView ivHeader, TextView ivScore, RelativeLayout llTitle, TextView tvCompany, TextView tvCompanyDesc, TextView tvRemarkNum) {
        this.rootView = rootView;
        this.flHeader = flHeader;
        this.ivHeader = ivHeader;
        this.ivScore = ivScore;
        this.llTitle = llTitle;
        this.tvCompany = tvCompany;
        this.tvCompanyDesc = tvCompanyDesc;
        this.tvRemarkNum = tvRemarkNum;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SimilarCompanyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so bind always receives the inflated root itself. When
     * attachToParent is true the root is added to parent afterwards, and parent must then be
     * non-null.
     */
    public static SimilarCompanyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.similar_company_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimilarCompanyItemBinding bind(View rootView) {
        int id;
        // Seven lookups nest in this order, fl_header first and tv_remark_num last. A failure at
        // any level skips the later lookups and records that level's id. So with tv_company
        // missing, the error names tv_company even if later views are also absent.
        FrameLayout flHeader = ViewBindings.findChildViewById(rootView, R.id.fl_header);
        if (flHeader != null) {
            FastImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
            if (ivHeader != null) {
                TextView ivScore = ViewBindings.findChildViewById(rootView, R.id.iv_score);
                if (ivScore != null) {
                    RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
                    if (llTitle != null) {
                        TextView tvCompany = ViewBindings.findChildViewById(rootView, R.id.tv_company);
                        if (tvCompany != null) {
                            TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, R.id.tv_company_desc);
                            if (tvCompanyDesc != null) {
                                TextView tvRemarkNum = ViewBindings.findChildViewById(rootView, R.id.tv_remark_num);
                                if (tvRemarkNum != null) {
                                    // rootView is cast only after every lookup succeeds; a root
                                    // that is not a LinearLayout gives ClassCastException here
                                    // rather than the NullPointerException below.
                                    return new SimilarCompanyItemBinding((LinearLayout) rootView, flHeader, ivHeader, ivScore, llTitle, tvCompany, tvCompanyDesc, tvRemarkNum);
                                }
                                id = R.id.tv_remark_num;
                            } else {
                                id = R.id.tv_company_desc;
                            }
                        } else {
                            id = R.id.tv_company;
                        }
                    } else {
                        id = R.id.ll_title;
                    }
                } else {
                    id = R.id.iv_score;
                }
            } else {
                id = R.id.iv_header;
            }
        } else {
            id = R.id.fl_header;
        }
        // The NullPointerException carries the missing id's full resource name, obtained from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
