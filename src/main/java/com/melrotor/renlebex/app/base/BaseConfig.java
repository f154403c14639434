/*
 * Holds one mutable static int, flag, initialised to 1.
 */
package com.melrotor.renlebex.app.base;

public class BaseConfig {
    public static int flag = 1;
}
