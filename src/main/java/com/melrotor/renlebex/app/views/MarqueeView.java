/*
 * Cycles through rows that a subclass builds in getView, one per notice. Flip interval, animation
 * duration, text size, colour and gravity are read from MarqueeViewStyle attributes. setData
 * rebuilds the children and starts flipping only for two or more notices. setDisplayedChild
 * reports each newly shown notice to the selection listener. While attached, a screen-on receiver
 * sets ViewFlipper's user-present flag back to true through reflection and restarts flipping.
 */
package com.melrotor.renlebex.app.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.View;
import android.widget.ViewFlipper;

import com.melrotor.renlebex.app.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeView<T> extends ViewFlipper {
    private Context context;

    private List<T> notices;

    private OnItemClickListener onItemClickListener;

    private OnItemSelectedListener onItemSelectedListener;

    /**
     * Set only when attribute 0 is given. Without it, the animations keep the durations from their
     * own resources.
     */
    private boolean hasCustomDuration = false;

    /**
     * Milliseconds between flips, and milliseconds for each in/out animation.
     */
    private int flipInterval = 3000;
    private int animDuration = 500;

    private int textSize = 14;
    private int textColor = Color.WHITE;

    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;

        if (notices == null) {
            notices = new ArrayList<>();
        }

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        flipInterval = ta.getInteger(2, flipInterval);
        hasCustomDuration = ta.hasValue(0);
        animDuration = ta.getInteger(0, animDuration);
        if (ta.hasValue(4)) {
            // Read as a pixel dimension and converted to sp. For example, 42px at a scaled density
            // of 3 gives 14.
            textSize = (int) ta.getDimension(4, textSize);
            textSize = pxToSp(textSize);
        }

        textColor = ta.getColor(3, textColor);
        // Gravity value 1 means centre and 2 means right. Any other value keeps left, vertically
        // centred.
        int gravityValue = ta.getInt(1, 0);
        switch (gravityValue) {
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }
        ta.recycle();
        setFlipInterval(flipInterval);


        Animation animIn = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in);
        if (hasCustomDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);

        Animation animOut = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_out);
        if (hasCustomDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);

    }

    // 屏幕点亮后通过反射恢复翻页
    protected void resumeFlipping() {
        try {
            // mUserPresent is a private field of ViewFlipper. If the lookup or write throws, the
            // trace is printed and flipping is not restarted.
            Field mUserPresent = ViewFlipper.class.getDeclaredField("mUserPresent");
            mUserPresent.setAccessible(true);
            mUserPresent.setBoolean(this, true);

            startFlipping();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int pxToSp(float pxValue) {
        // The 0.5 rounds to the nearest whole number. For example, 40px divided by 3 is 13.33,
        // plus 0.5, truncated to 13.
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public List<T> getNotices() {
        return notices;
    }

    public int getPosition() {
        // Reads the Integer index that setData put in each row's tag. A view is needed to be
        // showing.
        return (int) getCurrentView().getTag();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // Registered on attach and unregistered on detach, so the two calls stay paired over the
        // view's life.
        getContext().registerReceiver(screenReceiver, filter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getContext().unregisterReceiver(screenReceiver);
    }

    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                resumeFlipping();
            }
        }
    };

    private boolean isRegistered = false;


    @Override
    public void setDisplayedChild(int whichChild) {
        super.setDisplayedChild(whichChild);
        int size = notices == null ? 0 : notices.size();
        if (onItemSelectedListener != null) {
            // Index equal to the count wraps to the first notice. With three notices, index 3
            // reports notice 0. Notices must not be empty while a listener is set.
            if (whichChild == size) {
                onItemSelectedListener.onItemSelected(0, notices.get(0));
            } else {
                onItemSelectedListener.onItemSelected(whichChild, notices.get(whichChild));
            }
        }
    }

    public void setNotices(List<T> notices) {
        this.notices = notices;
    }

    /** The row shown for one notice. */
    public abstract View getView(T item, int position);

    /**
     * Shows one row per notice, each tagged with its index; a tap reports that index. More than
     * one notice flips through them.
     */
    public void setData(List<T> data) {
        stopFlipping();
        removeAllViews();
        // A null list becomes an empty one, so notices is never null after this.
        notices = data == null ? new ArrayList<T>() : data;
        for (int i = 0; i < notices.size(); i++) {
            final int position = i;
            final View view = getView(notices.get(i), i);
            view.setTag(i);
            // The tap reports the index captured for this row, not the currently shown child.
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position, view);
            });
            addView(view);
        }
        if (notices.size() > 1) startFlipping();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }
}
