package com.melrotor.renlebex.app.module.contract;

import java.util.List;

import com.melrotor.renlebex.app.module.iview.IRefreshView;

/** The guru page's request list with its header data. */
public interface RequestListView<T> extends IRefreshView<T> {
}
