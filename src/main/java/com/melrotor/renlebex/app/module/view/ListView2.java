package com.melrotor.renlebex.app.module.view;

import com.melrotor.renlebex.app.module.iview.IRefreshView;

/** A paged list screen: the presenter hands it each page and tells it whether more can load. */
public interface ListView2<T> extends IRefreshView<T> {
}
