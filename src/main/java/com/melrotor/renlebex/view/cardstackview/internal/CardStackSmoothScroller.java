package com.melrotor.renlebex.view.cardstackview.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.view.cardstackview.CardStackLayoutManager;
import com.melrotor.renlebex.view.cardstackview.SwipeAnimationSetting;
import com.melrotor.renlebex.view.cardstackview.SwipeDirection;

/**
 * Moves the top card: out of the stack (a swipe, by the user or by a call) or back to rest (a
 * cancelled drag).
 */
public class CardStackSmoothScroller extends RecyclerView.SmoothScroller {
    public enum ScrollType {
        AutomaticSwipe, ManualSwipe, ManualCancel
    }

    private final ScrollType type;
    private final CardStackLayoutManager manager;

    public CardStackSmoothScroller(ScrollType type, CardStackLayoutManager manager) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    protected void onSeekTargetStep(int dx, int dy, @NonNull RecyclerView.State state, @NonNull Action action) {
    }

    @Override
    protected void onTargetFound(@NonNull View targetView, @NonNull RecyclerView.State state, @NonNull Action action) {
        CardStackState cardState = manager.getCardStackState();
        SwipeAnimationSetting setting = manager.getCardStackSetting().swipeAnimationSetting;
        if (type == ScrollType.ManualCancel) {
            // back to rest: the offsets are undone
            cardState.status = CardStackState.Status.CancelAnimating;
            action.update(cardState.dx, cardState.dy, setting.getDuration(), setting.getInterpolator());
            return;
        }
        cardState.status = CardStackState.Status.SwipeAnimating;
        SwipeDirection direction = type == ScrollType.ManualSwipe ? cardState.getDirection() : setting.getDirection();
        int width = Math.max(1, cardState.width);
        int height = Math.max(1, cardState.height);
        // the card is carried past the edge on the side it leaves; scrolling by -x moves it by +x
        int x = 0;
        int y = 0;
        switch (direction) {
            case Left:
                x = -2 * width - cardState.dx;
                break;
            case Right:
                x = 2 * width - cardState.dx;
                break;
            case Top:
                y = -2 * height - cardState.dy;
                break;
            default:
                y = 2 * height - cardState.dy;
                break;
        }
        action.update(-x, -y, setting.getDuration(), setting.getInterpolator());
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onStop() {
        manager.onScrollFinished(type);
    }
}
