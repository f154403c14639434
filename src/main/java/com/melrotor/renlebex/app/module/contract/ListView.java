package com.melrotor.renlebex.app.module.contract;

import com.melrotor.renlebex.app.module.base.StatePageView;

/** A refreshable list page whose presenter ends the loading and tells whether more pages follow. */
public interface ListView extends StatePageView {
    void finishLoading(boolean success);
    void setHasMore(boolean hasMore);
}
