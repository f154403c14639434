/*
 * Extension functions that set up chart views: line charts with one or two series, a bar chart, a
 * custom vertical bar chart and a pie chart, plus a helper that builds two-line styled text for a
 * pie centre. Each line and bar setter first applies a shared base style, then sets axis ranges
 * and label formatters, builds a data set from the given entries, assigns it as chart data,
 * attaches a selection listener and a marker view, and finally highlights a default entry. The
 * x-axis formatters turn an axis value back into an index into the caller's entry list and use
 * that entry's data field as the label, so the entries' x values and list order must match those
 * indexes. When a point is selected in a single-line chart, the data is re-rendered with an icon
 * on the selected entry.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.kz.renlebex.charting.charts.BarChart
import com.kz.renlebex.charting.charts.LineChart
import com.kz.renlebex.charting.charts.PieChart
import com.kz.renlebex.charting.components.XAxis
import com.kz.renlebex.charting.data.AxisHighlightBean
import com.kz.renlebex.charting.data.BarData
import com.kz.renlebex.charting.data.BarDataSet
import com.kz.renlebex.charting.data.BarEntry
import com.kz.renlebex.charting.data.Entry
import com.kz.renlebex.charting.data.LineData
import com.kz.renlebex.charting.data.LineDataSet
import com.kz.renlebex.charting.data.PieData
import com.kz.renlebex.charting.data.PieDataSet
import com.kz.renlebex.charting.data.PieEntry
import com.kz.renlebex.charting.highlight.Highlight
import com.kz.renlebex.charting.interfaces.datasets.IBarDataSet
import com.kz.renlebex.charting.interfaces.datasets.ILineDataSet
import com.kz.renlebex.charting.listener.OnChartValueSelectedListener
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.convertViewToDrawable
import com.melrotor.renlebex.app.kotlin.common.toIntByDouble
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.view.chart.MarkerWithXYView
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryStatItem
import util.screen.ScreenUtils
import com.melrotor.renlebex.chart.barchart.VerticalBarChartNoBottomText
import com.melrotor.renlebex.chart.bean.BarBean
import com.melrotor.renlebex.utils.size.Scale
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout

/**
 * 普通的单折线图
 * @param markerPointerId 选中点图标的布局
 * @param markerUnit 展示markerView的人数单位
 * @param xAxisHint xAxis数据后面需要标注的说明
 * @param chartDataLists 对于x轴，如填入终年月，仅首尾才显示x轴数据，如需全显示，目前需自行调整textSize、强制LabelCount等属性
 * @param isShowXAxisHintAlways 是否全显示xAxis的hint，不然会动态显示
 * @param isUseCubic 是否需要曲线，不用曲线易形成锯齿状
 * @param yAxisLists y轴label标记
 * @param centerAxisLabels 是否居中显示x轴label
 * */
fun LineChart.setSingleLineChartData(
    chartDataLists: List<Entry>,
    yAxisLists: MutableList<Int>?,
    isUseCubic: Boolean = true,
    drawFill: Boolean = false,
    enableYAxis: Boolean = true,
    drawLineWidth: Float = 4f,
    drawLineShadow: Boolean = false,
    drawVerticalHighlightIndicator: Boolean = true,
    drawHorizontalHighlightIndicator: Boolean = false,
    animate: Boolean = true,
    @LayoutRes markerPointerId: Int = R.layout.view_line_chart_select_icon,
    xAxisHint: String = "",
    isShowXAxisHintAlways: Boolean = true,
    @ColorRes xAxisHighlightColor: Int = R.color.color_474747,
    isXAxisHighlightBold: Boolean = false,
    valueSelectListener: OnChartValueSelectedListener? = null,
    markerView: MarkerWithXYView? = null,
    markerPointDrawable: Drawable? = null,
    centerAxisLabels: Boolean = false,
    markerHint: String = "",
    markerUnit: String = "人",
    onValueSelectedBackListener: OnValueSelectedBackListener? = null,
    isShowMarker: Boolean = true,
) {
    // The base style runs first because later steps override parts of it. For example, its y
    // minimum of 0 is replaced when yAxisLists is given, and its extra top offset depends on
    // isShowMarker.
    setBaseLineChartBgAndXYAxisStyle(enableYAxis, isShowMarker)

    axisLeft.run {
        // yAxisLists is read as ascending: the first value becomes the minimum and the last the
        // maximum, and the label count is forced to the list size. For example, [0, 50, 100] gives
        // a minimum of 0, a maximum of 100 and three labels. A null or empty list keeps the
        // minimum of 0 from the base style.
        if (!yAxisLists.isNullOrEmpty()) {
            axisMinimum = yAxisLists[0].toFloat()
            axisMaximum = yAxisLists[yAxisLists.size - 1].toFloat()
            setLabelCount(yAxisLists.size, true)
        }
    }

    xAxis.run {
        // The x values are 1-based here: value 1 maps to chartDataLists[0], so entries are
        // expected to have x = 1..size. Any value outside that range is drawn as "-".
        setValueFormatter { value, _ ->
            val valueInt = value.toInt() - 1
            if (valueInt >= chartDataLists.size || valueInt < 0) {
                "-"
            } else {
                if (isShowXAxisHintAlways) {
                    "${chartDataLists[valueInt].data}$xAxisHint"
                } else {
                    // In dynamic mode the hint is added only to entries that carry an icon. The
                    // default selection listener sets the icon on the selected entry and clears it
                    // on all others, so only the selected label shows the hint.
                    if (chartDataLists[valueInt].icon == null) {
                        "${chartDataLists[valueInt].data}"
                    } else {
                        "${chartDataLists[valueInt].data}$xAxisHint"
                    }
                }
            }
        }
        // The axis starts at 1 to match the 1-based x values used by the formatter.
        axisMinimum = 1f

        if (centerAxisLabels) {
            // Centred labels need one extra unit: for 6 entries the axis runs from 1 to 7, so each
            // of the 6 labels sits in the middle of its interval.
            axisMaximum = (chartDataLists.size + 1).toFloat()
            setLabelCount(chartDataLists.size, false)
            setCenterAxisLabels(true)
        } else {
            axisMaximum = chartDataLists.size.toFloat()
            // The label count is forced only for short labels of two characters or fewer; longer
            // labels leave the count unforced.
            if (chartDataLists.isNotEmpty() && chartDataLists[0].data.toString().length <= 2) {
                setLabelCount(chartDataLists.size, true)
            }
        }
    }

    // Extra room below the plot for the x labels.
    extraBottomOffset = 20f

    // 左右滑动或点击，都能显示选中的图标
    isHighlightPerDragEnabled = true
    isHighlightPerTapEnabled = true

    // 线条阴影
    if (drawLineShadow) {
        // The shadow is set on the renderer's paint, so it stays on this chart after the call;
        // calling again with drawLineShadow false does not remove it.
        renderer.paintRender.setShadowLayer(40f, 15f, 15f, Color.parseColor("#4c25D799"))
    }

    // 刷新图表
    if (chartDataLists.isNotEmpty()) {
        // With no entries, no data is assigned here, so any data from an earlier call stays on the
        // chart.
        val chartDataSet = LineDataSet(chartDataLists, "")
        chartDataSet.run {
            setDrawCircles(false)
            setDrawValues(false)
            if (isUseCubic) {
                mode = LineDataSet.Mode.CUBIC_BEZIER
            }
            lineWidth = drawLineWidth
            color = ContextCompat.getColor(context, R.color.color_1DCC86)
            setDrawVerticalHighlightIndicator(drawVerticalHighlightIndicator)
            setDrawHorizontalHighlightIndicator(drawHorizontalHighlightIndicator)
            // Dashed highlight line with dash length 15, gap 4 and phase 0.
            enableDashedHighlightLine(15f, 4f, 0f)
            setHighLightColor(ContextCompat.getColor(context, R.color.color_3A517C))
            highlightLineWidth = 1f
            setDrawFilled(drawFill)
            if (drawFill) {
                // The gradient is chosen by API level: the first drawable above Android M (API
                // 23), the second on M and below.
                fillDrawable = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    ContextCompat.getDrawable(context, R.drawable.shape_gradient_green)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.shape_gradient_green_2)
                }
            }
            // The fill reaches down to the left-axis minimum, read when drawing, so it follows the
            // yAxisLists lower bound rather than a fixed zero.
            setFillFormatter { _, _ ->
                axisLeft.axisMinimum
            }
        }
        val dataSets = mutableListOf<ILineDataSet>()
        dataSets.add(chartDataSet)
        val lineData = LineData(dataSets)
        data = lineData
    }

    // 设置点击监听
    setOnChartValueSelectedListener(
        valueSelectListener ?: object : OnChartValueSelectedListener {
            // Used only when no valueSelectListener is passed. A custom listener replaces all of
            // this, including the x label highlight and the icon update.
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                onValueSelectedBackListener?.onValueSelected(e!!)
                // x轴选中文本变色 参数：当前选中X轴的value、选中色、未选中色、是否加粗
                setAxisHighlightByX(
                    AxisHighlightBean(
                        "${e?.data}$xAxisHint",
                        ContextCompat.getColor(context, xAxisHighlightColor),
                        xAxis.textColor,
                        isXAxisHighlightBold
                    )
                )
                // Every entry whose x equals the selected x gets the marker icon, and every other
                // entry has its icon cleared. The icon is markerPointDrawable if given; otherwise
                // a view is inflated from markerPointerId and converted to a drawable on each
                // selection.
                val dataSets = data.dataSets
                dataSets.forEach {
                    for ((i, entry) in (it as LineDataSet).entries.withIndex()) {
                        if (entry.x == e!!.x) {//选中态
                            it.getEntryForIndex(i).icon = markerPointDrawable
                                ?: LayoutInflater.from(context).inflate(markerPointerId, null)
                                    .convertViewToDrawable(context)
                        } else {
                            it.getEntryForIndex(i).icon = null
                        }
                    }
                }
                // The data is reassigned with the same data sets so the icon changes are drawn;
                // those icons also drive the dynamic x hint in the formatter.
                data = LineData(dataSets)
            }

            override fun onNothingSelected() {

            }
        })

    // 设置MarkerView
    var markerViewTemp = markerView
    // A default grey marker is built only when none is passed and markers are enabled. It shows y
    // truncated to an integer plus markerUnit (y 35.8 with 人 shows 35人), along with the entry hint
    // and markerHint.
    if (markerView == null && isShowMarker) {
        markerViewTemp =
            MarkerWithXYView(context, R.layout.marker_view_grey, object : MarkerWithXYView.RefreshBackListener {
                override fun onRefresh(layout: KZConstraintLayout, e: Entry) {
                    val tv: TextView = layout.findViewById(R.id.tv_chart_marker_value)
                    val tvDate: TextView = layout.findViewById(R.id.tv_chart_marker_date)
                    val tvHintDes: TextView = layout.findViewById(R.id.tv_chart_marker_hint_des)
                    tv.text = "${e.y.toInt()}$markerUnit"
                    tvDate.textDefaultValue(e.hint)
                    tvHintDes.textDefaultValue(markerHint)
                }
            })
    }
    // When isShowMarker is false, no marker is attached, and the base style also skips the top
    // offset that makes room for it.
    if (isShowMarker) {
        markerViewTemp?.chartView = this
        marker = markerViewTemp
    }

    // 是否显示完整的高亮线条
    setDrawFullScreenHighLine(isShowMarker)

    // 设置缩放时X最大显示个数
    setVisibleXRangeMaximum(12f)

    // 是否添加渐显动画
    if (animate) {
        // Animates along the x axis over 1000 ms.
        animateX(1000)
    }

    this.setNoDataText("")

    // 选中后不可取消高亮
    setCancelHighlightEnable(false)

    // 渲染完成选中最新日期
    if (chartDataLists.isNotEmpty()) {
        // Highlights the last entry's x in data set 0, so the latest point should be last in the
        // list.
        highlightValue(chartDataLists[chartDataLists.size - 1].x, 0)
    }
}

/**
 * 普通的单折线图
 *
 * @param xAxisHighlightColor 选中X轴底部字段颜色
 * */
@Deprecated("暂时废弃，均在setSingleLineChartData上扩展")
fun LineChart.setSingleLineNoFillChartData(
    chartDataLists: List<Entry>,
    yAxisLists: MutableList<Int>?,
    isUseCubic: Boolean = false,
    @ColorRes xAxisHighlightColor: Int = R.color.color_474747,
    isXAxisHighlightBold: Boolean = false,
) {
    // Runs with the base style defaults: y axis on and top space reserved for the marker.
    setBaseLineChartBgAndXYAxisStyle();

    axisLeft.run {
        setDrawAxisLine(true);
        //轴线宽
        setAxisLineWidth(1f);
        //轴线颜色
        setAxisLineColor(ContextCompat.getColor(context, R.color.color_EEEEEE));

        if (!yAxisLists.isNullOrEmpty()) {
            axisMinimum = yAxisLists[0].toFloat()
            axisMaximum = yAxisLists[yAxisLists.size - 1].toFloat()
            setLabelCount(yAxisLists.size, true)
        }
    }

    xAxis.run {
        setCenterAxisLabels(true)
        // Labels are always centred here, and x values are 1-based, so the axis spans 1 to size +
        // 1.
        setValueFormatter { value, _ ->
            val valueInt = value.toInt() - 1
            if (valueInt >= chartDataLists.size || valueInt < 0) {
                "-"
            } else {
                "${chartDataLists[valueInt].data}"
            }
        }
        axisMinimum = 1f
        axisMaximum = (chartDataLists.size + 1).toFloat()
        setLabelCount(chartDataLists.size, false)
    }

    extraBottomOffset = 20f

    // 左右滑动或点击，都能显示选中的图标
    isHighlightPerDragEnabled = true
    isHighlightPerTapEnabled = true

    // 刷新图表
    if (!chartDataLists.isNullOrEmpty()) {
        val chartDataSet = LineDataSet(chartDataLists, "")
        chartDataSet.run {
            setDrawCircles(false)
            setDrawValues(false)
            if (isUseCubic) {
                mode = LineDataSet.Mode.CUBIC_BEZIER
            }
            lineWidth = 2f
            color = ContextCompat.getColor(context, R.color.color_1DCC86)
            setHighLightColor(ContextCompat.getColor(context, R.color.color_3A517C))
            setDrawVerticalHighlightIndicator(true)
            setDrawHorizontalHighlightIndicator(false)
            setFillFormatter { _, _ ->
                axisLeft.axisMinimum
            }
        }
        val dataSets = mutableListOf<ILineDataSet>()
        dataSets.add(chartDataSet)
        val lineData = LineData(dataSets)
        data = lineData
    }

    // 设置点击监听
    setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
        // Unlike setSingleLineChartData, every entry gets an icon: the selected one from
        // view_line_chart_select_icon and all others from view_line_chart_not_select_icon. A new
        // view is inflated for each entry on each selection.
        override fun onValueSelected(e: Entry?, h: Highlight?) {
            // x轴选中文本变色 参数：当前选中X轴的value、选中色、未选中色、是否加粗
            setAxisHighlightByX(
                AxisHighlightBean(
                    "${e?.data}",
                    ContextCompat.getColor(context, xAxisHighlightColor),
                    xAxis.textColor,
                    isXAxisHighlightBold
                )
            )

            val dataSets = data.dataSets
            dataSets.forEach {
                for ((i, entry) in (it as LineDataSet).entries.withIndex()) {
                    if (entry.x == e!!.x) {//选中态
                        val markPointerView =
                            LayoutInflater.from(context)
                                .inflate(R.layout.view_line_chart_select_icon, null)
                        it.getEntryForIndex(i).icon =
                            markPointerView.convertViewToDrawable(context)
                    } else {
                        val markPointerView =
                            LayoutInflater.from(context)
                                .inflate(R.layout.view_line_chart_not_select_icon, null)
                        it.getEntryForIndex(i).icon =
                            markPointerView.convertViewToDrawable(context)
                    }
                }
            }
            data = LineData(dataSets)
        }

        override fun onNothingSelected() {

        }
    })

    // 设置MarkerView
    val mv = MarkerWithXYView(context, R.layout.marker_view_grey, object : MarkerWithXYView.RefreshBackListener {
        // The marker's text is fixed except for the y value, which is truncated to an integer and
        // followed by 人.
        override fun onRefresh(layout: KZConstraintLayout, e: Entry) {
            val tv: TextView = layout.findViewById(R.id.tv_chart_marker_value)
            tv.text = "${e.y.toInt()}人"
            val tvDate: TextView = layout.findViewById(R.id.tv_chart_marker_date)
            val tvHintDes: TextView = layout.findViewById(R.id.tv_chart_marker_hint_des)
            tvDate.textDefaultValue("2021年12月")
            tvHintDes.textDefaultValue("招聘人数：")
        }
    });
    mv.chartView = this;
    marker = mv;

    // 是否显示完整的高亮线条
    setDrawFullScreenHighLine(true)

    // 设置缩放时X最大显示个数
    setVisibleXRangeMaximum(chartDataLists.size.toFloat())

    animateX(1000)

    // 选中后不可取消高亮
    setCancelHighlightEnable(false)

    // 渲染完成选中最新日期
    if (chartDataLists.isNotEmpty()) {
        highlightValue(chartDataLists[chartDataLists.size - 1].x, 0)
    }
}

/**
 * 普通的双折线图
 *
 * @param chartDataLists1 绿色折线部分
 * @param chartDataLists2 灰色折线部分，同时作为x轴显示数据
 * */
fun LineChart.setDoubleLineChartData(
    chartDataLists1: List<Entry>,
    chartDataLists2: List<Entry>,
    yAxisLists: MutableList<Int>,
    tagDes: String,
) {
    setBaseLineChartBgAndXYAxisStyle();
    description.isEnabled = false;
    axisRight.isEnabled = false;

    axisLeft.run {
        setDrawAxisLine(true)
        if (yAxisLists.isNotEmpty()) {
            axisMinimum = yAxisLists[0].toFloat()
            axisMaximum = yAxisLists[yAxisLists.size - 1].toFloat()
        }
        //轴线宽
        setAxisLineWidth(1f);
        //轴线颜色
        setAxisLineColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
        // Only the 0 label is printed; every other y label is blank, so gridlines appear without
        // values.
        setValueFormatter { value, _ ->
            if (value.toInt() == 0) {
                "${value.toInt()}"
            } else {
                ""
            }
        }
    }

    xAxis.run {
        // The x values here are 0-based indexes into chartDataLists2, so both series should start
        // at x = 0. Labels appear only where the grey series has an entry; out-of-range values
        // give an empty label.
        setValueFormatter { value, _ ->
            if (value.toInt() >= chartDataLists2.size || value.toInt() < 0) {
                ""
            } else {
                "${chartDataLists2[value.toInt()].data}"
            }
        }
    }

    // 禁止滑动或点击选中
    isHighlightPerDragEnabled = false
    // Tap and drag highlighting are off, so only the highlight set from code below shows the
    // marker.
    isHighlightPerTapEnabled = false

    val iLineDataSets = mutableListOf<ILineDataSet>()

    // 绿色折线数据
    if (!chartDataLists1.isNullOrEmpty()) {
        val chartDataSet = LineDataSet(chartDataLists1, "")
        chartDataSet.run {
            setDrawCircles(false)
            setDrawValues(false)
            mode = LineDataSet.Mode.CUBIC_BEZIER
            lineWidth = 2.5f
            color = ContextCompat.getColor(context, R.color.color_1DCC86)
            setHighLightColor(ContextCompat.getColor(context, R.color.color_3A517C))
            setFillFormatter { _, _ ->
                axisLeft.axisMinimum
            }
            // Only the green series can be highlighted; the grey series turns highlighting off
            // below, so the marker never attaches to it.
            isHighlightEnabled = true
            disableDashedHighlightLine()
        }
        iLineDataSets.add(chartDataSet)
    }

    // 灰色折线数据
    if (!chartDataLists2.isNullOrEmpty()) {
        val chartDataSet2 = LineDataSet(chartDataLists2, "")
        chartDataSet2.run {
            setDrawCircles(false)
            setDrawValues(false)
            mode = LineDataSet.Mode.CUBIC_BEZIER
            isHighlightEnabled = false
            lineWidth = 2.5f
            disableDashedHighlightLine()
            color = ContextCompat.getColor(context, R.color.color_DCE4EC)
            setFillFormatter { _, _ ->
                axisLeft.axisMinimum
            }
            disableDashedHighlightLine()
        }
        iLineDataSets.add(chartDataSet2)
    }
    // If both lists are empty, the chart gets LineData with no data sets.
    val lineData = LineData(iLineDataSets)
    data = lineData

    // The marker always shows tagDes, whatever the entry.
    val mv = MarkerWithXYView(context, R.layout.marker_view_grey, object : MarkerWithXYView.RefreshBackListener {
        override fun onRefresh(layout: KZConstraintLayout, e: Entry) {
            val tv: TextView = layout.findViewById(R.id.tv_chart_marker_value)
            tv.text = tagDes
        }
    });
    mv.chartView = this;
    marker = mv;

    // 渲染完成选中最新日期
    if (chartDataLists1.isNotEmpty()) {
        // For any non-empty list this gives the last index; for example, 7 entries give 6.
        val index = if (chartDataLists1.size - 1 > 0) chartDataLists1.size - 1 else 0
        // Data set 0 is the green series whenever chartDataLists1 is non-empty, because it is
        // added first.
        highlightValue(chartDataLists1[index].x, 0)
    }

    // 设置缩放时X最大显示个数
    setVisibleXRangeMaximum(6f)

    animateX(1000);

    // 选中后不可取消高亮
    setCancelHighlightEnable(false)
}

/**
 * Bar chart whose x values are 0-based indexes into chartDataLists, with an optional y-axis unit
 * and an option to highlight the tallest bar.
 */
fun BarChart.setSingleBarChartData(
    chartDataLists: List<BarEntry>,
    yAxisLists: MutableList<Int>?,
    yAxisUnit: String = "",
    isAutoMaxShowMarker: Boolean = false
) {
    setBaseBarChartBgAndXYAxisStyle()

    axisLeft.run {
        setDrawAxisLine(true);
        //轴线宽
        setAxisLineWidth(1f);
        // 轴线颜色
        setAxisLineColor(ContextCompat.getColor(context, R.color.color_EEEEEE));
        if (!yAxisLists.isNullOrEmpty()) {
            axisMinimum = yAxisLists[0].toFloat()
            axisMaximum = yAxisLists[yAxisLists.size - 1].toFloat()
            setLabelCount(yAxisLists.size, true)
        }
        // With a unit, each y label is the value's string passed through toIntByDouble, followed
        // by the unit.
        if (yAxisUnit.isNotEmpty()) {
            setValueFormatter { value, _ ->
                "${value.toString().toIntByDouble()}${yAxisUnit}"
            }
        }
    }

    xAxis.run {
        // Labels longer than six characters are cut to the first five plus " ...", so "Android"
        // becomes "Andro ..."; a six-character label stays whole.
        setValueFormatter { value, _ ->
            if (value.toInt() >= chartDataLists.size || value.toInt() < 0) {
                ""
            } else {
                val curr = "${chartDataLists[value.toInt()].data}"
                if (curr.length > 6) {
                    curr.substring(0, 5) + " ..."
                } else {
                    "${chartDataLists[value.toInt()].data}"
                }
            }
        }
        // The axis is at least 5 units wide, so with 3 entries it still ends at 5.
        axisMaximum = Math.max(chartDataLists.size.toFloat(), 5f)
    }

    // 刷新图表
    val chartDataSet: BarDataSet
    // With an empty list, no data or marker is set, and anything from an earlier call stays.
    if (!chartDataLists.isNullOrEmpty()) {
        chartDataSet = BarDataSet(chartDataLists, "")
        chartDataSet.run {
            color = ContextCompat.getColor(context, R.color.color_1DCC86)
            setHighLightColor(ContextCompat.getColor(context, R.color.color_1DCC86))
            // The highlight colour equals the bar colour at full alpha, so a selected bar keeps
            // its look.
            highLightAlpha = 255
            setDrawValues(false)
        }

        val iBarDataSets = mutableListOf<IBarDataSet>()
        iBarDataSets.add(chartDataSet)
        val barData = BarData(iBarDataSets)
        // Each bar takes 0.7 of its x unit, leaving 0.3 as the gap.
        barData.barWidth = 0.7f
        data = barData

        // 设置MarkerView
        val mv = MarkerWithXYView(context, R.layout.marker_view_grey, object : MarkerWithXYView.RefreshBackListener {
            override fun onRefresh(layout: KZConstraintLayout, e: Entry) {
                val tv: TextView = layout.findViewById(R.id.tv_chart_marker_value)
                // Indexes chartDataLists by the entry's x, so each x must be its list index. The
                // value is shown truncated, e.g. y 12.6 shows 12K.
                tv.text =
                    "${chartDataLists[e.x.toInt()].data}：平均薪资 ${e.y.toInt()}K"
            }
        });
        mv.chartView = this;
        marker = mv;
    }

    // 设置缩放时X最大显示个数
    setVisibleXRangeMaximum(5f)

    // Animates along the y axis over 1000 ms.
    animateY(1000)

    // 选中后不可取消高亮
    setCancelHighlightEnable(false)

    // Picks the first entry with the greatest y, e.g. y values [3, 8, 8, 2] select index 1.
    // maxValue starts at 0, so if no y is positive, index 0 is chosen.
    if (isAutoMaxShowMarker && chartDataLists.isNotEmpty()) {
        var maxValueIndex = 0
        var maxValue = 0f
        for ((index, entry) in chartDataLists.withIndex()) {
            if (entry.y > maxValue) {
                maxValue = entry.y
                maxValueIndex = index
            }
        }
        // 默认选择最大的一个
        highlightValue(chartDataLists[maxValueIndex].x, 0)
    }
}

/**
 * Shared line-chart look: white background; no description, right axis or legend; zoom off; left
 * axis from 0 with light gridlines; x labels at the bottom. Callers set data and ranges
 * afterwards.
 */
fun LineChart.setBaseLineChartBgAndXYAxisStyle(
    enableYAxis: Boolean = true,
    isShowMarker: Boolean = true
) {
    setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    description.isEnabled = false
    axisRight.isEnabled = false
    setScaleXEnabled(false)
    setScaleYEnabled(false)
    isDoubleTapToZoomEnabled = false
    axisLeft.run {
        isEnabled = enableYAxis
        // 不展示
        setDrawAxisLine(false)
        axisMinimum = 0f
        textColor = ContextCompat.getColor(context, R.color.color_7B7B7B)
        textSize = 10f
        setDrawGridLines(true)
        gridLineWidth = 1f
        gridColor = ContextCompat.getColor(context, R.color.color_EEEEEE)
        spaceTop = 15f
    }
    xAxis.run {
        isEnabled = true
        setDrawAxisLine(false)
        setDrawGridLines(false)
        textColor = ContextCompat.getColor(context, R.color.color_7B7B7B)
        textSize = 10f
        position = XAxis.XAxisPosition.BOTTOM
        gridColor = ContextCompat.getColor(context, R.color.color_EEEEEE)
        // A granularity of 1 keeps x labels on whole steps, which the index-based formatters
        // depend on.
        granularity = 1f
        yOffset = 4f
    }
    setNoDataText("")
    setNoDataTextColor(ContextCompat.getColor(context, R.color.color_1DCC86))
    // 关闭右下角说明
    legend.isEnabled = false
    if (isShowMarker) {
        // A top offset of 73 reserves space above the plot for the marker; it is skipped when
        // markers are off.
        extraTopOffset = 73f
    }
}

/**
 * Same as the line base style, but with lighter axis text, a larger top space and no offset for a
 * marker.
 */
fun BarChart.setBaseBarChartBgAndXYAxisStyle() {
    setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    description.isEnabled = false
    axisRight.isEnabled = false
    setScaleXEnabled(false)
    setScaleYEnabled(false)
    isDoubleTapToZoomEnabled = false
    axisLeft.run {
        isEnabled = true
        // 不展示
        setDrawAxisLine(false)
        axisMinimum = 0f
        textColor = ContextCompat.getColor(context, R.color.color_AAAAAA)
        textSize = 10f
        setDrawGridLines(true)
        gridLineWidth = 1f
        gridColor = ContextCompat.getColor(context, R.color.color_EEEEEE)
        spaceTop = 25f
    }
    xAxis.run {
        isEnabled = true
        setDrawAxisLine(false)
        setDrawGridLines(false)
        textColor = ContextCompat.getColor(context, R.color.color_AAAAAA)
        textSize = 10f
        position = XAxis.XAxisPosition.BOTTOM
        granularity = 1f
    }
    setNoDataText("")
    setNoDataTextColor(ContextCompat.getColor(context, R.color.color_1DCC86))
    // 关闭右下角说明
    legend.isEnabled = false
}

/**
 * Turns salary stat items into BarBeans and sizes the bars to fill the screen width minus 36 dp.
 */
fun VerticalBarChartNoBottomText.setBarChartData(
    salaryStateItems: List<SalaryStatItem>,
    midSalary: String
) {
    // Loading is switched on around the update and off at the end, even when the list is empty.
    setLoading(true)
    setCanScroll(false)
    setDebug(false)
    val barBeanList: MutableList<BarBean> = ArrayList()
    salaryStateItems.forEach {
        // location is read as a percentage, so 40 becomes 0.4 within the bar.
        val barBean = BarBean(
            it.count,
            "",
            isMiddleNumber = it.hasMiddle,
            percentInBar = it.location.toFloat() / 100F
        )

        barBeanList.add(barBean)
    }
    // For n bars there are n bar widths of 2 units and n - 1 gaps of 1 unit, 3n - 1 units in
    // total. For example, with a 1080 px screen, 36 dp = 108 px and 10 bars: 972 / 29 ≈ 33.5 px
    // gap and 67 px bars. An empty list skips sizing, which would otherwise divide by -1.
    if (barBeanList.isNotEmpty()) {
        // 柱宽与间距按 2:1 平分屏幕宽度
        val space: Float =
            ((ScreenUtils.getScreenWidth(context) - Scale.dip2px(36f)).toFloat() / (barBeanList.size * 3 - 1).toFloat())
        setBarSpace(space)
        setBarWidth(space * 2)
        setData(barBeanList, midSalary)
    }
    setLoading(false)
}

fun PieChart.setPieChartData(
    pieData: List<PieEntry>,
    pieColors: MutableList<Int>,
    holeCenterRadius: Int = 20,
    onValueSelectListener: OnPieChartSelectedListener? = null
) {
    // Clears the chart's existing data before rebuilding it.
    clear()

    centerText = ""

    description.isEnabled = false
    legend.isEnabled = false

    // 中间的洞的半径
    holeRadius = dp2px(holeCenterRadius).toFloat()
    var maxValue = 0f
    var maxValueIndex = 0
    // No translucent ring around the hole.
    transparentCircleRadius = 0f
    // 旋转角度
    rotationAngle = -90f
    // 是否禁止手动旋转
    isRotationEnabled = false

    val pieDateSet = PieDataSet(pieData, "")
    pieDateSet.run {
        setDrawIcons(false)
        sliceSpace = 2.0f
        // 点击放大尺寸
        selectionShift = 8.0f
        colors = pieColors
        setDrawValues(false) // 是否绘制数值
    }

    // 设置点击监听
    setOnChartValueSelectedListener(
        object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Passes on the selected entry's data as a string, or an empty string when it is
                // absent.
                onValueSelectListener?.onValueSelected(e?.data?.toString() ?: "")
            }

            override fun onNothingSelected() {
                // Clears the centre text on deselection; selection itself does not change it here.
                centerText = ""
            }
        })

    // 设置数据
    data = PieData(pieDateSet)

    // Animates along the y axis over 1000 ms.
    animateY(1000)

    // 找出最大值
    for ((index, value) in pieData.withIndex()) {
        // The first slice with the greatest value wins; equal maxima keep the earlier index.
        if (value.value > maxValue) {
            maxValue = value.value
            maxValueIndex = index
        }
    }

    setNoDataText("")
    // delayTask is kept on the chart across calls, so removing it first cancels the highlight
    // still pending from an earlier call.
    removeCallbacks(delayTask)
    delayTask = Runnable {
        // The slice index is passed as the x value, and the check skips the highlight when pieData
        // is empty.
        if (pieData.isNotEmpty() && maxValueIndex < pieData.size) {
            highlightValue(maxValueIndex.toFloat(), 0)
        }
    }
    // Runs after 1000 ms, the same length as the animation, so the largest slice is selected once
    // the animation ends.
    postDelayed(delayTask, 1000)
}

/**
 * Builds "title\ndesc" with the title at normal size in dark grey, and the newline plus desc at
 * 0.9 size in lighter grey. For title "AB" and desc "xyz", the first spans cover 0–2 and the
 * second cover 2–6, which takes in the newline at 2 and desc at 3–5.
 */
fun PieChart.setSpanText(title: String, desc: String): SpannableString {
    val startSpanStart = 0
    val startSpanEnd = title.length
    val endSpanEnd = startSpanEnd + desc.length + 1
    val spanText = SpannableString("$title\n$desc")
    // RelativeSizeSpan(1f) leaves the title at its normal size; each span is set with flags 0.
    spanText.setSpan(RelativeSizeSpan(1f), startSpanStart, startSpanEnd, 0)
    spanText.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.color_474747
            )
        ), startSpanStart, startSpanEnd, 0
    )
    spanText.setSpan(
        RelativeSizeSpan(0.9f),
        startSpanEnd,
        endSpanEnd,
        0
    )
    spanText.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.color_7B7B7B
            )
        ), startSpanEnd, endSpanEnd, 0
    )
    return spanText
}
