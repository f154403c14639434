/*
 * Shows a paged contact list in a pull-to-refresh recycler view and hands all fetching to
 * FriendPresenter. A pull-to-refresh calls refreshOrLoad(true) and an auto-load calls
 * refreshOrLoad(false). The presenter answers through canLoadMore, showList and
 * stopRefreshOrLoadMore. One FriendAdapter is kept across pages, and an empty-state adapter is
 * swapped in when a refresh returns no items.
 */
package mqtt.bussiness.module.friend;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.utils.collection.CollectionUtils;
import com.melrotor.renlebex.view.refresh.AutoLoadListener;
import com.melrotor.renlebex.view.refresh.PullRefreshListener;

import java.util.List;

import mqtt.bussiness.model.FriendBean;

/**
 * 联系人
 */
@Deprecated
public class FriendActivity extends MvpBaseActivity<IFriendView, FriendPresenter> implements AutoLoadListener, PullRefreshListener, IFriendView {

    @BindView(R.id.list_view)
    KZRefreshRecyclerView refreshLayout;
    FriendAdapter friendAdapter;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as an application
     * context, which Android otherwise rejects for startActivity.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, FriendActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void handleEventOnMainThread(EventMessage msg) {
    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("联系人");
        // The adapter is created once here and reused, so showList can put it back after the
        // empty-state adapter has replaced it.
        friendAdapter = new FriendAdapter();
        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.setOnAutoLoadListener(this);
        refreshLayout.setAdapter(friendAdapter);
    }

    @Override
    public void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public FriendPresenter initPresenter() {
        return new FriendPresenter();
    }

    @Override
    public void onAutoLoad() {
        presenter.refreshOrLoad(false);
    }

    @Override
    public void onRefresh() {
        presenter.refreshOrLoad(true);
    }

    @Override
    public void canLoadMore(boolean hasNext) {
        refreshLayout.setCanAutoLoad(hasNext);
    }

    @Override
    public void showList(List<FriendBean> list, boolean isRefresh) {
        // Only a refresh decides between empty and populated layouts. A load-more page always goes
        // straight to friendAdapter.
        if (isRefresh) {
            // Returns before updataData, so an empty refresh never clears or touches
            // friendAdapter's old rows; they come back if a later refresh brings data.
            if (CollectionUtils.isEmpty(list)) {
                //设置空的adapter
                refreshLayout.setAdapter(new EmptyLayoutAdapter(R.layout.friend_empty_layout) {
                    @Override
                    public void handleEmptyLayout(View emptyView) {

                    }
                });
                return;
            } else if (!(refreshLayout.getAdapter() instanceof FriendAdapter)) {
                refreshLayout.setAdapter(friendAdapter);
            }
        }
        friendAdapter.updataData(list, isRefresh);
    }

    @Override
    public void stopRefreshOrLoadMore(boolean noData) {
        refreshLayout.finishLoading();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_friend_list;
    }

}
