/*
 * Draws a divider drawable for each RecyclerView child and reserves matching space for it: below
 * items in vertical mode, to the right in horizontal mode. The constructors load the drawable from
 * a resource id and set how many leading and trailing adapter positions get no divider.
 * getItemOffsets reserves the gap for each item during layout. onDraw then paints mDivider into
 * that gap through drawVertical or drawHorizontal, chosen by mOrientation. Both passes read the
 * same mDivider and counts on every call.
 */
package com.melrotor.renlebex.app.module.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;

public class DividerItemDecoration  extends RecyclerView.ItemDecoration {

    /**
     * The only two values setOrientation accepts.
     */
    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;


    private Drawable mDivider;
    /**
     * Number of adapter positions at the start that get neither offset nor divider in vertical
     * mode; for example, 1 leaves position 0 bare.
     */
    private int firstWithoutDividerCount;
    /**
     * Number of positions at the end left bare in vertical mode; with 10 items and a value of 1,
     * only position 9 is skipped.
     */
    private int endWithoutDividerCount;

    private int mOrientation;




    /**
     * drawable is a drawable resource id. The orientation goes through setOrientation, so any
     * value other than the two constants throws IllegalArgumentException here.
     */
    public DividerItemDecoration(Context context,int mOrientation,int drawable, int firstWithoutDividerCount, int endWithoutDividerCount) {
        mDivider = ContextCompat.getDrawable(context, drawable);
        this.firstWithoutDividerCount =firstWithoutDividerCount;
        this.endWithoutDividerCount = endWithoutDividerCount;
        this.setOrientation(mOrientation);
    }

    public DividerItemDecoration(Context context,int mOrientation,int drawable) {
        this(context,mOrientation,drawable,0,0);
    }

    public DividerItemDecoration(Context context,int mOrientation) {
        this(context,mOrientation, R.drawable.home_list_divider_drawable);
    }

    public Drawable getmDivider() {
        return mDivider;
    }

    public void setmDivider(Drawable mDivider) {
        this.mDivider = mDivider;
    }

    public int getFirstWithoutDividerCount() {
        return firstWithoutDividerCount;
    }

    public void setFirstWithoutDividerCount(int firstWithoutDividerCount) {
        this.firstWithoutDividerCount = firstWithoutDividerCount;
    }

    public int getEndWithoutDividerCount() {
        return endWithoutDividerCount;
    }

    public void setEndWithoutDividerCount(int endWithoutDividerCount) {
        this.endWithoutDividerCount = endWithoutDividerCount;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        // Any value other than VERTICAL_LIST draws horizontally, but setOrientation lets only the
        // two constants in.
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Paints a strip spanning the padded width of the parent under each visible child, as tall as
     * the drawable's intrinsic height.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            int itemCount = parent.getAdapter().getItemCount();
            // Same skip rule as getItemOffsets. With 10 items, first 1 and end 2, the bound is 10
            // - 2 = 8, so positions 0, 8 and 9 are skipped and 1 to 7 get dividers. A child with
            // no adapter position (-1) is skipped whenever firstWithoutDividerCount is 0 or more.
            if (pos < firstWithoutDividerCount || itemCount - endWithoutDividerCount <= pos) {
                continue;
            }
            RecyclerView v = new RecyclerView(parent.getContext());
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin, so the strip lands in the bottom inset that
            // getItemOffsets reserved.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);

        }
    }
    /**
     * Paints a strip spanning the padded height to the right of every visible child, as wide as
     * the drawable's intrinsic width; the first and end counts are not consulted here.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Needs an adapter on the parent. In vertical mode, excluded positions get a zero inset and
     * all others get a bottom inset of the drawable's intrinsic height. In horizontal mode, every
     * item gets a right inset of the intrinsic width.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        if(mOrientation == VERTICAL_LIST){
            if(pos<firstWithoutDividerCount){
                outRect.set(0, 0, 0, 0);
            }else if(itemCount - endWithoutDividerCount <= pos){
                outRect.set(0, 0, 0, 0);
            }
            else {
                outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
            }
        }else{
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
