/*
 * The nine placements a card stack can be drawn from.
 */
package com.melrotor.renlebex.view.cardstackview;

public enum StackFrom {
    None, Top, TopAndLeft, TopAndRight, Bottom, BottomAndLeft, BottomAndRight, Left, Right
}
