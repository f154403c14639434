/*
 * Captures a label, an enabled flag, a card, a position and a root bean when built, and on each
 * click hands them with the clicked view to RecommendLabelClickHandler.onLabelClick.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder;

import android.view.View;

import home.recommend.HomeRecommendRootBean;
import home.recommend.UniversalCardBean;
import home.recommend.UniversalLabelBean;

public final class RecommendItemClickListener implements View.OnClickListener {
    public final UniversalCardBean callback;
    public final boolean enabled;
    public final HomeRecommendRootBean listener;
    public final UniversalLabelBean item;
    public final int position;

    public RecommendItemClickListener(UniversalLabelBean universalLabelBean, boolean enabled, UniversalCardBean universalCardBean, int position, HomeRecommendRootBean homeRecommendRootBean) {
        this.item = universalLabelBean;
        this.enabled = enabled;
        this.callback = universalCardBean;
        this.position = position;
        this.listener = homeRecommendRootBean;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go in constructor-parameter order, not field order, so item comes first and
        // the card held in callback third; the values are the ones fixed when the listener was
        // built.
        RecommendLabelClickHandler.onLabelClick(this.item, this.enabled, this.callback, this.position, this.listener, view);
    }
}
