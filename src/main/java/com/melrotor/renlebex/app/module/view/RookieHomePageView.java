package com.melrotor.renlebex.app.module.view;

import android.widget.BaseAdapter;

import com.melrotor.renlebex.app.module.base.StatePageView;

/** A user's home page with the work and education axis. */
public interface RookieHomePageView extends StatePageView {
    void hideLoading();
    void setAvatarState(boolean isSelf, boolean isShowDetail);
    void setAxisAdapter(BaseAdapter adapter);
    void updateAxis(int left, int top, int oldLeft, int oldTop);
}
