/*
 * Shows a paged list of RecOfferHelp items for one company, driven by CompanyGuruPresenter. The
 * static start method puts the company id into the launch intent, and initData reads it back,
 * gives it to the presenter and starts a refresh. The refresh layout's pull and auto-load
 * callbacks then ask the presenter for the first or the next page. The presenter answers through
 * the CommentListView callbacks, which fill the adapter and tell the layout whether more can load
 * and when to stop loading.
 */
package com.melrotor.renlebex.app.module.activity.company.v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.module.adapter.GuruListAdapter;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.view.CommentListView;
import com.melrotor.renlebex.app.module.presenter.CompanyGuruPresenter;
import com.melrotor.renlebex.app.network.result.RecOfferHelp;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

public class CompanyGuruActivity extends MvpBaseActivity implements CommentListView<RecOfferHelp>, OnPullRefreshListener, OnAutoLoadListener {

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
    @BindView(R.id.refreshLayout)
    KZRefreshRecyclerView refreshLayout;
    /**
     * Read from the intent in initData; it stays 0 when the launch intent lacks the extra.
     */
    private long companyId;
    private GuruListAdapter adapter;

    /**
     * Later code casts the presenter field to CompanyGuruPresenter, so this must keep returning
     * that type.
     */
    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    public CompanyGuruPresenter createPresenter() {
        return new CompanyGuruPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_company_guru;
    }

    @Override
    public void handleEventOnMainThread(BaseEvent baseEvent) {

    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.company_guru);
        ivBack.setOnClickListener(view -> onBackPressed());

        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.setOnAutoLoadListener(this);
        adapter = new GuruListAdapter();
        adapter.companyId = companyId;
        refreshLayout.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Same key that start writes, so both must change together.
        companyId = getIntent().getLongExtra("com.melrotor.renlebex.bundle_LONG", 0);
        ((CompanyGuruPresenter) presenter).setCompanyId(companyId);
        // The company id is given to the presenter on the line above, before this first refresh
        // asks it for data.
        refreshLayout.startRefresh();
    }

    @Override
    public void canLoadMore(boolean b) {
        refreshLayout.setCanAutoLoad(b);
    }

    @Override
    public void showList(List<RecOfferHelp> list, boolean b) {
        // The flag from the presenter is passed to the adapter unchanged.
        adapter.updataData(list, b);
    }

    @Override
    public void stopRefreshOrLoadMore(boolean b) {
        // The flag is ignored: a finished refresh and a finished page load both just end the
        // layout's loading state.
        refreshLayout.finishRefreshOrLoad();
    }

    @Override
    public void onRefresh() {
        ((CompanyGuruPresenter) presenter).refreshOrLoad(true);
    }

    @Override
    public void onAutoLoad() {
        ((CompanyGuruPresenter) presenter).refreshOrLoad(false);
    }

    public static void start(long companyId) {
        // Fall back to the application context when no context is available
        Context context = com.blankj.utilcode.util.a_2.a();
        if (context == null) {
            context = App.Companion.getInstance().getApplicationContext();
        }
        Intent starter = new Intent(context, CompanyGuruActivity.class);
        starter.putExtra("com.melrotor.renlebex.bundle_LONG", companyId);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as the application context used as the fallback.
        if (!(context instanceof Activity)) starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

}
