package com.melrotor.renlebex.view.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.view.cardstackview.internal.CardStackSmoothScroller;
import com.melrotor.renlebex.view.cardstackview.internal.CardStackSnapHelper;

/**
 * A RecyclerView that shows its items as a stack of cards (with a CardStackLayoutManager): a drag
 * of the top card either swipes it off or lets it snap back.
 */
public class CardStackView extends RecyclerView {

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new CardStackSnapHelper().attachToRecyclerView(this);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /** The top card leaves the stack by the manager's swipe animation setting, as if swiped away. */
    public void swipe() {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
            if (manager.getTopPosition() < manager.getItemCount()
                    && manager.getCardStackSetting().stackMode.canSwipeAutomatically()) {
                CardStackSmoothScroller scroller = new CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.AutomaticSwipe, manager);
                scroller.setTargetPosition(manager.getTopPosition());
                manager.startSmoothScroll(scroller);
            }
        }
    }
}
