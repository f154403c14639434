/*
 * Three card animation durations; fromVelocity maps velocity below 1000 to Slow, below 5000 to
 * Normal, otherwise Fast, so 3000 gives 200.
 */
package com.melrotor.renlebex.view.cardstackview;

/*
 * 枚举，卡片动画滑动的速度
 */
public enum  AnimationSpeed {

    Fast(100),

    Normal(200),

    Slow(500);

    public final int duration;

    public static AnimationSpeed fromVelocity(int velocity) {
        if (velocity < 1000) {
            return AnimationSpeed.Slow;
        } else if (velocity < 5000) {
            return AnimationSpeed.Normal;
        } else {
            return AnimationSpeed.Fast;
        }
    }

    private AnimationSpeed(int duration) {
        this.duration = duration;
    }
}
