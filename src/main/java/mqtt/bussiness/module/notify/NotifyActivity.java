package mqtt.bussiness.module.notify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.manager.UnreadManager;
import com.melrotor.renlebex.app.module.adapter.TabPagerAdapter;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.network.result.UnreadMessage;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;
import com.melrotor.renlebex.utils.display.DensityUtil;

/**
 * Screen with three tabs for interaction messages. Tab index 0 goes with the comment count, 1 with
 * the invite count and 2 with the follow count. The fragment list, the title list, the
 * unread-based selection and the badge switch must all keep this order.
 */
public class NotifyActivity extends BaseActivity {


    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    TabPagerAdapter pageAdapter;



    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the application
     * context.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, NotifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * requetCode is the tab index to open. Only values above 0 take effect, so passing 0 behaves
     * like the overload without it.
     */
    public static void show(Context context, int requetCode) {
        Intent intent = new Intent(context, NotifyActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_INTEGER", requetCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_notify;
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
        tvTitle.setText(getString(R.string.interact_msg));
        // One fragment per title. Both lists must have the same length and order.
        ArrayList<Fragment> mItems = new ArrayList<>();
        mItems.add(new CommentOrPraiseFragment());
        mItems.add(new InviteAnswerFragment());
        mItems.add(new FollowMessageFragment());

        pageAdapter = new TabPagerAdapter(getSupportFragmentManager(), mItems);
        viewpager.setAdapter(pageAdapter);
        ArrayList<String> mTabs = new ArrayList<>();
        mTabs.add("评论/赞");
        mTabs.add("问答/动态");
        mTabs.add("关注");
        pageAdapter.setTitles(mTabs);
        initPageIndicator(mTabs);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions go to the tracker 1-based: selecting the third tab reports 3.
                EventTracker.getInstance().event("message_notice_tab").position(position + 1).build().track();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewpager.setOffscreenPageLimit(0);
        // Same extra key as show(Context, int). A missing extra gives 0.
        int requetCode = getIntent().getIntExtra("com.melrotor.renlebex.bundle_INTEGER", 0);
        if(requetCode>0){
            viewpager.setCurrentItem(requetCode);
        }else {
            // No explicit tab requested: open the first tab that has unread items
            UnreadMessage unread = UnreadManager.getInstance().getUnread();
            if(unread!=null){
                // Checks run in tab order, so the leftmost tab with unread items wins. With
                // nothing unread, or no unread data, the pager stays on tab 0.
                if (unread.getCommentCount() > 0) {
                    viewpager.setCurrentItem(0);
                } else if (unread.getInviteCount() > 0) {
                    viewpager.setCurrentItem(1);
                } else if (unread.getFollowCount() > 0) {
                    viewpager.setCurrentItem(2);
                }
            }
        }
        // Reports the requested tab, 1-based, not the tab picked from unread counts. With no extra
        // this is always 1.
        EventTracker.getInstance().event("message_notice_landing").position(requetCode + 1).build().track();
    }

    @Override
    public void initData() {

    }


    @Override
    public void handleEventOnMainThread(EventMessage eventMsg) {

    }

    /**
     * Builds one title view per entry in titles. Each title's click moves the pager to that index,
     * so titles must line up with the adapter's pages.
     */
    private void initPageIndicator(final ArrayList<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(App.Companion.getInstance().getApplicationContext(), R.color.color_474747));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                simplePagerTitleView.setTextSize(15);
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // Show a red dot on tabs that have unread items
                UnreadMessage unread = UnreadManager.getInstance().getUnread();
                if (unread != null) {
                    switch (index) {
                        case 0:
                            if (unread.getCommentCount() > 0) {
                                badgePagerTitleView.setBadgeView(View.inflate(NotifyActivity.this, R.layout.red_point_layout, null));
                            }

                            break;
                        case 1:
                            if (unread.getInviteCount() > 0) {
                                badgePagerTitleView.setBadgeView(View.inflate(NotifyActivity.this, R.layout.red_point_layout, null));
                            }
                            break;
                        case 2:
                            if (unread.getFollowCount() > 0) {
                                badgePagerTitleView.setBadgeView(View.inflate(NotifyActivity.this, R.layout.red_point_layout, null));
                            }
                            break;
                        default:
                            break;
                    }
                }
                // The badge sits 2dp to the right of the title text and 1dp above its top edge.
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 2)));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, DensityUtil.dp2px(-1.0F)));
                // A tab's badge is removed once that tab is selected.
                badgePagerTitleView.setAutoCancelBadge(true);


                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Fixed-size line: 25dp wide and 2dp tall, whatever the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(0);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_474747));

                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // Feeds pager scroll and selection events to the indicator. The navigator must already be
        // set.
        ViewPagerHelper.bind(tabLayout, viewpager);
    }

}
