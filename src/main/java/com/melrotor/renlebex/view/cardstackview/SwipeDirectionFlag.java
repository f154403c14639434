/*
 * Nine swipe angles: none, four sides, and four diagonal combinations.
 */
package com.melrotor.renlebex.view.cardstackview;

/*
 * 九种类型的集合，就是卡片滑动的角度
 */
public enum  SwipeDirectionFlag {

    None,

    Top,

    TopAndLeft,

    TopAndRight,

    Bottom,

    BottomAndLeft,

    BottomAndRight,

    Left,

    Right
}
