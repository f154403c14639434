// Stand-in for SimpleRatingBar (not served): one star, an empty image under a filled image clipped to the filled fraction.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PartialView extends FrameLayout {
    private final ImageView filledView;
    private final ImageView emptyView;

    public PartialView(Context context, int starWidth, int starHeight) {
        super(context);
        LayoutParams lp = new LayoutParams(starWidth > 0 ? starWidth : LayoutParams.WRAP_CONTENT,
                starHeight > 0 ? starHeight : LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        emptyView = new ImageView(context);
        emptyView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(emptyView, lp);
        filledView = new ImageView(context);
        filledView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(filledView, new LayoutParams(lp));
        setEmpty();
    }

    public void setFilledDrawable(Drawable drawable) {
        if (drawable == null || drawable.getConstantState() == null) {
            filledView.setImageDrawable(drawable == null ? null : new ClipDrawable(drawable, Gravity.START, ClipDrawable.HORIZONTAL));
            return;
        }
        filledView.setImageDrawable(new ClipDrawable(drawable.getConstantState().newDrawable().mutate(), Gravity.START, ClipDrawable.HORIZONTAL));
    }

    public void setEmptyDrawable(Drawable drawable) {
        emptyView.setImageDrawable(drawable == null || drawable.getConstantState() == null ? drawable
                : drawable.getConstantState().newDrawable().mutate());
    }

    public void setFilled() {
        setLevel(10000);
    }

    public void setEmpty() {
        setLevel(0);
    }

    /** Fills the fraction part of {@code rating} (a whole number fills the star). */
    public void setPartialFilled(float rating) {
        float fraction = rating % 1;
        setLevel(fraction == 0 ? 10000 : (int) (fraction * 10000));
    }

    private void setLevel(int level) {
        if (filledView.getDrawable() != null) {
            filledView.getDrawable().setLevel(level);
        }
        emptyView.setImageAlpha(level == 10000 ? 0 : 255);
    }
}
