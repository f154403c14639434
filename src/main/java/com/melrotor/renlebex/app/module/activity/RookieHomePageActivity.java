/*
 * Shows a user's home page by binding the activity layout and a separately inflated header to a
 * single RookieHomePagePresenter, setting up a transparent title bar and sending a view event.
 * stopRefresh, setWorkRecordAdapter and updateTitleBar implement the view interface handed to the
 * presenter through setView. Pull-to-refresh, and every resume after the first, reload the page
 * through requestDetail. Scrolling fades the title bar in, and start launches the page with a user
 * id and an extra string in the intent.
 */
package com.melrotor.renlebex.app.module.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.analytics.UserRole;
import com.melrotor.renlebex.app.base.ActivityStack;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.util.display.DensityUtil;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;
import com.melrotor.renlebex.app.databinding.ActivityRookieHomePageBinding;
import com.melrotor.renlebex.app.databinding.HeadRookieHomePageBinding;
import com.melrotor.renlebex.app.module.adapter.BaseContentAdapter;
import com.melrotor.renlebex.app.module.base.BaseBindingActivity;
import com.melrotor.renlebex.app.module.base.BaseBindingPresenter;
import com.melrotor.renlebex.app.module.contract.RookieHomePageView;
import com.melrotor.renlebex.app.module.binding.PresenterActions;
import com.melrotor.renlebex.app.module.bean.RookieHomeViewBean;
import com.melrotor.renlebex.app.module.presenter.RookieHomePagePresenter;
import com.melrotor.renlebex.app.module.presenter.ViewTitlePresenter;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RookieHomePageActivity extends BaseBindingActivity<ActivityRookieHomePageBinding> implements RookieHomePageView, OnPullRefreshListener {

    private HeadRookieHomePageBinding headBinding;
    /**
     * Pixel distance over which the title alpha rises from 0 to 1; initViews sets it from 100 dp.
     */
    int fullScrollHeight;
    /**
     * Pixel scroll distance, set from 120 dp, below which onScrolled still updates the title.
     */
    int titleThreshold;
    /**
     * Running sum of the vertical scroll deltas passed to onScrolled; only onScrolled changes it
     * here.
     */
    long scrollDistance;
    long userId;
    /**
     * Lets onResume skip the refresh on the first resume, which comes straight after setup.
     */
    private boolean firstResume = true;
    private String kzLid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rookie_home_page;
    }

    @Override
    protected void initTitle(ViewTitlePresenter viewTitlePresenter) {
        // The extras are read only while userId is still 0, so later calls keep the id already
        // read. An intent without the extra leaves it at 0.
        if (userId == 0) {
            userId = getIntent().getLongExtra("com.melrotor.renlebex.bundle_USER_ID", 0);
            kzLid=getIntent().getStringExtra("com.melrotor.renlebex.bundle_kz_lid");
        }
        viewTitlePresenter.setBackgroundColorRes(R.color.float_transparent)
                .setRightVisible(false)
                .setShareType(Integer.valueOf(7))
                .setShareId(userId)
                .setDividerVisible(false)
                .setTitleAlpha(0.0F);
    }

    @Override
    public void initViews() {
        // The recycler view is given as the parent but the header is not attached to it;
        // setHeaderView below adds it to the list.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.head_rookie_home_page, binding.swipeRefreshLayout.getRecyclerView(), false);
        titleThreshold = DensityUtil.dp2px(120);
        fullScrollHeight = DensityUtil.dp2px(100);
        RookieHomeViewBean viewBean = new RookieHomeViewBean();
        RookieHomePagePresenter presenter = new RookieHomePagePresenter(userId, viewBean);
        presenter.setView(this);
        binding.setHandler(presenter);
        // Both bindings share one presenter, and the header also gets the view bean the presenter
        // was built with.
        headBinding.setHandler(presenter);
        headBinding.setViewBean(viewBean);
        headBinding.lvWorkRecord.setFocusable(false);
        binding.swipeRefreshLayout.setOnPullRefreshListener(this);
        binding.swipeRefreshLayout.setAdapter(createAdapter());
        binding.swipeRefreshLayout.setHeaderView(headBinding.getRoot());
        binding.swipeRefreshLayout.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white));
        ViewTitlePresenter viewTitlePresenter = new ViewTitlePresenter(binding.title);
        initTitle(viewTitlePresenter);
        // onRefresh, updateTitleBar and onScrolled later ask getPresenter for these two classes
        // and do nothing when it returns null.
        addPresenters(new BaseBindingPresenter[]{presenter, viewTitlePresenter});
        EventTracker.newBuilder().action("ugc_detail_home")
                    .type(UserRole.GURU.getValue())
                    .userId(userId)
                    .kzLid(kzLid)
                    .build().send();
    }

    @Override
    public void showSuccess() {
        hideLoading();
        super.showSuccess();
    }

    private BaseContentAdapter createAdapter() {
        return new BaseContentAdapter() {
            @Override
            public int getContentViewType(int position) {
                return -1;
            }

            @Override
            public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {

            }
        };
    }

    @Override
    public void onRefresh() {
        RookieHomePagePresenter presenter = getPresenter(RookieHomePagePresenter.class);
        if (presenter != null) {
            presenter.requestDetail();
        }
    }

    @Override
    protected void onResume() {
        // The first resume follows initial setup, so only later resumes reload the details.
        if (!firstResume) {
            onRefresh();
        }
        firstResume = false;
        super.onResume();
    }

    @Override
    public void stopRefresh() {
        binding.swipeRefreshLayout.refreshComplete();
    }

    @Override
    public void setWorkRecordAdapter(BaseAdapter adapter) {
        headBinding.lvWorkRecord.setAdapter(adapter);
    }

    @Override
    public void updateTitleBar(boolean isSelf, boolean isHidden) {
        ViewTitlePresenter viewTitlePresenter = getPresenter(ViewTitlePresenter.class);
        if (viewTitlePresenter != null) {
            // When the page is not hidden, the share button is shown as it is. When it is hidden
            // and the page is the user's own, the button is still shown, but a click only shows a
            // toast saying sharing is unavailable while the page is hidden. When it is hidden and
            // the page is someone else's, the button keeps the state initTitle gave it, which is
            // not visible.
            if (!isHidden) {
                viewTitlePresenter.setRightVisible(true);
            } else if (isSelf) {
                viewTitlePresenter.setRightVisible(true)
                        .setRightClickListener(new PresenterActions.ActionListener() {
                            @Override
                            public void onAction(int v) {
                                ToastUtils.show(RookieHomePageActivity.this, "你已经设置了隐藏，暂不能分享");
                            }
                        });
            }
        }
    }

    @Override
    public void onScrolled(int i, int i1, int i2, int i3) {
        ViewTitlePresenter viewTitlePresenter = getPresenter(ViewTitlePresenter.class);
        if (viewTitlePresenter != null) {
            // i1 is added as the vertical delta, so scrolling back subtracts from the sum.
            scrollDistance += i1;
            // At or past titleThreshold nothing is updated, so the title keeps the state set by
            // the last smaller distance.
            if (scrollDistance < titleThreshold) {
                // The ratio is rounded half-up to 8 decimal places. Example: with fullScrollHeight
                // 300 and titleThreshold 360, a distance of 150 gives 0.5, so the title is half
                // visible and not opaque. A distance of 330 gives 1.1, so the title becomes opaque
                // at alpha 1.
                BigDecimal bigDecimal = BigDecimal.valueOf(scrollDistance)
                        .divide(new BigDecimal(fullScrollHeight), 8, RoundingMode.HALF_UP);
                if (bigDecimal.floatValue() <= 1) {
                    viewTitlePresenter.setOpaque(false).setTitleAlpha(bigDecimal.floatValue());
                } else {
                    viewTitlePresenter.setOpaque(true).setTitleAlpha(1.0F);
                }
            }
        }
    }

    public static void start(long userId,String kzLid) {
        // Prefers the top activity from ActivityStack and falls back to the application context.
        Context context = ActivityStack.getInstance().getCurrentActivity();
        if (context == null) context = App.get().getApplicationContext();
        Intent intent = new Intent(context, RookieHomePageActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_USER_ID", userId);
        intent.putExtra("com.melrotor.renlebex.bundle_kz_lid",kzLid);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
