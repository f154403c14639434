package com.melrotor.renlebex.app.module.contract;

import com.melrotor.renlebex.app.module.iview.IRefreshView;

/** The question list, whose items are of several kinds. */
public interface QaListView extends IRefreshView<Object> {
}
