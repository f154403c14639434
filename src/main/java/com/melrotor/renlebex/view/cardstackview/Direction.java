/*
 * Four card swipe directions, plus fixed-size preset lists for horizontal-only, vertical-only and
 * all-direction (FREEDOM) sets.
 */
package com.melrotor.renlebex.view.cardstackview;

import java.util.Arrays;
import java.util.List;

public enum Direction {
    Left, Right, Top, Bottom;
    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
    public static final List<Direction> VERTICAL = Arrays.asList(Top, Bottom);
    public static final List<Direction> FREEDOM = Arrays.asList(values());
}
