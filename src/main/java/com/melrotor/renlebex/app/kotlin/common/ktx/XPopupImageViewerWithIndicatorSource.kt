/*
 * Shows an XPopup image viewer with its own layout, which holds a back button, a position counter
 * and a watermark line. onCreate wires these views and then takes the base class's page-change
 * listener slot. On each page change it refreshes the counter and watermark, then forwards the
 * event to any listener the caller set through the overridden setter. mediaList is indexed by page
 * to supply watermark text. A long press requests storage permission and, once it is granted,
 * offers a save action.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.melrotor.renlebex.app.R
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import log.Logger
import com.melrotor.renlebex.app.kotlin.companymodule.model.EnterpriseMediaBean
import app.toast.TextMessageHolder

class XPopupImageViewerWithIndicatorSource(context: Context) : ImageViewerPopupView(context) {

    /**
     * Holds the caller's listener separately, because the base class slot is taken by the
     * forwarding listener set in onCreate.
     */
    private var srcViewUpdateListener: OnSrcViewUpdateListener? = null
    /**
     * Indexed by the same page position as urls; when it is null or empty, the watermark is never
     * set.
     */
    var mediaList: List<EnterpriseMediaBean>? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_image_view
    }

    override fun onCreate() {
        super.onCreate()
        // Pushes the layout down by the status bar height so the back button and counter are not
        // drawn under the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<FrameLayout>(R.id.clPopupLayout))

        findViewById<ImageView>(R.id.ivBack).setClickListener {
            dismiss()
        }

        // 初始化计数器和水印
        updateCounter(position)
        // The counter and watermark are filled once for the starting position, because the
        // page-change listener below only fires when the page changes.
        updateWatermark(position)

        //当滑到新的下标后，重新计算和展示
        super.setSrcViewUpdateListener { view: ImageViewerPopupView, position: Int ->
            updateCounter(position)
            updateWatermark(position)
            // The logged value is true when no caller listener is stored.
            Logger.log(
                "previewBigImage",
                "mSrcViewUpdateListener = " + (srcViewUpdateListener == null),
            )
            if (srcViewUpdateListener != null) {
                srcViewUpdateListener?.onSrcViewUpdate(view, position)
            }
        }

        setLongPressListener { view: BasePopupView?, position: Int ->
            showSaveDialog()
        }
    }

    /**
     * Stores the listener instead of passing it to super, so a call before or after onCreate
     * cannot replace the forwarding listener; it returns this so the call can be chained.
     */
    override fun setSrcViewUpdateListener(srcViewUpdateListener: OnSrcViewUpdateListener?): ImageViewerPopupView {
        this.srcViewUpdateListener = srcViewUpdateListener
        return this
    }

    /**
     * 显示保存对话框
     */
    private fun showSaveDialog() {
        val list = ArrayList<ListDialogItem>()
        list.add(ListDialogItem("保存", {
            // If save throws, the exception is caught here and the 保存失败 message is shown instead.
            try {
                this@XPopupImageViewerWithIndicatorSource.save()
            } catch (e: Exception) {
                TextMessageHolder.show("保存失败")
            }
        }, ColorUtils.getColor(R.color.text_secondary)))

        (context as? FragmentActivity)?.let { activity ->
            activity.requestStoragePermission(true, "") { granted ->
                if (granted) {
                    showBottomListDialog(list,  {  }, activity.supportFragmentManager)
                }
            }
        }
    }

    /**
     * 更新计数器
     */
    private fun updateCounter(position: Int) {
        var adjustedPosition = position
        // When isInfinite is set, the position is reduced modulo urls.size. For example, 7 with
        // urls.size 5 shows "3/5". urls must not be empty here, or the % throws.
        if (isInfinite) {
            adjustedPosition %= urls.size
        }

        val counter = findViewById<TextView>(R.id.tvCount)
        counter.text = "${adjustedPosition + 1}/${urls.size}"
    }

    /**
     * 更新水印信息
     */
    private fun updateWatermark(position: Int) {
        var adjustedPosition = position
        if (isInfinite) {
            // Uses the same modulo reduction as updateCounter, so it needs the same non-empty
            // urls.
            adjustedPosition %= urls.size
        }

        val mediaList = this.mediaList ?: return
        if (mediaList.isEmpty()) return

        // If the page lies beyond mediaList, for example page 4 with 3 media items, the watermark
        // keeps its previous text.
        if (adjustedPosition < mediaList.size) {
            val media = mediaList[adjustedPosition]
            val watermark = findViewById<TextView>(R.id.tvImageSource)
            watermark.text = media.watermark
        }
    }
}
