/*
 * Styles line and pie charts from the charting library and loads them with entries, markers and
 * selection behavior. initLineChart sets the shared background, axis and touch defaults.
 * setLineChartData and setupDetailedLineChart both call it first, then override parts of the left
 * axis, wrap their entries in LineDataSet objects, attach a MarkerWithXYView and highlight the
 * last entry. Every fill formatter returns the left axis minimum, so the fill base follows
 * whatever minimum the Y value list set. setupPieChart builds one PieDataSet and, through the
 * chart's delayTask, schedules a highlight of the largest slice one second later, cancelling any
 * earlier pending task.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.kz.renlebex.charting.interfaces.dataprovider.LineDataProvider

import com.kz.renlebex.charting.interfaces.datasets.ILineDataSet

import com.kz.renlebex.charting.charts.LineChart
import com.kz.renlebex.charting.charts.PieChart
import com.kz.renlebex.charting.components.MarkerView
import com.kz.renlebex.charting.data.Entry
import com.kz.renlebex.charting.data.LineData
import com.kz.renlebex.charting.data.LineDataSet
import com.kz.renlebex.charting.data.PieData
import com.kz.renlebex.charting.data.PieDataSet
import com.kz.renlebex.charting.data.PieEntry
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.view.chart.MarkerWithXYView
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout

import com.kz.renlebex.charting.listener.OnChartValueSelectedListener

import com.kz.renlebex.charting.components.XAxis
import com.kz.renlebex.charting.highlight.Highlight

/**
 * leftAxisMax turns the whole left axis on or off, not only its maximum; extraTopOffset adds 73f
 * of top offset, and setupDetailedLineChart passes its needHint flag here.
 */
fun LineChart.initLineChart(leftAxisMax: Boolean = true, extraTopOffset: Boolean = true) {
    this.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white))
    this.description.setEnabled(false)
    this.axisRight.setEnabled(false)
    this.setScaleXEnabled(false)//是否支持X轴缩放
    this.setScaleYEnabled(false)//是否支持Y轴缩放
    this.setDoubleTapToZoomEnabled(false)//是否支持双击缩放

    //设置左侧Y轴
    this.axisLeft.apply {
        setEnabled(leftAxisMax)
        setDrawAxisLine(false)  //(yaxis.gettext中get到的值是否为int类型)
        // Zero is only the default; both data setters replace it with the first value of their Y
        // list when that list is non-empty.
        setAxisMinimum(0f) //设置y轴最小值
        setTextColor(ContextCompat.getColor(this@initLineChart.context, R.color.black))
        setTextSize(10f)  //设置字号
        setDrawGridLines(true)  //设置横网格线是否显示
        setGridLineWidth(1f)  //设置线宽
        setGridColor(ContextCompat.getColor(this@initLineChart.context, R.color.d9))
        setSpaceTop(15f)  //设置y轴帽顶空间(最小值+高度的百分比)
    }
    //设置X轴
    this.xAxis.apply {
        setEnabled(true)
        setDrawAxisLine(false)  //(yaxis.gettext中get到的值是否为int类型)
        setDrawGridLines(false)  //设置横网格线是否显示
        setTextColor(ContextCompat.getColor(this@initLineChart.context, R.color.black))
        setTextSize(10f)  //设置字号
        setPosition(XAxis.XAxisPosition.BOTTOM)  //X轴显示在底部
        setGridColor(ContextCompat.getColor(this@initLineChart.context, R.color.d9))
        // Granularity 1 keeps X labels at whole-number steps, so the index-based X formatters
        // below map each label to exactly one entry.
        setGranularity(1f)  //设置线宽
        setYOffset(4f)  //设置标签距离坐标轴间距
    }
    //设置空数据时的text
    this.setNoDataText("")
    this.setNoDataTextColor(ContextCompat.getColor(this.context, R.color.black_4))
    this.legend.setEnabled(false)
    if (extraTopOffset) {
        this.setExtraTopOffset(73f)
    }
}

/**
 * Draws up to two cubic lines: chartDataLists1 is the only highlightable line, while
 * chartDataLists2 is drawn without highlighting and also supplies every X label; tagDes is the
 * fixed marker text.
 */
fun LineChart.setLineChartData(
    chartDataLists1: List<Entry>,
    chartDataLists2: List<Entry>,
    yAxisLists: List<Int>,
    tagDes: String
) {
    initLineChart()
    this.description.setEnabled(false)
    this.axisRight.setEnabled(false)
    val axisLeft = this.axisLeft
    axisLeft.apply {
        setDrawAxisLine(true)
        if (yAxisLists.isNotEmpty()) {
            // Only the first and last values are used, so the list is expected in ascending order;
            // for example, [0, 50, 100] gives a range of 0 to 100 and ignores 50.
            setAxisMinimum(yAxisLists[0].toFloat()) //设置y轴最小值
            setAxisMaximum(yAxisLists[yAxisLists.size - 1].toFloat())
        }
        setAxisLineWidth(1f)//网格线设置
        setAxisLineColor(ContextCompat.getColor(this@setLineChartData.context, R.color.d9))  //网格线颜色
        // Only the value 0 gets a label; every other left axis value is drawn as an empty string.
        setValueFormatter { value, axis -> if (value.toInt() == 0) value.toInt().toString() else "" } // 左侧Y轴显示文本
    }
    // The X value is truncated to an index into chartDataLists2. For example, 2.7 becomes index 2
    // and shows chartDataLists2[2].data. Out-of-range indexes, or an empty second list, give blank
    // labels even when the first line is drawn.
    this.xAxis.setValueFormatter { value, _ ->
        val index = value.toInt()
        if (index < chartDataLists2.size && index >= 0) {
            chartDataLists2[index].data.toString()
        } else {
            ""
        }
    }
    // Touch highlighting is off, so the only highlight is the one set on the last point at the end
    // of this function.
    this.setHighlightPerDragEnabled(false)
    this.setHighlightPerTapEnabled(false)
    val dataSets = ArrayList<ILineDataSet>()
    if (chartDataLists1.isNotEmpty()) {
        val lineDataSet1 = LineDataSet(chartDataLists1, "").apply {
            setDrawCircles(false)
            setDrawValues(false)
            setMode(LineDataSet.Mode.CUBIC_BEZIER)
            setLineWidth(2.5f)
            setColor(ContextCompat.getColor(this@setLineChartData.context, R.color.black_4)) //圆点颜色
            setHighLightColor(ContextCompat.getColor(this@setLineChartData.context, R.color.black_6)) //最外层圆颜色
            // The fill base is read from the left axis minimum at draw time, not fixed here.
            setFillFormatter { dataSet, chartRenderer -> chartLeftMinimum(this@setLineChartData, dataSet, chartRenderer) }//渐变基线
            setHighlightEnabled(true)
            disableDashedHighlightLine()//去掉高亮线
        }
        // create a data object with the data sets
        dataSets.add(lineDataSet1)
    }
    if (chartDataLists2.isNotEmpty()) {
        val lineDataSet2 = LineDataSet(chartDataLists2, "").apply {
            setDrawCircles(false)
            setDrawValues(false)
            setMode(LineDataSet.Mode.CUBIC_BEZIER)
            setHighlightEnabled(false)
            setLineWidth(2.5f)
            disableDashedHighlightLine()//去掉高亮线
            setColor(ContextCompat.getColor(this@setLineChartData.context, R.color.color_00cf71)) //圆点颜色
            setFillFormatter { dataSet, chartRenderer -> chartLeftMinimumAlt(this@setLineChartData, dataSet, chartRenderer) }//渐变基线
            disableDashedHighlightLine()//去掉高亮线
        }
        dataSets.add(lineDataSet2)
    }
    val data = LineData(dataSets)

    // set data
    this.setData(data)
    // The marker shows tagDes for every entry; the entry passed to onRefresh is not read.
    val markerView: MarkerView =
        MarkerWithXYView(
            this.context,
            R.layout.layout_marker_two,
            object : MarkerWithXYView.RefreshBackListener {
                override fun onRefresh(layout: KZConstraintLayout, entry: Entry) {
                    val tvValue = layout.findViewById<TextView>(R.id.tv_value)
                    tvValue.text = tagDes
                }
            })
    markerView.setChartView(this)
    this.setMarker(markerView)
    //显示最后一个点
    if (chartDataLists1.isNotEmpty()) {
        // Data set index 0 is chartDataLists1 here, because it is added first whenever it is
        // non-empty.
        highlightValue(chartDataLists1[chartDataLists1.size - 1].x, 0)
    }
    // At most 6 X units are visible at once; wider data must be scrolled.
    this.setVisibleXRangeMaximum(6f)
    this.animateX(1000)
    this.setCancelHighlightEnable(false)
}

//左侧Y轴最小坐标点
private fun chartLeftMinimum(
    chart: LineChart,
    dataSet: ILineDataSet,
    chartRenderer: LineDataProvider
): Float {
    // dataSet and chartRenderer are unused; the result is the current left axis minimum, which is
    // yAxisLists[0] or the 0f from initLineChart.
    return chart.axisLeft.getAxisMinimum()
}

private fun chartLeftMinimumAlt(
    chart: LineChart,
    dataSet: ILineDataSet,
    chartRenderer: LineDataProvider
): Float {
    // Returns the same value as chartLeftMinimum, for the second data set.
    return chart.axisLeft.getAxisMinimum()
}

fun PieChart.setupPieChart(
    pieData: List<PieEntry>,
    pieColors: List<Int>,
    holeRadiusDp: Int = 20,
    callback: TextCallback? = null
) {
    // 基础配置
    this.clear()
    // clear() above drops any previous pie data, and the center text is reset before the new data
    // set is built.
    this.setCenterText("")
    this.description.setEnabled(false)
    this.legend.setEnabled(false)
    // holeRadiusDp is converted through DimenUtils.dp before being assigned as the hole radius.
    this.holeRadius = DimenUtils.dp(holeRadiusDp).toFloat()
    this.setTransparentCircleRadius(0f)
    this.rotationAngle = -90f
    this.isRotationEnabled = false

    // 创建并配置数据集
    val dataSet = PieDataSet(pieData, "").apply {
        setDrawIcons(false)
        setSliceSpace(2f)
        setSelectionShift(8f)
        setColors(pieColors)
        setDrawValues(false)
    }

    // 事件监听
    this.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
        override fun onNothingSelected() {
            // Deselecting clears the center text. Selecting does not set it; it only passes the
            // entry's data string, or "" when the entry or its data is null, to callback.
            setCenterText("")
        }

        override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
            callback?.onText(entry?.data?.toString() ?: "")
        }
    })

    // Assigning data before animateY gives the animation the new slices to draw.
    this.data = PieData(dataSet)
    this.animateY(1000)

    // 查找最大值并延迟高亮
    val (_, maxIndex) = pieData.withIndex()
        .fold(0f to 0) { (maxVal, maxIdx), (index, entry) ->
            if (entry.value > maxVal) entry.value to index else maxVal to maxIdx
        }

    this.setNoDataText("")

    // maxIndex comes from a fold that starts at (0f, 0) and replaces the best only on a strictly
    // greater value. So values 3, 7, 7 give index 1, and an empty list or all values at or below
    // zero give 0. Removing the old task first keeps repeated setup calls from firing a stale
    // highlight.
    this.delayTask?.let { this.removeCallbacks(it) }
    this.delayTask = Runnable {
        highlightMaxPieSlice(pieData, maxIndex, this)
    }
    // The one-second delay equals the animateY duration above.
    this.postDelayed(delayTask, 1000)
}

private fun highlightMaxPieSlice(pieData: List<PieEntry>, maxIndex: Int, chart: PieChart) {
    // Guards the empty-list case, where the fold still returns index 0; the slice index is passed
    // as the X value for data set 0.
    if (pieData.isNotEmpty() && maxIndex < pieData.size) {
        chart.highlightValue(maxIndex.toFloat(), 0)
    }
}

/**
 * 初始化详细折线图配置
 * @param chartDataLists List<Entry>
 * @param yAxisValues List<Int>
 * @param hasCubicBezier Boolean
 * @param hasGradient Boolean
 * @param leftAxisMax Boolean
 * @param lineWidth Float
 * @param hasShadow Boolean
 * @param hasPoint Boolean
 * @param hasPointText Boolean
 * @param hasAnim Boolean
 * @param layoutId Int
 * @param xAxisHint String
 * @param xAxisTextColor Int
 */
fun LineChart.setupDetailedLineChart(
    chartDataLists: List<Entry>,
    yAxisValues: List<Int>?,
    hasCubicBezier: Boolean = true,
    hasGradient: Boolean = false,
    leftAxisMax: Boolean = true,
    lineWidth: Float = 4f,
    hasShadow: Boolean = false,
    hasPoint: Boolean = true,
    hasPointText: Boolean = false,
    hasAnim: Boolean = true,
    layoutId: Int = R.layout.layout_marker_hint_two,
    xAxisHint: String = "",
    aboutOnePointHint: Boolean = true,
    xAxisTextColor: Int = R.color.title,
    isClickRefresh: Boolean = false,
    listener: OnChartValueSelectedListener? = null,
    marker: MarkerWithXYView? = null,
    waterLogo: Drawable? = null,
    needExtend: Boolean = false,
    markerHint: String = "",
    markerUnit: String = "人",
    clickCallback: EntryCallback? = null,
    needHint: Boolean = true
) {
     // needHint doubles as the extra-top-offset flag, so the 73f offset exists only when the
     // default marker is wanted.
     this.initLineChart(leftAxisMax, needHint)

    //Y轴数据
    val axisLeft = this.axisLeft
    // The first and last values become the range, and the label count is forced to the list size;
    // [0, 20, 40, 60] gives four labels from 0 to 60.
    if (yAxisValues != null && yAxisValues.isNotEmpty()) {
        axisLeft.setAxisMinimum(yAxisValues[0].toFloat()) //设置y轴最小值
        axisLeft.setAxisMaximum(yAxisValues[yAxisValues.size - 1].toFloat())
        axisLeft.setLabelCount(yAxisValues.size, true)
    }
    //X轴数据
    val xAxis = this.xAxis
    // X positions are 1-based: value 1 labels chartDataLists[0], and values below 1 or past the
    // list size show "-". With aboutOnePointHint false, xAxisHint is appended only to entries that
    // carry an icon, and the selection listener below sets that icon on the selected point.
    xAxis.setValueFormatter { value, axis ->
        val index = value.toInt() - 1
        if (index < chartDataLists.size && value.toInt() >= 1) {
            if (aboutOnePointHint) {
                chartDataLists[index].data.toString() + xAxisHint
            } else {
                if (chartDataLists[index].icon != null) {
                    chartDataLists[index].data.toString() + xAxisHint
                } else {
                    chartDataLists[index].data.toString()
                }
            }
        } else {
            "-"
        }
    }
    // Minimum 1 matches the 1-based label lookup above.
    xAxis.setAxisMinimum(1f)  //设置x轴最小刻度位
    // With needExtend, 5 entries give an axis of 1 to 6 with centered labels, so the last point is
    // not drawn on the right edge.
    if (needExtend) { //图表延长半位
        xAxis.setAxisMaximum(chartDataLists.size.toFloat() + 1f) //设置x轴最大刻度位
        xAxis.setLabelCount(chartDataLists.size, false) //设置x轴标签个数
        xAxis.setCenterAxisLabels(true)  //设置x轴标签居中
    } else {
        xAxis.setAxisMaximum(chartDataLists.size.toFloat()) //设置x轴最大刻度位
        // A label count is forced only when the first label is at most two characters; longer
        // labels keep the chart's default count.
        if (chartDataLists.isNotEmpty() && chartDataLists[0].data.toString().length <= 2) { //如果标签长度为1-2，则不缺省显示
            xAxis.setLabelCount(chartDataLists.size, true) //设置x轴标签个数
        }
    }
    this.setExtraBottomOffset(20f)//设置X轴数据的底边距
    //设置事件
    this.setHighlightPerDragEnabled(true)
    this.setHighlightPerTapEnabled(true)
    if (hasShadow) {
        // Adds a shadow with radius 40 and offset 15, 15 to the renderer's paint, which then
        // applies to everything that paint draws.
        this.renderer.getPaintRender().setShadowLayer(40f, 15f, 15f, Color.parseColor("#4c25D799"))
    }
    if (chartDataLists.isNotEmpty()) {
        val lineDataSet1 = LineDataSet(chartDataLists, "").apply {
            setDrawCircles(false)  //去除顶部空白区域
            setDrawValues(false)
            if (hasCubicBezier) {
                setMode(LineDataSet.Mode.CUBIC_BEZIER)  //贝塞尔曲线
            }
            setLineWidth(lineWidth)  //线宽
            setColor(ContextCompat.getColor(this@setupDetailedLineChart.context, R.color.black_4))  //圆点颜色
            setDrawVerticalHighlightIndicator(hasPoint)  //是否有圈点
            setDrawHorizontalHighlightIndicator(hasPointText) //是否有文字
            enableDashedHighlightLine(15f, 4f, 0f) //高亮线
            setHighLightColor(ContextCompat.getColor(this@setupDetailedLineChart.context, R.color.black_6))  //圆圈外边颜色
            setHighlightLineWidth(1f) //圆圈线宽
            setDrawFilled(hasGradient)   //设置填充颜色
            if (hasGradient) {
                //设置渐变色
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    setFillDrawable(
                        ContextCompat.getDrawable(
                            this@setupDetailedLineChart.context,
                            R.drawable.fade_green_bg
                        )
                    )
                } else {
                    setFillDrawable(
                        ContextCompat.getDrawable(
                            this@setupDetailedLineChart.context,
                            R.drawable.fade_green_bg2
                        )
                    )
                }
            }
            setFillFormatter { dataSet, chartRenderer -> lineChartLeftMinimum(this@setupDetailedLineChart, dataSet, chartRenderer) }//渐变基线
        }
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(lineDataSet1)
        // create a data object with the data sets
        val data = LineData(dataSets)
        // set data
        this.data = data
    } else {
        // With no entries the chart is cleared, but the listener, marker and settings below are
        // still installed.
        this.clear()
    }
    this.apply {
        // A supplied listener replaces this default completely, so clickCallback and the icon
        // swapping run only when listener is null.
        setOnChartValueSelectedListener(listener ?: object : OnChartValueSelectedListener {
            override fun onNothingSelected() {
            }

            override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                clickCallback?.onEntry(entry)
                //点击表格时，更新本地的数据
                //点击标注所在位置折线圆点更新为自定义圆形,其余位置变为没有label
                val dataSets = this@setupDetailedLineChart.data.getDataSets()
                for (set in dataSets) {
                    val array = (set as LineDataSet).getEntries()
                    for (i in array.indices) {
                        if (array[i].x == entry!!.x) {
                            if (waterLogo == null) {
                                val viewMarker =
                                    LayoutInflater.from(this@setupDetailedLineChart.context)
                                        .inflate(layoutId, null)
                                array[i].setIcon(
                                    DimenUtils.viewToDrawable(
                                        viewMarker, this@setupDetailedLineChart.context
                                    )
                                )
                            } else {
                                array[i].setIcon(waterLogo)
                            }
                        } else {
                            array[i].setIcon(null)
                        }
                    }
                }
                // Wrapping the same edited sets in a new LineData makes the chart redraw with the
                // changed icons.
                this@setupDetailedLineChart.data = LineData(dataSets)
            }
        })
    }
    //设置markView
    val markerView = if (marker != null || !needHint) {
        marker
    } else {
        MarkerWithXYView(this.context, R.layout.layout_marker_two,
            object : MarkerWithXYView.RefreshBackListener {
                override fun onRefresh(layout: KZConstraintLayout, entry: Entry) {
                    val tvValue = layout.findViewById<TextView>(R.id.tv_value)
                    val tvDate = layout.findViewById<TextView>(R.id.tv_hint)
                    val tvHint = layout.findViewById<TextView>(R.id.tv_about)
                    tvValue.text = entry.y.toInt().toString() + markerUnit
                    tvDate.setTextOrGone(entry.hint)
                    tvHint.setTextOrGone(markerHint)
                }
            })
    }
    // The marker is attached only when needHint is true, even if a marker was passed in.
    if (needHint) {
        markerView?.setChartView(this) // For bounds control
        this.setMarker(markerView) // Set the marker to the chart
    }

    /**
     * 这里是设置了不需要高亮线，即只能有一个点能选中并展示出tipview
    绘制的方式使用了一个全屏绘制的线，所有并不准确
     */
    this.setDrawFullScreenHighLine(needHint)
    // At most 12 X units are visible at once.
    this.setVisibleXRangeMaximum(12f)
    if (hasAnim) {
        this.animateX(1000)
    }
    this.setNoDataText("")
    this.setCancelHighlightEnable(false)
    //显示最后一个点
    if (chartDataLists.isNotEmpty()) {
        // Highlights the last entry on data set 0, the only set built above.
        this.highlightValue(chartDataLists[chartDataLists.size - 1].x, 0)
    }
}

//线性折线图左侧Y轴最小坐标点
private fun lineChartLeftMinimum(
    chart: LineChart,
     dataSet: ILineDataSet,
     chartRenderer: LineDataProvider
): Float {
    // Same fill base as the other formatters: the current left axis minimum.
    return chart.axisLeft.getAxisMinimum()
}
