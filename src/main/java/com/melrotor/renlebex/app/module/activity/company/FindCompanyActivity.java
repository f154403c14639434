/*
 * Shows a filterable, paged list of companies. Four tab-like text views in the operate bar open
 * the condition picker, and the picked condition is passed to the presenter, which fetches data
 * and calls back showList, canLoadMore and stopRefreshOrLoadMore. loadIntentData chooses the
 * starting condition from intent extras and uses presenter and companyConfigionView directly, so
 * both must already exist when it runs. selectedView tracks the single highlighted tab.
 * Pull-to-refresh and auto-load on the list both go to refreshOrLoad, with true for the first page
 * and false for the next.
 */
package com.melrotor.renlebex.app.module.activity.company;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.util.log.AppLogger;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV2;
import com.melrotor.renlebex.app.module.adapter.FindCompanyAdapter;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.v2.compat.OldMvpBaseActivity;
import com.melrotor.renlebex.app.module.c.CommentListView;
import com.melrotor.renlebex.app.module.presenter.CompanyListPresenter;
import com.melrotor.renlebex.app.network.result.FindComapnyBean;
import com.melrotor.renlebex.app.views.CompanyConditionView;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.utils.collection.CollectionUtils;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

/**
 * Acts as the presenter's list view (CommentListView) and as lvCompany's refresh and auto-load
 * listener, so one instance both receives data and triggers paging.
 */
@Deprecated
public class FindCompanyActivity extends OldMvpBaseActivity implements CommentListView<FindComapnyBean>, OnPullRefreshListener, OnAutoLoadListener  {

    @BindView(R.id.companyConfigionView)
    CompanyConditionView companyConfigionView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvFunc)
    TextView tvFunc;
    @BindView(R.id.title_divider)
    View titleDivider;
    @BindView(R.id.tvSelectArea)
    TextView tvSelectArea;
    @BindView(R.id.tvSelectIndustroy)
    TextView tvSelectIndustroy;
    @BindView(R.id.tvSelectScale)
    TextView tvSelectScale;
    @BindView(R.id.tvSelectMulti)
    TextView tvSelectMulti;
    @BindView(R.id.llOprerateBar)
    LinearLayout llOprerateBar;
    @BindView(R.id.lvCompany)
    KZRefreshRecyclerView lvCompany;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;


    /**
     * The tab currently shown as open, or null when none is open. onClick compares it by reference
     * so that a second tap on the same tab closes it.
     */
    private TextView selectedView;
    /**
     * Arrow for the open tab. Its bounds are set in initView because setCompoundDrawables draws a
     * drawable using its existing bounds.
     */
    private Drawable openArrow;
    /**
     * The right-hand drawable of tvSelectArea as set by the layout. It is captured once and reused
     * to restore whichever tab is reset.
     */
    private Drawable defaultArrow;
    private FindCompanyAdapter adapter;


    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_company;
    }

    @Override
    public int getTitleLayoutId() {
        return R.layout.view_title;
    }

    @Override
    public void onEvent(BaseEvent event) {
        // The null check covers events that arrive after unbind has cleared the view fields.
        if (event.code == 33 && companyConfigionView != null) {
            companyConfigionView.reload();
        }
    }

    @Override
    public void onNetReload(View view) {
        // After the base handling, reloads from the first page.
        super.onNetReload(view);
        onRefresh();
    }

    @Override
    public void initView() {
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("");
        // tvSave becomes the search entry with an icon on its right. The bounds are set to the
        // drawable's minimum size, since setCompoundDrawables needs explicit bounds.
        Drawable drawable = ContextCompat.getDrawable(App.Companion.getInstance().getApplicationContext(), R.mipmap.find_logo);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tvSave.setCompoundDrawables(null,null,drawable,null);
        ivBack.setVisibility(View.VISIBLE);
        lvCompany.setOnPullRefreshListener(this);
        lvCompany.setOnAutoLoadListener(this);
        titleDivider.setVisibility(View.GONE);
        tvTitle.setText(R.string.look_comapny);

        openArrow = ContextCompat.getDrawable(App.Companion.getInstance().getApplicationContext(), R.mipmap.state_open);
        openArrow.setBounds(0, 0, openArrow.getMinimumWidth(), openArrow.getMinimumHeight());
        // Index 2 of getCompoundDrawables is the right drawable. It must be read here, before
        // selectTab ever replaces it, or the default arrow could not be restored.
        defaultArrow = tvSelectArea.getCompoundDrawables()[2];


        adapter = new FindCompanyAdapter();
        lvCompany.setAdapter(adapter);

        // When a condition is chosen, this updates the area, industry and multi labels, passes the
        // condition to the presenter and reloads page one. It then closes the picker after a
        // delay.
        companyConfigionView.setOnConditionSelectListener(new CompanyConditionView.OnConditionSelectListener() {
            @Override
            public void onConditionSelected(CompanyConditionView.Condition condition) {
                AppLogger.log("" + condition.toString());
                //更新条件
                tvSelectArea.setText(condition.cityName);
                tvSelectIndustroy.setText(condition.industryName);
                tvSelectMulti.setText(condition.multiName);
                //刷新数据
                ((CompanyListPresenter) presenter).setCondition(condition);
                ((CompanyListPresenter) presenter).refreshOrLoad(true);
                // After 200 ms on the app's main handler, this sets type -1, which is outside the
                // 0–3 range the tabs use, and clears the tab highlight.
                App.Companion.getInstance().getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        companyConfigionView.setCuttrentType(-1);
                        resetSelectedTab();
                    }
                }, 200);
            }
        });

    }

    @Override
    public void loadIntentData() {
        // The extras choose one of three paths. If both codes are non-zero, the picker builds its
        // condition from them. Otherwise, a non-empty area name is written, with the city code,
        // onto the picker's condition before the presenter gets it. Otherwise, the picker's
        // current condition is used as it is. Because a missing long extra defaults to 0, a
        // missing code falls through to the later branches.
        long areaCode=getIntent().getLongExtra("com.melrotor.renlebex.bundle_LONG",0);
        long industryCode=getIntent().getLongExtra("com.melrotor.renlebex.bundle_INDUSTRY_PARENT_CODE",0);
        String areaName=getIntent().getStringExtra("");
        long cityCode=getIntent().getLongExtra("com_kz_city_code",0);
        getIntent().getLongExtra("com_kz_city_parent_code",0);
        if(areaCode!=0&&industryCode!=0){
            companyConfigionView.initCondition(areaCode,industryCode);
        }else if(!TextUtils.isEmpty(areaName)){
            // The area name and city code are written onto the picker's condition object, and the
            // presenter is then handed that same getCondition() result.
            companyConfigionView.getCondition().cityName=areaName;
            companyConfigionView.getCondition().cityCode=cityCode;
            ((CompanyListPresenter) presenter).setCondition(companyConfigionView.getCondition());
            tvSelectArea.setText(areaName);
            onRefresh();
        }else {
            ((CompanyListPresenter) presenter).setCondition(companyConfigionView.getCondition());
            onRefresh();
        }
    }

    @OnClick({R.id.iv_back, R.id.tvSelectArea, R.id.tvSelectIndustroy, R.id.tvSelectMulti, R.id.tvSelectScale, R.id.tv_save})
    public void onClick(View v) {
        // Each tab sets the picker type (area 0, industry 1, scale 2, multi 3) before toggling, so
        // the type changes even when the tap closes the tab. Tapping the open tab closes it.
        // Tapping another tab resets the old one first, so at most one tab is ever highlighted.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tvSelectArea:
                companyConfigionView.setCuttrentType(0);
                if (tvSelectArea == selectedView) {
                    resetSelectedTab();
                } else {
                    resetSelectedTab();
                    selectTab(tvSelectArea);
                }
                break;
            case R.id.tvSelectIndustroy:
                companyConfigionView.setCuttrentType(1);
                if (tvSelectIndustroy == selectedView) {
                    resetSelectedTab();
                } else {
                    resetSelectedTab();
                    selectTab(tvSelectIndustroy);
                }
                break;
            case R.id.tvSelectScale:
                companyConfigionView.setCuttrentType(2);
                if (tvSelectScale == selectedView) {
                    resetSelectedTab();
                } else {
                    resetSelectedTab();
                    selectTab(tvSelectScale);
                }
                break;
            case R.id.tvSelectMulti:
                companyConfigionView.setCuttrentType(3);
                if (tvSelectMulti == selectedView) {
                    resetSelectedTab();
                } else {
                    resetSelectedTab();
                    selectTab(tvSelectMulti);
                }
                break;
            // Opens multi search and sends a tracking event.
            case R.id.tv_save:
                SearchActivityV2.start(SearchActivityV2.SearchType.MULTI_SEARCH);
                EventTracker.getInstance().action("company_select_search").build().send();
                break;
            default:
                break;
        }
    }

    /**
     * Does not clear a previous tab, so callers run resetSelectedTab first to keep a single
     * selection.
     */
    private void selectTab(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.base_green));
        textView.setCompoundDrawables(null, null, openArrow, null);
        selectedView = textView;
    }

    /**
     * Does nothing when no tab is open. Otherwise it restores the grey text and default arrow and
     * clears the selection.
     */
    private void resetSelectedTab() {
        if (selectedView != null) {
            selectedView.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            selectedView.setCompoundDrawables(null, null, defaultArrow, null);
            selectedView = null;
        }
    }

    @Override
    public void canLoadMore(boolean yes) {
        // The presenter reports whether another page can be loaded, and this turns auto-load on
        // the list on or off.
        lvCompany.setCanAutoLoad(yes);
    }

    @Override
    public void showList(List<FindComapnyBean> data, boolean refresh) {
        // Only an empty first page shows the empty state. An empty later page still goes to the
        // adapter, together with the refresh flag.
        if(CollectionUtils.isEmpty(data) && refresh){
            showDefaultEmpty();
        }else{
            showSuccess();
            adapter.updataData(data, refresh);
        }
    }

    @Override
    public void stopRefreshOrLoadMore(boolean lastone) {
        // Stops both indicators. Further loading is switched separately through canLoadMore.
        lvCompany.stopRefreshAndLoadMore();
    }

    public CompanyListPresenter newPresenter() {
        return new CompanyListPresenter();
    }

    @Override
    public void onRefresh() {
        ((CompanyListPresenter) presenter).refreshOrLoad(true);
    }

    @Override
    public void onAutoLoad() {
        ((CompanyListPresenter) presenter).refreshOrLoad(false);
    }
}
