package com.melrotor.renlebex.app.module.adapter;

/**
 * A recycler adapter over a data list, with the optional header and load-more footer of
 * BaseHeaderFooterAdapter.
 */
public abstract class BaseRecyclerAdapter<T> extends BaseHeaderFooterAdapter<T> {
}
