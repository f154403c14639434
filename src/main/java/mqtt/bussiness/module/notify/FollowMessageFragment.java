/*
 * Lists follow messages page by page, using a FollowMessagePresenter for data and a
 * FollowMessageAdapter for rows. Pull-to-refresh asks for the first page, auto-load asks for the
 * next one, and the presenter reports back through canLoadMore, showList and
 * stopRefreshOrLoadMore. The first load starts from initView, once the listeners and adapter are
 * in place.
 */
package mqtt.bussiness.module.notify;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.v2.compat.OldMvpBaseFragment;
import com.melrotor.renlebex.app.module.view.ListView2;
import com.melrotor.renlebex.app.util.log.AppLogger;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

import com.melrotor.renlebex.app.kotlin.messagemodule.FollowMessageItemBean;

public class FollowMessageFragment extends OldMvpBaseFragment<ListView2<FollowMessageItemBean>, FollowMessagePresenter> implements ListView2< FollowMessageItemBean>, OnAutoLoadListener, OnPullRefreshListener {
    @BindView(R.id.list_view)
    KZRefreshRecyclerView refreshLayout;
    FollowMessageAdapter adapter;

    @Override
    public FollowMessagePresenter initPresenter() {
        return new FollowMessagePresenter();
    }

    @Override
    public void initView() {
        adapter = new FollowMessageAdapter();
        // Turns the adapter's footer off; the refresh view shows load-more progress itself.
        adapter.setEnableFooter(false);
        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.setOnAutoLoadListener(this);
        refreshLayout.setAdapter(adapter);
        // Runs last so the adapter is attached before any results arrive.
        onRefresh();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_follow_msg_list;
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {
    }

    @Override
    public void onNetReload(View v) {
        super.onNetReload(v);
        // After the base reload handling, retries from the first page.
        onRefresh();
    }

    /** Opens NotifyActivity on its follow tab (index 2), which hosts this fragment. */
    public static void show(Context context) {
        NotifyActivity.show(context, 2);
    }

    @Override
    public void onRefresh() {
        presenter.refreshOrLoad(true);
    }

    @Override
    public void onAutoLoad() {
        presenter.refreshOrLoad(false);
    }

    @Override
    public void canLoadMore(boolean can) {
        if (refreshLayout != null) {
            // Turns auto-load on or off, so load-more events only fire while the server reports
            // more pages.
            refreshLayout.setCanAutoLoad(can);
        }
    }

    @Override
    public void showList(List<FollowMessageItemBean> list, boolean isRefresh) {
        if (refreshLayout == null) {
            // Reports the missing view and drops the results.
            AppLogger.reportException(new Exception("GuruNewFragment refreshLayout be null"));
            return;
        }
        // Only an empty refresh shows the empty state; an empty load-more page still goes to the
        // adapter, with isRefresh false.
        if (isRefresh && (list == null || list.isEmpty())) {
            showEmpty(getString(R.string.none_message));
        } else {
            showSuccess();
            adapter.updataData(list, isRefresh);
        }
    }

    @Override
    public void stopRefreshOrLoadMore(boolean isSuccess) {
        if (refreshLayout != null) {
            // Stops the spinner whether the load succeeded or not, since the flag is ignored here.
            refreshLayout.finishLoading();
        }
    }

}
