package com.melrotor.renlebex.app.module.view;

import com.melrotor.renlebex.app.module.iview.IRefreshView;

/** A paged list of data items. */
public interface ListDataView<T> extends IRefreshView<T> {
}
