package com.melrotor.renlebex.view.cardstackview.internal;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.melrotor.renlebex.view.cardstackview.StackMode;
import com.melrotor.renlebex.view.cardstackview.SwipeAnimationSetting;
import com.melrotor.renlebex.view.cardstackview.SwipeDirection;
import com.melrotor.renlebex.view.cardstackview.SwipeDirectionFlag;

import java.util.List;

/**
 * What a card stack's layout manager is set to: how many cards show, how the lower ones shrink and
 * shift, and which swipes complete.
 */
public class CardStackSetting {
    public SwipeDirectionFlag swipeDirectionFlag = SwipeDirectionFlag.None;
    public int visibleCount = 3;
    /** dp each lower card is shifted down */
    public float translationInterval = 8.0f;
    /** each lower card's scale relative to the one above */
    public float scaleInterval = 0.95f;
    /** share of the card's width or height a drag must pass to complete the swipe */
    public float swipeThreshold = 0.3f;
    public float maxDegree = 20.0f;
    public List<SwipeDirection> directions = SwipeDirection.HORIZONTAL;
    public boolean canScrollHorizontal = true;
    public boolean canScrollVertical = true;
    public boolean enableSwipe = true;
    public StackMode stackMode = StackMode.AutomaticAndManual;
    public Interpolator overlayInterpolator = new LinearInterpolator();
    public boolean rewindEnabled = false;
    public SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
}
