/*
 * Binds the activity_salary_detail layout: a LinearLayout root holding a content container, two
 * CListView lists, a KZRefreshLayout and a TextView. bind checks the five ids in a fixed order and
 * stops at the first one absent, so only a complete tree yields an instance. Both inflate
 * overloads feed their freshly inflated root into bind. The view fields are public and final,
 * while the root is reached only through getRoot.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;
import com.melrotor.renlebex.view.scroll.CListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySalaryDetailBinding implements ViewBinding {
    public final LinearLayout llContent;

    /**
     * Both list fields share the CListView type, so nothing but the id keeps them apart; the
     * constructor argument order must match bind's lookups.
     */
    public final CListView lvBaseSalaryInfo;

    public final CListView lvSimilarPosition;

    private final LinearLayout rootView;

    public final KZRefreshLayout refreshLayout;

    public final TextView tvSalaryRecomandCompany;

    private ActivitySalaryDetailBinding(LinearLayout rootView, LinearLayout llContent,
            CListView lvBaseSalaryInfo, CListView lvSimilarPosition, KZRefreshLayout refreshLayout,
            TextView tvSalaryRecomandCompany) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.lvBaseSalaryInfo = lvBaseSalaryInfo;
        this.lvSimilarPosition = lvSimilarPosition;
        this.refreshLayout = refreshLayout;
        this.tvSalaryRecomandCompany = tvSalaryRecomandCompany;
    }

    
    public static ActivitySalaryDetailBinding bind(View rootView) {
        int id;
        // Each lookup overwrites id before searching, so a break leaves the first missing id in
        // place. For example, if lv_similar_position and refresh_layout are both absent, the two
        // earlier lookups succeed and the message names lv_similar_position.
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent != null) {
                id = R.id.lv_base_salary_info;
                CListView lvBaseSalaryInfo = ViewBindings.findChildViewById(rootView, id);
                if (lvBaseSalaryInfo != null) {
                    id = R.id.lv_similar_position;
                    CListView lvSimilarPosition = ViewBindings.findChildViewById(rootView, id);
                    if (lvSimilarPosition != null) {
                        id = R.id.refresh_layout;
                        KZRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                        if (refreshLayout != null) {
                            id = R.id.tv_salary_recomand_company;
                            TextView tvSalaryRecomandCompany = ViewBindings.findChildViewById(rootView, id);
                            if (tvSalaryRecomandCompany != null) {
                                // The cast requires the layout's root element to be a
                                // LinearLayout; any other root throws ClassCastException instead
                                // of the NullPointerException below.
                                return new ActivitySalaryDetailBinding((LinearLayout) rootView, llContent, lvBaseSalaryInfo, lvSimilarPosition, refreshLayout, tvSalaryRecomandCompany);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The message is built only on failure, because getResourceName needs the resources only
        // for this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    
    public static ActivitySalaryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static ActivitySalaryDetailBinding inflate(LayoutInflater inflater,

            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; adding the view by hand afterwards means a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_salary_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
