/*
 * Rotates through adapter-supplied items in a FrameLayout by animating between two reused child
 * views, one sliding in while the other slides out. setAdapter stores the adapter and registers an
 * observer, so both it and notifyDataSetChanged call refresh. refresh rebuilds the two views,
 * binds item 0 and starts auto-play when there are at least two items. A main-thread Handler
 * reposts autoPlayRunnable every interval milliseconds, and each run calls showNext, which
 * advances a position counter and binds that position modulo the item count. The playing flag lets
 * a window attach resume play that a detach paused.
 */
package com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.melrotor.renlebex.app.R;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public class TextBanner extends FrameLayout {
    /**
     * Milliseconds between switches: 5000 unless styled attribute index 2 overrides it.
     */
    private int interval;
    /**
     * Animation length in milliseconds, 800 by default.
     */
    private int duration;
    private Handler handler;
    private Animation inAnimation;
    private Animation outAnimation;

    /**
     * Counts switches since the last reset and is never wrapped; its parity picks which view comes
     * in, and the value modulo getCount picks the item.
     */
    private int currentPosition;
    private View currentView;
    private View nextView;
    private Adapter adapter;
    private OnBannerClickListener clickListener;
    /**
     * True between startAutoPlay and stopAutoPlay; a detach leaves it set so onAttachedToWindow
     * can resume play.
     */
    private boolean playing;

    public TextBanner(Context context) {
        this(context, null);
    }

    public TextBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentPosition = 0;
        interval = 5 * 1000;
        duration = 800;
        handler = new Handler(Looper.getMainLooper());

        // inAnimation and outAnimation are loaded from attributes on this path, else the defaults.
        if (attrs != null) {
            TypedArray array =
                    context.obtainStyledAttributes(
                            attrs, R.styleable.TextBanner, defStyleAttr, 0);
            // Styled attribute indices: 3 is duration, 2 is interval, 0 and 1 are the in and out
            // animation resources; each falls back to the default when absent.
            duration = array.getInteger(3, duration);
            interval = array.getInteger(2, interval);
            int inResourceId =
                    array.getResourceId(
                            0,
                            R.anim.text_banner_in);
            int outResourceId =
                    array.getResourceId(
                            1,
                            R.anim.text_banner_out);
            array.recycle();

            inAnimation = AnimationUtils.loadAnimation(getContext(), inResourceId);
            outAnimation = AnimationUtils.loadAnimation(getContext(), outResourceId);

            // Custom duration only applies to the default animations.
            if (inResourceId == R.anim.text_banner_in
                    && outResourceId == R.anim.text_banner_out) {
                inAnimation.setDuration(duration);
                outAnimation.setDuration(duration);
            }
        } else {
            inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.text_banner_in);
            outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.text_banner_out);
            inAnimation.setDuration(duration);
            outAnimation.setDuration(duration);
        }
    }

    /** Bind data to given itemview. */
    private void bindView(View view, int position) {
        adapter.bind(view, position);
    }

    /** Check if TextBanner has an adapter. */
    private void checkAdapter() {
        // Throws NullPointerException with this message when showNext runs before any adapter is
        // set.
        Objects.requireNonNull(adapter, "TextBanner has no adapter.");
    }

    /** Create and add the two item views. */
    private void initViews() {
        currentView = adapter.createView(this);
        nextView = adapter.createView(this);
        // nextView is added first, so currentView, added last, draws on top in the FrameLayout;
        // each addView also triggers onViewAdded, which attaches the click handler.
        addView(nextView);
        addView(currentView);
    }

    /** On banner clicked! */
    private void onBannerClick(View view) {
        if (clickListener != null) clickListener.onClick();
    }

    /** Reset views. */
    private void resetViews() {
        if (nextView != null) nextView.clearAnimation();
        if (currentView != null) currentView.clearAnimation();
        clearAnimation();
        removeAllViews();
        // stopAutoPlay also clears playing, so a later attach does not resume play unless refresh
        // starts it again.
        stopAutoPlay();
        currentPosition = 0;
    }

    /** Refresh the view.(re-layout) */
    private void refresh() {
        // Remove all current views and messages.
        resetViews();

        // No data, don't need to start.
        if (adapter.getCount() == 0) return;

        // Create two views.
        initViews();

        // Bind data to the top view.
        bindView(currentView, currentPosition);

        // Only one data.
        if (adapter.getCount() < 2) return;

        // Start
        startAutoPlay();
    }

    /**
     * Both views are made visible so the outgoing one stays drawn during its exit, and it is set
     * to GONE when inAnimation ends. Because inAnimation is one shared instance, this listener
     * replaces the one set by the previous switch.
     */
    private void switchViews(final View in, final View out) {
        in.startAnimation(inAnimation);
        in.setVisibility(View.VISIBLE);
        out.startAnimation(outAnimation);
        out.setVisibility(View.VISIBLE);
        inAnimation.setAnimationListener(
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        out.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });
    }

    /** Show next */
    private void showNext() {
        checkAdapter();

        // Returns early when the adapter reports no items, which also keeps the modulo below from
        // dividing by zero.
        if (adapter.getCount() == 0) return;

        // Show next one time.
        currentPosition++;

        // Bind data to the incoming view and swap the two views.
        if (currentPosition % 2 == 0) {
            // With 3 items, position 1 (odd) binds item 1 into nextView, position 2 binds item 2
            // into currentView, and position 3 binds item 0 into nextView. The two views alternate
            // while the items cycle, and the outgoing view is then brought to the front of the
            // child order.
            bindView(currentView, currentPosition % adapter.getCount());
            switchViews(currentView, nextView);
            bringChildToFront(nextView);
        } else {
            bindView(nextView, currentPosition % adapter.getCount());
            switchViews(nextView, currentView);
            bringChildToFront(currentView);
        }
    }

    /**
     * Returns the raw switch counter, not an item index; the shown item is this value modulo
     * getCount.
     */
    public int getmCurrentPosition() {
        return currentPosition;
    }

    /**
     * Changes only the counter and leaves the displayed view as it is; the next showNext shows
     * item (value + 1) modulo the count, and the new value's parity decides which view animates
     * in.
     */
    public void setmCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Reposts itself after each switch, so play runs until stopAutoPlay cancels it or the view
     * is detached.
     */
    private Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            showNext();
            handler.postDelayed(this, interval);
        }
    };

    public void startAutoPlay() {
        // Removing first keeps at most one pending run, so repeated calls restart the countdown
        // instead of doubling the rate; the first switch comes one full interval later.
        handler.removeCallbacks(autoPlayRunnable);
        handler.postDelayed(autoPlayRunnable, interval);
        playing = true;
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(autoPlayRunnable);
        playing = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if play was active before the detach.
        if (playing) startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops pending runs without clearing playing, so a detached banner stops switching but
        // resumes when attached again.
        handler.removeCallbacks(autoPlayRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only views added while a listener is set get the click handler, so
        // setOnClickBannerListener has to come before setAdapter or notifyDataSetChanged for the
        // current views to respond.
        if (clickListener != null) {
            child.setOnClickListener(v -> onBannerClick(v));
        }
    }

    public void setAdapter(Adapter adapter) {
        // A null adapter is ignored, which leaves any previous adapter and its views in place.
        if (adapter == null) {
            return;
        }
        this.adapter = adapter;
        // An adapter holds one observer, so giving the same adapter to a second banner sends later
        // notifyDataSetChanged calls only to that banner.
        this.adapter.setObserver(
                new AdapterObserver() {
                    @Override
                    public void onChanged() {
                        refresh();
                    }
                });
        // With no items the banner stays empty, one item is shown without auto-play, and two or
        // more start auto-play.
        refresh();
    }

    public void setOnClickBannerListener(OnBannerClickListener listener) {
        this.clickListener = listener;
    }

    public static abstract class Adapter {
        private AdapterObserver observer;

        private void setObserver(AdapterObserver o) {
            this.observer = o;
        }

        public void notifyDataSetChanged() {
            // Does nothing until the adapter has been passed to setAdapter.
            if (observer != null) observer.onChanged();
        }

        /** Create a new item view. */
        public abstract View createView(ViewGroup parent);

        /** Bind view to this position. */
        public abstract void bind(View view, int realPosition);

        /** Get count. */
        public abstract int getCount();
    }

    private interface AdapterObserver {
        void onChanged();
    }

    public interface OnBannerClickListener {
        void onClick();
    }
}
