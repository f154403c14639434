/*
 * Shows the paged comment-and-like notification list in a pull-to-refresh recycler view, with
 * CommentOrPraisePresenter doing the fetching. A refresh or network reload calls
 * refreshOrLoad(true), and an auto-load calls refreshOrLoad(false). The presenter reports back
 * through canLoadMore, showList and stopRefreshOrLoadMore. An empty first page switches the
 * fragment to its default empty state instead of updating the adapter.
 */
package mqtt.bussiness.module.notify;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.adapter.CommentOrPraiseAdapter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.v2.compat.OldMvpBaseFragment;
import com.melrotor.renlebex.app.module.presenter.CommentOrPraisePresenter;
import com.melrotor.renlebex.app.module.view.AppealSelectView;
import com.melrotor.renlebex.app.network.result.CommentData;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.utils.collection.CollectionUtils;
import com.melrotor.renlebex.view.refresh.AutoLoadListener;
import com.melrotor.renlebex.view.refresh.PullRefreshListener;

import java.util.List;

/**
 * 评论和赞
 */
public class CommentOrPraiseFragment extends OldMvpBaseFragment<AppealSelectView<CommentData>, CommentOrPraisePresenter>
        implements AppealSelectView<CommentData>, AutoLoadListener, PullRefreshListener {

    @BindView(R.id.refresh_layout)
    KZRefreshRecyclerView refreshLayout;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;

    CommentOrPraiseAdapter commentOrPraiseAdapter;

    @Override
    public CommentOrPraisePresenter initPresenter() {
        return new CommentOrPraisePresenter();
    }

    @Override
    public void initView() {
        commentOrPraiseAdapter = new CommentOrPraiseAdapter();
        // The adapter's footer is turned off, leaving the refresh view's own loading behaviour for
        // the end of the list.
        commentOrPraiseAdapter.setEnableFooter(false);
        refreshLayout.setAdapter(commentOrPraiseAdapter);
        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.setOnAutoLoadListener(this);
        // The first page is requested as soon as the views are set up, with no separate data-init
        // step.
        onRefresh();
    }

    @Override
    public void onNetReload(View v) {
        // After the base class handles the reload, the list starts again from the first page.
        super.onNetReload(v);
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
        // Only a refresh with a null or empty list counts as empty. An empty load-more page still
        // goes to the adapter under showSuccess.
        if (isRefresh && CollectionUtils.isEmpty(list)) {
            showDefaultEmpty();
        } else {
            showSuccess();
            commentOrPraiseAdapter.updataData(list, isRefresh);
        }
    }

    @Override
    public void stopRefreshOrLoadMore(boolean noData) {
        // noData is ignored; the loading indicator is simply stopped.
        refreshLayout.finishLoading();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_notify_comment_or_praise;
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {
    }
}
