package com.melrotor.renlebex.app.module.view;

import com.melrotor.renlebex.app.module.iview.IRefreshView;

/** A paged list of appeals (or notices) to choose from. */
public interface AppealSelectView<T> extends IRefreshView<T> {
}
