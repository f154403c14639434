/*
 * Drives a video player's overlay controls: a play button, a bottom bar with a seek bar and time
 * labels, a thin bottom progress bar, a cover image, a loading indicator and a status view for the
 * mobile-data prompt and load failures. The player reports state changes through setPlayState and
 * setPlayerState; these record mCurrentPlayState and the loading flag, which showController and
 * doPauseResume later read to decide what to show and what a tap does. show and hide swap the
 * bottom bar with the thin progress bar, and each show re-arms the delayed mFadeOut post. A
 * network receiver, registered in initView and re-registered on attach, pauses playback and shows
 * the prompt when the connection turns mobile. Seek-bar drags update only the time label until
 * release, when the position is converted from bar units to a seek target.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import com.dueeeke.videoplayer.controller.GestureVideoController
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.player.VideoViewManager
import com.dueeeke.videoplayer.util.PlayerUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.NetReceiver
import com.melrotor.renlebex.app.kotlin.common.NetStateListener
import com.melrotor.renlebex.view.image.FastImageView
import mqtt.bussiness.utils.L
import network.NetworkUtils2
import java.util.LinkedHashMap
import kotlin.math.abs

/**
 * 视频控制器：播放按钮、底部控制条、底部进度条，以及非Wi-Fi和加载失败的提示
 */
class CustomVideoController : GestureVideoController, View.OnClickListener,
    SeekBar.OnSeekBarChangeListener {
    /**
     * Both animations are loaded once and reused: show and hide run them on the bottom bar and the
     * thin progress bar in opposite directions, so one bar fades in as the other fades out.
     */
    private val showAnim = AnimationUtils.loadAnimation(context, R.anim.controller_fade_in)
    private val hideAnim = AnimationUtils.loadAnimation(context, R.anim.controller_fade_out)
    /**
     * This flag is true once the mobile-data prompt has been shown. Only a return to Wi-Fi clears
     * it.
     */
    private var nonWifiPrompted = false
    /**
     * Set in the PREPARING and BUFFERING states and cleared in IDLE, PLAYING, BUFFERED and ERROR;
     * showController reads it so the play button stays hidden while the loading indicator is up.
     */
    private var loading = false
    /**
     * Non-null only while registered; onAttachedToWindow uses the null check to avoid a second
     * registration after initView has already registered one.
     */
    private var netReceiver: NetReceiver? = null
    /**
     * Receives every seek-bar callback after this controller has handled it, so a caller can
     * follow drags without replacing the controller's own seek logic.
     */
    var onSeekChangeListener: SeekBar.OnSeekBarChangeListener? = null
    /**
     * Told the new intended playing state whenever doPauseResume pauses, starts or replays the
     * player.
     */
    var onPlayClickListener: PlayClickListener? = null
    var onDisableClickListener: DisableClickListener? = null

    private var isFadeEnabled = true
    /**
     * Touch-down coordinates, kept so that each later move in the same gesture can be compared
     * against them in onTouchEvent.
     */
    private var touchStartX = 0
    private var touchStartY = 0
    /**
     * Insertion-ordered map from view id to view; it holds only successful lookups, so an id that
     * is not found is searched again on every call.
     */
    private var viewCache: MutableMap<Int, View> = LinkedHashMap()

    constructor(context: Context) : super(context) {}
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
    }

    override fun getLayoutId(): Int {
        return R.layout.view_video_play
    }

    override fun initView() {
        super.initView()
        // This controller listens to its own seek bar, play button and cover image; the click
        // handler tells them apart by view id.
        mControllerView?.findViewById<ScrollableSeekBar>(R.id.seekBar)?.setOnSeekBarChangeListener(this)
        mControllerView?.findViewById<ImageView>(R.id.iv_play)?.setOnClickListener(this)
        mControllerView?.findViewById<FastImageView>(R.id.thumb)?.setOnClickListener(this)

        // The non-Wi-Fi prompt is shown once per switch to mobile data. nonWifiPrompted stays true
        // until Wi-Fi returns, so further mobile-state broadcasts do not pause playback again. The
        // receiver is unregistered in onBackPressed when not in full screen, and on detach.
        registerNetReceiver()
    }

    private fun registerNetReceiver() {
        // The listener runs for each broadcast state; only the mobile and the Wi-Fi-with-prompt
        // cases act, so losing the network altogether changes nothing here.
        netReceiver = NetworkUtils2.registerNetReceiver(context, object : NetStateListener {
            override fun onStateChanged(state: String) {
                if (NetworkUtils2.isMobileNetwork(context)) {
                    if (!nonWifiPrompted) {
                        nonWifiPrompted = true
                        // Pausing before the prompt appears keeps playback from using mobile data
                        // until the user presses the continue button.
                        mMediaPlayer?.pause()
                        showStatusView()
                    }
                } else if (NetworkUtils2.isWifiConnected() && nonWifiPrompted) {
                    nonWifiPrompted = false
                    hideStatusView()
                    // Brings the controls back after the prompt is hidden so the user can resume
                    // playback from the play button.
                    show()
                }
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pairs with onDetachedFromWindow, so a view that is detached and then attached again
        // starts listening once more.
        if (netReceiver == null) registerNetReceiver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (netReceiver != null) {
            // The field is cleared after unregistering, so a later attach registers a fresh
            // receiver and a second detach does nothing.
            NetworkUtils2.unregisterNetReceiver(context, netReceiver)
            netReceiver = null
        }
    }

    override fun onBackPressed(): Boolean {
        // While locked, back is consumed: the controls and a tip appear, and neither full screen
        // nor the page is left.
        if (mIsLocked) {
            show()
            Toast.makeText(context, R.string.video_screen_locked_tip, Toast.LENGTH_SHORT).show()
            return true
        }
        val activity: Activity? = PlayerUtils.scanForActivity(context)
        if (activity == null) {
            return super.onBackPressed()
        }
        // In full screen, back only returns to portrait and leaves full screen, and the receiver
        // stays registered because the same view keeps playing.
        if (mMediaPlayer.isFullScreen) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            mMediaPlayer.stopFullScreen()
            return true
        } else {
            // Outside full screen the receiver is dropped before the back press is passed to the
            // superclass.
            NetworkUtils2.unregisterNetReceiver(context, netReceiver)
            netReceiver = null

            L.i("on back pressed")

            return super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // A tap on the play button also shows the controls, which restarts the auto-hide
            // timeout before the play state is toggled.
            R.id.iv_play -> {
                show()
                doPauseResume()
            }
            R.id.thumb -> {
                show()
            }
            R.id.iv_replay -> {
                mMediaPlayer.replay(true)
            }
            else -> {
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // The pending mShowProgress and mFadeOut posts are removed so neither runs while the thumb
        // is held; onStopTrackingTouch posts mShowProgress again and show re-arms mFadeOut.
        removeCallbacks(mShowProgress)
        removeCallbacks(mFadeOut)
        onSeekChangeListener?.onStartTrackingTouch(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Converts bar units to a player position: with a duration of 120000, progress 250 and max
        // 1000, the seek target is 120000*250/1000 = 30000.
        val seek = (mMediaPlayer.duration * seekBar.progress).toLong() / mControllerView?.findViewById<ScrollableSeekBar>(R.id.seekBar)!!.max
        mMediaPlayer.seekTo(seek.toInt())
        post(mShowProgress)
        show()
        onSeekChangeListener?.onStopTrackingTouch(seekBar)
    }

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // Only drags by the user go on to update the label; the bar positions set in setProgress
        // arrive here with fromUser false.
        if (!fromUser) {
            // We're not interested in programmatically generated changes to
            // the progress bar's position.
            return
        }
        val duration = mMediaPlayer.duration
        // Same scaling as onStopTrackingTouch, used only for the label: duration 120000 at
        // progress 500 of max 1000 shows the time for 60000, while the actual seek waits for
        // release.
        val newPosition = (duration * progress) / mControllerView?.findViewById<ScrollableSeekBar>(R.id.seekBar)!!.max

        (mControllerView?.findViewById<TextView>(R.id.curr_time))?.text = stringForTime(newPosition.toInt())

        onSeekChangeListener?.onProgressChanged(seekBar, progress, fromUser)
    }

    override fun setPlayState(playState: Int) {
        // Runs before the switch so mCurrentPlayState is already the new state when show, hide or
        // showController read it below.
        updateStatusView(playState)
        // The overlay is made visible for every state, and only the PLAYING branch hides it again.
        mControllerView?.findViewById<View>(R.id.vOverlay)?.visibility = View.VISIBLE

        when (playState) {
            VideoView.STATE_IDLE -> {
                L.e("STATE_IDLE")
                hide()
                // Returning to idle also releases the screen lock on both this controller and the
                // player, so the next video starts unlocked.
                mIsLocked = false
                mMediaPlayer.setLock(false)

                mControllerView?.findViewById<ImageView>(R.id.iv_play)?.isSelected = false
                mControllerView?.findViewById<ProgressBar>(R.id.bottom_progress)?.progress = 0
                mControllerView?.findViewById<ProgressBar>(R.id.bottom_progress)?.secondaryProgress = 0
                mControllerView?.findViewById<ScrollableSeekBar>(R.id.seekBar)?.progress = 0
                mControllerView?.findViewById<ScrollableSeekBar>(R.id.seekBar)?.secondaryProgress = 0
                mControllerView?.findViewById<ProgressBar>(R.id.bottom_progress)?.visibility = View.GONE
                mControllerView?.findViewById<LinearLayout>(R.id.llLoading)?.visibility = View.GONE
                loading = false
                // The cover image comes back whenever playback returns to idle, together with
                // zeroed bars and a cleared loading flag.
                mControllerView?.findViewById<FastImageView>(R.id.thumb)?.visibility = View.VISIBLE
            }
            VideoView.STATE_PREPARED -> {
                L.e("STATE_PREPARED")
            }
            VideoView.STATE_PLAYING -> {
                L.e("STATE_PLAYING")
                // Posting mShowProgress starts the progress updates; STATE_BUFFERED posts it again
                // and PLAYBACK_COMPLETED removes it.
                post(mShowProgress)
                mControllerView?.findViewById<ImageView>(R.id.iv_play)?.visibility = View.GONE
                mControllerView?.findViewById<View>(R.id.vOverlay)?.visibility = View.GONE
                mControllerView?.findViewById<ImageView>(R.id.iv_play)?.isSelected = true
                mControllerView?.findViewById<LinearLayout>(R.id.llLoading)?.visibility = View.GONE
                loading = false
                mControllerView?.findViewById<FastImageView>(R.id.thumb)?.visibility = View.GONE
            }
            VideoView.STATE_PAUSED -> {
                L.e("STATE_PAUSED")
                mControllerView?.findViewById<ImageView>(R.id.iv_play)?.isSelected = false
                show()
            }
            VideoView.STATE_PREPARING -> {
                L.e("STATE_PREPARING")
                mControllerView?.findViewById<ImageView>(R.id.iv_play)?.visibility = View.GONE

                mControllerView?.findViewById<LinearLayout>(R.id.llLoading)?.visibility = View.VISIBLE
                loading = true
            }
            VideoView.STATE_BUFFERING -> {
                L.e("STATE_BUFFERING")
                mControllerView?.findViewById<LinearLayout>(R.id.llLoading)?.visibility = View.VISIBLE
                loading = true
                mControllerView?.findViewById<ImageView>(R.id.iv_play)?.visibility = View.GONE
                mControllerView?.findViewById<FastImageView>(R.id.thumb)?.visibility = View.GONE
            }
            VideoView.STATE_BUFFERED -> {
                L.e("STATE_BUFFERED")
                loading = false
                mControllerView?.findViewById<LinearLayout>(R.id.llLoading)?.visibility = View.GONE
                mControllerView?.findViewById<FastImageView>(R.id.thumb)?.visibility = View.GONE
                post(mShowProgress)
            }
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                L.e("STATE_PLAYBACK_COMPLETED")
                // Progress updates stop at completion, and the bottom bar is emptied and hidden so
                // the finished video shows the cover and controls instead.
                removeCallbacks(mShowProgress)
                mControllerView?.findViewById<ImageView>(R.id.iv_play)?.isSelected = false
                mControllerView?.findViewById<ProgressBar>(R.id.bottom_progress)?.visibility = View.GONE
                mControllerView?.findViewById<ProgressBar>(R.id.bottom_progress)?.progress = 0
                mControllerView?.findViewById<ProgressBar>(R.id.bottom_progress)?.secondaryProgress = 0
                mIsLocked = false
                mMediaPlayer.setLock(false)
                mControllerView?.findViewById<FastImageView>(R.id.thumb)?.visibility = View.VISIBLE

                show()
            }
            VideoView.STATE_ERROR -> {
                L.e("STATE_ERROR")
                mControllerView?.findViewById<LinearLayout>(R.id.llLoading)?.visibility = View.GONE
                loading = false

                mControllerView?.findViewById<ProgressBar>(R.id.bottom_progress)?.visibility = View.GONE

                mControllerView?.findViewById<FastImageView>(R.id.thumb)?.visibility = View.GONE

                // After an error the status view has already been set up by updateStatusView, so
                // this branch only clears the loading indicator, the thumbnail and the thin bar.
                L.e("position:" + mMediaPlayer.currentPosition + " ;;" + "duration:" + mMediaPlayer.duration)
            }
            else -> {
            }
        }
    }

    override fun setPlayerState(playerState: Int) {
        when (playerState) {
            VideoView.PLAYER_NORMAL -> {
                L.e("PLAYER_NORMAL")
                // While locked, switches between normal and full screen leave the layout and the
                // gesture setting as they were.
                if (mIsLocked) return
                // In normal mode the controller fills its parent and gestures are turned off,
                // while full screen turns them back on.
                setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                mIsGestureEnabled = false
            }
            VideoView.PLAYER_FULL_SCREEN -> {
                L.e("PLAYER_FULL_SCREEN")

                if (mIsLocked) return
                mIsGestureEnabled = true
            }
        }
    }

    override fun show() {
        // Uses the superclass default timeout, so every call restarts the countdown after which
        // mFadeOut hides the controls.
        showController(mDefaultTimeout)
    }

    override fun hide() {
        // Acting only when showing keeps the hide animation from playing on views that are already
        // hidden.
        if (mShowing) {
            mControllerView?.findViewById<LinearLayout>(R.id.bottom_container)?.visibility = View.GONE
            mControllerView?.findViewById<ImageView>(R.id.iv_play)?.visibility = View.GONE
            mControllerView?.findViewById<LinearLayout>(R.id.bottom_container)?.startAnimation(hideAnim)
            // When locked the thin progress bar stays hidden, so nothing reappears at the bottom
            // while input is locked.
            if (!mIsLocked) {
                (mControllerView?.findViewById<ProgressBar>(R.id.bottom_progress))?.visibility = View.VISIBLE

                (mControllerView?.findViewById<ProgressBar>(R.id.bottom_progress))?.startAnimation(showAnim)
            }
            mShowing = false
        }
    }

    /**
     * When tryFadeAnim is false the timeout becomes 0 and no mFadeOut is posted, so the controls
     * stay up until hide is called.
     */
    private fun showController(timeout: Int, tryFadeAnim: Boolean = true) {
        var timeout = timeout
        if (!mShowing) {
            // The play button is withheld while buffering or loading so it never appears on top of
            // the loading indicator.
            if (mCurrentPlayState != VideoView.STATE_BUFFERING && !loading) {
                mControllerView?.findViewById<ImageView>(R.id.iv_play)?.visibility = View.VISIBLE
            }

            (mControllerView?.findViewById<LinearLayout>(R.id.bottom_container))?.visibility = View.VISIBLE
            (mControllerView?.findViewById<LinearLayout>(R.id.bottom_container))?.startAnimation(showAnim)
            mControllerView?.findViewById<TextView>(R.id.curr_time)?.visibility = View.VISIBLE
            mControllerView?.findViewById<ScrollableSeekBar>(R.id.seekBar)?.visibility = View.VISIBLE

            if (!mIsLocked) {
                mControllerView?.findViewById<ProgressBar>(R.id.bottom_progress)?.visibility = View.GONE

                mControllerView?.findViewById<ProgressBar>(R.id.bottom_progress)?.startAnimation(hideAnim)

            }
            mShowing = true
        }
        // The old fade-out is always removed first, even if the controls were already showing, so
        // repeated calls extend the visible time instead of stacking posts.
        removeCallbacks(mFadeOut)
        if (!tryFadeAnim) timeout = 0
        if (timeout != 0) {
            postDelayed(mFadeOut, timeout.toLong())
        }
    }

    override fun setProgress(): Int {
        // Returns 0 and leaves the bars unchanged when there is no player or it is not playing.
        if (mMediaPlayer == null || !mMediaPlayer.isPlaying) return 0
        var position = mMediaPlayer.currentPosition.toInt()
        val duration = mMediaPlayer.duration.toInt()
        if (mControllerView?.findViewById<ScrollableSeekBar>(R.id.seekBar) != null) {
            // A duration of 0 or less disables dragging, since no bar position can be turned into
            // a time.
            if (duration > 0) {
                mControllerView?.findViewById<ScrollableSeekBar>(R.id.seekBar)?.isEnabled = true
                // Position over duration as a fraction, scaled to the bar: 30000 of 120000 gives
                // 0.25, which is 250 on a bar with max 1000.
                val pos = 1.0 * position / duration
                val progress = pos * mControllerView?.findViewById<ScrollableSeekBar>(R.id.seekBar)!!.max
                mControllerView?.findViewById<ScrollableSeekBar>(R.id.seekBar)?.progress = progress.toInt()
                mControllerView?.findViewById<ProgressBar>(R.id.bottom_progress)?.setProgress(progress.toInt())
            } else {
                mControllerView?.findViewById<ScrollableSeekBar>(R.id.seekBar)?.isEnabled = false
            }
            val percent = mMediaPlayer.bufferedPercentage
            if (percent >= 95) { //解决缓冲进度不能100%问题
                mControllerView?.findViewById<ScrollableSeekBar>(R.id.seekBar)?.secondaryProgress = mControllerView?.findViewById<ScrollableSeekBar>(R.id.seekBar)!!.max
                mControllerView?.findViewById<ProgressBar>(R.id.bottom_progress)?.secondaryProgress = mControllerView?.findViewById<ProgressBar>(R.id.bottom_progress)!!.max
            } else {
                // The buffered percentage is multiplied by 10 for both bars, so 40 percent sets a
                // secondary progress of 400.
                mControllerView?.findViewById<ScrollableSeekBar>(R.id.seekBar)?.secondaryProgress = percent * 10
                mControllerView?.findViewById<ProgressBar>(R.id.bottom_progress)?.secondaryProgress = percent * 10
            }
        }

        mControllerView?.findViewById<TextView>(R.id.curr_time)?.text = stringForTime(position)

        return position
    }

    fun setCoverImageUrl(url: String) {
        // Goes through the id cache, and does nothing when the cover view is not in the hierarchy.
        val view: View? = findCachedView(R.id.thumb) as FastImageView?
        if (view != null) {
            (view as FastImageView).setUrl(url)
        }
    }

    private fun findCachedView(viewId: Int): View? {
        val holder = viewCache
        var v = holder[viewId]
        if (v == null) {
            // Searches from this controller rather than from mControllerView, and a null result is
            // returned without being cached.
            v = findViewById(viewId)
            if (v != null) {
                holder[viewId] = v
            }
        }
        return v
    }

    fun setTotalTime(time: String) {
        (mControllerView?.findViewById<TextView>(R.id.total_time))?.text = time
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The superclass still sees every event, and the method always returns true so this view
        // keeps receiving the rest of the gesture.
        super.onTouchEvent(event)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.x.toInt()
                touchStartY = event.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.x.toInt()
                val moveY = event.y.toInt()
                // A mainly horizontal move (dx 30, dy 10) stops the parent from taking the touch
                // stream, while a mainly vertical one (dx 5, dy 20) lets a scrolling parent take
                // it.
                if (abs(moveX - touchStartX) > abs(moveY - touchStartY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP -> {
                // Releasing or cancelling the gesture always hands interception back to the parent
                // for the next touch.
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {

            }
        }
        return true
    }

    override fun showStatusView() {
        // Removing first lets the same status view be added again without already having this
        // parent, whether it last held the prompt or the error message.
        removeView(this.mStatusView)
        if (this.mStatusView !is CustomVideoStatusView) {
            this.mStatusView = CustomVideoStatusView(context, null)
        }
        val statusView = mStatusView
        if (statusView is CustomVideoStatusView) {
            // Showing the prompt from any path, including updateStatusView on error, marks it as
            // shown so the network listener will not show it again.
            nonWifiPrompted = true
            statusView.setMessage("当前为非Wi-Fi环境，是否继续使用流量观看？")
            statusView.setButtonTextAndAction("继续播放") { v -> onContinueClick(this, v) }
            statusView.setReplayVisible(false)
        }
        // Added as the last child, so the prompt is drawn above the controls.
        this.addView(this.mStatusView)
    }

    companion object {

        /**
         * Kept in the companion with the controller passed in; the lambdas in showStatusView and
         * updateStatusView pass this.
         */
        private fun onContinueClick(
            controller: CustomVideoController,
            view: View
        ) {
            controller.hideStatusView()
            controller.nonWifiPrompted = true
            // Sets the play-on-mobile flag on the shared VideoViewManager instance, not just on
            // this controller.
            VideoViewManager.instance().setPlayOnMobileNetwork(true)
            // A position of 0 or less starts playback, while any other position calls
            // replay(false).
            if (controller.mMediaPlayer.currentPosition <= 0L) {
                controller.mMediaPlayer.start()
            } else {
                controller.mMediaPlayer.replay(false)
            }
        }

        private fun onRefreshClick(
            controller: CustomVideoController,
            view: View
        ) {
            controller.hideStatusView()
            controller.mMediaPlayer.replay(false)
        }
    }

    private fun updateStatusView(playState: Int) {
        // Stored here because showController and doPauseResume check it for STATE_BUFFERING, so
        // every new state passes through this method first.
        mCurrentPlayState = playState
        hideStatusView()

        if (playState == VideoView.STATE_ERROR) {
            // An error while the network is up but not on Wi-Fi shows the mobile-data prompt
            // instead of the load-failure message.
            if (NetworkUtils2.isNetworkAvailable(this.context) && !NetworkUtils2.isWifiConnected()) {
                showStatusView()
                return
            }

            if (this.mStatusView !is CustomVideoStatusView) {
                this.mStatusView = CustomVideoStatusView(this.context, null)
            }

            val statusView = mStatusView
            if (statusView is CustomVideoStatusView) {
                statusView.setReplayVisible(true)
                statusView.setMessage("视频加载失败，请重试~")
                statusView.setButtonTextAndAction("刷新") { v: View ->
                    onRefreshClick(
                        this,
                        v
                    )
                }
            }
            // Inserted at index 0, so the failure view is drawn beneath the other children, unlike
            // the prompt added in showStatusView.
            this.addView(this.mStatusView, 0)
        }
    }

    override fun doPauseResume() {
        // A tap while the state is STATE_BUFFERING is ignored, and no listener is notified.
        if (this.mCurrentPlayState != VideoView.STATE_BUFFERING) {
            // A player that reports playing is always paused, whatever state was last recorded.
            if (this.mMediaPlayer.isPlaying) {
                this.mMediaPlayer.pause()
                if (this.onPlayClickListener != null) {
                    this.onPlayClickListener!!.onPlayingChanged(false)
                }
            } else {
                when (this.mCurrentPlayState) {
                    // When not playing but the state is STATE_PLAYING, pause is called so the player
                    // and the listener agree on the paused state.
                    VideoView.STATE_PLAYING -> {
                        this.mMediaPlayer.pause()
                        if (this.onPlayClickListener != null) {
                            this.onPlayClickListener!!.onPlayingChanged(false)
                        }
                    }
                    // After completion a tap replays instead of starting, and the listener is told
                    // true just as for a start.
                    VideoView.STATE_PLAYBACK_COMPLETED -> {
                        this.mMediaPlayer.replay(true)
                        if (this.onPlayClickListener != null) {
                            this.onPlayClickListener!!.onPlayingChanged(true)
                        }
                    }
                    else -> {
                        this.mMediaPlayer.start()
                        if (this.onPlayClickListener != null) {
                            this.onPlayClickListener!!.onPlayingChanged(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Implemented by callers that need to follow play and pause taps, with true meaning the tap
     * started or replayed playback.
     */
    interface PlayClickListener {
        fun onPlayingChanged(playing: Boolean)
    }

    interface DisableClickListener
}
