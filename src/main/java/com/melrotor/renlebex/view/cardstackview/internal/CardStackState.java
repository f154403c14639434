package com.melrotor.renlebex.view.cardstackview.internal;

import com.melrotor.renlebex.view.cardstackview.SwipeDirection;

/**
 * Where the stack is: its top card, the card it moves to, and how far the top card is dragged.
 */
public class CardStackState {
    public enum Status {
        Idle, Dragging, SwipeAnimating, CancelAnimating
    }

    public Status status = Status.Idle;
    public int width = 0;
    public int height = 0;
    public int dx = 0;
    public int dy = 0;
    public int topPosition = 0;
    public int targetPosition = 0;

    /** The side the top card is dragged to; the larger offset decides. */
    public SwipeDirection getDirection() {
        if (Math.abs(dy) < Math.abs(dx)) {
            return dx < 0 ? SwipeDirection.Left : SwipeDirection.Right;
        }
        return dy < 0 ? SwipeDirection.Top : SwipeDirection.Bottom;
    }

    /** How far the top card is dragged, from 0 (at rest) to 1 (half its size or more). */
    public float getRatio() {
        float ratioX = width == 0 ? 0f : Math.abs(dx) / (width / 2f);
        float ratioY = height == 0 ? 0f : Math.abs(dy) / (height / 2f);
        return Math.min(1f, Math.max(ratioX, ratioY));
    }

    /** The top card has left the visible area. */
    public boolean isSwipeCompleted() {
        return status == Status.SwipeAnimating && (Math.abs(dx) >= width || Math.abs(dy) >= height) && (width > 0 || height > 0);
    }
}
