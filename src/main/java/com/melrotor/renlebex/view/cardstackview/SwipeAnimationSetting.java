/*
 * Immutable swipe animation settings holding direction, duration and interpolator, read through
 * the AnimationSettings getters. The private constructor leaves the nested Builder as the only way
 * to create one; each build() takes the builder's current values, so one builder can produce
 * several settings.
 */
package com.melrotor.renlebex.view.cardstackview;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import animation.AnimationSettings;

/*
 * 自定义的SwipeAnimation，定义动画方向、时间、插值器
 */
public class SwipeAnimationSetting implements AnimationSettings {

    private  final SwipeDirection direction;

    private  final int duration;

    private  final Interpolator interpolator;

    @Override
    public SwipeDirection getDirection() {
        return direction;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public Interpolator getInterpolator() {
        return interpolator;
    }

    private SwipeAnimationSetting(SwipeDirection direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    public static class Builder {

        /**
         * Defaults apply when a setter is not called: Bottom direction, the Normal duration of
         * 200, and a decelerating interpolator.
         */
        private  SwipeDirection direction = SwipeDirection.Bottom;

        private  int duration = AnimationSpeed.Normal.duration;

        private  Interpolator interpolator = new DecelerateInterpolator();

        public SwipeAnimationSetting build() {
            return new SwipeAnimationSetting(
                    direction,
                    duration,
                    interpolator
            );
        }

        /**
         * Each setter returns the builder so calls can be chained before build().
         */
        public Builder setDirection(SwipeDirection direction) {
            this.direction = direction;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }
    }

    
}
