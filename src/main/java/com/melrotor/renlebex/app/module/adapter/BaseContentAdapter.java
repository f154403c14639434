package com.melrotor.renlebex.app.module.adapter;

/**
 * A list adapter whose rows come from its data, with the optional header and load-more footer of
 * BaseHeaderFooterAdapter.
 */
public abstract class BaseContentAdapter<T> extends BaseHeaderFooterAdapter<T> {
}
