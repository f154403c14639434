package com.melrotor.renlebex.utils.collection;

/** Emptiness checks under the name the screens use: CollectionUtils. */
public class LList extends CollectionUtils {
}
