/*
 * The four card swipe directions, plus fixed-size lists grouping the horizontal pair, the vertical
 * pair, and all four values.
 */
package com.melrotor.renlebex.view.cardstackview;

import java.util.Arrays;
import java.util.List;

/**
 * 枚举，卡片的滑动方向
 */
public enum SwipeDirection {

    Left,

    Right,

    Top,

    Bottom;

    // 不同方向上的列表
    /** 和水平相关的所有方向 */
    public static final List<SwipeDirection> HORIZONTAL = Arrays.asList(Left, Right);
    /** 和垂直相关的方向集合 */
    public static final List<SwipeDirection> VERTICAL = Arrays.asList(Top, Bottom);
    /** 所有方向的集合 */
    public static final List<SwipeDirection> FREEDOM = Arrays.asList(SwipeDirection.values());
}
