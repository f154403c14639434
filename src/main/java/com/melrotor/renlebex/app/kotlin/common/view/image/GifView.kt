/*
 * Plays an animated GIF, decoded from a raw resource with android.graphics.Movie, inside a plain
 * View. onMeasure shrinks the movie to fit the measure spec and onLayout centres it. onDraw then
 * turns elapsed uptime into a frame position and a loop count, draws that frame, and posts the
 * next redraw. The redraw chain runs only while the visible flag holds: visibility, window and
 * screen callbacks set that flag. It ends when the view is paused or has played maxLoops loops,
 * which freezes the current frame.
 */
package com.melrotor.renlebex.app.kotlin.common.view.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Movie
import android.os.Build
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.melrotor.renlebex.app.R
import kotlin.math.max

class GifView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var gifResId = 0                // gif资源id
    private var movie: Movie? = null        // gif动画
    private var movieStart: Long = 0        // gif播放开始的时间

    private var currentTime = 0             // gif动画当前的时间
    private var offsetX = 0f                // gif动画左上角的x坐标
    private var offsetY = 0f                // gif动画左上角的y坐标
    /**
     * Set in onMeasure as 1 divided by the larger shrink factor, so it is at most 1. drawFrame
     * uses it.
     */
    private var scale = 0f
    private var scaledWidth = 0
    private var scaledHeight = 0

    /**
     * Marked volatile so a write from another thread is seen by the UI thread's onDraw.
     */
    @Volatile
    private var paused = false
    var gifResource: Int
        get() = gifResId
        set(resId) {
            gifResId = resId
            // use closes the raw stream once the decode has finished. requestLayout lets onMeasure
            // size the view to the new movie.
            movie = resources.openRawResource(gifResId).use { Movie.decodeStream(it) }
            requestLayout()
        }
    private var visible = true
    private var loopCount = 0      // gif已循环的次数
    /**
     * Defaults to Int.MAX_VALUE, so the loop limit is in practice never reached unless the
     * attribute sets it.
     */
    private var maxLoops = Integer.MAX_VALUE      // gif循环多少次停止

    private val isFinished: Boolean
        get() = loopCount >= maxLoops

    init {
        readAttributes(context, attrs, defStyleAttr)
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
        invalidate()
    }

    @SuppressLint("NewApi")
    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // 使用软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // Attributes are read by index 0, 1 and 2. A missing resource id gives -1, and then no
        // movie is decoded.
        context.obtainStyledAttributes(attrs, R.styleable.GifView, defStyle, 0).apply {
            gifResId = getResourceId(0, -1)
            paused = getBoolean(1, false)
            maxLoops = getInt(2, Integer.MAX_VALUE)
            recycle()

            if (gifResId != -1) {
                movie = this@GifView.resources.openRawResource(gifResId).use { Movie.decodeStream(it) }
            }
        }
    }

    /**
     * movieStart is set on the first call and never reset. Time keeps running while paused, so
     * resuming jumps to the position for the total elapsed time. For example, duration 1000 and
     * 2500ms elapsed give loopCount 2 and currentTime 500. A duration of 0 is treated as 1000 to
     * avoid dividing by zero.
     */
    private fun updateTime() {
        val time = SystemClock.uptimeMillis()
        if (movieStart == 0L) {
            movieStart = time
        }
        movie!!.let {
            var duration = it.duration()
            if (duration == 0) {
                duration = 1000
            }
            loopCount = ((time - movieStart) / duration).toInt()
            currentTime = ((time - movieStart) % duration).toInt()
        }
    }

    /**
     * 将gif图片绘制到画布中.
     */
    private fun drawFrame(canvas: Canvas) {
        // The canvas is scaled, so the offsets are divided by scale to land on the intended screen
        // pixels. For example, scale 0.5 and offsetX 20 draw at 40 in scaled units, which is 20px
        // on screen.
        movie!!.apply {
            setTime(currentTime)
            canvas.save()
            canvas.scale(scale, scale)
            draw(canvas, offsetX / scale, offsetY / scale)
            canvas.restore()
        }
    }

    @SuppressLint("NewApi")
    private fun scheduleRedraw() {
        if (visible) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                postInvalidateOnAnimation()
            } else {
                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {

        // 没有movie时不绘制
        if (movie == null) {
            return
        }
        // 暂停了或已播放完毕，绘制当前帧
        if (paused || isFinished) {
            drawFrame(canvas)
            return
        }
        updateTime()
        movie!!.apply {
            if (isFinished) {
                // Once the loop limit is reached, the view freezes on the last millisecond of the
                // movie. The redraw it posts then takes the paused branch and ends the chain.
                paused = true
                currentTime = duration() - 1
                drawFrame(canvas)
                scheduleRedraw()
            } else {
                drawFrame(canvas)
                scheduleRedraw()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // 将GIF图片的绘制位置预先处理（居中处理）
        offsetX = (width - scaledWidth) / 2.0f
        offsetY = (height - scaledHeight) / 2.0f
        visible = visibility == View.VISIBLE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val movie = movie
        if (movie != null) {
            val movieWidth = movie.width()       // 读取Gif的原始宽
            val movieHeight = movie.height()   // 读取Gif的原始高

            // 计算Gif的可视宽高，一般不需要缩放
            val scaleH: Float
            val scaleW: Float
            // Each axis shrinks only when the spec has a size and the movie is larger than it. For
            // example, a 400×300 movie with a 200px width limit gives scale 0.5 and measures 200 ×
            // 150. The measured size never grows to fill the spec.
            if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
                val maximumWidth = View.MeasureSpec.getSize(widthMeasureSpec)
                scaleW = if (movieWidth > maximumWidth) {
                    movieWidth.toFloat() / maximumWidth.toFloat()
                } else {
                    1.0f
                }
            } else {
                scaleW = 1.0f
            }
            if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
                val maximumHeight = View.MeasureSpec.getSize(heightMeasureSpec)
                scaleH = if (movieHeight > maximumHeight) {
                    movieHeight.toFloat() / maximumHeight.toFloat()
                } else {
                    1.0f
                }
            } else {
                scaleH = 1.0f
            }

            scale = 1.0f / max(scaleW, scaleH)
            scaledWidth = (movieWidth * scale).toInt()
            scaledHeight = (movieHeight * scale).toInt()
            setMeasuredDimension(scaledWidth, scaledHeight)
        } else {
            setMeasuredDimension(suggestedMinimumWidth, suggestedMinimumHeight)
        }
    }

    @SuppressLint("NewApi")
    override fun onScreenStateChanged(screenState: Int) {
        super.onScreenStateChanged(screenState)
        // Switching the screen off clears visible, so scheduleRedraw stops posting and the frame
        // chain halts until a callback sets it again.
        visible = screenState == SCREEN_STATE_ON
        scheduleRedraw()
    }

    @SuppressLint("NewApi")
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        visible = visibility == View.VISIBLE
        scheduleRedraw()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        visible = visibility == View.VISIBLE
        scheduleRedraw()
    }

    companion object
}
