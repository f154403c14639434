/*
 * Lists SeekHelpInfo items in a refreshable list so that one can be picked and its request id
 * passed on. initView creates the presenter and the selection adapter, which is given the
 * ContactBean from the intent, attaches itself to the presenter and starts a refresh.
 * Pull-to-refresh and auto-load both call presenter.refreshOrLoad, and the AppealSelectView
 * callbacks showList, canLoadMore and stopRefreshOrLoadMore update the list. Confirming records a
 * tracking action and posts the selected request id in an EventMessage with code 32 before
 * leaving. onDestroy detaches the presenter.
 */
package com.melrotor.renlebex.app.module.activity.appeal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter;
import com.melrotor.renlebex.app.module.adapter.MyAppealAdapter;
import com.melrotor.renlebex.app.module.adapter.MyAppealSelectAdapter;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.contract.AppealSelectView;
import com.melrotor.renlebex.app.module.presenter.AppealSelectPresenter;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.result.SeekHelpInfo;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.AutoLoadListener;
import com.melrotor.renlebex.view.refresh.PullRefreshListener;

import java.util.List;

import mqtt.bussiness.model.ContactBean;

public class MyAppealSelectActivity extends BaseActivity implements AppealSelectView<SeekHelpInfo>, AutoLoadListener, PullRefreshListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.refreshLayout)
    KZRefreshRecyclerView refreshLayout;

    /**
     * Created in initView rather than at construction, so it is null until then, and onDestroy
     * relies on initView having run.
     */
    AppealSelectPresenter presenter;
    MyAppealSelectAdapter adapter;
    /**
     * Read from the serialized-object extra. It is given to the adapter and supplies the user id
     * for the tracking call, so confirming with an item selected needs it to be non-null.
     */
    ContactBean contact;


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_appeal_select;
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {

    }

    /**
     * Nothing is set up here. All setup happens in initView, and no events are handled.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.my_appeal);
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText(R.string.confirm);
        tvSave.setTextColor(ContextCompat.getColor(this, R.color.base_green));
        // The presenter and adapter are created and attached before the listeners are registered
        // and refresh() is started.
        presenter = new AppealSelectPresenter();
        contact = (ContactBean) getIntent().getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT");
        presenter.attach(this);
        adapter = new MyAppealSelectAdapter(contact);
        refreshLayout.setOnAutoLoadListener(this);
        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.refresh();
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                // With no selection, confirm just goes back. With a selection, it tracks action 96
                // with the contact's user id and the request id, then passes an EventMessage
                // holding the request id and code 32 to c_2.a().d. Both paths end in
                // onBackPressed.
                SeekHelpInfo info = adapter.getSelectedItem();
                if (adapter != null && info != null) {
                    ActionTracker.track(96, null, contact.getUserId(), info.getRequestId(), null);
                    org.greenrobot.eventbus.c_2.a().d(new EventMessage(info.getRequestId(), 32));
                }
                onBackPressed();
                break;
        }
    }

    @Override
    public void canLoadMore(boolean canLoad) {
        refreshLayout.setCanAutoLoad(canLoad);
    }

    @Override
    public void showList(List<SeekHelpInfo> list, boolean isRefrash) {
        // Only an empty first page switches to the empty layout, with its button and title hidden.
        // An empty result on a later load goes to the adapter like any other page.
        if (isRefrash && (list == null || list.isEmpty())) {
            refreshLayout.setAdapter(new EmptyLayoutAdapter(R.layout.publish_empty_layout) {
                @Override
                public void handleEmptyLayout(View view) {
                    view.findViewById(R.id.ne_btn).setVisibility(View.GONE);
                    view.findViewById(R.id.ne_title).setVisibility(View.GONE);
                }
            });
        } else {
            // The selection adapter is set only when the current adapter is not a MyAppealAdapter,
            // and then it receives the list along with the refresh flag.
            if (!(refreshLayout.getAdapter() instanceof MyAppealAdapter)) {
                refreshLayout.setAdapter(adapter);
            }
            adapter.updataData(list, isRefrash);
        }

    }

    @Override
    public void stopRefreshOrLoadMore(boolean isRefrash) {
        // finishRefresh is called for both refresh and load-more endings, and the flag is not
        // checked.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onAutoLoad() {
        // Auto-load requests the next page with false, while pull-refresh below restarts with
        // true.
        presenter.refreshOrLoad(false);
    }

    @Override
    public void onRefresh() {
        presenter.refreshOrLoad(true);
    }

    @Override
    protected void onDestroy() {
        presenter.dettach();
        super.onDestroy();
    }
}
