/*
 * Inflates a salary header layout into this LinearLayout, caches its child views, and exposes
 * setters that fill them. The setters cover bar chart data, a tag cloud, the average salary
 * sentence and a dated source notice. Every constructor runs initViews, so the setters work on any
 * constructed instance.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;
import app.ui.text.TextFormatUtils;
import util.screen.ScreenUtils;

import java.util.List;

public class SalaryHeaderView extends LinearLayout {

    public SalaryHeaderView(Context context) {
        super(context);
        initViews(context);
    }

    public SalaryHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SalaryHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private BarChartView chart;
    private TextView firstLabel;
    private TextView secondLabel;
    private TextView thirdLabel;
    private TagCloudView tagCloud;
    private View firstDivider;
    private View secondDivider;
    private TextView averageSalaryText;
    public TextView sourceHintText;

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true adds the inflated views as children of this layout, which is why the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.view_chart_salary_head, this, true);

        chart = findViewById(R.id.chart);
        firstLabel = findViewById(R.id.first_level_label);
        secondLabel = findViewById(R.id.second_level_label);
        thirdLabel = findViewById(R.id.third_level_label);
        tagCloud = findViewById(R.id.tag_cloud);
        averageSalaryText = findViewById(R.id.average_salary);
        sourceHintText=findViewById(R.id.tv_source_hint);
        firstDivider=findViewById(R.id.divider_first);
        secondDivider=findViewById(R.id.divider_second);
    }

    public void setAverageSalary(long salary) {
        String salaryStr = TextFormatUtils.formatPrice(salary);
        String totalStr = "平均 " + salaryStr + "/月";
        // The formatted amount is passed separately from the full sentence so
        // TextFormatUtils.highlightText can treat that substring on its own, along with a 30 dp
        // value and the gray1 colour.
        averageSalaryText.setText(TextFormatUtils.highlightText(totalStr, salaryStr, ScreenUtils.dpToPx(30), getResources().getColor(R.color.color_gray1), true));
    }

    public void setData(List<BarChartView.BarData> barDataList) {
        chart.setBarLists(barDataList);
    }

    public void setSourceHint(String date) {
        sourceHintText.setVisibility(VISIBLE);
        // Visibility is set on every call, so the notice appears once a date is supplied; the date
        // fills the %s placeholder.
        sourceHintText.setText(String.format("数据均来自示例网用户,更新于%s\n公司平均工资，取自该公司最新更新时间一年内员工发布的工资信息中位值",date));
    }

    public void setTags(List<String> tags) {
        tagCloud.setTags(tags);
    }

}
