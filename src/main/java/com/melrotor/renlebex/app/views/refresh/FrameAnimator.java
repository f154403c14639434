package com.melrotor.renlebex.app.views.refresh;

import android.widget.ImageView;

/**
 * Plays drawable frames on an ImageView, one every frameDuration ms, once or over and over.
 */
public class FrameAnimator {

    public interface FrameAnimatorListener {
        void onStart();

        void onEnd();

        void onRepeat();
    }

    private final ImageView imageView;
    private final int[] frames;
    private final int frameDuration;
    private final boolean repeat;
    private FrameAnimatorListener listener;
    private int index;
    private boolean running;

    public FrameAnimator(ImageView imageView, int[] frames, int frameDuration, boolean repeat) {
        this.imageView = imageView;
        this.frames = frames;
        this.frameDuration = frameDuration;
        this.repeat = repeat;
    }

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            if (index >= frames.length) {
                if (!repeat) {
                    stop();
                    return;
                }
                index = 0;
                if (listener != null) listener.onRepeat();
            }
            if (frames[index] > 0) imageView.setImageResource(frames[index]);
            index++;
            imageView.postDelayed(this, frameDuration);
        }
    };

    public void start(FrameAnimatorListener listener) {
        if (frames == null || frames.length == 0) return;
        this.listener = listener;
        index = 0;
        running = true;
        if (listener != null) listener.onStart();
        imageView.removeCallbacks(next);
        next.run();
    }

    public void stop() {
        if (!running) return;
        running = false;
        imageView.removeCallbacks(next);
        if (listener != null) listener.onEnd();
    }
}
