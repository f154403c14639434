/*
 * Plays one video from an intent URL with ExoPlayer and shows a cover image until the first frame
 * is drawn. initActivity reads the extras and the saved position, then starts at once or, for
 * http(s) URLs on mobile data, waits for the Continue button. Each start sets playStarted,
 * registers a new ViewState LiveData with the base state activity, shows loading, and builds the
 * player. The first rendered frame marks that state as SUCCESS and hides the cover. Pause stops
 * the player, destroy releases it, and the position in milliseconds is saved and restored through
 * KEY_PLAY_POSITION.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ViewState
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.view.image.FastImageView
import mqtt.bussiness.utils.L
import com.blankj.utilcode.util.NetworkUtils
import app.ui.extensions.setNavigationBarLight

/**
 * 视频播放
 * VideoDetailActivity
 */
class VideoDetailActivity : BaseStateActivity() {

    /**
     * Stays null until preparePlayer runs, so every lifecycle call reaches it through safe calls.
     */
    private var player: ExoPlayer? = null
    /**
     * Set just before a player is built and read by needLoadingWhenInit.
     */
    private var playStarted = false

    companion object {
        private const val KEY_PLAY_POSITION = "video_play_position"
    }

    /**
     * Start position in milliseconds; 0 means play from the beginning and no seek is made.
     */
    private var playPosition: Long = 0

    override fun getLoadingLayout(): Int {
        return R.layout.company_item_common_load_view_total_icon_in_video
    }

    override fun injectTarget(): View {
        return findViewById<FastImageView>(R.id.fivFirstImage)
    }

    override fun getContentLayout(): Int {
        return R.layout.company_activity_video_detail
    }

    private fun startPlayback(
        url: String
    ) {
        playStarted = true
        // A new state LiveData is made per start so the first-frame callback reports to the one
        // just registered.
        val netState = MutableLiveData<ViewState>()
        registerNetState(netState)
        setupLoading()
        preparePlayer(url, netState)
    }

    private fun preparePlayer(
        url: String,
        netState: MutableLiveData<ViewState>
    ) {
        // Builds a new player on each call and assigns it to the field, then attaches it to the
        // PlayerView.
        player = ExoPlayer.Builder(this).build()
        findViewById<PlayerView>(R.id.vvVideoView).player = player
        val mediaItem: MediaItem = MediaItem.fromUri(
            Uri.parse(url)
        )
        player?.setMediaItem(mediaItem)
        // The controller's visibility value is copied to the close button, so the button shows and
        // hides with the controls.
        findViewById<PlayerView>(R.id.vvVideoView).setControllerVisibilityListener { v ->
            findViewById<ImageView>(R.id.ivClose).visibility = v
        }
        player?.apply {
            addListener(object : Player.Listener {
                override fun onRenderedFirstFrame() {
                    netState.value = ViewState.SUCCESS
                    findViewById<FastImageView>(R.id.fivFirstImage).visibility = View.GONE
                }
            })
            prepare()
            play()
            playWhenReady = true
            L.i("play position:$playPosition")
            // A seek is issued after play only for a positive saved position; 0 starts from the
            // beginning.
            if (playPosition > 0) {
                seekTo(playPosition)
            }
        }
    }

    override fun initActivity(bundle: Bundle) {
        setNavigationBarLight()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { finish() }
        // A missing URL becomes an empty string, which fails the http check and goes straight to
        // startPlayback.
        val url = intent.getStringExtra("video_url") ?: ""
        val image = intent.getStringExtra("video_image")
        val dataSource = intent.getStringExtra("video_source_text")

        findViewById<TextView>(R.id.tvDataSource).setTextOrGone(dataSource)

        // getLong yields 0 when no position was saved, so a fresh launch plays from the start.
        playPosition = bundle.getLong(KEY_PLAY_POSITION)
        findViewById<FastImageView>(R.id.fivFirstImage).setControllerUrl(image)
        // Only http(s) URLs check the network first; on mobile data, playback waits until
        // Continue is tapped.
        if (url.startsWith("http", true)) {
            if (NetworkUtils.isMobileData()) {
                findViewById<TextView>(R.id.tvTitle4g).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvContinue).visibility = View.VISIBLE
                // Repeats the startPlayback steps and also hides the mobile-data prompt and
                // button.
                findViewById<TextView>(R.id.tvContinue).setOnClickListener {
                    playStarted = true
                    val netState = MutableLiveData<ViewState>()
                    registerNetState(netState)
                    findViewById<TextView>(R.id.tvTitle4g).visibility = View.GONE
                    findViewById<TextView>(R.id.tvContinue).visibility = View.GONE
                    setupLoading()
                    preparePlayer(url, netState)
                }
            } else {
                startPlayback(url)
            }
        } else {
            startPlayback(url)
        }
    }

    /**
     * Loading is shown at init only if playback has already started, which is false while the
     * mobile-data prompt is waiting.
     */
    override fun needLoadingWhenInit(): Boolean {
        return playStarted
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }

    override fun onPause() {
        player?.stop()
        super.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The player is still null if the mobile-data prompt has not been answered; the seek is
        // then skipped, and the stored value is used when preparePlayer runs later.
        playPosition = savedInstanceState.getLong(KEY_PLAY_POSITION)
        if (playPosition > 0) {
            player?.seekTo(playPosition)
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves 0 when no player exists, which counts as no saved position on restore.
        outState.putLong(KEY_PLAY_POSITION, player?.currentPosition ?: 0)
        super.onSaveInstanceState(outState)
    }

}
