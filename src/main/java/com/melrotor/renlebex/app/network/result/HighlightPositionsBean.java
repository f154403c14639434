package com.melrotor.renlebex.app.network.result;

/**
 * HighlightPosition under the name some beans use.
 */
public class HighlightPositionsBean extends HighlightPosition {
}
