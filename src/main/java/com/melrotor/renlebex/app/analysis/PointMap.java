/*
 * Holds a single integer constant, 126, named as a statistics type.
 */
package com.melrotor.renlebex.app.analysis;

/**
 * 埋点key与页面关系
 */

public class PointMap {
    public static final int StatisticsTypeBirdMainPaySure = 126;
}
