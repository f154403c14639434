/*
 * Displays the user's published items in a refreshable list, with a header of per-type counts and
 * a drafts button in the title bar, and feeds its work to a MyPublishPresenter. initView sets up
 * the title bar, registers this activity as the pull-refresh and auto-load listener, and inflates
 * the header into a HeadHolder. initData attaches the list adapter and starts a refresh. That
 * refresh reaches the presenter through onRefresh, and scrolling further reaches it through
 * onAutoLoad. The presenter answers through showList, showDetail, canLoadMore and
 * stopRefreshOrLoadMore. showList switches between an empty-state adapter and the single shared
 * adapter.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.utils.format.NumberFormatter;
import com.melrotor.renlebex.app.core.stat.StatLogger;
import com.melrotor.renlebex.app.kotlin.common.navigation.AppNavigator;
import com.melrotor.renlebex.app.module.adapter.MyPublishAdapter;
import com.melrotor.renlebex.app.module.adapter.EmptyStateAdapter;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.view.LoadMoreView2;
import com.melrotor.renlebex.app.module.view.CommentListView;
import com.melrotor.renlebex.app.module.presenter.MyPublishPresenter;
import com.melrotor.renlebex.app.module.webview.WebPages;
import com.melrotor.renlebex.app.network.result.PublishDetailData;
import com.melrotor.renlebex.app.network.result.PublishListData;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;

import java.util.List;

import mqtt.bussiness.utils.L;

public class MyPublishActivity extends MvpBaseActivity implements LoadMoreView2, CommentListView<PublishListData>, OnPullRefreshListener, OnAutoLoadListener {

  @BindView(R.id.ivBack) ImageView ivBack;
  @BindView(R.id.tvCancel) TextView tvCancel;
  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.tvSave) TextView tvSave;
  @BindView(R.id.tvFunc) TextView tvFunc;
  @BindView(R.id.refreshLayout) KZRefreshRecyclerView refreshLayout;
  /**
   * Created in initView. showDetail writes the header counts through it.
   */
  HeadHolder headHolder;
  /**
   * Kept as a field so showList can put it back after the empty-state adapter has replaced it.
   */
  MyPublishAdapter adapter;

  public MyPublishPresenter createPresenter() {
    return new MyPublishPresenter();
  }

  /**
   * 收到发布列表刷新事件(68)时回到顶部并刷新
   *
   * @param event 事件
   */
  @Override
  public void handleEventOnMainThread(BaseEvent event) {
    // Only event type 68 is handled here: it moves the list through the layout manager's e(0) and
    // then starts an auto refresh. Every other event type is ignored.
    if (event.type == 68) {
      L.i("publish list refresh");
      refreshLayout.getLayoutManager().e(0);
      refreshLayout.autoRefresh();
    }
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
    tvTitle.setText(R.string.my_publish_content);
    tvSave.setVisibility(View.VISIBLE);
    tvSave.setText("草稿箱");
    tvSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppNavigator.toDraftBox();
        EventTracker.builder().action("user_ugc_draft").build().send();
      }
    });
    refreshLayout.setOnAutoLoadListener(this);
    refreshLayout.setOnPullRefreshListener(this);
    // The recycler view is passed as parent so the header gets matching layout params.
    // attachToRoot is false because setHeaderView does the adding.
    View head = LayoutInflater.from(this).inflate(R.layout.public_head_layout, refreshLayout.getRecyclerView(), false);
    headHolder = new HeadHolder(head);
    refreshLayout.setHeaderView(head);
  }

  @Override
  public void initData() {
    adapter = new MyPublishAdapter();
    refreshLayout.setAdapter(adapter);
    // Starts the first load of the list. This goes through onRefresh, so refreshOrLoad(true) runs.
    refreshLayout.autoRefresh();
  }

  @Override
  public int getContentLayoutId() {
    return R.layout.activity_my_publish;
  }

  @Override
  public void onRefresh() {
    ((MyPublishPresenter) presenter).refreshOrLoad(true);
  }

  @Override
  public void onAutoLoad() {
    ((MyPublishPresenter) presenter).refreshOrLoad(false);
  }

  @Override
  public void canLoadMore(boolean can) {
    refreshLayout.setCanAutoLoad(can);
  }

  @Override
  public void showList(List<PublishListData> data, boolean isRefresh) {
    // The empty state is shown only for a refresh. An empty or null page from load-more goes down
    // the else branch and is passed to the shared adapter.
    if (isRefresh && (data == null || data.size() == 0)) {
      refreshLayout.setAdapter(new EmptyStateAdapter(R.layout.my_publish_empty_layout) {
        @Override
        public void handleEmptyLayout(View convertView) {
          TextView textView = convertView.findViewById(R.id.tvHandle);
          textView.setText("+ 发布我的第一篇点评");
          textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              StatLogger.log("user_ugc_write", null, null);
              AppNavigator.openWebPage(WebPages.WRITE_REVIEW, false, 0L, 0L);
            }
          });
        }
      });
    } else {
      // After the empty state has been shown, the first non-empty result puts the shared adapter
      // back. The identity check skips resetting an adapter that is already attached.
      if (refreshLayout.getAdapter() != adapter) {
        refreshLayout.setAdapter(adapter);
      }
      adapter.updataData(data, isRefresh);
    }
  }

  @Override
  public void stopRefreshOrLoadMore(boolean isRefresh) {
    // isRefresh is not used, so finishRefresh runs after both refreshes and loads.
    refreshLayout.finishRefresh();
  }

  @Override
  public BasePresenter initPresenter() {
    return createPresenter();
  }

  @Override
  public void showDetail(PublishDetailData data) {
    // A null detail leaves both the header and the drafts label as they were.
    if (data != null) {
      headHolder.tvHelpCount.setText(NumberFormatter.formatCount(data.helpCount));
      headHolder.tvCommentNum.setText("点评 " + NumberFormatter.formatCount(data.reviewCount));
      headHolder.tvInterviewNum.setText("面经 " + NumberFormatter.formatCount(data.interviewCount));
      headHolder.tvSalaryNum.setText("工资 " + NumberFormatter.formatCount(data.salaryCount));
      headHolder.tvPictureNum.setText("照片 " + NumberFormatter.formatCount(data.picCount));
      // The draft count is appended to the label and capped at 9. A count of 0 gives just the base
      // label; 3 gives "(3)"; 12 gives "(9+)".
      String save = "草稿箱";
      if (data.draftCount > 0) {
        if (data.draftCount > 9) {
          save += "(9+)";
        } else {
          save += "(" + data.draftCount + ")";
        }
      }
      tvSave.setText(save);
    }
  }

  /**
   * Binds the header's count views through ButterKnife.bind against the inflated header view
   * passed to the constructor.
   */
  static class HeadHolder {
    @BindView(R.id.tvHelpCount)
    TextView tvHelpCount;
    @BindView(R.id.tvCommentNum)
    TextView tvCommentNum;
    @BindView(R.id.tvInterviewNum)
    TextView tvInterviewNum;
    @BindView(R.id.tvSalaryNum)
    TextView tvSalaryNum;
    @BindView(R.id.tvPictureNum)
    TextView tvPictureNum;

    HeadHolder(View head) {
      ButterKnife.bind(this, head);
    }
  }
}
