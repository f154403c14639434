package com.melrotor.renlebex.app.views.refresh;

import android.widget.ImageView;

/**
 * Frame animation on an ImageView: shows the drawables of frames one after another, frameDuration ms
 * each, starting as soon as it is created; with loop it starts over after the last frame.
 */
public class PullAnimator {
    private final ImageView view;
    private final int[] frames;
    private final int frameDuration;
    private final boolean loop;
    private int index;
    private boolean stopped = true;
    private AnimatorListener listener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (stopped) return;
            index++;
            if (index >= frames.length) {
                if (!loop) {
                    stopped = true;
                    if (listener != null) listener.onAnimationEnd();
                    return;
                }
                index = 0;
                if (listener != null) listener.onAnimationRepeat();
            }
            view.setImageResource(frames[index]);
            view.postDelayed(this, frameDuration);
        }
    };

    public PullAnimator(ImageView view, int[] frames, int frameDuration, boolean loop) {
        this.view = view;
        this.frames = frames;
        this.frameDuration = frameDuration;
        this.loop = loop;
        start(0);
    }

    public void setAnimatorListener(AnimatorListener listener) {
        this.listener = listener;
    }

    public boolean isStopped() {
        return stopped;
    }

    /** Plays from the given frame. */
    public void start(int fromFrame) {
        if (frames.length == 0) return;
        view.removeCallbacks(next);
        stopped = false;
        index = Math.max(0, Math.min(fromFrame, frames.length - 1));
        view.setImageResource(frames[index]);
        if (listener != null) listener.onAnimationStart();
        view.postDelayed(next, frameDuration);
    }

    public void stop() {
        stopped = true;
        view.removeCallbacks(next);
    }

    public interface AnimatorListener {
        void onAnimationStart();

        void onAnimationRepeat();

        void onAnimationEnd();
    }
}
