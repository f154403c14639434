/*
 * Snaps a horizontal RecyclerView so that an item's decorated start lines up with the list's start
 * padding, and turns a fling into a jump of a limited number of items. findSnapView picks the
 * leading visible item, and calculateDistanceToFinalSnap measures how far that item sits from the
 * start. findTargetSnapPosition converts the fling distance into an item count using the average
 * item width, capped at one screenful. createSnapScroller returns a scroller that moves at 40 ms
 * per inch and ends with the same snap distance. The RecyclerView and a horizontal
 * OrientationHelper are cached on the instance, so each instance serves a single list.
 */
package com.melrotor.renlebex.app.views;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PageSnapHelper extends SnapHelper {

    /**
     * Set by attachToRecyclerView. The snap scroller reads it for its context and layout manager.
     */
    private RecyclerView recyclerView;

    // Lazily created horizontal orientation helper.
    private OrientationHelper orientationHelper;

    /**
     * Built from the first layout manager seen and reused afterwards, even if a different manager
     * is passed later.
     */
    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return orientationHelper;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Only the x distance can be non-zero. y always stays 0, so vertical managers get no snap
        // correction.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        return out;
    }

    /**
     * Turns fling velocity into a signed item count. SnapHelper's calculateScrollDistance gives
     * the fling distance in pixels, which is divided by the average item width and rounded toward
     * zero. With 300-pixel items, a 950-pixel fling gives 3 and -950 gives -3. An average of zero
     * or less returns 0, which means no jump.
     */
    private int calculateScrollSteps(RecyclerView.LayoutManager layoutManager, OrientationHelper horizontalHelper, int velocityX, int velocityY) {
        int[] distances = calculateScrollDistance(velocityX, velocityY);
        float msPerPx = estimateItemSize(layoutManager,horizontalHelper);
        if(msPerPx <= 0){
            return 0;
        }
        if(distances[0] >0){
            return (int) Math.floor(distances[0] / msPerPx);
        }else{
            return (int) Math.ceil(distances[0] / msPerPx);
        }
    }

    /**
     * Estimates item width from the laid-out children with the lowest and highest adapter
     * positions. It takes the span from their smaller start to their larger end and divides by the
     * number of positions covered. Positions 4 to 7 spanning 0 to 1200 pixels give 1200/4 = 300.
     * Returns 1 if there are no children, no child has a valid position, or the span is zero.
     */
    private float estimateItemSize(RecyclerView.LayoutManager layoutManager, OrientationHelper horizontalHelper) {
        final int childCount = layoutManager.getChildCount();
        if(childCount == 0){
            return 1;
        }

        View start = null, end = null;
        int minPos = Integer.MAX_VALUE, maxPos = Integer.MIN_VALUE;
        for(int i = 0; i<childCount;i++){
            View child = layoutManager.getChildAt(i);
            int pos = layoutManager.getPosition(child);
            // Children without an adapter position are left out of the estimate.
            if(pos == RecyclerView.NO_POSITION){
                continue;
            }
            if(pos < minPos){
                minPos = pos;
                start = child;
            }
            if(pos > maxPos){
                maxPos = pos;
                end = child;
            }
        }
        if(start == null || end == null){
            return 1;
        }
        final int start2End = Math.min(horizontalHelper.getDecoratedStart(start),horizontalHelper.getDecoratedStart(end));
        final int end2End = Math.max(horizontalHelper.getDecoratedEnd(start),horizontalHelper.getDecoratedEnd(end));
        final int distance = end2End - start2End;

        if(distance == 0){
            return 1;
        }else{
            return 1.0f* distance/(maxPos-minPos+1);
        }
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Uses the first-visible logic of findStartView. Managers that are not LinearLayoutManager
        // get null, so no snap happens.
        return findStartView(layoutManager, getHorizontalHelper(layoutManager));
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Each failed precondition returns NO_POSITION, which makes SnapHelper leave the fling to
        // RecyclerView's normal handling.
        if(!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)){
            return RecyclerView.NO_POSITION;
        }
        final int itemCount = layoutManager.getItemCount();
        if(itemCount == 0){
            return RecyclerView.NO_POSITION;
        }

        View currentView = findSnapView(layoutManager);
        if(currentView == null){
            return RecyclerView.NO_POSITION;
        }

        int currentPosition = layoutManager.getPosition(currentView);
        if(currentPosition == RecyclerView.NO_POSITION){
            return RecyclerView.NO_POSITION;
        }
        RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider = (RecyclerView.SmoothScroller.ScrollVectorProvider)layoutManager;
        // Direction vector toward the last item. A negative x means positions increase toward the
        // left, so the jump's sign is flipped below.
        PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount-1);
        if(vectorForEnd == null){
            return RecyclerView.NO_POSITION;
        }

        final int firstChildPos = currentPosition;

        // Number of items with the current item's width that fit across the list. A 1080-pixel
        // list with 300-pixel items gives 3, so a fling moves at most 3 items either way. The
        // current item must have a non-zero width.
        int snapSpan = layoutManager.getWidth() / getHorizontalHelper(layoutManager).getDecoratedMeasurement(currentView);

        int deltaJumps = 0;
        if(layoutManager.canScrollHorizontally()){
            deltaJumps = calculateScrollSteps(layoutManager,getHorizontalHelper(layoutManager),velocityX,0);
            if (deltaJumps > snapSpan) {
                deltaJumps = snapSpan;
            }
            if (deltaJumps < -snapSpan) {
                deltaJumps = -snapSpan;
            }
            if (vectorForEnd.x < 0) {
                deltaJumps = -deltaJumps;
            }
        }else{
            deltaJumps = 0;
        }

        // A slow fling, or a manager that cannot scroll horizontally, returns NO_POSITION rather
        // than the current position.
        if (deltaJumps == 0) {
            return RecyclerView.NO_POSITION;
        }

        // The target is clamped to the adapter range. From position 8, a jump of 3 in a 10-item
        // list gives 11, which becomes 9.
        int targetPos = firstChildPos + deltaJumps;
        if (targetPos < 0) {
            targetPos = 0;
        }
        if (targetPos >= itemCount) {
            targetPos = itemCount - 1;
        }
        return targetPos;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        // Stored before the superclass attaches, so the scroller can reach the list and its
        // context.
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        // Positive when the item starts to the right of the start padding, negative when part of
        // it has scrolled off the start.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    /**
     * Works only with LinearLayoutManager and returns null for any other manager.
     */
    private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstChildPosition = linearLayoutManager.findFirstVisibleItemPosition();
            if (firstChildPosition == RecyclerView.NO_POSITION) {
                return null;
            }

            // Returns null once the last adapter item is completely visible, so nothing snaps at
            // the end of the list.
            int lastChildPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            if (lastChildPosition == layoutManager.getItemCount() - 1) {
                return null;
            }

            View child = layoutManager.findViewByPosition(firstChildPosition);
            // The first visible child is kept when its end is at least half its size and positive. Otherwise
            // the next position is used, which is null if it is not laid out.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(child) > 0) {
                return child;
            } else {
                return layoutManager.findViewByPosition(firstChildPosition + 1);
            }
        }
        return null;
    }

    @Override
    protected LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        // Without a ScrollVectorProvider no scroller is created, and SnapHelper skips the animated
        // snap.
        if(!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)){
            return null;
        }

        return new LinearSmoothScroller(recyclerView.getContext()){
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
             // 40 ms per inch of travel, converted to a per-pixel value using the screen density.
             return 40f/displayMetrics.densityDpi;
            }

            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                // Once the target view is laid out, the remaining scroll is the same start-aligned
                // distance used for static snaps, eased with the decelerate interpolator. A time
                // of 0 leaves the action unchanged.
                int[] snapDistances = calculateDistanceToFinalSnap(recyclerView.getLayoutManager(),targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx),Math.abs(dy)));
                if(time > 0){
                    action.update(dx,dy,time,mDecelerateInterpolator);
                }
            }
        };
    }
}
