package com.melrotor.renlebex.app.module.contract;

import com.melrotor.renlebex.app.module.iview.IBaseView;

/** An appeal's detail, then the result of acting on it. */
public interface HelpDetailView<T> extends IBaseView<T> {
    void onSuccess();
    void onFailure();
}
