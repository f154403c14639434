/*
 * Binds a list of BarBean values to horizontal bar rows and scales each bar's width against the
 * largest num seen. The constructor and updateData both fold every num into maxValue, and getView
 * divides by it, so bar lengths are relative to that maximum. Rows are inflated once and then
 * reused through convertView.
 */
package ui.bar

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ProgressBar
import android.widget.TextView
import com.melrotor.renlebex.chart.bean.BarBean
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import util.screen.ScreenUtils
import kotlin.math.max

class HorizontalBarAdapter(
    private var dataList: List<BarBean> = mutableListOf(),
    private var totalWidth: Double = (ScreenUtils.getScreenWidth(App.getInstance().applicationContext) - DimenUtils.dpToPx(100F)) * 0.7,
    private var maxValue: Float = 0F
) : BaseAdapter() {

    /**
     * maxValue starts from the constructor argument, so passing a larger value keeps every bar
     * below full width.
     */
    init {
        dataList.forEach {
            maxValue = max(maxValue, it.num)
        }
    }

    /**
     * The new list is folded into the old maxValue, so maxValue can only grow across updates;
     * notifyDataSetChanged then asks the view to rebind.
     */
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
            .inflate(R.layout.item_horizontal_bar_chart, parent, false)

        // Bar width is totalWidth × num / maxValue, so a totalWidth of 546 px with num 50 and
        // maxValue 100 gives 273 px.
        val horizontalBar = dataList[position]

        //设置Value进度长度
        view.findViewById<ProgressBar>(R.id.pbProgress).layoutParams.width =
            (this@HorizontalBarAdapter.totalWidth * horizontalBar.num / this@HorizontalBarAdapter.maxValue).toInt()

        //设置Value进度动效
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A fixed progress of 10 is applied on every bind, with the animated overload used
            // only on API 24 (N) and later.
            view.findViewById<ProgressBar>(R.id.pbProgress).setProgress(10, true)
        } else {
            view.findViewById<ProgressBar>(R.id.pbProgress).setProgress(10)
        }
        //设置Name
        view.findViewById<TextView>(R.id.tvItemName).text = horizontalBar.name
        //设置Value
        view.findViewById<TextView>(R.id.tvItemValue).text =
            "${horizontalBar.num.toInt()}${horizontalBar.unit}"
        return view
    }

}
