package com.melrotor.renlebex.app;

/**
 * Ids of the data-binding variables and bindable properties that the bindings notify (the data
 * binding compiler makes this class; the ids are those the bindings use as literals).
 */
public class BR {
    public static final int _all = 0;
    public static final int viewBean = 46;
    public static final int skillDesc = 4;
    public static final int userName = 7;
    public static final int price = 10;
    public static final int positionDesc = 13;
    public static final int latestJoin = 14;
    public static final int avatorUrl = 15;
}
