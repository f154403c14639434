/*
 * Shows the salary detail for one position at one company, identified by an entity id and a
 * company id passed in the Intent. initView reads those ids and a tracking lid, reports an
 * analytics event and attaches the two list adapters. initData, pull-to-refresh and a network
 * reload all call onRefresh, which asks SalaryDetailPresenter to load the detail. The answer comes
 * back through showSalaryResult, which fills the header, average salary, breakdown and
 * similar-position list, and through stopRefresh. The share icon opens a popup built on first use
 * and reused afterwards.
 */
package com.melrotor.renlebex.app.module.activity.company;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.ContentType;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.utils.format.NumberFormatter;
import com.melrotor.renlebex.app.module.adapter.SalaryBaseAdapter;
import com.melrotor.renlebex.app.module.adapter.SimilarSalaryAdapter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.v2.compat.OldMvpBaseActivity;
import com.melrotor.renlebex.app.module.presenter.SalaryDetailPresenter;
import com.melrotor.renlebex.app.module.presenter.ShareParamsPresenter;
import com.melrotor.renlebex.app.module.view.SalaryDetailView;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.CompanySalaryDetailRespData;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;
import com.melrotor.renlebex.utils.display.DensityUtils;
import com.melrotor.renlebex.utils.view.ViewUtils;
import com.melrotor.renlebex.view.refresh.PullRefreshListener;
import com.melrotor.renlebex.view.scroll.CListView;

public class SalaryDetailActivity extends OldMvpBaseActivity<SalaryDetailView, SalaryDetailPresenter> implements SalaryDetailView, PullRefreshListener {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivAttention)
    ImageView ivAttention;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tvPositionName)
    TextView tvPositionName;
    @BindView(R.id.tvSourceCount)
    TextView tvSourceCount;
    @BindView(R.id.tvSalaryTrend)
    TextView tvSalaryTrend;
    @BindView(R.id.tvAverageSalary)
    TextView tvAverageSalary;
    @BindView(R.id.lvBaseSalaryInfo)
    CListView lvBaseSalaryInfo;
    @BindView(R.id.tvSalaryRecomandCompany)
    TextView tvSalaryRecomandCompany;
    @BindView(R.id.lvSimilarPosition)
    CListView lvSimilarPosition;
    @BindView(R.id.refreshLayout)
    KZRefreshLayout refreshLayout;
    @BindView(R.id.llContent)
    View llContent;
    @BindView(R.id.ivTriangle)
    ImageView ivTriangle;
    @BindView(R.id.tvUpdateTime)
    TextView tvUpdateTime;
    @BindView(R.id.head_divider)
    View headDivider;
    SalaryBaseAdapter baseAdapter;
    SimilarSalaryAdapter similarAdapter;
    /**
     * Both ids come from Intent extras and default to 0 when absent; every refresh and the share
     * parameters reuse them.
     */
    private long entityId;
    private long companyId;
    private String kzLid;

    @Override
    public void handleEventOnMainThread(EventMessage message) {

    }

    @Override
    public void onNetReload(View view) {
        // After the base class handles the reload, the data is requested again along the same path
        // as a pull-to-refresh.
        super.onNetReload(view);
        onRefresh();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_salary_detail;
    }

    @Override
    public int getTitleLayoutId() {
        return R.layout.image_view_title;
    }

    @Override
    public void initView() {
        ViewUtils.initWindow(activity);
        kzLid = getIntent().getStringExtra("com.melrotor.renlebex.bundle_kz_lid");
        // These keys match the ones written by the static intent methods, so both sides must
        // change together.
        entityId = getIntent().getLongExtra("com.melrotor.renlebex.bundle_LONG", 0);
        companyId = getIntent().getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0);
        // The analytics event is sent once per initView, before any data has loaded, and is tagged
        // with the salary content type.
        EventTracker
                .builder()
                .action("ugc_detail_home")
                .companyId(companyId)
                .entityId(entityId)
                .contentType(ContentType.SALARY.getValue())
                .lid(kzLid)
                .build()
                .report();
        refreshLayout.setOnPullRefreshListener(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.salary_detail);
        ivShare.setVisibility(View.VISIBLE);
        baseAdapter = new SalaryBaseAdapter();
        // The similar-position adapter receives the company id and lid at construction, so both
        // must be read from the Intent before this line.
        similarAdapter = new SimilarSalaryAdapter(companyId, kzLid);
        lvBaseSalaryInfo.setAdapter(baseAdapter);
        lvSimilarPosition.setAdapter(similarAdapter);
        // The recommendation header stays hidden until showSalaryResult sees a non-empty
        // recommendation list.
        tvSalaryRecomandCompany.setVisibility(View.GONE);
    }

    private ShareParamsPresenter sharePopup;

    @OnClick({R.id.ivBack, R.id.ivShare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivShare:
                // The popup and its parameter provider are created on the first tap only, and
                // later taps show the same instance; getShareParams reads entityId when it is
                // called.
                if (sharePopup == null) {
                    sharePopup = new ShareParamsPresenter() {
                        @Override
                        public Params<String, Object> getShareParams() {
                            Params<String, Object> params = new Params<>();
                            params.put("shareFlag", 6);
                            params.put("entityId", entityId);
                            return params;
                        }
                    };
                    sharePopup.setOnShareTypeSelctListener(new ShareParamsPresenter.ShareTypeListener() {
                        @Override
                        public void onShareTypeSelected(int position) {
                            switch (position) {
                                default:
                                    return;
                            }
                        }
                    });
                }
                sharePopup.show(this);
                break;
        }
    }

    @Override
    public void initData() {
        onRefresh();
    }

    @Override
    public SalaryDetailPresenter initPresenter() {
        return new SalaryDetailPresenter();
    }

    /**
     * Serves both as the pull-to-refresh callback and as the initial load from initData; the
     * presenter answers later through the SalaryDetailView methods.
     */
    @Override
    public void onRefresh() {
        presenter.loadSalaryDetail(entityId, companyId);
    }

    /**
     * Sets the trend arrow from the sign of the status: positive shows the upright triangle and
     * negative the inverted one, while zero leaves the image the view already has. The returned
     * text goes to tvSalaryTrend.
     */
    private String updateTrendIcon(int status) {
        String text = "";
        if (status > 0) {
            text = "";
            ivTriangle.setImageResource(R.mipmap.triangle);
        } else if (status < 0) {
            text = "";
            ivTriangle.setImageResource(R.mipmap.triangle_inverted);
        }
        return text;
    }


    /**
     * Uses the application context when the helper returns none, and adds FLAG_ACTIVITY_NEW_TASK
     * only for a non-Activity context, as Android requires when starting an activity from outside
     * one.
     */
    public static void intent(long entityId, long companyId, String kzLid) {
        Context context = com.blankj.utilcode.util.a_2.b();
        if (context == null) {
            context = App.Companion.getInstance().getApplicationContext();
        }
        Intent intent = new Intent(context, SalaryDetailActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_LONG", entityId);
        intent.putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId);
        intent.putExtra("com.melrotor.renlebex.bundle_kz_lid", kzLid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * Overload for callers without a tracking lid, which forwards an empty lid.
     */
    public static void intent(long entityId, long companyId) {
        intent(entityId, companyId, "");
    }

    @Override
    public void stopRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void showSalaryResult(CompanySalaryDetailRespData data) {
        // The content area is made visible even when data is null; in that case no field is filled
        // and showSuccess is not called.
        llContent.setVisibility(View.VISIBLE);
        if (data != null) {
            showSuccess();
            tvPositionName.setText(data.getJobTitle());
            tvSourceCount.setText(String.format("", data.getSalaryCount()));
            // Without an update date, both the note and its divider are hidden; otherwise the date
            // is placed into a fixed explanatory note.
            if (TextUtils.isEmpty(data.getUpdateDateStr())) {
                tvUpdateTime.setVisibility(View.GONE);
                headDivider.setVisibility(View.GONE);
            } else {
                tvUpdateTime.setText(String.format("说明：数据更新于%s。职位平均工资，取自该公司相同职位最新更新时间一年内员工发布的工资中位值", data.getUpdateDateStr()));
            }

            tvSalaryTrend.setText(updateTrendIcon(data.getCompareIndustryStatus()));
            //处理平均月收入样式
            String currencyStr = NumberFormatter.formatSalary(data.getAvgSalary());
            // The formatted amount is wrapped in surrounding text, then passed to
            // NumberFormatter.highlight along with the same amount as the part to mark, a 30dp
            // size converted to pixels and the white color.
            String t = "" + currencyStr + "";
            tvAverageSalary.setText(NumberFormatter.highlight(t, currencyStr,
                    DensityUtils.dpToPx(30), ContextCompat.getColor(
                            App.Companion.getInstance().getApplicationContext(),
                            R.color.white), true));
            baseAdapter.setItems(data.getSalaryIncludes());
            // The header is shown only for a non-null, non-empty list, but the list itself is
            // passed to the adapter in either case.
            if (data.getRecommendList() != null && data.getRecommendList().size() != 0) {
                tvSalaryRecomandCompany.setVisibility(View.VISIBLE);
            } else {
                tvSalaryRecomandCompany.setVisibility(View.GONE);
            }
            similarAdapter.setSalaryList(data.getRecommendList());
        }
    }
}
