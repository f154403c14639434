/*
 * Bag of five public string slots, s1 to s5, plus dialog type constants 0, 1 and 2.
 */
package com.melrotor.renlebex.app.network.result;

public class ExtData {
    public static final int DIALOG_TYPE_COMMON = 0;
    public static final int DIALOG_TYPE_WARN = 1;
    public static final int DIALOG_TYPE_TIPS = 2;

    public String s1;
    public String s2;
    public String s3;
    public String s4;
    public String s5;
}
