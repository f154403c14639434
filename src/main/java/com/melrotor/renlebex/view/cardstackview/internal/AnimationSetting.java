/*
 * Describes an animation by its duration, its interpolator and the Direction it moves toward.
 */
package com.melrotor.renlebex.view.cardstackview.internal;

import android.view.animation.Interpolator;

import com.melrotor.renlebex.view.cardstackview.Direction;

public interface AnimationSetting {
    int getDuration();

    Interpolator getInterpolator();

    Direction getDirection();
}
