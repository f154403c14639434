// Stand-in for SimpleRatingBar (not served): a rating bar that fills its stars one after another through posted runnables.
package com.willy.ratingbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

public class AnimationRatingBar extends BaseRatingBar {
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    protected Runnable mRunnable;
    protected final String mRunnableToken = "AnimationRatingBar";

    public AnimationRatingBar(Context context) {
        super(context);
    }

    public AnimationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void postRunnable(Runnable runnable, long animationDelay) {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        mHandler.postAtTime(runnable, mRunnableToken, SystemClock.uptimeMillis() + animationDelay);
    }
}
