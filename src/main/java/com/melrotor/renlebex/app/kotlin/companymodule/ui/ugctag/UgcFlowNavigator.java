package com.melrotor.renlebex.app.kotlin.companymodule.ui.ugctag;

import androidx.fragment.app.FragmentManager;

import com.melrotor.renlebex.app.network.result.RecommendCompanyResult;

import java.util.ArrayList;

/**
 * Next step after a tag post: the companies to look around at, shown in
 * RetainRecommendCompanyDialog when the flow was given any.
 */
public class UgcFlowNavigator {
    public static ArrayList<RecommendCompanyResult.RecommendCompanyBean> recommendCompanies = new ArrayList<>();

    public static void show(FragmentManager fm, long reviewId) {
        navigateNext(fm);
    }

    public static void navigateNext(FragmentManager fm) {
        if (fm == null || recommendCompanies == null || recommendCompanies.isEmpty()) {
            return;
        }
        RetainRecommendCompanyDialog.newInstance(recommendCompanies, UgcTagManager.companyId)
                .setShowBottom(true)
                .show(fm);
    }
}
