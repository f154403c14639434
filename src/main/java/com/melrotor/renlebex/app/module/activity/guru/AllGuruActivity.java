/*
 * Lists GuruInfo entries under a filter bar with three tabs (level, price range, sort order),
 * driven by AllGuruPresenter. initView sets up the title bar and the list callbacks. initData
 * creates the adapter, loads the first page and builds the three filter popups. Picking an option
 * in any popup stores it in the activity's filter fields, passes all four current values to the
 * presenter through setFilter and reloads from the first page, so the filters combine. The
 * presenter returns pages through showList, canLoadMore and stopRefreshOrLoadMore.
 */
package com.melrotor.renlebex.app.module.activity.guru;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.db.basedata.BaseDataDB;
import com.melrotor.renlebex.app.kotlin.common.router.AppNavigator;
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView;
import com.melrotor.renlebex.app.module.adapter.AllGuruAdapter;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.v2.compat.OldMvpBaseActivity;
import com.melrotor.renlebex.app.module.view.CommentListView;
import com.melrotor.renlebex.app.module.presenter.AllGuruPresenter;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.result.GuruInfo;
import com.melrotor.renlebex.app.network.result.LevelBean;
import com.melrotor.renlebex.app.network.result.RangeBean;
import com.melrotor.renlebex.app.views.FilterBar;
import com.melrotor.renlebex.app.views.pop.BgBlackFilterPopupWindow;
import com.melrotor.renlebex.app.views.pop.DismissablePopup;
import com.melrotor.renlebex.app.views.pop.FilterItem;
import com.melrotor.renlebex.app.views.pop.RangeFilterPopup;
import com.melrotor.renlebex.utils.collection.CollectionUtils;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AllGuruActivity extends OldMvpBaseActivity implements View.OnClickListener, CommentListView<GuruInfo>, OnPullRefreshListener, OnAutoLoadListener {

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    public AllGuruPresenter createPresenter() {
        return new AllGuruPresenter();
    }

    @Override
    public void onNetReload(View view) {
        super.onNetReload(view);
        // After the base class handles the reload, the list is fetched again from the first page.
        onRefresh();
    }

    @Override
    public int getTitleLayoutId() {
        return R.layout.view_title;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_all_guru;
    }

    @Override
    public void handleEventOnMainThread(BaseEvent baseEvent) {

    }

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvFunc)
    TextView tvFunc;
    @BindView(R.id.titleDivider)
    View titleDivider;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.filterBar)
    FilterBar filterBar;
    @BindView(R.id.filterContent)
    LinearLayout filterContent;
    @BindView(R.id.refreshLayout)
    KZRefreshRecyclerView refreshLayout;

    @Override
    public void initView() {
        tvTitle.setText("全部老鸟");
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvSave.setVisibility(View.VISIBLE);
        // The save button is reused as an icon-only button that opens a guide page.
        tvSave.setText("");
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_play_guru);
        // setCompoundDrawables draws the drawable with its own bounds, and these are zero until
        // set, so they are set here to its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvSave.setCompoundDrawables(drawable, null, null, null);
        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.setOnAutoLoadListener(this);
    }

    AllGuruAdapter adapter;

    @Override
    public void initData() {
        // The adapter must exist before onRefresh, because the presenter's pages arrive in
        // showList, which writes into it.
        adapter = new AllGuruAdapter();
        refreshLayout.setAdapter(adapter);
        onRefresh();
        initFilterBar();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSave:
                AppNavigator.openWebPage("http://m.guide.example/bird/guide/bird_guide.html", false, 0, 0);
                break;
        }
    }

    @Override
    public void onRefresh() {
        ((AllGuruPresenter) presenter).refreshOrLoad(true);
    }

    @Override
    public void onAutoLoad() {
        ((AllGuruPresenter) presenter).refreshOrLoad(false);
    }

    @Override
    public void canLoadMore(boolean b) {
        refreshLayout.setCanAutoLoad(b);
    }

    @Override
    public void showList(List<GuruInfo> list, boolean b) {
        showSuccess();
        // true replaces the list with a first page; false appends the next page.
        if (b) adapter.setNewData(list);
        else adapter.addData(list);
    }

    @Override
    public void stopRefreshOrLoadMore(boolean b) {
        refreshLayout.finishRefreshOrLoad();
    }

    /**
     * The three popups are also kept in popups so that onDestroy can dismiss them.
     */
    BgBlackFilterPopupWindow sortPopup;
    RangeFilterPopup rangePopup;
    ArrayList<DismissablePopup> popups;
    BgBlackFilterPopupWindow levelPopup;
    List<LevelBean> levels;
    FilterItem selectedLevel;
    /**
     * These filter values are sent with every setFilter call. The defaults match the first option
     * of each popup: level code 0 for all levels, sort code 1, and -1 for both price bounds, which
     * is the unbounded range.
     */
    private long levelCode;
    private int sortType = 1;
    private int mixSalary = -1;
    private int maxSalary = -1;

    private void initFilterBar() {
        // The popups are created before the list that holds them. Their order (level, price, sort)
        // must match the tab titles and the tab indexes 0, 1 and 2 that the listeners pass to
        // setTabText.
        initLevelPopup();
        initRangePopup();
        initSortPopup();
        ArrayList<String> tabTitleList = new ArrayList<>();
        tabTitleList.add("全部职位");
        tabTitleList.add("价格");
        tabTitleList.add("综合");
        popups = new ArrayList<>();
        popups.add(levelPopup);
        popups.add(rangePopup);
        popups.add(sortPopup);
        filterBar.initTabs(new int[]{R.mipmap.filter_open, R.mipmap.filter_close}, tabTitleList, popups);
    }

    FilterItem selectedSort;

    private void initSortPopup() {
        List<FilterItem> sortTypes = new ArrayList<>();
        // Sort codes are not row positions. Picking 最热心 at position 2 sets sortType to 7, while
        // the tracking call gets 2.
        selectedSort = new FilterItem(1, "综合排序");
        sortTypes.add(selectedSort);
        sortTypes.add(new FilterItem(2, "最新入驻"));
        sortTypes.add(new FilterItem(7, "最热心"));
        sortTypes.add(new FilterItem(8, "最受欢迎"));
        sortTypes.add(new FilterItem(3, "最近活跃"));
        sortPopup = new BgBlackFilterPopupWindow(this);
        sortPopup.setData(sortTypes);
        sortPopup.setOnConditionSelcectListener(new BgBlackFilterPopupWindow.FilterAdapter.OnConditionSelectListener() {
            @Override
            public void onConditionSelect(int position, FilterItem filterItem) {
                sortPopup.dismissPopup();
                selectedSort = filterItem;
                sortType = selectedSort.code;
                filterBar.setTabText(2, filterItem.name);
                ActionTracker.track(127, null, position, 3, null);
                ((AllGuruPresenter) presenter).setFilter(levelCode, mixSalary, maxSalary, sortType);
                ((AllGuruPresenter) presenter).refreshOrLoad(true);
            }
        });
    }

    private void initLevelPopup() {
        List<FilterItem> levelList = new ArrayList<>();
        levels = BaseDataDB.getBaseDataDB().getLevelListA();
        levelList.add(new FilterItem(0, "全部职位"));
        // A null level list is treated as empty, which leaves only the all-levels row with code 0.
        for (int index = 0; index < (levels == null ? 0 : levels.size()); index++) {
            LevelBean levelBean = levels.get(index);
            // The level code is narrowed to int to fit FilterItem.
            levelList.add(new FilterItem((int) levelBean.code, levelBean.name));
        }
        levelPopup = new BgBlackFilterPopupWindow(this);
        levelPopup.setData(levelList);
        levelPopup.setOnConditionSelcectListener(new BgBlackFilterPopupWindow.FilterAdapter.OnConditionSelectListener() {
            @Override
            public void onConditionSelect(int position, FilterItem filterItem) {
                levelPopup.dismissPopup();
                selectedLevel = filterItem;
                levelCode = selectedLevel.code;
                // Unlike the sort and price popups, this tracking call sends the level code, not
                // the row position.
                ActionTracker.track(127, null, selectedLevel.code, 1, null);
                filterBar.setTabText(0, selectedLevel.name);
                ((AllGuruPresenter) presenter).setFilter(levelCode, mixSalary, maxSalary, sortType);
                ((AllGuruPresenter) presenter).refreshOrLoad(true);
            }
        });
    }

    private void initRangePopup() {
        // Price bounds in fen; -1 means no bound
        ArrayList<RangeBean> ranges = new ArrayList<>();
        ranges.add(new RangeBean(-1, -1, "不限"));
        ranges.add(new RangeBean(0                , 600 , "￥6以下"));
        ranges.add(new RangeBean(600        , 3000, "￥6-30"));
        ranges.add(new RangeBean(3000         , 10000, "￥30-100"));
        ranges.add(new RangeBean(10000       , 20000, "￥100-200"));
        ranges.add(new RangeBean(20000       , -1, "￥200以上"));
        rangePopup = new RangeFilterPopup(this);
        rangePopup.setData(ranges);
        rangePopup.setOnItemClickListener(new RangeFilterPopup.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row index is used directly on ranges, so the popup rows must keep this
                // list's order; for example, row 2 gives mixSalary 600 and maxSalary 3000.
                RangeBean bean = ranges.get(i);
                mixSalary = bean.minRang;
                maxSalary = bean.maxRang;
                filterBar.setTabText(1, bean.desc);
                ((AllGuruPresenter) presenter).setFilter(levelCode, mixSalary, maxSalary, sortType);
                rangePopup.dismissPopup();
                ((AllGuruPresenter) presenter).refreshOrLoad(true);
                ActionTracker.track(127, null, i, 2, null);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Any popup still showing is dismissed before the activity goes away, so none outlives its
        // window.
        if (!CollectionUtils.isEmpty(popups)) {
            for (DismissablePopup popup : popups) {
                if (popup != null) popup.dismissPopup();
            }
        }
        super.onDestroy();
    }

    public static void start() {
        // Fall back to the application context when no context is available
        Context context = com.blankj.utilcode.util.a_2.a();
        if (context == null) {
            context = App.Companion.getInstance().getApplicationContext();
        }
        Intent starter = new Intent(context, AllGuruActivity.class);
        // No extras are passed, so the screen opens with the default filters. NEW_TASK is added
        // only when the context is not an Activity, because Android requires it in that case.
        if (!(context instanceof Activity)) starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }
}
