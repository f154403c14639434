/*
 * Binds BarBean values to horizontal bar rows whose widths scale against the largest num. Rows can
 * also show formatted values, a percent suffix, an icon and a tap-to-show marker popup. Marker
 * selection is kept in each BarBean's showMarker flag: a row tap sets the flag on one item, clears
 * it on the rest and redraws, and getView reads the flag back. maxValue starts at the initial
 * list's maximum, and updateData can only raise it.
 */
package ui.bar

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melrotor.renlebex.chart.bean.BarBean
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.DimenUtils.formatNumber
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import app.ui.extensions.goneView
import app.ui.extensions.invisibleView
import app.ui.extensions.visibleView
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import util.screen.ScreenUtils
import kotlin.math.max

/**
 * Parameter defaults are evaluated in order, so totalWidth uses whatever widthRatio is passed, and
 * an empty initial list gives maxValue 0.
 */
class MarkerBarAdapter(
    private var dataList: List<BarBean> = mutableListOf(),
    private var widthRatio: Float = 0.7F,
    private var totalWidth: Float = (ScreenUtils.getScreenWidth(App.getInstance().applicationContext) - DimenUtils.dpToPx(100F)) * widthRatio,
    private var maxValue: Float = dataList.maxOfOrNull { it.num } ?: 0F,
    private var showMarker: Boolean = false,
    private var showIcon: Boolean = false,
    private var showPercent: Boolean = false
) : BaseAdapter() {

    // Makes the tapped row the only marked item, because every other bean's showMarker becomes
    // false before the redraw.
    private fun onMarkerClick(position: Int, view: View) {
        dataList.forEachIndexed { index, bean ->
            bean.showMarker = position == index
        }
        notifyDataSetChanged()
    }

    // The previous maxValue acts as a floor: with an old max of 80 and new nums up to 60, bars
    // stay scaled to 80.
    fun updateData(dataList: List<BarBean>) {
        this.dataList = dataList
        dataList.forEach {
            maxValue = max(maxValue, it.num)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_horizontal_custom_bar_chart, parent, false)

        // Width is totalWidth × num / maxValue; with 546 px, num 50 and maxValue 100 the bar is
        // 273 px.
        val horizontalBar = dataList[position]

        //设置Value进度长度
        view.findViewById<ProgressBar>(R.id.pbProgress).layoutParams.width =
            (this@MarkerBarAdapter.totalWidth * horizontalBar.num / this@MarkerBarAdapter.maxValue).toInt()

        //设置Value进度动效
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A fixed progress of 10 is set on each bind, animated only on API 24 (N) and later.
            view.findViewById<ProgressBar>(R.id.pbProgress).setProgress(10, true)
        } else {
            view.findViewById<ProgressBar>(R.id.pbProgress).setProgress(10)
        }
        //设置Name
        view.findViewById<TextView>(R.id.tvItemName).text = horizontalBar.name
        //设置Value
        val newValue = formatNumber(horizontalBar.num.toString())
        // The value text is formatNumber's output, then the unit, then a trailing "%" only when
        // showPercent is on.
        val percent = if (showPercent) {
            "%"
        } else {
            ""
        }
        view.findViewById<TextView>(R.id.tvItemValue).text =
            "${newValue}${horizontalBar.unit}${percent}"

        // Popup visibility and the row click listener are only set up when the adapter's
        // showMarker is enabled.
        if (showMarker) {
            //设置Marker浮层消失展示
            if (horizontalBar.showMarker) {
                view.findViewById<ConstraintLayout>(R.id.clMarker).visibleView()
                //设置Marker浮层的描述
                if (horizontalBar.extendedParameters.isNullOrEmpty()) {
                    // A null or empty extendedParameters shows "-" instead of empty popup text.
                    view.findViewById<TextView>(R.id.tvMarkerText).text = "-"
                } else {
                    view.findViewById<TextView>(R.id.tvMarkerText).text =
                        horizontalBar.extendedParameters
                }
            } else {
                view.findViewById<ConstraintLayout>(R.id.clMarker).invisibleView()
            }
            //设置Marker浮层展示与消失
            view.findViewById<ConstraintLayout>(R.id.clHorizonBarCharView)
                .setOnClickListener {
                    // The listener captures the position from this bind, so a tap selects that
                    // row's bean.
                    onMarkerClick(position, it)
                }
        }

        //设置图标显示
        if (showIcon) {
            // Icons are shown and loaded from horizontalBar.icon only when showIcon is set;
            // otherwise goneView hides the ImageView.
            view.findViewById<ImageView>(R.id.ivIcon).visibleView()
            view.findViewById<ImageView>(R.id.ivIcon)
                .loadUrlPlain(horizontalBar.icon)
        } else {
            view.findViewById<ImageView>(R.id.ivIcon).goneView()
        }

        return view
    }

}
