package com.melrotor.renlebex.app.module.view;

import com.melrotor.renlebex.app.module.iview.IRefreshView;

/** A paged comment or reply list screen. */
public interface CommentListView<T> extends IRefreshView<T> {
}
