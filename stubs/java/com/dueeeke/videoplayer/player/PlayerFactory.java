// Stand-in for DKVideoPlayer 2.x (not served): makes the media engine a VideoView plays through.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;

public abstract class PlayerFactory {
    public abstract MediaPlayer createPlayer(Context context);
}
