/*
 * Binds the rank card layout. inflate turns the layout resource into a view tree, bind looks up a
 * list and two text views beneath its root, and the resulting object exposes those views through
 * public fields and getRoot. The root must be a KZConstraintLayout, and it serves both as the root
 * and as llRankRoot.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.melrotor.renlebex.view.refresh.QRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdCardRankV2Binding implements ViewBinding {
    private final KZConstraintLayout rootView;
    /**
     * Same instance as rootView, because bind passes the root view for both.
     */
    public final KZConstraintLayout llRankRoot;
    public final QRecyclerView rvRankList;
    public final TextView tvMoreRankCompany;
    public final TextView tvRankTitle;

    private ItemHomeRcmdCardRankV2Binding(KZConstraintLayout rootView, KZConstraintLayout llRankRoot, QRecyclerView rvRankList, TextView tvMoreRankCompany, TextView tvRankTitle) {
        this.rootView = rootView;
        this.llRankRoot = llRankRoot;
        this.rvRankList = rvRankList;
        this.tvMoreRankCompany = tvMoreRankCompany;
        this.tvRankTitle = tvRankTitle;
    }

    public static ItemHomeRcmdCardRankV2Binding bind(View view) {
        KZConstraintLayout llRankRoot = (KZConstraintLayout) view;
        // missingId is advanced before each lookup, so a failed lookup reports the first view not
        // found. For example, if rv_rank_list is found but tv_more_rank_company is not, the
        // message ends with the entry name of tv_more_rank_company.
        int missingId = R.id.rv_rank_list;
        QRecyclerView rvRankList = ViewBindings.findChildViewById(view, R.id.rv_rank_list);
        if (rvRankList != null) {
            missingId = R.id.tv_more_rank_company;
            TextView tvMoreRankCompany = ViewBindings.findChildViewById(view, R.id.tv_more_rank_company);
            if (tvMoreRankCompany != null) {
                missingId = R.id.tv_rank_title;
                TextView tvRankTitle = ViewBindings.findChildViewById(view, R.id.tv_rank_title);
                if (tvRankTitle != null) {
                    return new ItemHomeRcmdCardRankV2Binding(llRankRoot, llRankRoot, rvRankList, tvMoreRankCompany, tvRankTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ItemHomeRcmdCardRankV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeRcmdCardRankV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the parent only supplies layout parameters. The
        // addView below does the attaching and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_home_rcmd_card_rank_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public KZConstraintLayout getRoot() {
        return this.rootView;
    }
}
