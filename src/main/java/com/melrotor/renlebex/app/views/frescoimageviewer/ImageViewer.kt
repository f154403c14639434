package com.melrotor.renlebex.app.views.frescoimageviewer

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.lxj.xpopup.photoview.PhotoView
import kotlin.math.abs

/**
 * Full-screen viewer for a list of images: pages through them, zooms, shows the position and the
 * current image's watermark text, saves the current image to the pictures folder, and closes on a
 * tap or a vertical swipe.
 */
class ImageViewer<T> private constructor(private val builder: ImageViewerBuilder<T>) {

    private var dialog: Dialog? = null

    /** Items are shown as format(item); a Formatter also gives each item's watermark text. */
    interface Formatter<T> {
        fun format(t: T?): String

        fun waterMask(t: T?): String = ""
    }

    class ImageViewerBuilder<T>(internal val context: Context, internal val images: List<T>) {
        internal var formatter: Formatter<T>? = null
        internal var startPosition = 0
        internal var hideStatusBar = true
        internal var zoomable = true
        internal var swipeToDismiss = true
        internal var showIndicator = true
        internal var showSaveButton = false

        fun setFormatter(formatter: Formatter<T>?) = apply { this.formatter = formatter }

        fun setStartPosition(position: Int) = apply { startPosition = position }

        fun hideStatusBar(hide: Boolean) = apply { hideStatusBar = hide }

        fun allowZooming(allow: Boolean) = apply { zoomable = allow }

        fun allowSwipeToDismiss(allow: Boolean) = apply { swipeToDismiss = allow }

        /** Dragging the image up or down closes the viewer. */
        fun setEnableDrag(enable: Boolean) = allowSwipeToDismiss(enable)

        fun setShowIndicator(show: Boolean) = apply { showIndicator = show }

        fun setShowSaveButton(show: Boolean) = apply { showSaveButton = show }

        fun build(): ImageViewer<T> = ImageViewer(this)

        fun show(): ImageViewer<T> = build().also { it.show() }
    }

    fun show() {
        if (builder.images.isEmpty()) return
        val context = builder.context
        val theme = if (builder.hideStatusBar) android.R.style.Theme_Black_NoTitleBar_Fullscreen
        else android.R.style.Theme_Black_NoTitleBar
        val dialog = Dialog(context, theme)
        val root = SwipeDismissLayout(context)
        root.setBackgroundColor(Color.BLACK)
        val pager = ViewPager(context)
        root.addView(pager, FrameLayout.LayoutParams(MATCH, MATCH))
        root.pager = pager
        val indicator = label(context, Gravity.TOP or Gravity.CENTER_HORIZONTAL, root)
        val watermark = label(context, Gravity.BOTTOM or Gravity.START, root)
        if (builder.showSaveButton) {
            label(context, Gravity.BOTTOM or Gravity.END, root).apply {
                text = "保存"
                setOnClickListener { save(urlAt(pager.currentItem)) }
            }
        }
        pager.adapter = ImagePagerAdapter()
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPosition(position, indicator, watermark)
            }
        })
        val start = builder.startPosition.coerceIn(0, builder.images.size - 1)
        pager.setCurrentItem(start, false)
        showPosition(start, indicator, watermark)
        root.onDismiss = { dialog.dismiss() }
        dialog.setContentView(root)
        dialog.setOnDismissListener { this.dialog = null }
        this.dialog = dialog
        dialog.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    private fun urlAt(position: Int): String {
        val item = builder.images[position]
        return builder.formatter?.format(item) ?: item?.toString().orEmpty()
    }

    private fun showPosition(position: Int, indicator: TextView, watermark: TextView) {
        indicator.text = "${position + 1}/${builder.images.size}"
        indicator.visibility = if (builder.showIndicator) View.VISIBLE else View.GONE
        val mark = builder.formatter?.waterMask(builder.images[position]).orEmpty()
        watermark.text = mark
        watermark.visibility = if (mark.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun label(context: Context, gravity: Int, parent: ViewGroup): TextView {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        return TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
            setPadding(padding, padding, padding, padding)
            parent.addView(this, FrameLayout.LayoutParams(WRAP, WRAP, gravity))
        }
    }

    /** Downloads the image off the main thread and copies it into the device's pictures. */
    private fun save(url: String) {
        val context = builder.context.applicationContext
        val main = Handler(Looper.getMainLooper())
        Thread {
            val saved = try {
                val file = Glide.with(context).asFile().load(url).submit().get()
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, "image_" + System.currentTimeMillis() + ".jpg")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val target = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                target != null && (context.contentResolver.openOutputStream(target)?.use { out ->
                    file.inputStream().use { it.copyTo(out) }
                    true
                } ?: false)
            } catch (e: Exception) {
                false
            }
            main.post { Toast.makeText(context, if (saved) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show() }
        }.start()
    }

    private inner class ImagePagerAdapter : PagerAdapter() {
        override fun getCount() = builder.images.size

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = if (builder.zoomable) PhotoView(container.context) else ImageView(container.context)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            image.setOnClickListener { dismiss() }
            Glide.with(container.context).load(urlAt(position)).into(image)
            container.addView(image, ViewGroup.LayoutParams(MATCH, MATCH))
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /** Moves the pager with a vertical drag and closes the viewer past a quarter of its height. */
    private inner class SwipeDismissLayout(context: Context) : FrameLayout(context) {
        var pager: View? = null
        var onDismiss: () -> Unit = {}
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            if (!builder.swipeToDismiss) return false
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX
                    downY = ev.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = abs(ev.rawY - downY)
                    return dy > touchSlop && dy > abs(ev.rawX - downX)
                }
            }
            return false
        }

        override fun onTouchEvent(ev: MotionEvent): Boolean {
            val pager = pager ?: return false
            when (ev.actionMasked) {
                MotionEvent.ACTION_MOVE -> pager.translationY = ev.rawY - downY
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (abs(pager.translationY) > height / 4f) {
                        onDismiss()
                    } else {
                        pager.animate().translationY(0f).start()
                    }
                }
            }
            return true
        }
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
