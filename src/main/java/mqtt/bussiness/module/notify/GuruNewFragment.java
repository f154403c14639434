/*
 * Lists bird notifications page by page, using a BirdNotifyPresenter for data and a
 * BirdNotifyAdapter for rows. Pull-to-refresh asks for the first page and auto-load asks for the
 * next one. The presenter answers through canLoadMore, showList and stopRefreshOrLoadMore, which
 * toggle auto-load, fill or empty the list, and end the refresh view's loading state. The first
 * load starts from initView, after listeners and adapter are set.
 */
package mqtt.bussiness.module.notify;

import android.content.Context;
import android.content.Intent;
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

import mqtt.bussiness.model.BirdNotifyBean;
import mqtt.bussiness.module.birdnotify.BirdNotifyAdapter;
import mqtt.bussiness.module.birdnotify.BirdNotifyPresenter;
import mqtt.bussiness.module.birdnotify.IBirdNotifyView;

public class GuruNewFragment extends OldMvpBaseFragment<ListView2<BirdNotifyBean>, BirdNotifyPresenter> implements OnAutoLoadListener, OnPullRefreshListener, IBirdNotifyView {
    @BindView(R.id.list_view)
    KZRefreshRecyclerView refreshLayout;

    /**
     * Created in initView, so list callbacks before then have no adapter.
     */
    BirdNotifyAdapter birdNotifyAdapter;

    @Override
    public BirdNotifyPresenter initPresenter() {
        return new BirdNotifyPresenter();
    }

    @Override
    public void initView() {
        birdNotifyAdapter = new BirdNotifyAdapter();
        // The adapter's own footer is turned off.
        birdNotifyAdapter.setEnableFooter(false);
        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.setOnAutoLoadListener(this);
        refreshLayout.setAdapter(birdNotifyAdapter);
        // Starts loading only after the adapter is attached, so returned results have somewhere to
        // go.
        onRefresh();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_bird_notify;
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {

    }

    @Override
    public void onNetReload(View v) {
        super.onNetReload(v);
        // After the base reload handling, starts again from the first page.
        onRefresh();
    }

    public static void show(Context context) {
        Intent intent = new Intent(context, GuruNewFragment.class);
        // The new-task flag lets startActivity run from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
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
        // Skipped while the view is unbound, such as after the view has been torn down.
        if (refreshLayout != null) {
            refreshLayout.setCanAutoLoad(can);
        }
    }

    @Override
    public void showList(List<BirdNotifyBean> list, boolean isRefresh) {
        if (refreshLayout == null) {
            AppLogger.reportException(new Exception("GuruNewFragment refreshLayout be null"));
            return;
        }
        // Only a refresh with no rows shows the default empty state; an empty later page is handed
        // to the adapter with isRefresh false.
        if (isRefresh && (list == null || list.isEmpty())) {
            showDefaultEmpty();
        } else {
            showSuccess();
            birdNotifyAdapter.updataData(list, isRefresh);
        }
    }

    @Override
    public void stopRefreshOrLoadMore(boolean isSuccess) {
        if (refreshLayout != null) {
            // Ends both refresh and load-more progress, whatever the isSuccess value.
            refreshLayout.finishRefreshOrLoad();
        }
    }

}
