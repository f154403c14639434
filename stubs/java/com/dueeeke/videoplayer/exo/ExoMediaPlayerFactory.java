// Stand-in for DKVideoPlayer 2.x's ExoPlayer factory (not served): here the engine is the platform MediaPlayer.
package com.dueeeke.videoplayer.exo;

import android.content.Context;
import android.media.MediaPlayer;

import com.dueeeke.videoplayer.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory {
    public static ExoMediaPlayerFactory create(Context context) {
        return new ExoMediaPlayerFactory();
    }

    @Override
    public MediaPlayer createPlayer(Context context) {
        return new MediaPlayer();
    }
}
