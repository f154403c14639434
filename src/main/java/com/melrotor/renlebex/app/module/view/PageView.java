package com.melrotor.renlebex.app.module.view;

import com.melrotor.renlebex.app.module.base.StatePageView;

/** A refreshable page whose presenter ends the refresh and switches loading more on or off. */
public interface PageView extends StatePageView {
    void finishRefresh(boolean success);
    void setLoadMoreEnabled(boolean enable);
}
