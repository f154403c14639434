/*
 * Shows the paged invite-to-answer notification list, with InviteAnswerPresenter supplying
 * CommentData pages. A pull, auto-load or network reload calls refreshOrLoad, using true to
 * restart and false to fetch the next page. The presenter answers through canLoadMore, showList
 * and stopRefreshOrLoadMore. An empty first page shows the default empty state, and any other
 * result goes to the adapter.
 */
package mqtt.bussiness.module.notify;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.adapter.InviteAnswerAdapter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.v2.compat.OldMvpBaseFragment;
import com.melrotor.renlebex.app.module.presenter.InviteAnswerPresenter;
import com.melrotor.renlebex.app.module.view.AppealSelectView;
import com.melrotor.renlebex.app.network.result.CommentData;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.utils.collection.CollectionUtils;
import com.melrotor.renlebex.view.refresh.AutoLoadListener;
import com.melrotor.renlebex.view.refresh.PullRefreshListener;

import java.util.List;

@Deprecated
public class InviteAnswerFragment extends OldMvpBaseFragment<AppealSelectView<CommentData>, InviteAnswerPresenter>
        implements AppealSelectView<CommentData>, AutoLoadListener, PullRefreshListener {

    @BindView(R.id.refresh_layout)
    KZRefreshRecyclerView refreshLayout;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;

    InviteAnswerAdapter inviteAnswerAdapter;


    @Override
    public InviteAnswerPresenter initPresenter() {
        return new InviteAnswerPresenter();
    }

    @Override
    public void initView() {
        inviteAnswerAdapter = new InviteAnswerAdapter();
        // The adapter footer is disabled, so end-of-list handling is left to the refresh view.
        inviteAnswerAdapter.setEnableFooter(false);
        refreshLayout.setAdapter(inviteAnswerAdapter);
        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.setOnAutoLoadListener(this);
        // The first fetch starts straight from initView.
        onRefresh();
    }

    @Override
    public void onNetReload(View v) {
        super.onNetReload(v);
        // The base reload handling runs first, and then a fresh first-page request is made.
        onRefresh();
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
    public void showList(List<CommentData> list, boolean isRefresh) {
        // An empty refresh leaves the adapter untouched, so its old rows stay under the empty
        // state until data returns.
        if (isRefresh && CollectionUtils.isEmpty(list)) {
            showDefaultEmpty();
        } else {
            showSuccess();
            inviteAnswerAdapter.updataData(list, isRefresh);
        }
    }

    @Override
    public void stopRefreshOrLoadMore(boolean noData) {
        refreshLayout.finishLoading();
    }

    @Override
    public int getContentLayoutId() {
        // This reuses the comment-and-like fragment's layout, so both fragments depend on the same
        // refresh_layout and ivEmpty ids.
        return R.layout.fragment_notify_comment_or_praise;
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {
    }
}
