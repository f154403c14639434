/*
 * Shows a company's interview experiences as a paged list under a summary header, with sort and
 * position filters. initView reads the company from the arguments, builds the list headers, the
 * adapter and the filter popups, then starts a refresh. The presenter answers through the
 * InterviewListView callbacks, which fill the header, the rows, the recommendations and the paging
 * footer. The filter row exists twice: once as a list header and once as a floating bar,
 * remarkFilter, which onScroll shows after the summary header scrolls away. filterType carries a
 * pending popup request across a scroll, and hasEnoughRecords, set from the report, gates both
 * filter entry points.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.util.log.AppLogger;
import com.melrotor.renlebex.app.kotlin.common.EventParams;
import com.melrotor.renlebex.app.kotlin.common.navigation.AppNavigator;
import com.melrotor.renlebex.app.kotlin.homemodule.bean.InterviewItem;
import com.melrotor.renlebex.app.module.adapter.InterviewAdapter;
import com.melrotor.renlebex.app.module.adapter.InterviewRecommendAdapter;
import com.melrotor.renlebex.app.module.base.BaseContentFragment;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.contract.InterviewListView;
import com.melrotor.renlebex.app.module.presenter.InterviewPresenter;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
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

public class InterviewExperienceFragment extends BaseContentFragment implements AbsListView.OnScrollListener,
        InterviewListView<InterviewItem>, OnPullRefreshListener, OnAutoLoadListener {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.remark_filter)
    LinearLayout remarkFilter;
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
    @BindView(R.id.rlWriteWithStyleRectangle)
    RelativeLayout rlWriteWithStyleRectangle;
    @BindView(R.id.tvWrite)
    TextView tvWrite;
    @BindView(R.id.llWrite)
    LinearLayout llWrite;
    // list header holding the in-list filter conditions
    ViewGroup salaryFilterView;
    /**
     * Part of the list-header filter row; it is hidden whenever the report has no difficulty score
     * or fewer than 10 records.
     */
    private View filterContent;
    @BindView(R.id.salary_filter_layout)
    View salaryFilterLayout;
    /**
     * List footer, shown only while canLoadMore reports that no further pages exist.
     */
    View noMoreView;
    /**
     * Swapped onto the right side of a filter label: openArrow while that label's popup shows, and
     * defaultArrow (the label's own right drawable) after the popup closes.
     */
    Drawable openArrow;
    Drawable defaultArrow;
    FilterPopupWindow sortPopup;
    FilterPopupWindow positionPopup;
    /**
     * Labels in the list-header filter row, kept in step with the floating bar's
     * tvFilterCondition1 and tvFilterCondition2.
     */
    TextView stickyCondition1;
    TextView stickyCondition2;

    InterviewAdapter adapter;
    ViewHolder viewHolder;
    @BindView(R.id.refreshLayout)
    KZRefreshLayout refreshLayout;

    private long companyId;
    private String companyName;
    private String kzLid;
    InterviewPresenter presenter = new InterviewPresenter();
    private boolean sortLatest = false;// false - recommended first, true - latest first
    /**
     * Set only by showInterviewReport; while it is false the filters cannot be opened and
     * scrolling never shows the floating bar.
     */
    private boolean hasEnoughRecords = false;
    private String publishUrl = "";
    private int filterType = 0;// 1 - sort popup, 2 - position popup


    @Override
    public int getContentLayoutId() {
        return R.layout.interview_experience_fragment;
    }

    @Override
    public void initView() {
        // A missing companyId reads as 0 and a missing sort flag reads as false.
        companyId = getArguments().getLong("com.melrotor.renlebex.bundle_LONG");
        companyName = getArguments().getString("com.melrotor.renlebex.bundle_STRING");
        sortLatest = getArguments().getBoolean("com.melrotor.renlebex.bundle_BOOLEAN", false);
        kzLid = getArguments().getString("com.melrotor.renlebex.bundle_kz_lid");
        presenter.setCompanyId(companyId);
        // Headers and the footer are added before initListAdapter sets the adapter, so ListView
        // wraps the adapter in a HeaderViewListAdapter, which showList casts to.
        initHeaderViews();
        initListAdapter();
        // initFilterPopups needs the sticky labels from initHeaderViews and the adapter from
        // initListAdapter, so this call must stay after both.
        initFilterListeners();
        fivAnonymity.setResource(R.mipmap.anonymity);
        // Stays hidden until stopRefreshOrLoadMore reports the first successful load.
        listView.setVisibility(View.INVISIBLE);
        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.setOnAutoLoadListener(this);
        presenter.attach(this);
        // Runs last, so the refresh listener and the presenter are in place before the first
        // request.
        refreshLayout.autoRefresh();
    }

    @Override
    public void bindPresenter() {
        presenter.attach(this);
    }

    private void initFilterListeners() {
        // Tapping a floating-bar label dismisses its popup, records which popup was asked for, and
        // lets updateFilterVisibility show it; this does nothing while hasEnoughRecords is false.
        remarkFilter.findViewById(R.id.tv_filter_condition_1_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortPopup.dismissPopup();
                filterType = 1;
                updateFilterVisibility(true);
            }
        });
        remarkFilter.findViewById(R.id.tv_filter_condition_2_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                positionPopup.dismissPopup();
                filterType = 2;
                updateFilterVisibility(true);
            }
        });
        initFilterPopups();
    }

    private void initFilterPopups() {
        List<FilterItem> items = new ArrayList<>();
        items.add(new FilterItem(1, "推荐"));
        items.add(new FilterItem(2, "最新"));
        // When sortLatest is true, index 1 is chosen, the latest-first item with id 2; otherwise
        // the recommended item with id 1 goes to the presenter.
        selectedSort = items.get(sortLatest ? 1 : 0);
        presenter.setSortType(selectedSort.id);
        // The position list starts with only the all-positions entry, id 0; showInterviewReport
        // refills it from the report.
        positionItems = new ArrayList<>();
        selectedPosition = new FilterItem(0, "全部职位");
        positionItems.add(selectedPosition);

        openArrow = ContextCompat.getDrawable(getContext(), R.mipmap.state_open);
        // setCompoundDrawables draws nothing without bounds, so the open arrow gets its minimum
        // size here; defaultArrow already carries the bounds the TextView gave it.
        openArrow.setBounds(0, 0, openArrow.getMinimumWidth(), openArrow.getMinimumHeight());
        // Index 2 is the right-hand compound drawable, and this same drawable is restored on both
        // labels.
        defaultArrow = tvFilterCondition1.getCompoundDrawables()[2];

        stickyCondition1.setText(selectedSort.name);
        stickyCondition2.setText(selectedPosition.name);

        tvFilterCondition1.setText(selectedSort.name);
        tvFilterCondition2.setText(selectedPosition.name);

        sortPopup = new FilterPopupWindow(getActivity());
        positionPopup = new FilterPopupWindow(getActivity());
        sortPopup.setData(items);
        positionPopup.setData(positionItems);
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Registers the fragment again as scroll listener when the popup closes, so
                // onScroll keeps driving the floating bar.
                listView.setOnScrollListener(InterviewExperienceFragment.this);
                tvFilterCondition1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                tvFilterCondition1.setCompoundDrawables(null,
                        null, defaultArrow, null);
                adapter.notifyDataSetChanged();
            }
        });
        sortPopup.setOnShowListener(new FilterPopupWindow.OnShowListener() {
            @Override
            public void onShow() {
                tvFilterCondition1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_50d27d));
                tvFilterCondition1.setCompoundDrawables(null,
                        null, openArrow, null);
            }
        });
        sortPopup.setOnConditionSelcectListener(new FilterPopupWindow.FilterAdapter.OnConditionSelectListener() {
            @Override
            public void onConditionSelected(int position, FilterItem item) {
                ActionTracker.track(56, companyId, position, 0);
                selectedSort = item;
                tvFilterCondition1.setText(selectedSort.name);
                stickyCondition1.setText(selectedSort.name);
                // A sort change is mirrored in both label copies, and then the list reloads from
                // the first page.
                presenter.setSortType(item.id);
                reloadList();
            }
        });
        positionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listView.setOnScrollListener(InterviewExperienceFragment.this);
                tvFilterCondition2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                tvFilterCondition2.setCompoundDrawables(null,
                        null, defaultArrow, null);
                adapter.notifyDataSetChanged();
            }
        });
        positionPopup.setOnShowListener(new FilterPopupWindow.OnShowListener() {
            @Override
            public void onShow() {
                tvFilterCondition2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_50d27d));
                tvFilterCondition2.setCompoundDrawables(null,
                        null, openArrow, null);
            }
        });
        positionPopup.setOnConditionSelcectListener(new FilterPopupWindow.FilterAdapter.OnConditionSelectListener() {
            @Override
            public void onConditionSelected(int position, FilterItem item) {
                ActionTracker.track(56, companyId, item.name, 1);
                selectedPosition = item;
                tvFilterCondition2.setText(item.name);
                stickyCondition2.setText(selectedPosition.name);
                // the first entry stands for all positions
                presenter.setJobTitle(position == 0 ? null : item.name);
                reloadList();
            }
        });
        // Marks the latest item in the popup so that it matches the initial selectedSort.
        if (sortLatest) {
            sortPopup.setSelection(1);
        }
    }

    private void reloadList() {
        // Passes true, the same flag onRefresh uses, so a filter change replaces the rows instead
        // of appending them; unlike onRefresh, it does not call prepareRefresh.
        presenter.refreshOrLoad(true);
    }

    InterviewRecommendAdapter recommendAdapter;
    List<FilterItem> positionItems;
    private FilterItem selectedSort;
    private FilterItem selectedPosition;

    /**
     * Shows or hides the floating bar, opens the popup named by filterType, if any, and resets
     * filterType to 0 so the popup opens once. Example: a header label tap sets filterType to 2,
     * and when the scroll lands on item 1 this opens positionPopup anchored to remarkFilter. It
     * returns early while records are too few, leaving filterType pending.
     */
    private void updateFilterVisibility(boolean isListViewFilter) {
        if (!hasEnoughRecords) {
            return;
        }
        if (isListViewFilter) {
            remarkFilter.setVisibility(View.VISIBLE);
        } else {
            remarkFilter.setVisibility(View.INVISIBLE);
        }
        AppLogger.log("showFilterConditionType = " + filterType);
        switch (filterType) {
            case 1:

                sortPopup.show(remarkFilter);
                filterType = 0;

                break;

            case 2:
                positionPopup.show(remarkFilter);
                filterType = 0;

                break;
            default:
                break;
        }

    }

    /**
     * Adds two headers, the summary header (bound through ViewHolder) and then the filter row, so
     * the filter row sits at list position 1, which both onScroll and scrollListToTop rely on.
     */
    private void initHeaderViews() {
        View view = inflater.inflate(R.layout.compnay_interview_head_layout, listView,
                false);
        salaryFilterView = (ViewGroup) inflater.inflate(R.layout.layout_salary_filter, listView, false);
        filterContent = salaryFilterView.findViewById(R.id.filterContent);
        stickyCondition1 = (TextView) salaryFilterView.findViewById(R.id.tv_filter_condition_1);
        stickyCondition2 = (TextView) salaryFilterView.findViewById(R.id.tv_filter_condition_2);
        // A header label click does not open its popup directly: it records the popup in
        // filterType and scrolls, and the resulting onScroll at position 1 opens the popup from
        // the floating bar.
        stickyCondition1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLogger.log("tvStickyListFilterCondition1  onClick");
                filterType = 1;
                scrollListToTop();
            }
        });
        stickyCondition2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLogger.log("tvStickyListFilterCondition2  onClick");
                filterType = 2;
                scrollListToTop();
            }
        });
        viewHolder = new ViewHolder(view);
        listView.addHeaderView(view);
        listView.addHeaderView(salaryFilterView);
        noMoreView = inflater.inflate(R.layout.no_more_layout, listView, false);
        listView.addFooterView(noMoreView);
    }

    private void scrollListToTop() {
        if (!hasEnoughRecords) {
            return;
        }
        // Position 1 is the filter-row header, so it moves to the top, where the floating bar
        // takes its place.
        listView.setSelection(1);
    }

    private void initListAdapter() {
        adapter = new InterviewAdapter(getContext(), companyName, companyId);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
    }


    @Override
    public void handleEventOnMainThread(BaseEvent cApplicationEvent) {

    }

    @Override
    public void onDestroyView() {
        presenter.dettach();
        super.onDestroyView();
    }

    @Override
    public void canLoadMore(boolean canLoadMore) {
        refreshLayout.setCanAutoLoad(canLoadMore);
        noMoreView.setVisibility(canLoadMore ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showList(List<InterviewItem> items, boolean isRefresh) {
        // showRecommendCompanies may have swapped the list to recommendAdapter, so a refresh puts
        // the interview adapter back; the cast holds because headers were added before any adapter
        // was set.
        if (isRefresh && ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter() != adapter) {
            listView.setAdapter(adapter);
        }
        // A refresh replaces the rows, while a later page appends them.
        if (isRefresh) {
            adapter.setData(items);
        } else {
            adapter.addData(items);
        }
        updateWriteState();
    }

    @Override
    public void stopRefreshOrLoadMore(boolean isSuccess) {
        refreshLayout.finishRefreshAndLoad();
        // On failure, a list that has never been shown stays hidden.
        if (isSuccess) {
            if (listView.getVisibility() == View.INVISIBLE) {
                listView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // prepareRefresh runs before the first-page request, whereas onAutoLoad passes false to
        // ask for the next page instead.
        presenter.prepareRefresh();
        presenter.refreshOrLoad(true);
    }

    @Override
    public void onAutoLoad() {
        presenter.refreshOrLoad(false);
    }

    @Override
    public void showRecommendCompanies(List<RecommendCompanyVO> recommendCompanyVOList) {
        // Created once and then reused, with later calls only replacing its data; setting it as
        // the list adapter hides the interview rows until showList restores them on a refresh.
        if (recommendAdapter == null) {
            recommendAdapter = new InterviewRecommendAdapter(getContext(), companyId);
            recommendAdapter.setLid(kzLid);
        }
        recommendAdapter.setData(recommendCompanyVOList);
        listView.setAdapter(recommendAdapter);
        updateWriteState();
    }

    @Override
    public void showInterviewReport(InterviewReportRespData interviewReportRespData) {
        // publishUrl keeps its previous value when the report is null.
        if (interviewReportRespData != null) {
            publishUrl = interviewReportRespData.getPublishUrl();
        }
        // A null report or a zero difficulty average counts as no data: both filter rows are
        // hidden, the recommendation title shows, and the three bars are greyed out.
        if (interviewReportRespData == null || interviewReportRespData.getDifficultySumAverage() == 0) {
            filterContent.setVisibility(View.GONE);
            hasEnoughRecords = false;
            remarkFilter.setVisibility(View.GONE);
            viewHolder.divider.setVisibility(View.GONE);
            viewHolder.tvRecomandCompany.setVisibility(View.VISIBLE);
            viewHolder.tvCommentScore.setText("——");
            viewHolder.tvCommnetSourceCount.setText("暂无员工分享公司面试");
            resetProgressBar(viewHolder.progressBar3);
            resetProgressBar(viewHolder.progressBar4);
            resetProgressBar(viewHolder.progressBar5);
        } else {
            // filters are only offered once there are at least 10 records
            if (interviewReportRespData.getRecordCount() < 10) {
                // Example: a record count of 9 lands here, hiding the header filter row and
                // blocking both filter entries, while 10 goes to the else branch.
                filterContent.setVisibility(View.GONE);
                hasEnoughRecords = false;

            } else {
                filterContent.setVisibility(View.VISIBLE);
                hasEnoughRecords = true;
            }
            viewHolder.divider.setVisibility(View.VISIBLE);
            viewHolder.tvRecomandCompany.setVisibility(View.GONE);
            viewHolder.tvCommentScore.setText(String.valueOf(interviewReportRespData.getDifficultySumAverage()));
            // progressBar5, progressBar4 and progressBar3 take the easy, normal and hard
            // percentages; setBarProgress first restores any drawable that resetProgressBar
            // removed.
            setBarProgress(viewHolder.progressBar5, interviewReportRespData.getEasyPercent());
            setBarProgress(viewHolder.progressBar4, interviewReportRespData.getNormalPercent());
            setBarProgress(viewHolder.progressBar3, interviewReportRespData.getHardPercent());
            viewHolder.tvCommnetSourceCount.setText("来自 " + interviewReportRespData.getRecordCount() + " 员工真实面试经历");
            // The position popup is rebuilt on each report: the all-positions item comes first,
            // then one item per position with its id narrowed from long to int, and the previous
            // selection is replaced.
            positionItems.clear();
            selectedPosition = new FilterItem(0, "全部职位");
            positionItems.add(selectedPosition);
            List<JobStatBo> jobStatBos = interviewReportRespData.getPositionList();
            if (jobStatBos != null && jobStatBos.size() > 0) {
                for (JobStatBo jobStatBo : jobStatBos) {
                    positionItems.add(new FilterItem((int) jobStatBo.getId(), jobStatBo.getJobTitle()));
                }
            }
            positionPopup.setData(positionItems);
        }

    }

    // switches between the two write entries according to the presenter's member state
    private void updateWriteState() {
        // Results 0, 1 and 2 each show one write entry and post a BaseEvent whose flag is true
        // only for 2; any other result leaves visibility unchanged and posts nothing.
        int memberJudgeRet = presenter.getMemberJudgeResult();
        if (memberJudgeRet == 0) {
            EventBus.getDefault().post(new BaseEvent(new EventParams(1, false), 69));
            llWrite.setVisibility(View.GONE);
            rlWriteWithStyleRectangle.setVisibility(View.VISIBLE);
        } else if (memberJudgeRet == 1) {
            llWrite.setVisibility(View.VISIBLE);
            rlWriteWithStyleRectangle.setVisibility(View.GONE);
            EventBus.getDefault().post(new BaseEvent(new EventParams(1, false), 69));
        } else if (memberJudgeRet == 2) {
            llWrite.setVisibility(View.VISIBLE);
            rlWriteWithStyleRectangle.setVisibility(View.GONE);
            EventBus.getDefault().post(new BaseEvent(new EventParams(1, true), 69));
        }
        // Both entries open the same write screen and send the same tracking event, and these
        // listeners are set again on every call, replacing the previous ones.
        rlWriteWithStyleRectangle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppNavigator.startWriteInterview(companyId, companyName, false, false);
                EventTracker.getInstance().action("company_ugc_action").p1(companyId).p3(3).build().send();

            }
        });
        llWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppNavigator.startWriteInterview(companyId, companyName, false, false);
                EventTracker.getInstance().action("company_ugc_action").p1(companyId).p3(3).build().send();

            }
        });
    }

    /**
     * resetProgressBar parks a bar's drawable in a view tag keyed by R.id.progressBar5 and clears
     * it; this method puts it back before setting progress, and each bar keeps its own saved
     * drawable under that same key.
     */
    private void setBarProgress(ProgressBar pb, int progress) {
        Object saved = pb.getTag(R.id.progressBar5);
        if (pb.getProgressDrawable() == null && saved instanceof Drawable) {
            pb.setProgressDrawable((Drawable) saved);
        }
        pb.setProgress(progress);
    }

    /**
     * Saves the drawable only when one is set, so a second call does not overwrite the saved
     * drawable with null; the bar is then emptied and shows a flat grey background.
     */
    public void resetProgressBar(ProgressBar pb) {
        if (pb.getProgressDrawable() != null) {
            pb.setTag(R.id.progressBar5, pb.getProgressDrawable());
        }
        pb.setProgress(0);
        pb.setProgressDrawable(null);
        pb.setBackgroundResource(R.color.color_EEEEEE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Item 0 visible means the summary header is on screen, so the floating bar hides; item 1 at
     * the top means the filter row reached it, so the bar shows and any pending popup opens, while
     * other positions change nothing.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem == 1) {
            updateFilterVisibility(true);
        } else if (firstVisibleItem == 0) {
            updateFilterVisibility(false);
        }
    }

    /**
     * Holds the summary header's views, filled by ButterKnife.bind; showInterviewReport writes the
     * score, the count text and the three difficulty bars into it.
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
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.tvRecomandCompany)
        TextView tvRecomandCompany;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
