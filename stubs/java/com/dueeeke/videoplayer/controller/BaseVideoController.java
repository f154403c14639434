// Stand-in for DKVideoPlayer 2.x (not served): the overlay a VideoView shows its state in: inflates getLayoutId(), shows and hides itself,
// refreshes the progress while playing, and shows a StatusView for errors and prompts.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.util.PlayerUtils;
import com.dueeeke.videoplayer.widget.StatusView;

public abstract class BaseVideoController extends FrameLayout {
    protected View mControllerView;
    protected MediaPlayerControl mMediaPlayer;
    protected boolean mShowing;
    protected boolean mIsLocked;
    protected int mDefaultTimeout = 4000;
    protected int mCurrentPlayState;
    protected int mCurrentPlayerState;
    protected StatusView mStatusView;
    protected Runnable mFadeOut = this::hide;
    protected Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            int pos = setProgress();
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                postDelayed(mShowProgress, 1000 - (pos % 1000));
            }
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
        mControllerView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        mStatusView = new StatusView(getContext());
        setClickable(true);
        setFocusable(true);
    }

    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        this.mMediaPlayer = mediaPlayer;
    }

    public void setPlayState(int playState) {
        mCurrentPlayState = playState;
        hideStatusView();
    }

    public void setPlayerState(int playerState) {
        mCurrentPlayerState = playerState;
    }

    public void show() {
    }

    public void hide() {
    }

    protected int setProgress() {
        return 0;
    }

    protected void doPauseResume() {
        if (mMediaPlayer == null) {
            return;
        }
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        } else {
            mMediaPlayer.start();
        }
    }

    protected String stringForTime(int timeMs) {
        return PlayerUtils.stringForTime(timeMs);
    }

    public void showStatusView() {
        removeView(mStatusView);
        addView(mStatusView);
    }

    public void hideStatusView() {
        removeView(mStatusView);
    }

    /** A back press leaves full screen first; returns true when it was used. */
    public boolean onBackPressed() {
        if (mMediaPlayer != null && mMediaPlayer.isFullScreen()) {
            mMediaPlayer.stopFullScreen();
            return true;
        }
        return false;
    }
}
