package com.melrotor.renlebex.app.kotlin.common.view;

import com.melrotor.renlebex.app.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import com.willy.ratingbar.AnimationRatingBar;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.PartialView;

/**
 * 带动画的RatingBar
 */

public class MyScaleRatingBar extends AnimationRatingBar {
    /**
     * This one instance is shared, and both emptyRatingBar() and the rating listener start it on
     * every view in mPartialViews.
     */
    Animation scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rating_star_scale);
    BaseRatingBar.OnRatingChangeListener scaleListener;
    private long lastChangeTime = 0;
    public MyScaleRatingBar(Context context) {
        super(context);
        initRatingListener();
    }

    public MyScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRatingListener();
    }

    public MyScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRatingListener();
    }

    /**
     * Only the view whose tag equals ceil(rating) is filled to the exact rating; the others take
     * setFilled(). The fill animation plays only when a tag equals the rating exactly. So rating 4.0
     * animates view 4, while rating 3.5 fills view 4 to 3.5 and animates none.
     */
    private Runnable createAnimationRunnable(final float rating, final PartialView partialView, final int ratingCount, final double star) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (ratingCount == star) {
                    partialView.setPartialFilled(rating);
                } else {
                    partialView.setFilled();
                }
                if (ratingCount == rating) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rating_star_bounce);
                    animation.setFillAfter(true);
                    partialView.startAnimation(animation);
                }
            }
        };
        return runnable;
    }

    @Override
    protected void fillRatingBar(float rating) {
        // Pending callbacks for mRunnableToken are cleared only once a runnable has been created,
        // before new ones are scheduled.
        if (mRunnable != null ){
            mHandler.removeCallbacksAndMessages(mRunnableToken);
        }
        // Each tag must be an Integer or the cast throws. Views above ceil(rating) get setEmpty()
        // at once; the rest are handed to postRunnable with a new runnable.
        for (PartialView partialView : mPartialViews) {
            int ratingCount = (Integer) partialView.getTag();
            double star = Math.ceil(rating);

            // The vertical scale is reset to 1 before each view is refilled.
            partialView.setScaleY(1);
            partialView.requestLayout();
            if (ratingCount > star) {
                partialView.setEmpty();
            }else {
                mRunnable = createAnimationRunnable(rating,partialView,ratingCount,star);
                postRunnable(mRunnable,2);
            }
        }
    }

    @Override
    protected Drawable getEmptyDrawable(int position) {
        return getFilledDrawable(position);
    }

    @Override
    protected Drawable getFilledDrawable(int position) {
        // Positions 0 to 5 have drawables; any other position yields null. getEmptyDrawable
        // delegates here, so both states share these drawables.
        switch (position) {
            case 0:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_rating_star_0);
            case 1:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_rating_star_1);
            case 2:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_rating_star_2);
            case 3:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_rating_star_3);
            case 4:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_rating_star_4);
            case 5:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_rating_star_5);
        }
        return null;
    }

    @Override
    protected void emptyRatingBar() {
        for (PartialView partialView : mPartialViews) {
            partialView.startAnimation(scaleAnimation);

        }
    }

    public void initRatingListener() {
        setOnRatingChangeListener(new OnRatingChangeListener() {

            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                Log.i("faffdfdfdfdsfas", "out for each rating change:" + mPartialViews.size());

                for (PartialView partialView : mPartialViews) {
                    int ratingScore = (Integer) partialView.getTag();
                    Log.i("faffdfdfdfdsfas", "rating change:" + mPartialViews.size());
                    if (ratingScore != rating) {
                        partialView.startAnimation(scaleAnimation);
                    }
                }
                if (scaleListener != null) {
                    scaleListener.onRatingChange(ratingBar, rating, fromUser);
                }

            }
        });
    }


    /**
     * Only one forwarded listener is held. A new call replaces it, and null stops forwarding.
     */
    public void setScaleOnRatingChangeListener(OnRatingChangeListener scaleOnRatingChangeListener) {
        this.scaleListener = scaleOnRatingChangeListener;
    }

}
