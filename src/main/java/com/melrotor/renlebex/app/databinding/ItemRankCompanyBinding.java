/*
 * Holds the views of the item_rank_company layout, a ranking row with a logo, a position image,
 * names and a number. inflate builds the tree and always finishes in bind, which casts the root
 * and then finds five child views by id in a fixed order. The resulting holder is immutable and
 * exposes the root both through getRoot and as clRankItem.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRankCompanyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Points to the same ConstraintLayout as rootView, not to a separate child.
     */
    public final ConstraintLayout clRankItem;
    public final ImageView ivCompanyLogo;
    public final ImageView ivSerialNum;
    public final TextView tvCompanyName;
    public final TextView tvCompanyShortName;
    public final TextView tvNumber;

    private ItemRankCompanyBinding(ConstraintLayout rootView, ConstraintLayout clRankItem, ImageView ivCompanyLogo,
                                   ImageView ivSerialNum, TextView tvCompanyName, TextView tvCompanyShortName, TextView tvNumber) {
        this.rootView = rootView;
        this.clRankItem = clRankItem;
        this.ivCompanyLogo = ivCompanyLogo;
        this.ivSerialNum = ivSerialNum;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyShortName = tvCompanyShortName;
        this.tvNumber = tvNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, delegating to the three-argument version.
     */
    public static ItemRankCompanyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is fixed to false so the tree comes back unattached; the explicit addView then
     * attaches it only on request, and needs a non-null viewGroup.
     */
    public static ItemRankCompanyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_rank_company, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemRankCompanyBinding bind(View view) {
        int id;
        // This cast runs before any id lookup, so a root of another type throws ClassCastException
        // rather than the missing-view error.
        ConstraintLayout clRankItem = (ConstraintLayout) view;
        id = R.id.iv_company_logo;
        ImageView ivCompanyLogo = ViewBindings.findChildViewById(view, id);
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
                        id = R.id.tv_number;
                        TextView tvNumber = ViewBindings.findChildViewById(view, id);
                        if (tvNumber != null) {
                            return new ItemRankCompanyBinding((ConstraintLayout) view, clRankItem, ivCompanyLogo,
                                    ivSerialNum, tvCompanyName, tvCompanyShortName, tvNumber);
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; id then holds that lookup's id, so if only tv_number
        // is missing the message names tv_number after the four earlier views were found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
