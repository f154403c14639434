package animation;

import android.view.animation.Interpolator;

import com.melrotor.renlebex.view.cardstackview.SwipeDirection;

/**
 * Direction, duration and interpolator of one card swipe animation.
 */
public interface AnimationSettings {
    SwipeDirection getDirection();

    int getDuration();

    Interpolator getInterpolator();
}
