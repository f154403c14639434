/*
 * Shows a company's salary page: a header with the average salary, an industry comparison and a
 * bar chart, then a paged list of salary entries and buttons for writing a salary. SalaryPresenter
 * loads the data and reports back through the SalaryView callbacks (showSalaryData, showList,
 * canLoadMore, stopRefreshOrLoadMore), while the refresh layout's pull and auto-load callbacks ask
 * it for the first or the next page. The filter bar exists twice: once as a list header at
 * position 1, and once as the bound floating bar remarkFilter, which is shown when that header
 * reaches the top. A click stores the popup to open in filterConditionType, and showFilterPopup
 * opens it once the floating bar is showing. enoughSalaryData, set from the salary summary, gates
 * every filter action.
 */
package com.melrotor.renlebex.app.module.fragment.company;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.EventParams;
import com.melrotor.renlebex.app.kotlin.common.navigation.AppNavigator;
import com.melrotor.renlebex.app.module.adapter.SalaryAdapter;
import com.melrotor.renlebex.app.module.adapter.SalaryRecommendAdapter;
import com.melrotor.renlebex.app.module.base.BaseContentFragment;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.view.SalaryView;
import com.melrotor.renlebex.app.module.presenter.SalaryPresenter;
import com.melrotor.renlebex.app.network.result.CompanySalaryListRespData;
import com.melrotor.renlebex.app.network.result.SalaryStatItemVO;
import com.melrotor.renlebex.app.network.result.SalaryVO;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.util.log.AppLogger;
import com.melrotor.renlebex.app.views.BarChartView;
import com.melrotor.renlebex.app.views.SalaryHeaderView;
import com.melrotor.renlebex.app.views.pop.FilterItem;
import com.melrotor.renlebex.app.views.pop.FilterPopupWindow;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own list scroll listener, presenter view and refresh or auto-load listener,
 * so all of these callbacks arrive here.
 */
public class SalaryFragment extends BaseContentFragment implements AbsListView.OnScrollListener,SalaryView<SalaryVO>,OnPullRefreshListener,OnAutoLoadListener{

    @BindView(R.id.listView)        ListView listView;
    @BindView(R.id.llWrite)         LinearLayout llWrite;
    @BindView(R.id.tvWrite)         TextView tvWrite;
    @BindView(R.id.refreshLayout)   KZRefreshLayout refreshLayout;
    @BindView(R.id.rlWriteWithStyleRectangle)       RelativeLayout rlWriteWithStyleRectangle;
    /**
     * Divider inside the floating filter bar, hidden in initView together with the second
     * condition.
     */
    @BindView(R.id.filterDivider)   View filterDivider;//过滤条件分割线（stickylistview不显示
    @BindView(R.id.fivAnonymity)    FastImageView fivAnonymity;

    /**
     * Created with the fragment, so attach and detach in bindPresenter and onDestroyView only
     * connect or disconnect this view.
     */
    SalaryPresenter presenter = new SalaryPresenter();
    /**
     * Built lazily the first time the summary has no average salary, then reused for later empty
     * summaries.
     */
    SalaryRecommendAdapter recommendAdapter;
    SalaryAdapter salaryAdapter;
    private long companyId;
    private String companyName;
    private String lid;
    SalaryHeaderView headerView;
    View footerView;
    private View filterContent;

    /**
     * Header view inside the list, added after headerView so it sits at list position 1, the
     * position scrollToFilter selects and onScroll watches.
     */
    private ViewGroup filterHeader;//过滤条件
    TextView filterCondition1Text;
    TextView filterCondition2Text;
    @BindView(R.id.tv_filter_condition_1)
    TextView tvFilterCondition1;
    @BindView(R.id.tv_filter_condition_1_layout)
    LinearLayout tvFilterCondition1Layout;
    @BindView(R.id.tv_filter_condition_2)
    TextView tvFilterCondition2;
    @BindView(R.id.tv_filter_condition_2_layout)
    LinearLayout tvFilterCondition2Layout;
    @BindView(R.id.remark_filter)
    LinearLayout remarkFilter;
    @BindView(R.id.salary_filter_layout)
    View salaryFilterLayout;

    /**
     * Both popups anchor to remarkFilter, not to the in-list header.
     */
    FilterPopupWindow filterPopup1;
    FilterPopupWindow filterPopup2;
    /**
     * Bounds are set on creation because setCompoundDrawables draws only within bounds already set
     * on the drawable.
     */
    Drawable openArrowDrawable;
    Drawable defaultArrowDrawable;
    private FilterItem selectedItem1;
    private FilterItem selectedItem2;
    /**
     * True only when the average salary is positive and there are at least 10 salaries; while
     * false, scrollToFilter and showFilterPopup do nothing.
     */
    private boolean enoughSalaryData = false;
    private String publishSalaryUrl = "";
    /**
     * Reset to 0 right after a popup opens, so later scroll events that call showFilterPopup do
     * not open it again.
     */
    private int filterConditionType = 0;//过滤条件的类型1表示lv1的过滤条件嘟出来了 2表示lv2的过滤条件嘟出来了



    @Override
    public void initView() {
        // Kept invisible until showList or stopRefreshOrLoadMore makes it visible.
        listView.setVisibility(View.INVISIBLE);
        companyId = getArguments().getLong("com.melrotor.renlebex.bundle_LONG");
        companyName = getArguments().getString("com.melrotor.renlebex.bundle_STRING");
        lid = getArguments().getString("com.melrotor.renlebex.bundle_kz_lid");
        // The company id goes to the presenter before the refresh below, so the first load is for
        // this company.
        presenter.setCompanyId(companyId);
        // Order matters: headers are added before initAdapter sets the adapter, and
        // initFilterListeners calls initFilterPopups, which writes to filterCondition1Text and
        // filterCondition2Text created here.
        initHeaderAndFooter();
        initAdapter();
        initFilterListeners();
        fivAnonymity.setResource(R.mipmap.anonymity);
        // This layout was given this fragment as its pull-refresh listener in initHeaderAndFooter,
        // so any refresh it starts reaches onRefresh.
        refreshLayout.autoRefresh();
        tvFilterCondition2Layout.setVisibility(View.GONE);
        filterDivider.setVisibility(View.GONE);
    }
    @Override
    public void bindPresenter() {
        presenter.attach(this);
    }

    @Override
    public void onDestroyView() {
        // Detaches before the views are torn down.
        presenter.dettach();
        super.onDestroyView();
    }

    /**
     * 初始化cell筛选条件的监听
     */
    private void initFilterListeners() {
        // Clicks on the floating bar reset the popup, record which one to open and open it at
        // once, since the bar is already on screen.
        remarkFilter.findViewById(R.id.tv_filter_condition_1_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup1.reset();
                filterConditionType = 1;
                showFilterPopup(true);
            }
        });
        remarkFilter.findViewById(R.id.tv_filter_condition_2_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup2.reset();
                filterConditionType = 2;
                showFilterPopup(true);
            }
        });
        initFilterPopups();
    }

    /**
     * 初始化列表Adapter
     */
    private void initAdapter() {
        // The adapter is given the company id and lid from the arguments.
        salaryAdapter = new SalaryAdapter(getContext(), companyId, lid);
        listView.setAdapter(salaryAdapter);
        // Scroll events drive the floating filter bar in onScroll.
        listView.setOnScrollListener(this);
    }

    /**
     * 初始化header 和 footer
     */
    private void initHeaderAndFooter() {
        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.setOnAutoLoadListener(this);
        headerView = new SalaryHeaderView(getActivity());
        // AbsListView.LayoutParams is the layout params type a list child needs.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(lp);
        listView.addHeaderView(headerView);
        // The no-more footer's visibility is switched by canLoadMore.
        footerView = inflater.inflate(R.layout.no_more_layout, listView, false);
        listView.addFooterView(footerView);

        filterHeader = (ViewGroup) inflater.inflate(R.layout.layout_salary_filter, listView, false);
        filterContent =filterHeader.findViewById(R.id.filterContent);
        filterCondition1Text = (TextView) filterHeader.findViewById(R.id.tv_filter_condition_1);
        filterCondition2Text = (TextView) filterHeader.findViewById(R.id.tv_filter_condition_2);
        // Only the first condition is shown in the in-list filter header; the second and its
        // divider are hidden here.
        filterHeader.findViewById(R.id.tv_filter_condition_2_layout).setVisibility(View.GONE);
        filterHeader.findViewById(R.id.filterDivider).setVisibility(View.GONE);
        // A click in the in-list header only records the choice and scrolls; the popup opens when
        // onScroll sees position 1 at the top and calls showFilterPopup.
        filterCondition1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.debug( "tvStickyListFilterCondition1  onClick");
                filterConditionType = 1;
                scrollToFilter();
            }
        });
        filterCondition2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.debug( "tvStickyListFilterCondition2  onClick");
                filterConditionType = 2;
                scrollToFilter();
            }
        });
        listView.addHeaderView(filterHeader);
    }

    /**
     * Scrolls so the filter header, at position 1 after the salary header, becomes the first
     * visible item. This triggers onScroll and then the stored popup.
     */
    private void scrollToFilter() {
        if (!enoughSalaryData) {
            return;
        }
        listView.setSelection(1);
    }

    /**
     *筛选条件的初始化
     */
    private void initFilterPopups() {
        List<FilterItem> dataList = new ArrayList<>();
        // The first item of each list starts as the selection, so both bars show its name before
        // any choice is made.
        selectedItem1 =new FilterItem(1,"最新更新");
        dataList.add(selectedItem1);
        dataList.add(new FilterItem(2,"最高工资"));
        dataList.add(new FilterItem(3,"最多工资数"));

        List<FilterItem> dataList2 = new ArrayList<>();
        selectedItem2 =new FilterItem(1,"全部职位");
        dataList2.add(selectedItem2);
        dataList2.add(new FilterItem(2,"条件2-2"));

        filterCondition1Text.setText(selectedItem1.name);
        filterCondition2Text.setText(selectedItem2.name);

        openArrowDrawable  = ContextCompat.getDrawable(getContext(), R.mipmap.state_open);
        openArrowDrawable.setBounds(0, 0, openArrowDrawable.getMinimumWidth(), openArrowDrawable.getMinimumHeight());
        // Index 2 of getCompoundDrawables is the right-hand drawable; it is saved as it is now so
        // it can be put back when popup 1 closes.
        defaultArrowDrawable = tvFilterCondition1.getCompoundDrawables()[2];

        filterCondition1Text.setText(selectedItem1.name);
        filterCondition2Text.setText(selectedItem2.name);
        tvFilterCondition1.setText(selectedItem1.name);
        tvFilterCondition2.setText(selectedItem2.name);
        filterPopup1 = new FilterPopupWindow(getActivity());
        filterPopup2 = new FilterPopupWindow(getActivity());
        filterPopup1.setData(dataList);
        filterPopup2.setData(dataList2);
        filterPopup1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvFilterCondition1.setTextColor(ContextCompat.getColor(getContext(), (R.color.color_999999)));
                tvFilterCondition1.setCompoundDrawables(null,null,defaultArrowDrawable,null);
                // Redraws the salary rows after popup 1 closes.
                salaryAdapter.notifyDataSetChanged();
            }
        });
        filterPopup1.setOnShowListener(new FilterPopupWindow.OnShowListener() {
            @Override
            public void onShow() {
                tvFilterCondition1.setTextColor(ContextCompat.getColor(getContext(), (R.color.color_50d27d)));
                tvFilterCondition1.setCompoundDrawables(null,null,openArrowDrawable,null);
            }
        });
        filterPopup1.setOnConditionSelcectListener(new FilterPopupWindow.FilterAdapter.OnConditionSelectListener() {
            @Override
            public void onConditionSelect(int position, FilterItem item) {
                // Sends a tracking action with the company id and the chosen position.
                ActionTracker.track(58,companyId,position,0);
                selectedItem1 = item;
                tvFilterCondition1.setText(selectedItem1.name);
                filterCondition1Text.setText(selectedItem1.name);
                // The item id becomes the presenter's sort type, for example 2 for the second
                // entry, and the list reloads from the first page.
                presenter.setSortType(item.id);
                reloadList();
            }
        });
        filterPopup2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        filterPopup2.setOnShowListener(new FilterPopupWindow.OnShowListener() {
            @Override
            public void onShow() {
                tvFilterCondition2.setTextColor(ContextCompat.getColor(getContext(), (R.color.color_50d27d)));
                tvFilterCondition2.setCompoundDrawables(null,null,openArrowDrawable,null);
            }
        });
        filterPopup2.setOnConditionSelcectListener(new FilterPopupWindow.FilterAdapter.OnConditionSelectListener() {
            @Override
            public void onConditionSelect(int position, FilterItem item) {
                // Only the displayed texts change here; the presenter gets no new parameter before
                // the reload.
                selectedItem2 = item;
                tvFilterCondition2.setText(item.name);
                filterCondition2Text.setText(selectedItem2.name);
                reloadList();
            }
        });


    }

    /**
     * 重新加载列表
     */
    private void reloadList() {
        // true asks the presenter for a reload from the start, not the next page, the same flag
        // onRefresh passes.
        presenter.refreshOrLoad(true);
    }

    /**
     * 显示或隐藏悬浮的过滤条件
     * @param show
     */
    private void showFilterPopup(boolean show) {
        // Returns early when the bound view is null, so nothing is shown.
        if (remarkFilter == null) {
            return;
        }
        // With too little data the floating bar is never shown, even when the list scrolls to
        // position 1.
        if (!enoughSalaryData) {
            return;
        }
        if (show) {
            remarkFilter.setVisibility(View.VISIBLE);
        } else {
            remarkFilter.setVisibility(View.INVISIBLE);
        }
        AppLogger.debug( "showFilterConditionType = " + filterConditionType);
        // Opens at most one popup per call, chosen by the click that set filterConditionType; with
        // 0 only the visibility of the floating bar changes.
        switch (filterConditionType) {
            case 1:

                if (filterPopup1 != null ) {
                    filterPopup1.show(remarkFilter);
                }
                filterConditionType = 0;
                break;
            case 2:
                if (filterPopup2 != null ) {
                    filterPopup2.show(remarkFilter);
                }
                filterConditionType = 0;
                break;
            default:
                break;
        }
    }
    @Override
    public void canLoadMore(boolean canLoad) {
        refreshLayout.setCanAutoLoad(canLoad);
        // The no-more footer is shown exactly when auto-loading is turned off.
        footerView.setVisibility(canLoad ? View.GONE : View.VISIBLE);
    }

    /** 显示列表的具体数据 */
    @Override
    public void showList(List<SalaryVO> list, boolean refresh) {
        listView.setVisibility(View.VISIBLE);
        // A refresh replaces the rows with the given list as it is; an append returns early on
        // null and otherwise adds the rows at the end.
        if (refresh) {
            salaryAdapter.setData(list);
        } else {
            if (list == null) {
                return;
            }
            salaryAdapter.addData(list);
        }
        // Runs after each page, so the write entries follow the presenter's current write state.
        updateWriteButtons();
    }

    /** 在列表数据更新完毕时，停止刷新 */
    @Override
    public void stopRefreshOrLoadMore(boolean canLoad) {
        refreshLayout.finishRefresh();
        // Makes the list visible here only if more can be loaded and it is still invisible;
        // otherwise it stays invisible until showList runs.
        if (canLoad) {
            if (listView.getVisibility() == View.INVISIBLE) {
                listView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void handleEventOnMainThread(BaseEvent event) {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.salary_fragment;
    }

    /** 刷新平均工资、头部的柱状图等*/
    @Override
    public void showSalaryData(CompanySalaryListRespData model) {
        if (model == null) {
            return;
        }
        publishSalaryUrl = model.getPublishSalaryUrl();
        // An average of zero or less counts as no salary data: the filters close, the header shows
        // its empty state and the list switches to the recommendation adapter.
        if (model.getAvgSalary() <= 0) {
            filterContent.setVisibility(View.GONE);
            enoughSalaryData = false;
            remarkFilter.setVisibility(View.GONE);
            headerView.showEmpty();
            if (null == recommendAdapter) {
                recommendAdapter = new SalaryRecommendAdapter(getContext(), companyId);
                recommendAdapter.setLid(lid);
            }
            recommendAdapter.setData(model.getRecommendList());
            listView.setAdapter(recommendAdapter);
        } else {
            // A ListView with headers wraps the adapter it was given in a HeaderViewListAdapter,
            // so the wrapped adapter is compared to see if recommendations are still shown before
            // salaryAdapter is set back.
            if (listView.getAdapter() instanceof HeaderViewListAdapter
                    && ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter() == recommendAdapter) {
                listView.setAdapter(salaryAdapter);
            }
            // The threshold is 10 salaries: for example 9 hides the filter header and disables
            // filtering, while 10 shows it.
            if (model.getSalaryCount() < 10) {
                filterContent.setVisibility(View.GONE);
                enoughSalaryData = false;
            } else {
                filterContent.setVisibility(View.VISIBLE);
                enoughSalaryData = true;
            }
            headerView.setAverageSalary(model.getAvgSalary());
            // The icon and label come from the sign of the industry comparison status; the job and
            // salary counts are passed as strings.
            headerView.setCompareInfo(compareIconRes(model.getCompareIndustryStatus()), compareLabel(model.getCompareIndustryStatus()), String.valueOf(model.getJobCount()), String.valueOf(model.getSalaryCount()));
            List<BarChartView.BarItem> barItems = new ArrayList<>();
            List<SalaryStatItemVO> salaryStatItems = model.getSalaryStatItems();
            int i = 0;
            for (int size = salaryStatItems.size(); i < size; i++) {
                SalaryStatItemVO item = salaryStatItems.get(i);
                AppLogger.debug(" 工资百分比 = " + item.getPercent()/100f);
                // Each bar has a position from 1, a height of percent / 100 (a percent of 35 gives
                // 0.35) and a name, and bars take turns in color_50d27d for even indices and
                // color_3796ff for odd.
                barItems.add(new BarChartView.BarItem(i + 1, item.getPercent()/100f, ContextCompat.getColor(App.Companion.getInstance().getApplicationContext(), (i % 2 == 0) ? R.color.color_50d27d : R.color.color_3796ff), item.getName()));
            }
            headerView.setSourceHint(model.getLastUpdateTimeV2());
            headerView.setData(barItems);
            // The bar animation starts only after the data is set, and it is passed 800.
            headerView.startBarAnimation(800);
        }
    }

    /** 根据填写状态切换填写入口，并通知浮动按钮 */
    private void updateWriteButtons() {
        int modelState = presenter.getWriteState();
        // State 0 shows the rectangle write entry; states 1 and 2 show llWrite instead and differ
        // only in the flag sent with the event. Any other state changes nothing and sends no
        // event.
        if (modelState == 0) {
            EventBus.getDefault().post(new BaseEvent(new EventParams(2, false), 69));
            llWrite.setVisibility(View.GONE);
            rlWriteWithStyleRectangle.setVisibility(View.VISIBLE);
        } else if(modelState == 1) {
            llWrite.setVisibility(View.VISIBLE);
            rlWriteWithStyleRectangle.setVisibility(View.GONE);
            EventBus.getDefault().post(new BaseEvent(new EventParams(2, false), 69));
        }
        else if(modelState == 2) {
            llWrite.setVisibility(View.VISIBLE);
            rlWriteWithStyleRectangle.setVisibility(View.GONE);
            EventBus.getDefault().post(new BaseEvent(new EventParams(2, true), 69));
        }
        // Both entries open the write-salary screen for this company and send the same tracking
        // action. The listeners are assigned again on each call.
        rlWriteWithStyleRectangle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigator.toWriteSalary(v.getContext(),companyName,companyId);
                EventTracker.get().action("company_ugc_action").p1(companyId).p3(4).build().send();
            }
        });
        llWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigator.toWriteSalary(v.getContext(),companyName,companyId);
                EventTracker.get().action("company_ugc_action").p1(companyId).p3(4).build().send();
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull refresh reloads both the salary summary and the first page of the list.
        presenter.refreshSalaryData();
        presenter.refreshOrLoad(true);
    }

    @Override
    public void onAutoLoad() {
        // false asks the presenter for the next page after the rows already loaded.
        presenter.refreshOrLoad(false);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Position 1 at the top means the in-list filter header has reached the top, so the
        // floating bar takes its place; back at position 0 it is hidden. Other positions leave it
        // as it is.
        if (firstVisibleItem == 1) {
            showFilterPopup(true);
        } else if(firstVisibleItem == 0){
            showFilterPopup(false);
        }
    }




    /**
     * 与行业基准上下箭头相关
     * @param compareIndustryStatus
     * @return
     */
    private int compareIconRes(int compareIndustryStatus) {
        // A positive status gives the rise icon and a negative one the decline icon; 0 gives
        // resource id 0, for example when the status is 0.
        return compareIndustryStatus > 0 ? R.mipmap.rise : compareIndustryStatus < 0 ? R.mipmap.decline : 0;
    }

    /**
     * 与行业基准的标签
     * @param compareIndustryStatus
     * @return
     */
    private String compareLabel(int compareIndustryStatus) {
        // Uses the same sign test as compareIconRes, so the icon and the label always agree; a
        // status of 0 gives 持平.
        return compareIndustryStatus > 0 ? "偏高" : compareIndustryStatus < 0 ? "偏低" : "持平";
    }
}
