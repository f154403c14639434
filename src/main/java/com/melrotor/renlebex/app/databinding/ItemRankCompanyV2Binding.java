/*
 * Holds the views of the item_rank_company_v2 layout, a ranking row whose logo is a RoundImageView
 * and which shows a description text where item_rank_company has a number. inflate creates the
 * tree and passes it to bind, which casts the root and finds five children by id, stopping at the
 * first one missing. The root is exposed both by getRoot and as clRankItem, so both refer to one
 * view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRankCompanyV2Binding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clRankItem;
    /**
     * Typed as RoundImageView, so the layout's iv_company_logo must be that class or a subclass;
     * the generic result of findChildViewById is cast on assignment.
     */
    public final RoundImageView ivCompanyLogo;
    public final ImageView ivSerialNum;
    public final TextView tvCompanyName;
    public final TextView tvCompanyShortName;
    public final TextView tvRankCompanyDesc;

    private ItemRankCompanyV2Binding(ConstraintLayout rootView, ConstraintLayout clRankItem, RoundImageView ivCompanyLogo,
                                     ImageView ivSerialNum, TextView tvCompanyName, TextView tvCompanyShortName, TextView tvRankCompanyDesc) {
        this.rootView = rootView;
        this.clRankItem = clRankItem;
        this.ivCompanyLogo = ivCompanyLogo;
        this.ivSerialNum = ivSerialNum;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyShortName = tvCompanyShortName;
        this.tvRankCompanyDesc = tvRankCompanyDesc;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemRankCompanyV2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is only consulted for layout parameters during inflation; attaching is done by
     * addView when attachToParent is true, so viewGroup may be null only when it is false.
     */
    public static ItemRankCompanyV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_rank_company_v2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemRankCompanyV2Binding bind(View view) {
        int id;
        // Cast before the lookups, so a wrong root type fails with ClassCastException before any
        // id is checked.
        ConstraintLayout clRankItem = (ConstraintLayout) view;
        id = R.id.iv_company_logo;
        RoundImageView ivCompanyLogo = ViewBindings.findChildViewById(view, id);
        if (ivCompanyLogo != null) {
            id = R.id.iv_serial_num;
            ImageView ivSerialNum = ViewBindings.findChildViewById(view, id);
            if (ivSerialNum != null) {
                id = R.id.tv_company_name;
                TextView tvCompanyName = ViewBindings.findChildViewById(view, id);
                if (tvCompanyName != null) {
                    id = R.id.tv_company_short_name;
                    TextView tvCompanyShortName = ViewBindings.findChildViewById(view, id);
                    if (tvCompanyShortName != null) {
                        id = R.id.tv_rank_company_desc;
                        TextView tvRankCompanyDesc = ViewBindings.findChildViewById(view, id);
                        if (tvRankCompanyDesc != null) {
                            return new ItemRankCompanyV2Binding((ConstraintLayout) view, clRankItem, ivCompanyLogo,
                                    ivSerialNum, tvCompanyName, tvCompanyShortName, tvRankCompanyDesc);
                        }
                    }
                }
            }
        }
        // Builds the message from the last id assigned; for example, if tv_company_name is
        // missing, iv_company_logo and iv_serial_num were found, id is R.id.tv_company_name, and
        // that name is reported.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
