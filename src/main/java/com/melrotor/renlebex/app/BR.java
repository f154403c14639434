package com.melrotor.renlebex.app;

/**
 * Ids of the data-binding variables and bindable properties that the bindings notify (the data
 * binding compiler makes this class; the ids are those the bindings use as literals).
 */
public class BR {
    public static final int _all = 0;
    public static final int viewBean = 46;
}
