/*
 * Deprecated paged-list view: show a page, end refresh or load, toggle load-more.
 */
package com.melrotor.renlebex.app.module.iview;

import java.util.List;

@Deprecated
public interface IRefreshView<T> {

    void showList(List<T> list, boolean refresh);

    void stopRefreshOrLoadMore(boolean success);

    void canLoadMore(boolean canLoad);
}
