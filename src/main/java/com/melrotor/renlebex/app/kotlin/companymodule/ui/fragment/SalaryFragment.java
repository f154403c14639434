/*
 * Shows a company's salary page: a header with the average salary, an industry trend and a bar
 * chart, a filter row, and a paged list of salary entries. When the average salary is zero or
 * less, the page shows a recommendation list instead. initView reads the company id, name and lid
 * from the fragment arguments, builds the header views, adapter and popups, then starts a refresh;
 * pull-to-refresh and auto-load go to SalaryPresenter, which answers through showSalaryInfo,
 * showList, canLoadMore and stopRefreshOrLoadMore. The scroll position, the filter taps,
 * activeFilterType and hasSalaryData together decide when the floating filter bar (remarkFilter)
 * appears and which popup opens.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment;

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
import com.melrotor.renlebex.app.analytics.Tracker;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.util.log.AppLogger;
import com.melrotor.renlebex.app.kotlin.common.FeedbackParams;
import com.melrotor.renlebex.app.kotlin.common.navigation.Navigation;
import com.melrotor.renlebex.app.module.adapter.SalaryAdapter;
import com.melrotor.renlebex.app.module.adapter.SalaryRecommendAdapter;
import com.melrotor.renlebex.app.module.base.BaseFragment;
import com.melrotor.renlebex.app.module.base.BusEvent;
import com.melrotor.renlebex.app.module.contract.SalaryListView;
import com.melrotor.renlebex.app.module.presenter.SalaryPresenter;
import com.melrotor.renlebex.app.network.stat.ActionRecorder;
import com.melrotor.renlebex.app.network.result.CompanySalaryListRespData;
import com.melrotor.renlebex.app.network.result.SalaryStatItemVO;
import com.melrotor.renlebex.app.network.result.SalaryVO;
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

public class SalaryFragment extends BaseFragment implements AbsListView.OnScrollListener, SalaryListView<SalaryVO>, OnPullRefreshListener, OnAutoLoadListener {
    /**
     * Adapter for the company's own salary rows; showSalaryInfo swaps it out for recommendAdapter
     * when there is no average salary, and puts it back when salary data returns.
     */
    SalaryAdapter adapter;

    /**
     * Created only the first time a response has no positive average salary, then reused for later
     * responses.
     */
    SalaryRecommendAdapter recommendAdapter;
    SalaryHeaderView headerView;
    View footerView;
    /**
     * Current sort option, shown on both the floating and the in-list labels; it starts as the
     * first popup entry, whose id is 1.
     */
    private FilterItem selectedCondition1;
    private FilterItem selectedCondition2;
    /**
     * Filter row added to the list as the second header, so it sits at list position 1 and scrolls
     * with the content; scrollToFilter and onScroll both rely on that position.
     */
    private ViewGroup stickyFilterView;
    private View filterContent;
    TextView stickyCondition1;
    TextView stickyCondition2;
    /**
     * Set to true only when showSalaryInfo sees a positive average and at least 10 salaries; while
     * false, the floating bar and scrollToFilter do nothing.
     */
    private boolean hasSalaryData = false;
    private long companyId;
    private String companyName;
    private String lid;

    @BindView(R.id.filterDivider)
    View filterDivider;
    @BindView(R.id.fivAnonymity)
    FastImageView fivAnonymity;
    @BindView(R.id.tv_filter_condition_1)
    TextView tvFilterCondition1;
    @BindView(R.id.tv_filter_condition_1_layout)
    LinearLayout tvFilterCondition1Layout;
    @BindView(R.id.tv_filter_condition_2)
    TextView tvFilterCondition2;
    @BindView(R.id.tv_filter_condition_2_layout)
    LinearLayout tvFilterCondition2Layout;
    @BindView(R.id.salary_filter_layout)
    View salaryFilterLayout;
    @BindView(R.id.remark_filter)
    LinearLayout remarkFilter;
    @BindView(R.id.tvWrite)
    TextView tvWrite;
    @BindView(R.id.llWrite)
    LinearLayout llWrite;
    @BindView(R.id.refreshLayout)
    KZRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.rlWriteWithStyleRectangle)
    RelativeLayout rlWriteWithStyleRectangle;
    /**
     * Created in initFilterPopups: the first popup holds the sort options and the second holds the
     * job condition.
     */
    FilterPopupWindow filterPopup1;
    FilterPopupWindow filterPopup2;
    /**
     * Right-hand arrow shown while a popup is open; arrowDefaultDrawable is copied from the
     * in-list label so that dismissing the popup can restore it.
     */
    Drawable arrowOpenDrawable;
    Drawable arrowDefaultDrawable;
    /**
     * Empty until a non-null response reaches showSalaryInfo, which then replaces it each time.
     */
    private String publishSalaryUrl = "";
    /**
     * Created with the fragment, attached in bindPresenter and detached in onDestroyView.
     */
    SalaryPresenter presenter = new SalaryPresenter();


    @Override
    public int getContentLayoutId() {
        return R.layout.salary_fragment;
    }

    @Override
    public void initView() {
        // getArguments() must be non-null here, or these reads throw a NullPointerException; the
        // keys must match the ones the caller put in the bundle.
        rootView.setTag(getArguments().getInt("com.melrotor.renlebex.bundle_INTEGER"));
        // Kept hidden until the first load; showList or a successful stopRefreshOrLoadMore reveals
        // it, so the bare headers don't show on their own.
        listView.setVisibility(View.INVISIBLE);
        companyId = getArguments().getLong("com.melrotor.renlebex.bundle_LONG");
        companyName = getArguments().getString("com.melrotor.renlebex.bundle_STRING");
        lid = getArguments().getString("com.melrotor.renlebex.bundle_kz_lid");
        // The company id has to reach the presenter before autoRefresh starts the first request.
        presenter.setCompanyId(companyId);
        // Headers and footer are added before initAdapter calls setAdapter, which older Android
        // versions require. initFilterViews runs after this because initFilterPopups writes to
        // stickyCondition1 and stickyCondition2, which are created here.
        initHeaderAndFooter();
        initAdapter();
        initFilterViews();
        fivAnonymity.setResource(R.mipmap.anonymity);
        refreshLayout.autoRefresh();
        // Hides the second condition and its divider in the floating bar, as initHeaderAndFooter
        // does for the in-list copy, so only the sort option can be reached.
        tvFilterCondition2Layout.setVisibility(View.GONE);
        filterDivider.setVisibility(View.GONE);
    }

    @Override
    public void bindPresenter() {
        presenter.attach(this);
    }

    @Override
    public void handleEventOnMainThread(BusEvent event) {

    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the views are torn down, so it no longer holds this
        // fragment as its view.
        presenter.dettach();
        super.onDestroyView();
    }

    //0 close  1 condition1  2 condition2
    private int activeFilterType = 0;

    private void initFilterViews() {
        // Tapping a floating label resets that popup and asks toggleFilterBar to open it anchored
        // to remarkFilter; nothing opens while hasSalaryData is false.
        remarkFilter.findViewById(R.id.tv_filter_condition_1_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterPopup1.reset();
                activeFilterType = 1;
                toggleFilterBar(true);

            }
        });
        remarkFilter.findViewById(R.id.tv_filter_condition_2_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterPopup2.reset();
                activeFilterType = 2;
                toggleFilterBar(true);
            }
        });
        initFilterPopups();
    }


    private void initAdapter() {
        adapter = new SalaryAdapter(getContext(), companyId, lid);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
    }


    private void initHeaderAndFooter() {
        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.setOnAutoLoadListener(this);

        headerView = new SalaryHeaderView(getActivity());
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(params);
        listView.addHeaderView(headerView);


        footerView = inflater.inflate(R.layout.no_more_layout, listView, false);
        listView.addFooterView(footerView);

        stickyFilterView = (ViewGroup) inflater.inflate(R.layout.layout_salary_filter, listView, false);
        filterContent = stickyFilterView.findViewById(R.id.filterContent);
        stickyCondition1 = (TextView) stickyFilterView.findViewById(R.id.tv_filter_condition_1);
        stickyCondition2 = (TextView) stickyFilterView.findViewById(R.id.tv_filter_condition_2);
        stickyFilterView.findViewById(R.id.tv_filter_condition_2_layout).setVisibility(View.GONE);
        stickyFilterView.findViewById(R.id.filterDivider).setVisibility(View.GONE);
        // Tapping an in-list label marks which popup is wanted, then scrolls the filter row to the
        // top; the scroll that follows reaches onScroll with first item 1, and onScroll opens the
        // popup through toggleFilterBar.
        stickyCondition1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLogger.log("tvStickyListFilterCondition1  onClick");
                activeFilterType = 1;
                scrollToFilter();
            }
        });
        stickyCondition2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLogger.log("tvStickyListFilterCondition2  onClick");
                activeFilterType = 2;
                scrollToFilter();
            }
        });
        // Added after headerView, which puts this row at adapter position 1.
        listView.addHeaderView(stickyFilterView);

    }

    /**
     * Position 1 is the filter header added in initHeaderAndFooter; while there is too little
     * salary data to filter, nothing scrolls.
     */
    private void scrollToFilter() {
        if (!hasSalaryData) {
            return;
        }
        listView.setSelection(1);

    }

    /**
     * The ids of the sort entries (1, 2, 3) are passed to presenter.setOrderType when chosen; the
     * first entry of each list starts as the selection.
     */
    private void initFilterPopups() {
        List<FilterItem> list = new ArrayList<>();
        selectedCondition1 = new FilterItem(1, "最新更新");
        list.add(selectedCondition1);
        list.add(new FilterItem(2, "最高工资"));
        list.add(new FilterItem(3, "最多工资数"));
        List<FilterItem> list1 = new ArrayList<>();
        selectedCondition2 = new FilterItem(1, "全部职位");
        list1.add(selectedCondition2);
        list1.add(new FilterItem(2, "条件2-2"));
        stickyCondition1.setText(selectedCondition1.name);
        stickyCondition2.setText(selectedCondition2.name);
        arrowOpenDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.state_open);
        // setCompoundDrawables draws a drawable using its own bounds, so the bounds must be set
        // here or the arrow would have zero size.
        arrowOpenDrawable.setBounds(0, 0, arrowOpenDrawable.getMinimumWidth(), arrowOpenDrawable.getMinimumHeight());
        // Index 2 of the compound drawables array (left, top, right, bottom) is the right-hand
        // drawable.
        arrowDefaultDrawable = tvFilterCondition1.getCompoundDrawables()[2];
        stickyCondition1.setText(selectedCondition1.name);
        stickyCondition2.setText(selectedCondition2.name);
        tvFilterCondition1.setText(selectedCondition1.name);
        tvFilterCondition2.setText(selectedCondition2.name);


        filterPopup1 = new FilterPopupWindow(getActivity());
        filterPopup2 = new FilterPopupWindow(getActivity());
        filterPopup1.setData(list);
        filterPopup2.setData(list1);

        filterPopup1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss, the label goes back to its grey color and default arrow, and the
                // list adapter is told to redraw.
                tvFilterCondition1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                tvFilterCondition1.setCompoundDrawables(null, null, arrowDefaultDrawable, null);
                adapter.notifyDataSetChanged();
            }
        });
        filterPopup1.setOnShowListener(new FilterPopupWindow.OnPopupShowListener() {
            @Override
            public void onShow() {
                tvFilterCondition1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_50d27d));
                tvFilterCondition1.setCompoundDrawables(null, null, arrowOpenDrawable, null);
            }
        });
        filterPopup1.setOnConditionSelcectListener(new FilterPopupWindow.FilterAdapter.OnConditionSelectListener() {
            @Override
            public void onConditionSelect(int position, FilterItem item) {
                // Logs the selection with the company id and the chosen position before the list
                // is reloaded.
                ActionRecorder.record(58, companyId, position, 0);
                selectedCondition1 = item;
                tvFilterCondition1.setText(selectedCondition1.name);
                stickyCondition1.setText(selectedCondition1.name);
                // For example, picking the second entry (id 2) sets order type 2, and
                // reloadSalaryList then requests the first page in that order.
                presenter.setOrderType(item.id);
                reloadSalaryList();
            }
        });


        filterPopup2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        filterPopup2.setOnShowListener(new FilterPopupWindow.OnPopupShowListener() {
            @Override
            public void onShow() {
                tvFilterCondition2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_50d27d));
                tvFilterCondition2.setCompoundDrawables(null, null, arrowOpenDrawable, null);
            }
        });
        filterPopup2.setOnConditionSelcectListener(new FilterPopupWindow.FilterAdapter.OnConditionSelectListener() {
            @Override
            public void onConditionSelect(int position, FilterItem item) {
                // Only the two labels change here; the reload uses whatever state the presenter
                // already holds.
                selectedCondition2 = item;
                tvFilterCondition2.setText(item.name);
                stickyCondition2.setText(selectedCondition2.name);
                reloadSalaryList();
            }
        });


    }


    /**
     * Asks for the first page without the presenter.reset call that onRefresh makes, so presenter
     * settings such as the order type stay in place.
     */
    private void reloadSalaryList() {
        presenter.refreshOrLoad(true);
    }

    /**
     * Returns early when remarkFilter has been cleared by unbind, or when hasSalaryData is false.
     * Hiding uses INVISIBLE, so the bar keeps its layout space. After opening a pending popup, the
     * method clears activeFilterType, so later onScroll calls at position 1 only keep the bar
     * visible and don't open the popup again.
     */
    private void toggleFilterBar(boolean show) {
        if (remarkFilter == null) {
            return;
        }
        if (!hasSalaryData) {
            return;
        }
        if (show) {
            remarkFilter.setVisibility(View.VISIBLE);
        } else {
            remarkFilter.setVisibility(View.INVISIBLE);
        }
        AppLogger.log("showFilterConditionType = " + activeFilterType);
        switch (activeFilterType) {
            case 1:
                if (filterPopup1 != null) {
                    filterPopup1.show(remarkFilter);
                }
                activeFilterType = 0;
                break;
            case 2:
                if (filterPopup2 != null) {
                    filterPopup2.show(remarkFilter);
                }
                activeFilterType = 0;
                break;
        }
    }


    @Override
    public void canLoadMore(boolean go) {
        // The "no more" footer shows only when no further pages can auto-load.
        refreshLayout.setCanAutoLoad(go);
        footerView.setVisibility(go ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showList(List<SalaryVO> list, boolean isFirst) {
        listView.setVisibility(View.VISIBLE);
        if (isFirst) {
            adapter.setData(list);
        } else {
            if (list == null) return;
            adapter.addData(list);

        }
        updateWriteButtons();
    }

    @Override
    public void stopRefreshOrLoadMore(boolean success) {
        refreshLayout.finishRefreshAndLoad();
        // Reveals the list after any successful load, even one that never called showList.
        if (success && listView.getVisibility() == View.INVISIBLE) {
            listView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSalaryInfo(CompanySalaryListRespData data) {
        // A null response is ignored, so the previous header and adapter stay as they were.
        if (data == null) {
            return;
        }
        publishSalaryUrl = data.getPublishSalaryUrl();
        // A zero or negative average counts as no salary data: the filters are hidden, the header
        // shows its empty state and the list switches to recommendations.
        if (data.getAvgSalary() <= 0) {
            filterContent.setVisibility(View.GONE);
            hasSalaryData = false;
            remarkFilter.setVisibility(View.GONE);
            headerView.showEmpty();
            if (recommendAdapter == null) {
                recommendAdapter = new SalaryRecommendAdapter(getContext(), companyId);
                recommendAdapter.setLid(lid);
            }
            recommendAdapter.setData(data.getRecommendList());
            listView.setAdapter(recommendAdapter);

        } else {
            // Once a ListView has headers or a footer, getAdapter returns a HeaderViewListAdapter
            // wrapper, so the wrapped adapter is compared to find out whether the recommendations
            // are showing.
            if (listView.getAdapter() instanceof HeaderViewListAdapter
                    && ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter() == recommendAdapter) {
                listView.setAdapter(adapter);
            }
            // The filter is enabled only from 10 salaries up: a count of 9 hides it and a count of
            // 10 shows it.
            if (data.getSalaryCount() < 10) {
                filterContent.setVisibility(View.GONE);
                hasSalaryData = false;
            } else {
                filterContent.setVisibility(View.VISIBLE);
                hasSalaryData = true;
            }
            headerView.setAverageSalary(data.getAvgSalary());
            headerView.setCompareInfo(getTrendIcon(data.getCompareIndustryStatus()), getTrendLabel(data.getCompareIndustryStatus()), String.valueOf(data.getJobCount()), String.valueOf(data.getSalaryCount()));
            List<BarChartView.BarEntry> list = new ArrayList<>();
            List<SalaryStatItemVO> itemVOS = data.getSalaryStatItems();
            // getSalaryStatItems must not be null. Item i becomes a bar at x = i + 1 with height
            // percent / 100 (for example, a percent of 25 gives 0.25), and the color alternates
            // between even and odd indexes.
            for (int i = 0; i < itemVOS.size(); i++) {
                SalaryStatItemVO itemVO = itemVOS.get(i);
                AppLogger.log(" 工资百分比 = " + itemVO.getPercent() / 100f);
                list.add(new BarChartView.BarEntry(i + 1, itemVO.getPercent() / 100f, ContextCompat.getColor(App.Companion.getInstance().getApplicationContext(), i % 2 == 0 ? R.color.color_50d27d : R.color.color_3796ff), itemVO.getName()));

            }
            headerView.setSourceHint(data.getLastUpdateTimeV2());
            headerView.setData(list);
            headerView.animateChart(800);
        }
    }

    /**
     * Status 0 shows the rectangle button; statuses 1 and 2 show llWrite. Each of these posts
     * event 69, and its FeedbackParams flag is true only for status 2. Any other status changes no
     * visibility and posts nothing.
     */
    private void updateWriteButtons() {
        int status = presenter.getPublishStatus();
        if (status == 0) {
            EventBus.getDefault().post(new BusEvent(new FeedbackParams(2, false), 69));
            llWrite.setVisibility(View.GONE);
            rlWriteWithStyleRectangle.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            llWrite.setVisibility(View.VISIBLE);
            rlWriteWithStyleRectangle.setVisibility(View.GONE);
            EventBus.getDefault().post(new BusEvent(new FeedbackParams(2, false), 69));
        } else if (status == 2) {
            llWrite.setVisibility(View.VISIBLE);
            rlWriteWithStyleRectangle.setVisibility(View.GONE);
            EventBus.getDefault().post(new BusEvent(new FeedbackParams(2, true), 69));

        }
        // The click listeners are set again on every showList call; both buttons open the salary
        // writer and send the same tracking action.
        rlWriteWithStyleRectangle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.startWriteSalary(view.getContext(),companyName, companyId);
                Tracker.getInstance().action("company_ugc_action").id(companyId).type(4).build().send();
            }
        });
        llWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.startWriteSalary(view.getContext(),companyName, companyId);
                Tracker.getInstance().action("company_ugc_action").id(companyId).type(4).build().send();

            }
        });
    }


    @Override
    public void onRefresh() {
        // A pull refresh resets the presenter before it asks for the first page again.
        presenter.reset();
        presenter.refreshOrLoad(true);
    }

    @Override
    public void onAutoLoad() {
        presenter.refreshOrLoad(false);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    /**
     * At position 1 the filter row is at the top, so the floating bar shows; at 0 the main header
     * is visible, so the bar hides. Other positions leave the bar as it is. This runs on every
     * scroll callback, so toggleFilterBar can be called many times in a row.
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisiableItem, int visibleItemCount, int totalItemCount) {
        if (firstVisiableItem == 1) {
            toggleFilterBar(true);
        } else if (firstVisiableItem == 0) {
            toggleFilterBar(false);
        }
    }


    /**
     * Returns 0 when the salary matches the industry, which is not a valid resource id, so no icon
     * is meant.
     */
    private int getTrendIcon(int compareIndustryStatus) {
        if (compareIndustryStatus > 0) return R.mipmap.rise;
        if (compareIndustryStatus < 0) return R.mipmap.decline;
        return 0;
    }

    /**
     * A positive status, a negative status and zero each map to one of three labels.
     */
    private String getTrendLabel(int compareIndustryStatus) {
        if (compareIndustryStatus > 0) return "偏高";
        if (compareIndustryStatus < 0) return "偏低";
        return "持平";
    }
}
