package com.melrotor.renlebex.view.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.view.cardstackview.internal.CardStackSetting;
import com.melrotor.renlebex.view.cardstackview.internal.CardStackSmoothScroller;
import com.melrotor.renlebex.view.cardstackview.internal.CardStackState;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the adapter's items out as a stack: the top card over the next few, each lower one smaller
 * and shifted. The user drags the top card; a swipe that completes takes it off the stack and the
 * next card comes up (see CardStackSnapHelper).
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private final CardStackListener listener;
    private final CardStackSetting setting = new CardStackSetting();
    private final CardStackState state = new CardStackState();
    private CardItemClickListener itemClickListener;
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener == null ? CardStackListener.DEFAULT_LISTENER : listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State s) {
        if (state.topPosition > getItemCount()) {
            state.topPosition = getItemCount();
        }
        update(recycler);
    }

    @Override
    public boolean canScrollHorizontally() {
        return setting.enableSwipe && setting.canScrollHorizontal;
    }

    @Override
    public boolean canScrollVertically() {
        return setting.enableSwipe && setting.canScrollVertical;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State s) {
        return moveTopCard(dx, 0, recycler) ? dx : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State s) {
        return moveTopCard(0, dy, recycler) ? dy : 0;
    }

    /** The top card follows the finger while the user drags it, and the scroller while it animates. */
    private boolean moveTopCard(int dx, int dy, RecyclerView.Recycler recycler) {
        if (state.topPosition >= getItemCount()) {
            return false;
        }
        boolean animating = state.status == CardStackState.Status.SwipeAnimating
                || state.status == CardStackState.Status.CancelAnimating;
        boolean dragging = scrollState == RecyclerView.SCROLL_STATE_DRAGGING && setting.stackMode.canSwipeManually();
        if (!animating && !dragging) {
            return false;
        }
        state.dx -= dx;
        state.dy -= dy;
        update(recycler);
        return true;
    }

    @Override
    public void onScrollStateChanged(int newState) {
        scrollState = newState;
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && setting.stackMode.canSwipeManually()) {
            state.status = CardStackState.Status.Dragging;
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE && state.status == CardStackState.Status.CancelAnimating) {
            state.status = CardStackState.Status.Idle;
            state.dx = 0;
            state.dy = 0;
            requestLayout();
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount() || position == state.topPosition) {
            return;
        }
        state.topPosition = position;
        state.dx = 0;
        state.dy = 0;
        state.status = CardStackState.Status.Idle;
        requestLayout();
        listener.onCardPositionChanged(position);
    }

    /** Called by the smooth scroller; the swipe itself ends in update() when the card is off. */
    public void onScrollFinished(CardStackSmoothScroller.ScrollType type) {
    }

    private void update(RecyclerView.Recycler recycler) {
        state.width = getWidth();
        state.height = getHeight();
        int swiped = -1;
        SwipeDirection direction = null;
        View swipedView = null;
        if (state.isSwipeCompleted()) {
            swiped = state.topPosition;
            direction = state.getDirection();
            swipedView = findViewByPosition(swiped);
            state.topPosition++;
            state.dx = 0;
            state.dy = 0;
            state.status = CardStackState.Status.Idle;
        }
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        int end = Math.min(getItemCount(), state.topPosition + setting.visibleCount);
        float ratio = state.getRatio();
        float step = setting.translationInterval * context.getResources().getDisplayMetrics().density * stackSign();
        for (int i = state.topPosition; i < end; i++) {
            View child = recycler.getViewForPosition(i);
            // lower cards go under the ones already added, so the top card is drawn last
            addView(child, 0);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, left, top, right, bottom);
            int depth = i - state.topPosition;
            if (depth == 0) {
                child.setTranslationX(state.dx);
                child.setTranslationY(state.dy);
                child.setRotation(state.width == 0 ? 0f : setting.maxDegree * state.dx / state.width);
                child.setScaleX(1f);
                child.setScaleY(1f);
                final int position = i;
                child.setOnClickListener(itemClickListener == null ? null : v -> itemClickListener.onItemClick(v, position));
            } else {
                // a lower card moves up to the place of the one above as the top card is dragged
                float progress = setting.overlayInterpolator.getInterpolation(ratio);
                float scale = (float) (Math.pow(setting.scaleInterval, depth)
                        + (Math.pow(setting.scaleInterval, depth - 1) - Math.pow(setting.scaleInterval, depth)) * progress);
                child.setTranslationX(0f);
                child.setTranslationY(step * (depth - progress));
                child.setRotation(0f);
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setOnClickListener(null);
            }
        }
        List<RecyclerView.ViewHolder> left_over = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : left_over) {
            removeAndRecycleView(holder.itemView, recycler);
        }
        if (state.status == CardStackState.Status.Dragging && (state.dx != 0 || state.dy != 0)) {
            listener.onCardDragging(state.getDirection(), ratio);
        }
        if (swiped >= 0) {
            listener.onCardSwiped(direction);
            if (swipedView != null) {
                listener.onCardDisappeared(swipedView, swiped);
            }
            // the swiped card has left (is cancelled from) the stack
            listener.onCardCanceled(swiped);
            View next = findViewByPosition(state.topPosition);
            if (next != null) {
                listener.onCardAppeared(next, state.topPosition);
            }
        }
    }

    private int stackSign() {
        switch (setting.swipeDirectionFlag) {
            case None:
                return 0;
            case Top:
            case TopAndLeft:
            case TopAndRight:
                return -1;
            default:
                return 1;
        }
    }

    @Override
    public void startSmoothScroll(RecyclerView.SmoothScroller smoothScroller) {
        super.startSmoothScroll(smoothScroller);
    }

    public int getTopPosition() {
        return state.topPosition;
    }

    @NonNull
    public CardStackSetting getCardStackSetting() {
        return setting;
    }

    @NonNull
    public CardStackState getCardStackState() {
        return state;
    }

    public CardStackListener getCardStackListener() {
        return listener;
    }

    public void setOnItemClickListener(CardItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Whether the top card may leave the stack at all (by a drag or by a call). */
    public void setCanSwipe(boolean canSwipe) {
        setting.enableSwipe = canSwipe;
    }

    public void setSwipeDirectionFlag(SwipeDirectionFlag flag) {
        setting.swipeDirectionFlag = flag;
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        }
        setting.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        setting.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        setting.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        setting.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        setting.maxDegree = maxDegree;
    }

    public void setSwipeDirection(List<SwipeDirection> directions) {
        setting.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        setting.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        setting.canScrollVertical = canScrollVertical;
    }

    public void setStackMode(StackMode stackMode) {
        setting.stackMode = stackMode;
    }

    public void setOverlayInterpolator(Interpolator interpolator) {
        setting.overlayInterpolator = interpolator;
    }

    public void setRewindEnabled(boolean rewindEnabled) {
        setting.rewindEnabled = rewindEnabled;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        setting.swipeAnimationSetting = swipeAnimationSetting;
    }
}
