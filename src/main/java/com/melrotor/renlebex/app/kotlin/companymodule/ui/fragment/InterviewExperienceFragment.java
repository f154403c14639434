/*
 * Shows a company's interview experiences in a ListView with pull-to-refresh and auto-load.
 * initView reads the company from the arguments and adds a statistics header, an in-list filter
 * header and a no-more footer. It then starts the first refresh through ExperiencePresenter, which
 * answers through showInterviewReport, showList or showRecommendList, canLoadMore and
 * stopRefreshOrLoadMore. Two FilterPopupWindow menus, sort and position, change the presenter's
 * query and reload the list. The sticky bar remarkFilter appears when the in-list filter header
 * reaches the top, and pendingFilterType carries a tapped filter across that scroll so its popup
 * opens only then; hasFilterData, set from the report, gates all of this.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.Tracker;
import com.melrotor.renlebex.app.util.log.AppLogger;
import com.melrotor.renlebex.app.kotlin.common.FeedbackParams;
import com.melrotor.renlebex.app.kotlin.common.event.ListRefreshEvent;
import com.melrotor.renlebex.app.kotlin.common.router.Navigation;
import com.melrotor.renlebex.app.kotlin.homemodule.bean.InterviewExperienceItem;
import com.melrotor.renlebex.app.module.adapter.ExperienceListAdapter;
import com.melrotor.renlebex.app.module.adapter.InterviewRecommendAdapter;
import com.melrotor.renlebex.app.module.base.BaseFragment;
import com.melrotor.renlebex.app.module.base.BusEvent;
import com.melrotor.renlebex.app.module.contract.ExperienceView;
import com.melrotor.renlebex.app.module.presenter.ExperiencePresenter;
import com.melrotor.renlebex.app.network.stat.ActionRecorder;
import com.melrotor.renlebex.app.network.result.InterviewReportRespData;
import com.melrotor.renlebex.app.network.result.JobStatBo;
import com.melrotor.renlebex.app.network.result.RecommendCompanyVO;
import com.melrotor.renlebex.app.views.pop.FilterItem;
import com.melrotor.renlebex.app.views.pop.FilterPopupWindow;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class InterviewExperienceFragment extends BaseFragment implements AbsListView.OnScrollListener, ExperienceView<InterviewExperienceItem>, OnPullRefreshListener, OnAutoLoadListener {
    /**
     * Owned by this fragment: attached in initView and bindPresenter, detached in onDestroyView.
     */
    ExperiencePresenter presenter = new ExperiencePresenter();

    /**
     * Views of the statistics header (list position 0), created in addListHeaderAndFooter and
     * filled by showInterviewReport.
     */
    ViewHolder headerHolder;
    /**
     * The no-more footer, visible only while canLoadMore reports false.
     */
    View footerView;
    /**
     * The in-list filter header at list position 1; onScroll and scrollListToTop depend on that
     * position.
     */
    ViewGroup filterHeader;

    InterviewRecommendAdapter recommendAdapter;
    ExperienceListAdapter experienceAdapter;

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
    @BindView(R.id.fivAnonymity)
    FastImageView fivAnonymity;

    private View filterContent;
    /**
     * Labels inside filterHeader, kept in step with tvFilterCondition1/2 on the sticky bar after
     * each selection.
     */
    TextView headerFilterText1, headerFilterText2;
    Drawable openArrow;
    /**
     * Taken from the sticky bar's first label, and used by both dismiss listeners to restore
     * either label.
     */
    Drawable defaultArrow;
    FilterPopupWindow popupSort, popupPosition;

    private long companyId;
    private String companyName;
    private FilterItem selectedSort;
    private FilterItem selectedPosition;
    /**
     * When true, the sort starts on the second item instead of the first.
     */
    private boolean latestSortFlag = false;
    private String lid;
    /**
     * True only when the report has a nonzero average and at least 10 records. While it is false,
     * showFilterPopup and scrollListToTop return at once.
     */
    private boolean hasFilterData = false;
    private String publishUrl = "";

    /**
     * Index 0 is always the all-positions item with id 0, followed by one item per JobStatBo; the
     * same list is handed to popupPosition.
     */
    List<FilterItem> positionItems;

    // popup to show once the sticky filter bar appears: 1 sort, 2 position, 0 none
    private int pendingFilterType = 0;

    @Override
    public void initView() {
        rootView.setTag(getArguments().getInt("com.melrotor.renlebex.bundle_INTEGER"));
        companyId = (long) getArguments().getLong("com.melrotor.renlebex.bundle_LONG");
        companyName = getArguments().getString("com.melrotor.renlebex.bundle_STRING");
        latestSortFlag = getArguments().getBoolean("com.melrotor.renlebex.bundle_BOOLEAN", false);
        lid = getArguments().getString("com.melrotor.renlebex.bundle_kz_lid");

        // The presenter needs the company id before the first request is made.
        presenter.setCompanyId(companyId);
        // Headers must be added before setupAdapter so the ListView wraps the adapter in a
        // HeaderViewListAdapter, which showList casts to. They must also come before
        // bindFilterClicks, whose setupFilterPopups writes headerFilterText1/2.
        addListHeaderAndFooter();
        setupAdapter();
        bindFilterClicks();
        fivAnonymity.setResource(R.mipmap.anonymity);

        // Kept hidden until the first stopRefreshOrLoadMore(true).
        listView.setVisibility(View.INVISIBLE);

        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.setOnAutoLoadListener(this);
        // Attaching before autoRefresh ensures the presenter has a view to call back when the
        // first load returns; the sort type is already set by setupFilterPopups.
        presenter.attach(this);
        refreshLayout.autoRefresh();
        // Each ListRefreshEvent seen while this fragment observes reloads the list the same way.
        ListRefreshEvent.INSTANCE.observe(this, o -> onRefreshEvent((Object) o));
    }

    private void onRefreshEvent(Object obj) {
        refreshLayout.autoRefresh();
    }

    @Override
    public void bindPresenter() {
        presenter.attach(this);
    }


    /**
     * Taps on the sticky bar's labels set the pending type and call showFilterPopup directly,
     * because the bar is already at the top. This method also creates both popups, so they exist
     * before any tap.
     */
    private void bindFilterClicks() {
        remarkFilter.findViewById(R.id.tv_filter_condition_1_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupSort.reset();
                pendingFilterType = 1;
                // If hasFilterData is false, nothing opens and the type stays pending.
                showFilterPopup(true);
            }
        });
        remarkFilter.findViewById(R.id.tv_filter_condition_2_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupPosition.reset();
                pendingFilterType = 2;
                showFilterPopup(true);
            }
        });
        setupFilterPopups();
    }

    private void setupFilterPopups() {
        final List<FilterItem> sortItems = new ArrayList<>();
        sortItems.add(new FilterItem(1, "推荐"));
        sortItems.add(new FilterItem(2, "最新"));

        // latestSortFlag true picks index 1 (id 2); false picks index 0 (id 1).
        selectedSort = sortItems.get(latestSortFlag ? 1 : 0);
        presenter.setSortType(selectedSort.id);

        positionItems = new ArrayList<>();

        // A placeholder list holding only the all-positions item; showInterviewReport rebuilds it
        // once a report arrives.
        selectedPosition = new FilterItem(0, "全部职位");
        positionItems.add(selectedPosition);

        openArrow = ContextCompat.getDrawable(getContext(), R.mipmap.state_open);
        // setCompoundDrawables draws with the drawable's own bounds, so openArrow needs explicit
        // bounds or it would not show.
        openArrow.setBounds(0, 0, openArrow.getMinimumWidth(), openArrow.getMinimumHeight());
        // Index 2 of getCompoundDrawables is the right-hand drawable.
        defaultArrow = tvFilterCondition1.getCompoundDrawables()[2];

        headerFilterText1.setText(selectedSort.name);
        headerFilterText2.setText(selectedPosition.name);
        tvFilterCondition1.setText(selectedSort.name);
        tvFilterCondition2.setText(selectedPosition.name);

        popupSort = new FilterPopupWindow(getActivity());
        popupPosition = new FilterPopupWindow(getActivity());

        popupSort.setData(sortItems);
        popupPosition.setData(positionItems);

        popupSort.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Reinstalls this fragment as the list's scroll listener, so onScroll keeps
                // driving the sticky bar after the popup closes.
                listView.setOnScrollListener(InterviewExperienceFragment.this);

                tvFilterCondition1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                tvFilterCondition1.setCompoundDrawables(null, null, defaultArrow, null);
                experienceAdapter.notifyDataSetChanged();
            }
        });

        popupSort.setOnShowListener(new FilterPopupWindow.OnPopupShowListener() {
            @Override
            public void onShow() {
                tvFilterCondition1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_50d27d));
                tvFilterCondition1.setCompoundDrawables(null, null, openArrow, null);
            }
        });

        popupSort.setOnConditionSelcectListener(new FilterPopupWindow.FilterAdapter.OnConditionSelectListener() {
            @Override
            public void onSelect(int pos, FilterItem item) {
                ActionRecorder.record(56, companyId, pos, 0);
                selectedSort = item;
                tvFilterCondition1.setText(selectedSort.name);
                headerFilterText1.setText(selectedSort.name);
                // The chosen item's id (1 or 2) becomes the sort, and refreshList reloads the
                // first page with it.
                presenter.setSortType(item.id);

                refreshList();
            }
        });

        popupPosition.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listView.setOnScrollListener(InterviewExperienceFragment.this);

                tvFilterCondition2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                tvFilterCondition2.setCompoundDrawables(null, null, defaultArrow, null);
                experienceAdapter.notifyDataSetChanged();
            }
        });
        popupPosition.setOnShowListener(new FilterPopupWindow.OnPopupShowListener() {
            @Override
            public void onShow() {
                tvFilterCondition2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_50d27d));
                tvFilterCondition2.setCompoundDrawables(null, null, openArrow, null);
            }
        });

        popupPosition.setOnConditionSelcectListener(new FilterPopupWindow.FilterAdapter.OnConditionSelectListener() {
            @Override
            public void onSelect(int pos, FilterItem item) {
                ActionRecorder.record(56, companyId, item.name, 1);
                selectedPosition = item;
                tvFilterCondition2.setText(item.name);
                headerFilterText2.setText(selectedPosition.name);
                // Position 0 is the all-positions item and is sent as null to drop the filter. For
                // example, pos 2 sends the title of the second JobStatBo.
                presenter.setPositionName(pos == 0 ? null : item.name);

                refreshList();
            }
        });

        // Marks the second sort item in the popup so it matches selectedSort set above.
        if (latestSortFlag) {
            //最新 filter
            popupSort.select(1);
        }
    }

    /**
     * Reloads the first page with the current filters. Unlike onRefresh, it does not call
     * presenter.reset() first.
     */
    private void refreshList() {
        presenter.refreshOrLoad(true);
    }

    /**
     * Shows or hides the sticky bar and opens the popup named by pendingFilterType, anchored to
     * the bar.
     */
    private void showFilterPopup(boolean show) {
        if (!hasFilterData) {
            return;
        }
        if (show) {
            remarkFilter.setVisibility(View.VISIBLE);
        } else {
            remarkFilter.setVisibility(View.INVISIBLE);
        }

        AppLogger.log("showFilterConditionType = " + pendingFilterType);
        // Resetting the type to 0 after showing means a tap opens its popup once, even though
        // onScroll calls this on every scroll event while position 1 is first.
        switch (pendingFilterType) {
            case 1:
                popupSort.show(remarkFilter);
                pendingFilterType = 0;
                break;
            case 2:
                popupPosition.show(remarkFilter);
                pendingFilterType = 0;
                break;
        }
    }

    private void addListHeaderAndFooter() {
        // Inflating with listView as parent but not attaching gives the views list layout params;
        // addHeaderView attaches them below.
        View headerView = inflater.inflate(R.layout.compnay_interview_head_layout, listView, false);
        filterHeader = (ViewGroup) inflater.inflate(R.layout.layout_salary_filter, listView, false);
        filterContent = filterHeader.findViewById(R.id.filterContent);
        headerFilterText1 = filterHeader.findViewById(R.id.tv_filter_condition_1);
        headerFilterText2 = filterHeader.findViewById(R.id.tv_filter_condition_2);
        footerView = inflater.inflate(R.layout.no_more_layout, listView, false);
        headerFilterText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.log("tvStickyListFilterCondition1  onClick");
                // The tap is only recorded here. scrollListToTop brings filterHeader to the top,
                // and onScroll then shows the bar and opens this popup.
                pendingFilterType = 1;
                scrollListToTop();
            }
        });
        headerFilterText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.log("tvStickyListFilterCondition2  onClick");
                pendingFilterType = 2;
                scrollListToTop();
            }
        });
        headerHolder = new ViewHolder(headerView);

        // The order of adding fixes the header positions: headerView is 0 and filterHeader is 1.
        listView.addHeaderView(headerView);
        listView.addHeaderView(filterHeader);
        listView.addFooterView(footerView);
    }

    private void scrollListToTop() {
        if (!hasFilterData) {
            return;
        }
        // Selecting position 1 puts filterHeader at the top, so onScroll sees firstVisibleItem 1.
        listView.setSelection(1);
    }

    /**
     * setup the experience list adapter
     */
    private void setupAdapter() {
        experienceAdapter = new ExperienceListAdapter(getContext(), companyName, companyId, true);
        listView.setAdapter(experienceAdapter);
        listView.setOnScrollListener(this);
    }

    @Override
    public void onDestroyView() {
        // Detaches before super so the presenter stops calling back into views being torn down.
        presenter.dettach();
        super.onDestroyView();
    }

    @Override
    public void canLoadMore(boolean b) {
        refreshLayout.setCanAutoLoad(b);
        footerView.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showList(List<InterviewExperienceItem> list, boolean clear) {
        // Because headers exist, getAdapter returns the wrapper. A fresh first page restores the
        // experience adapter if showRecommendList had swapped in the recommend adapter; appended
        // pages leave the current adapter.
        if (clear && ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter() != experienceAdapter) {
            listView.setAdapter(experienceAdapter);
        }
        if (clear) {
            // clear replaces the adapter's rows; otherwise the page is appended.
            experienceAdapter.setData(list);
        } else {
            experienceAdapter.addData(list);
        }
        updateWriteButtons();
    }

    @Override
    public void stopRefreshOrLoadMore(boolean b) {
        // The refresh indicator is finished on every call. Only b true reveals the list, which
        // initView left hidden.
        refreshLayout.finishRefresh();
        if (b && listView.getVisibility() == View.INVISIBLE) {
            listView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // A pull resets the presenter's state before asking for the first page.
        presenter.reset();
        presenter.refreshOrLoad(true);
    }

    @Override
    public void onAutoLoad() {
        // false asks the presenter for the next page.
        presenter.refreshOrLoad(false);
    }

    @Override
    public void showRecommendList(List<RecommendCompanyVO> list) {
        // Built once with companyId and lid and reused, so later calls only replace its data.
        if (recommendAdapter == null) {
            recommendAdapter = new InterviewRecommendAdapter(getContext(), companyId);
            recommendAdapter.setLid(lid);
        }
        recommendAdapter.setData(list);
        // Replaces the experience adapter on the list until showList is called with clear.
        listView.setAdapter(recommendAdapter);
        updateWriteButtons();
    }

    @Override
    public void showInterviewReport(InterviewReportRespData report) {
        if (report != null) {
            // publishUrl is taken from any non-null report, even one whose average is 0.
            publishUrl = report.getPublishUrl();
        }
        // A null report or a zero average counts as no data and goes to the else branch.
        if (report != null && report.getDifficultySumAverage() != 0) {
            // For example, recordCount 9 hides the filters and 10 shows them.
            if (report.getRecordCount() < 10) {
                filterContent.setVisibility(View.GONE);
                hasFilterData = false;
            } else {
                filterContent.setVisibility(View.VISIBLE);
                hasFilterData = true;
            }
            headerHolder.divider.setVisibility(View.VISIBLE);
            headerHolder.tvRecomandCompany.setVisibility(View.GONE);
            headerHolder.tvCommentScore.setText(String.valueOf(report.getDifficultySumAverage()));
            // Bar 5 shows easy, 4 normal and 3 hard. setBarProgress puts back any drawable that an
            // earlier empty report removed.
            setBarProgress(headerHolder.progressBar5, report.getEasyPercent());
            setBarProgress(headerHolder.progressBar4, report.getNormalPercent());
            setBarProgress(headerHolder.progressBar3, report.getHardPercent());

            headerHolder.tvCommnetSourceCount.setText("来自 " + report.getRecordCount() + " 员工真实面试经历");

            //position filter
            positionItems.clear();
            // The list is rebuilt from scratch on every report, so repeated reports do not
            // duplicate entries, and the all-positions item stays at index 0.
            selectedPosition = new FilterItem(0, "全部职位");
            positionItems.add(selectedPosition);
            List<JobStatBo> positionList = report.getPositionList();
            if (positionList != null && positionList.size() > 0) {
                for (JobStatBo bo : positionList) {
                    positionItems.add(new FilterItem((int) bo.getId(), bo.getJobTitle()));
                }
            }
            popupPosition.setData(positionItems);
        } else {

            filterContent.setVisibility(View.GONE);
            hasFilterData = false;
            // Hiding remarkFilter too keeps the sticky bar away. With hasFilterData false,
            // onScroll cannot show it again.
            remarkFilter.setVisibility(View.GONE);

            headerHolder.divider.setVisibility(View.GONE);
            headerHolder.tvRecomandCompany.setVisibility(View.VISIBLE);

            headerHolder.tvCommentScore.setText("——");
            headerHolder.tvCommnetSourceCount.setText("暂无员工分享公司面试");
            resetProgressBar(headerHolder.progressBar3);
            resetProgressBar(headerHolder.progressBar4);
            resetProgressBar(headerHolder.progressBar5);
        }
    }

    /**
     * Member type 0 shows rlWriteWithStyleRectangle. Types 1 and 2 show llWrite, and only type 2
     * posts FeedbackParams with true. Any other value changes no visibility and posts nothing.
     */
    private void updateWriteButtons() {
        int memberType = presenter.getMemberType();
        if (memberType == 0) {
            EventBus.getDefault().post(new BusEvent(new FeedbackParams(1, false), 69));

            llWrite.setVisibility(View.GONE);
            rlWriteWithStyleRectangle.setVisibility(View.VISIBLE);
        } else if (memberType == 1) {

            llWrite.setVisibility(View.VISIBLE);
            rlWriteWithStyleRectangle.setVisibility(View.GONE);

            EventBus.getDefault().post(new BusEvent(new FeedbackParams(1, false), 69));
        } else if (memberType == 2) {

            llWrite.setVisibility(View.VISIBLE);
            rlWriteWithStyleRectangle.setVisibility(View.GONE);

            EventBus.getDefault().post(new BusEvent(new FeedbackParams(1, true), 69));
        }

        // Both buttons get the same action. The listeners are set again on every call, replacing
        // the previous ones.
        rlWriteWithStyleRectangle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.CompanyNavigator(companyId, companyName, false, false);
                Tracker.getInstance().event("company_ugc_action").param(companyId).source(3).build().send();
            }
        });

        llWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.CompanyNavigator(companyId, companyName, false, false);
                Tracker.getInstance().event("company_ugc_action").param(companyId).source(3).build().send();
            }
        });
    }

    private void setBarProgress(ProgressBar progressBar, int progress) {
        // R.id.progressBar5 serves as the tag key on all three bars; each bar has its own tags, so
        // stored drawables do not mix.
        Object saved = progressBar.getTag(R.id.progressBar5);
        // The drawable is restored only when none is set, so bars never emptied by
        // resetProgressBar keep their own.
        if (progressBar.getProgressDrawable() == null && saved instanceof Drawable) {
            progressBar.setProgressDrawable((Drawable) saved);
        }
        progressBar.setProgress(progress);
    }

    public void resetProgressBar(ProgressBar progressBar) {
        // A drawable is stashed only if one is set, so a second reset in a row does not overwrite
        // the stash with null.
        if (progressBar.getProgressDrawable() != null) {
            progressBar.setTag(R.id.progressBar5, progressBar.getProgressDrawable());
        }
        progressBar.setProgress(0);
        progressBar.setProgressDrawable(null);
        // The grey background stands in for the removed progress drawable.
        progressBar.setBackgroundResource(R.color.color_EEEEEE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Position 1 first means filterHeader has reached the top: show the bar and open any
        // pending popup. Position 0 means the statistics header is back, so hide the bar. Deeper
        // positions leave the bar as it is.
        if (firstVisibleItem == 1) {
            showFilterPopup(true);
        } else if (firstVisibleItem == 0) {
            showFilterPopup(false);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.interview_experience_fragment;
    }

    @Override
    public void handleEventOnMainThread(BusEvent busEvent) {

    }

    /**
     * Holds the statistics header's views for showInterviewReport.
     */
    static class ViewHolder {
        @BindView(R.id.commnetDivider)
        View commnetDivider;
        @BindView(R.id.tvCommnetSourceCount)
        TextView tvCommnetSourceCount;
        @BindView(R.id.tvCommentScore)
        TextView tvCommentScore;
        @BindView(R.id.progressBar5)
        ProgressBar progressBar5;
        @BindView(R.id.progressBar4)
        ProgressBar progressBar4;
        @BindView(R.id.progressBar3)
        ProgressBar progressBar3;
        @BindView(com.huawei.android.hms.base.R.id.divider)
        View divider;
        @BindView(R.id.tvRecomandCompany)
        TextView tvRecomandCompany;

        ViewHolder(View view) {
            // ButterKnife.bind finds InterviewExperienceFragment$ViewHolder_ViewBinding for this
            // type, which fills the fields above from view.
            ButterKnife.bind(this, view);
        }
    }
}
