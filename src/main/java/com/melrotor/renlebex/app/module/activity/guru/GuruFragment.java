/*
 * Shows a screen of help requests. It has a header with banners, a scrolling activity feed, two
 * animated counters and a horizontal list fed by hotBirds, sitting above a paged list of requests
 * loaded by a GuruRequestPresenter. initView builds the header, wires the list and its listeners,
 * starts a refresh and checks the tab given in the arguments; each tab change sets the presenter's
 * type and path and reloads. The presenter reports back through showFrontData, showList,
 * canLoadMore, setTabTitle and the other view methods, while pull-refresh and auto-load call
 * loadData with true or false. Scrolling past the header shows a pinned request bar and, once per
 * instance, a tip window that slides in and out.
 */
package com.melrotor.renlebex.app.module.activity.guru;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.kotlin.common.UserSession;
import com.melrotor.renlebex.app.kotlin.common.navigation.AppNavigator;
import com.melrotor.renlebex.app.kotlin.common.view.dialog.CommonDialog;
import com.melrotor.renlebex.app.manager.ChatManager;
import com.melrotor.renlebex.app.module.activity.appeal.AppealEditInfoActivity;
import com.melrotor.renlebex.app.module.activity.auth.AuthNavigator;
import com.melrotor.renlebex.app.module.adapter.GuruRequestlistAdapter;
import com.melrotor.renlebex.app.module.adapter.HotGuruAdapter;
import com.melrotor.renlebex.app.module.adapter.decoration.SpacingItemDecoration;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.v2.compat.BaseCompatFragment;
import com.melrotor.renlebex.app.module.contract.RequestListView;
import com.melrotor.renlebex.app.module.dialog.ContactDialog;
import com.melrotor.renlebex.app.module.presenter.GuruRequestPresenter;
import com.melrotor.renlebex.app.module.webview.WebHelper;
import com.melrotor.renlebex.app.module.webview.WebPages;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.result.BannerBean;
import com.melrotor.renlebex.app.network.result.GuruActiveBean;
import com.melrotor.renlebex.app.network.result.GuruFrontSecondResult;
import com.melrotor.renlebex.app.network.result.HelpDetailResult;
import com.melrotor.renlebex.app.network.result.Request;
import com.melrotor.renlebex.app.network.result.UserInfo;
import com.melrotor.renlebex.app.views.LoopView;
import com.melrotor.renlebex.app.views.MarqueeView;
import com.melrotor.renlebex.app.views.banner.BannerView;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.utils.collection.CollectionUtils;
import com.melrotor.renlebex.utils.display.DensityUtils;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;
import com.melrotor.renlebex.view.scroll.listener.OnScrollChangeListener;
import com.melrotor.renlebex.view.text.RiseNumberTextView;

import java.util.Calendar;
import java.util.List;

import mqtt.bussiness.model.ContactBean;

/**
 * Must be created through newInstance, because initView reads getArguments without a null check.
 * Many methods also cast the presenter, so it must be the GuruRequestPresenter that
 * createPresenter returns.
 */
public class GuruFragment extends BaseCompatFragment implements View.OnClickListener,
    RequestListView<Request>, OnPullRefreshListener, OnAutoLoadListener {

  /**
   * The paged request list. The header built in initView sits at its top, and its recycler stays
   * invisible until showSuccess.
   */
  @BindView(R.id.refreshLayout)
  KZRefreshRecyclerView refreshLayout;
  GuruRequestlistAdapter requestAdapter;
  @BindView(R.id.ivAppealWindow)
  View ivAppealWindow;
  @BindView(R.id.tv_guide_title)
  TextView tvGuideTitle;
  @BindView(R.id.btnStableRequestForHelp)
  TextView btnStableRequestForHelp;
  @BindView(R.id.pinPushRequest)
  RelativeLayout pinPushRequest;
  /**
   * The tab listener sets this to 1, 2 or 3 for the latest, recommended and company tabs; it stays
   * 0 until a tab is chosen. Being static, it is shared by every instance and outlives them.
   */
  public static int requestType = 0;
  /**
   * Created in initView. Before that, setTabTitle returns early and the other header methods would
   * have nothing to work on.
   */
  ViewHolder viewHolder;
  SpacingItemDecoration itemDecoration;
  HotGuruAdapter hotGuruAdapter;
  /**
   * Running total of the deltas passed to the scroll listener. It is compared against headerHeight
   * and against 1000.
   */
  long scrollY;
  int stickyOffset;
  /**
   * The scroll distance at which the pinned bar appears. It starts at expandedHeaderHeight and
   * bindHeaderData resets it on each front-data load.
   */
  int headerHeight;
  int expandedHeaderHeight;
  int collapsedHeaderHeight;

  /**
   * Cleared the first time the scroll total passes 1000, so the tip window slides in at most once
   * per fragment instance.
   */
  private boolean guideAnimationPending = true;

  @Override
  public BasePresenter initPresenter() {
    return createPresenter();
  }

  @Override
  public void initView() {
    rootView.setTag(2);
    // Passing the list as parent with attach set to false gives the header the right layout
    // params, while attaching it is left to setHeaderView.
    View headerView = LayoutInflater.from(getContext())
        .inflate(R.layout.guru_head_layout, refreshLayout.getRecyclerView(), false);
    viewHolder = new ViewHolder(headerView);
    viewHolder.rvHotGuru.setFocusable(false);
    // Hidden until the first successful load reaches showSuccess.
    refreshLayout.getRecyclerView().setVisibility(View.INVISIBLE);
    refreshLayout.setHeaderView(headerView);
    viewHolder.rvHotGuru.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    itemDecoration = new SpacingItemDecoration(DensityUtils.dp(12), DensityUtils.dp(18));
    viewHolder.rvHotGuru.addItemDecoration(itemDecoration);
    // The adapter gets the presenter, cast in the same way as elsewhere in this class.
    requestAdapter = new GuruRequestlistAdapter(getContext(), (GuruRequestPresenter) presenter);
    refreshLayout.setAdapter(requestAdapter);
    refreshLayout.setOnAutoLoadListener(this);
    refreshLayout.setOnPullRefreshListener(this);
    viewHolder.btnRequestForHelp.setOnClickListener(this);
    viewHolder.tvCheckMoreGuruList.setOnClickListener(this);
    viewHolder.flMostHot.setOnClickListener(this);
    viewHolder.flMostWelcome.setOnClickListener(this);
    viewHolder.flNew.setOnClickListener(this);
    ivAppealWindow.setOnClickListener(this);
    btnStableRequestForHelp.setOnClickListener(this);
    // Each tab sets the static requestType and the presenter's type and request path, then reloads
    // from the first page. For example, rbRecomand gives requestType 2, presenter type 1 and the
    // path recommend-help-request. Choosing the company tab also hides its red point.
    viewHolder.rgSelectRequestType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.rbCompanyRelate) {
          requestType = 3;
          ActionTracker.track(193, null, 3, null);
          viewHolder.companyRelativeRedPoint.setVisibility(View.GONE);
          ((GuruRequestPresenter) presenter).setRequestType(2);
          ((GuruRequestPresenter) presenter).setRequestPath("company-question-help-request");
          ((GuruRequestPresenter) presenter).loadData(true);
        } else if (i == R.id.rbLatest) {
          ActionTracker.track(193, null, 1, null);
          requestType = 1;
          ((GuruRequestPresenter) presenter).setRequestType(0);
          ((GuruRequestPresenter) presenter).setRequestPath("hot-help-request");
          ((GuruRequestPresenter) presenter).loadData(true);
        } else if (i == R.id.rbRecomand) {
          requestType = 2;
          ActionTracker.track(193, null, 2, null);
          ((GuruRequestPresenter) presenter).setRequestType(1);
          ((GuruRequestPresenter) presenter).setRequestPath("recommend-help-request");
          ((GuruRequestPresenter) presenter).loadData(true);
        }
      }
    });
    // With banners the header counts as 250dp tall and without them 110dp; bindHeaderData picks
    // between the two values.
    expandedHeaderHeight = DensityUtils.dp(250);
    collapsedHeaderHeight = DensityUtils.dp(110);
    headerHeight = expandedHeaderHeight;
    stickyOffset = headerHeight + 50;
    refreshLayout.setOnScrollChangeListener(new OnScrollChangeListener() {
      @Override
      public void onScrollChanged(int scrollX, int dx, int scrollY, int dy) {
        // Adds the listener's dx argument to the running total.
        GuruFragment.this.scrollY += dx;
        // the pinned "request help" bar appears once the header has scrolled out of view
        pinPushRequest.setVisibility(GuruFragment.this.scrollY < headerHeight ? View.GONE : View.VISIBLE);
        // Once the total exceeds 1000, showAppealWindow runs and the flag is cleared, so later
        // scrolls never trigger it again.
        if (GuruFragment.this.scrollY > 1000 && guideAnimationPending) {
          guideAnimationPending = false;
          showAppealWindow();
        }
      }
    });
    // Runs before any tab is checked, so the red point's state is set before a company tab
    // selection can hide it.
    updateCompanyRedPoint();
    // Starts a first-page load for whatever type the presenter holds before a tab is checked.
    onRefresh();
    Bundle bundle = getArguments();
    // The tab index from newInstance: 0 is latest, 1 recommended and 2 company; any other value
    // checks nothing here. When check changes the selection it fires the listener above, which
    // loads that tab's list.
    int type = bundle.getInt("com.melrotor.renlebex.bundle_INTEGER", 0);
    switch (type) {
      case 0:
        viewHolder.rgSelectRequestType.check(R.id.rbLatest);
        break;
      case 1:
        viewHolder.rgSelectRequestType.check(R.id.rbRecomand);
        break;
      case 2:
        viewHolder.rgSelectRequestType.check(R.id.rbCompanyRelate);
        break;
    }
  }

  @Override
  public void handleEventOnMainThread(BaseEvent event) {
    // Event 20, when the list view still exists, calls e(0) on its layout manager and then
    // reloads. Event 25 passes the request id from a HelpDetailResult to the adapter's
    // updateClaimStatus, returning early on null data or a missing adapter.
    switch (event.code) {
      case 20:
        if (refreshLayout != null) {
          refreshLayout.getRecyclerView().getLayoutManager().e(0);
          onRefresh();
        }
        break;
      case 25:
        HelpDetailResult result = (HelpDetailResult) event.data;
        if (result == null || requestAdapter == null) {
          return;
        }
        requestAdapter.updateClaimStatus(result.getRequestId());
        break;
    }
  }

  @Override
  public void showSuccess() {
    super.showSuccess();
    // Reveals the list that initView hid.
    refreshLayout.getRecyclerView().setVisibility(View.VISIBLE);
  }

  public GuruRequestPresenter createPresenter() {
    return new GuruRequestPresenter();
  }

  @Override
  public void canLoadMore(boolean canLoadMore) {
    refreshLayout.setCanAutoLoad(canLoadMore);
  }

  @Override
  public void showList(List<Request> list, boolean isRefresh) {
    showSuccess();
    if (isRefresh) {
      requestAdapter.insertAtFirst(list);
    } else {
      requestAdapter.updataData(list, isRefresh);
    }
  }

  @Override
  public void stopRefreshOrLoadMore(boolean hasMore) {
    // Ends the refresh indicator whatever hasMore says; whether more pages load is controlled by
    // canLoadMore.
    refreshLayout.stopRefreshing();
  }

  @Override
  public void showFrontData(GuruFrontSecondResult result) {
    // Fills the header first, then the horizontal list, both from the same result.
    bindHeaderData(result);
    bindHotBirds(result);
  }

  @Override
  public void contactRequest(Request request, int positionInAll) {
    requestAdapter.updateClaimStatus(request.getRequestId());
    ContactBean contactBean = ChatManager
        .buildContactBean(request.getUserId(), request.getHeadImg(), request.getAuth(),
            request.getName());
    contactBean.setRequestId(request.getRequestId());
    new ContactDialog(getActivity(), contactBean).show();
    if (!UserSession.isCertified()) {
      AuthNavigator.open(getActivity());
    }
  }

  public void showAppealWindow() {
    // Starts the window 100dp below its resting place, so the animation slides it up to 0.
    ivAppealWindow.setTranslationY(DensityUtils.dp(100));
    String[] tips = getResources().getStringArray(R.array.guru_guide_tips);
    // A uniform pick. Math.random() lies in [0, 1), so with 4 tips a draw of 0.73 gives 2.92,
    // which the cast turns into index 2. The array must not be empty.
    int index = (int) (Math.random() * tips.length);
    tvGuideTitle.setText(tips[index]);
    // Slides the window in over 500 ms and makes it visible as the animation starts. When it ends,
    // the main handler waits 5000 ms, slides it back down 100dp over 500 ms and then hides it.
    ivAppealWindow.animate().translationY(0).setDuration(500).setListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {
        // The view field is null-checked inside each callback, since these run after delays rather
        // than at the time of the call.
        if (ivAppealWindow != null) {
          ivAppealWindow.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onAnimationEnd(Animator animator) {
        // slide the window back out after five seconds
        App.Companion.getInstance().getMainHandler().postDelayed(new Runnable() {
          @Override
          public void run() {
            if (ivAppealWindow != null) {
              ivAppealWindow.animate().translationY(DensityUtils.dp(100)).setDuration(500)
                  .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                      if (ivAppealWindow != null) {
                        ivAppealWindow.setVisibility(View.GONE);
                      }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                  });
            }
          }
        }, 5000);
      }

      @Override
      public void onAnimationCancel(Animator animator) {

      }

      @Override
      public void onAnimationRepeat(Animator animator) {

      }
    });

  }

  @Override
  public void showActiveList(List<GuruActiveBean> activeList) {
    // A null list leaves the feed unchanged.
    if (activeList != null) {
      viewHolder.loopView.setTextColor(ContextCompat.c(getActivity(), R.color.color_666666));
      viewHolder.loopView.setData(activeList);
      viewHolder.loopView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
        @Override
        public void onItemClick(int position, Object textInfo) {
          // Looks up the tapped item by position in the list passed here. Items of type 3 track
          // their friend id and all others track their entity id.
          GuruActiveBean bean = activeList.get(position);
          if (bean != null) {
            if (bean.getType() == 3) {
              ActionTracker.track(71, null, bean.getFriendId(), bean.getType());
            } else {
              ActionTracker.track(71, null, bean.getEntityId(), bean.getType());
            }
          }
        }
      });
    }
  }

  @Override
  public void setTabTitle(int type, String result) {
    // Returns quietly if called before initView has created the header.
    if (viewHolder == null || viewHolder.rgSelectRequestType == null) {
      return;
    }
    // Types 0, 1 and 2 label the latest, recommended and company tabs; any other type is ignored.
    if (type == 0) {
      viewHolder.rbLatest.setText(result);
    } else if (type == 1) {
      viewHolder.rbRecomand.setText(result);
    } else if (type == 2) {
      viewHolder.rbCompanyRelate.setText(result);
    }
  }

  /**
   * Stores index under the key that initView reads to choose the starting tab.
   */
  public static GuruFragment newInstance(int index) {
    Bundle bundle = new Bundle();
    bundle.putInt("com.melrotor.renlebex.bundle_INTEGER", index);
    GuruFragment fragment = new GuruFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Views of the list header, filled by ButterKnife.bind from the inflated header layout.
   */
  static class ViewHolder {

    @BindView(R.id.f2BannerView)
    BannerView f2BannerView;
    @BindView(R.id.loopView)
    LoopView loopView;
    @BindView(R.id.btnRequestForHelp)
    TextView btnRequestForHelp;
    @BindView(R.id.guruNum)
    RiseNumberTextView guruNum;
    @BindView(R.id.problemNum)
    RiseNumberTextView problemNum;
    @BindView(R.id.rvHotGuru)
    RecyclerView rvHotGuru;
    @BindView(R.id.tvCheckMoreGuruList)
    TextView tvCheckMoreGuruList;
    @BindView(R.id.rgSelectRequestType)
    RadioGroup rgSelectRequestType;
    @BindView(R.id.rbLatest)
    RadioButton rbLatest;
    @BindView(R.id.rbRecomand)
    RadioButton rbRecomand;
    @BindView(R.id.rbCompanyRelate)
    RadioButton rbCompanyRelate;
    @BindView(R.id.flNew)
    View flNew;
    @BindView(R.id.flMostWelcome)
    View flMostWelcome;
    @BindView(R.id.flMostHot)
    View flMostHot;
    @BindView(R.id.companyRelativeRedPoint)
    View companyRelativeRedPoint;
    @BindView(R.id.clListTab)
    View clListTab;

    ViewHolder(View rootView) {
      // Fills the annotated fields; a missing required view makes this call fail.
      ButterKnife.bind(this, rootView);
    }
  }

  private void bindHotBirds(GuruFrontSecondResult result) {
    // Creates and attaches the adapter on the first load. Later loads only swap its data and keep
    // the same adapter.
    if (hotGuruAdapter == null) {
      hotGuruAdapter = new HotGuruAdapter(result.hotBirds);
      viewHolder.rvHotGuru.setAdapter(hotGuruAdapter);
    } else {
      hotGuruAdapter.setData(result.hotBirds);
    }
  }

  /**
   * The header height and the banner's visibility both follow whether firstList is empty.
   */
  private void bindHeaderData(GuruFrontSecondResult result) {
    // without banners the header is shorter
    headerHeight = CollectionUtils.isEmpty(result.firstList) ? collapsedHeaderHeight : expandedHeaderHeight;
    viewHolder.f2BannerView.setVisibility(CollectionUtils.isEmpty(result.firstList) ? View.GONE : View.VISIBLE);
    // A banner tap is guarded against an empty list or an out-of-range position; otherwise it
    // tracks the banner id and opens the banner's page_url with its type.
    viewHolder.f2BannerView.setData(result.firstList, new com.youth.banner.a.b_2() {
      @Override
      public void a(int position) {
        if (result != null && !CollectionUtils.isEmpty(result.firstList) && position < result.firstList.size()) {
          BannerBean bannerBean = result.firstList.get(position);
          ActionTracker.track(257, null, result.firstList.get(position).banner_id, null);
          WebHelper.openUrl(bannerBean.page_url, bannerBean.type);
        }
      }
    });
    // Both counters animate from 1 up to welcomeX and welcomeY over 2000 ms, with digit grouping.
    viewHolder.guruNum.setRange(1f, result.welcomeX).setDuration(2000).setEnableGrouping(true)
        .start();
    viewHolder.problemNum.setRange(1f, result.welcomeY).setDuration(2000).setEnableGrouping(true)
        .start();
  }

  /**
   * A pull refresh reloads from the first page.
   */
  @Override
  public void onRefresh() {
    ((GuruRequestPresenter) presenter).loadData(true);
  }

  /**
   * Auto-load asks the presenter for the next page.
   */
  @Override
  public void onAutoLoad() {
    ((GuruRequestPresenter) presenter).loadData(false);
  }

  @Override
  public void onClick(View view) {
    // Most branches track an event before navigating. Both request-for-help buttons share one
    // branch.
    switch (view.getId()) {
      case R.id.tvCheckMoreGuruList:
        ActionTracker.track(110, null, null,null);
        startActivity(new Intent(getContext(), AllGuruActivity.class));
        break;
      case R.id.ivAppealWindow:
        // Tapping the tip window opens the same appeal flow as the request buttons, but without
        // tracking.
        showAppealDialog();
        break;
      case R.id.flNew:
        ActionTracker.track(192,null,3,null);
        AppNavigator.openPage(WebPages.NEW_GURU_URL, false, 0L, 0L);
        break;
      case R.id.flMostWelcome:
        ActionTracker.track(192,null,2,null);
        AppNavigator.openPage(WebPages.MOST_WELCOME_URL, false, 0L, 0L);
        break;
      case R.id.flMostHot:
        ActionTracker.track(192,null,1,null);
        AppNavigator.openPage(WebPages.MOST_HOT_URL, false, 0L, 0L);
        break;
      case R.id.btnStableRequestForHelp:
      case R.id.btnRequestForHelp:
        ActionTracker.track(106,null,null,null);
        showAppealDialog();
        break;
      default:
        break;
    }
  }

  private void showAppealDialog() {
    // Users with no info, or whose getAddHelpFreeze is not 1, go straight to the edit screen. Only
    // a value of 1 shows the dialog, whose confirm button opens support.
    UserInfo userInfo = UserSession.getUserInfo();
    if (userInfo == null || userInfo.getAddHelpFreeze() != 1) {
      AppealEditInfoActivity.open();
      return;
    }
    showToast("");
    CommonDialog.Companion.create().setTitle("\u63d0\u793a")
        .setMessage(
            (CharSequence) "\u975e\u5e38\u62b1\u6b49\uff0c\u60a8\u88ab\u4e3e\u62a5\u5b58\u5728\u8fdd\u89c4\u884c\u4e3a\uff0c\u6682\u65f6\u65e0\u6cd5\u53d1\u5e03\u6c42\u52a9\u4fe1\u606f\u3002\u5982\u6709\u95ee\u9898\u8bf7\u8054\u7cfb\u5ba2\u670dhelp@service.example\u5904\u7406")
        .setPositiveButton("\u786e\u5b9a", new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            AppNavigator.openSupport(v.getContext());
          }
        }).show(getChildFragmentManager());

  }

  // the company tab red point is shown at most once per day
  private final void updateCompanyRedPoint() {
    // Holds the day of the month on which the point was last shown. For example, a stored 14 with
    // today the 14th hides it, while the 15th shows it and stores 15. Because days start at 1, the
    // default of 0 always shows it on first use. Only the day of the month is compared, so a
    // stored 14 also matches the 14th of a later month.
    int pastDay = PreferenceStore.getInt("com.melrotor.renlebex.bundle_SHOW_F3_COMPANY_RELATIVE_RED_POINT", 0);
    int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    viewHolder.companyRelativeRedPoint.setVisibility(today == pastDay ? View.GONE : View.VISIBLE);
    if (today != pastDay) {
      PreferenceStore.putInt("com.melrotor.renlebex.bundle_SHOW_F3_COMPANY_RELATIVE_RED_POINT", today);
    }
  }

  @Override
  public int getContentLayoutId() {
    return R.layout.fragment_guru;
  }


}
