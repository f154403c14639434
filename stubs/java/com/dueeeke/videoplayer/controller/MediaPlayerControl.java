// Stand-in for DKVideoPlayer 2.x (com.dueeeke, not served): what a controller may ask of the video view.
package com.dueeeke.videoplayer.controller;

public interface MediaPlayerControl {
    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    default void seekTo(int pos) {
        seekTo((long) pos);
    }

    boolean isPlaying();

    int getBufferedPercentage();

    void startFullScreen();

    void stopFullScreen();

    boolean isFullScreen();

    void setMute(boolean isMute);

    boolean isMute();

    void setLock(boolean isLocked);

    void replay(boolean resetPosition);
}
