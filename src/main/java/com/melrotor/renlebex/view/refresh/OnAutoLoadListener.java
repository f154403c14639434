package com.melrotor.renlebex.view.refresh;

/**
 * The name the screens implement for load-more callbacks; it is the AutoLoadListener that refresh
 * views accept.
 */
public interface OnAutoLoadListener extends AutoLoadListener {
}
