package com.melrotor.renlebex.app.module.contract;

import com.melrotor.renlebex.app.network.result.HelpDetailResult;
import com.melrotor.renlebex.app.module.iview.IRefreshView;

/** An appeal's detail with its paged helpers and the claim result. */
public interface IListView<T> extends IRefreshView<T> {
    void showDetail(HelpDetailResult helpDetailResult);
    void onClaimSuccess();
    void onClaimFailed();
}
