/*
 * Pads every RecyclerView item by the same pixel amount on all four sides. The amount is given
 * directly or read from a dimension resource. Neighbouring items end up twice that amount apart: 8
 * pixels gives a 16-pixel gap.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    public SpaceItemDecoration(Context context, int dimenRes) {
        this(context.getResources().getDimensionPixelSize(dimenRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(space, space, space, space);
    }
}
