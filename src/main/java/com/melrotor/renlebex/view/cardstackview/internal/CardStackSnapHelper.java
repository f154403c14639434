/*
 * Snap helper that decides, when a drag or fling on a CardStackLayoutManager ends, whether the top
 * card flies off or springs back. findTargetSnapPosition records the fling speed, and findSnapView
 * offers the top card only while it is displaced. calculateDistanceToFinalSnap combines that speed
 * with how far the card moved to start either a ManualSwipe or a ManualCancel
 * CardStackSmoothScroller.
 */
package com.melrotor.renlebex.view.cardstackview.internal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.melrotor.renlebex.view.cardstackview.CardStackLayoutManager;
import com.melrotor.renlebex.view.cardstackview.AnimationSpeed;
import com.melrotor.renlebex.view.cardstackview.SwipeAnimationSetting;

public class CardStackSnapHelper extends SnapHelper {

    /**
     * Absolute fling speeds from the last findTargetSnapPosition call, read by
     * calculateDistanceToFinalSnap.
     */
    private int velocityX = 0;
    private int velocityY = 0;

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        this.velocityX = Math.abs(velocityX);
        this.velocityY = Math.abs(velocityY);
        if (layoutManager instanceof CardStackLayoutManager) {
            // The current top card is the target, and the choice between swipe and cancel is made
            // later in calculateDistanceToFinalSnap.
            return ((CardStackLayoutManager) layoutManager).getTopPosition();
        }
        return -1;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof CardStackLayoutManager) {
            View target = layoutManager.findViewByPosition(((CardStackLayoutManager) layoutManager).getTopPosition());
            if(target != null){
                int targetScrollX = (int) target.getTranslationX();
                int targetScrollY = (int) target.getTranslationY();
                // A card at rest with zero translation yields null, so no snap runs. Translations
                // are truncated to whole pixels first.
                return (targetScrollX != 0 || targetScrollY != 0) ? target : null;
            }
        }
        return null;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (layoutManager instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) layoutManager;
            if(manager.findViewByPosition(manager.getTopPosition()) != null){
                int targetScrollX = (int) targetView.getTranslationX();
                int targetScrollY = (int) targetView.getTranslationY();
                if (targetScrollX != 0 || targetScrollY != 0) {
                    CardStackSetting setting = manager.getCardStackSetting();
                    // Fraction of the card's size it was dragged: 540 px on a 1080 px wide card
                    // gives ratioX 0.5, which swipes only if swipeThreshold is below 0.5.
                    float ratioX = (float) Math.abs(targetScrollX) / targetView.getWidth();
                    float ratioY = (float) Math.abs(targetScrollY) / targetView.getHeight();
                    // The larger of the two speeds picks the AnimationSpeed.
                    int absFlingVelocity = velocityY < velocityX ? velocityX : velocityY;
                    AnimationSpeed duration = AnimationSpeed.fromVelocity(absFlingVelocity);
                    // A swipe needs swiping enabled and either a Fast fling or a drag past
                    // swipeThreshold on either axis. Otherwise the card is animated back into
                    // place.
                    if (manager.getCardStackSetting().enableSwipe &&
                            (duration == AnimationSpeed.Fast || setting.swipeThreshold < ratioX ||
                                    setting.swipeThreshold < ratioY)) {
                        CardStackState state = manager.getCardStackState();
                        // The drag direction must be among the allowed directions, or else the
                        // card returns to place.
                        if (setting.directions.contains(state.getDirection())) {
                            state.targetPosition = state.topPosition + 1;
                            manager.setSwipeAnimationSetting(new SwipeAnimationSetting.Builder()
                                    .setDirection(setting.swipeAnimationSetting.getDirection())
                                    .setDuration(duration.duration)
                                    .setInterpolator(setting.swipeAnimationSetting.getInterpolator())
                                    .build());
                            // Cleared so that a later release without a fling does not reuse this
                            // speed.
                            velocityX = 0;
                            velocityY = 0;
                            CardStackSmoothScroller scroller = new CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.ManualSwipe, manager);
                            scroller.setTargetPosition(manager.getTopPosition());
                            manager.startSmoothScroll(scroller);
                        } else {
                            CardStackSmoothScroller scroller = new CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.ManualCancel, manager);
                            scroller.setTargetPosition(manager.getTopPosition());
                            manager.startSmoothScroll(scroller);
                        }
                    } else {
                        CardStackSmoothScroller scroller = new CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.ManualCancel, manager);
                        scroller.setTargetPosition(manager.getTopPosition());
                        manager.startSmoothScroll(scroller);
                    }
                }
            }

        }
        // Both distances are zero because the smooth scrollers started above move the card.
        return new int[2];
    }
}
