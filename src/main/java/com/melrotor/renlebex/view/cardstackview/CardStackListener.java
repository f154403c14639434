/*
 * Callbacks for card stack swipe events: dragging with a direction and ratio, completed swipes,
 * rewinds, cancellations, the top card appearing or disappearing, and position changes.
 * DEFAULT_LISTENER implements every method as a no-op so it can stand in when no listener is
 * supplied.
 */
package com.melrotor.renlebex.view.cardstackview;

import android.view.View;

/**
 * 接口就是CardStack滑动相关的一些监听
 */
public interface CardStackListener {

    /**
     * 在拖动过程中调用
     */
    void onCardDragging(SwipeDirection direction, float ratio);

    void onCardSwiped(SwipeDirection direction);

    void onCardRewound();

    void onCardCanceled(int index);

    /**
     * 顶部可见卡片改变时调用
     */
    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);

    void onCardPositionChanged(int index);

    /**
     * 空实现上述接口的默认监听器
     */
    CardStackListener DEFAULT_LISTENER = new CardStackListener() {
        @Override
        public void onCardDragging(SwipeDirection direction, float ratio) {}

        @Override
        public void onCardSwiped(SwipeDirection direction) {}

        @Override
        public void onCardRewound() {}

        @Override
        public void onCardCanceled(int index) {}

        @Override
        public void onCardAppeared(View view, int position) {}

        @Override
        public void onCardDisappeared(View view, int position) {}

        @Override
        public void onCardPositionChanged(int index) {

        }
    };
}
