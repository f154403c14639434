/*
 * Hosts two pages in a ViewPager, with the question list first and the answer list second, under a
 * tab strip. initView fills the title bar and builds the fragment list and pager adapter.
 * initIndicator then creates a navigator whose count and titles must line up with that list, and
 * binds it to the pager.
 */
package com.melrotor.renlebex.app.module.activity.personal.my_answer;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.module.adapter.TabPagerAdapter;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.views.TitleNavigatorAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyQAActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(com.melrotor.renlebex.app.R.id.tvCancel)
    CTextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.melrotor.renlebex.app.R.id.tvSave)
    CTextView tvSave;
    @BindView(com.melrotor.renlebex.app.R.id.tvFunc)
    CTextView tvFunc;
    @BindView(com.melrotor.renlebex.app.R.id.title_divider)
    View titleDivider;
    @BindView(com.melrotor.renlebex.app.R.id.indicator)
    MagicIndicator indicator;
    @BindView(com.melrotor.renlebex.app.R.id.viewpager)
    ViewPager viewpager;
    TabPagerAdapter tabAdapter;

    @Override
    public int getContentLayoutId() {
        return com.melrotor.renlebex.app.R.layout.activity_my_answer;
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {

    }

    @Override
    public void initView() {
        // Fills the shared title bar: sets the title, hides the divider and shows a back button
        // that closes this activity.
        tvTitle.setText(com.melrotor.renlebex.app.R.string.my_answer);
        titleDivider.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Insertion order fixes page positions, with 0 for questions and 1 for answers, and
        // getTitle follows that order.
        ArrayList<Fragment> qastList = new ArrayList<>();
        qastList.add(new MyQuestionFragment());
        qastList.add(new MyAnswerFragment());
        tabAdapter = new TabPagerAdapter(getSupportFragmentManager(), qastList);
        viewpager.setAdapter(tabAdapter);
        initIndicator();
    }

    private void initIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the full width.
        commonNavigator.setAdjustMode(true);
        TitleNavigatorAdapter navigatorAdapter = new TitleNavigatorAdapter(viewpager) {
            @Override
            public int getCount() {
                // Fixed at 2 to match the two fragments added in initView. Adding a page means
                // updating this count and getTitle as well.
                return 2;
            }

            @Override
            public String getTitle(int index) {
                // Any index other than 0 or 1 falls to default and returns null.
                String title = null;
                switch (index) {
                    case 0:
                        title = "我的提问";
                        break;
                    case 1:
                        title = "我的回答";
                        break;
                    default:
                        break;
                }
                return title;
            }

            @Override
            public int getNormalColor() {
                // These return color resource ids, not resolved color values.
                return com.melrotor.renlebex.app.R.color.color_999999;
            }

            @Override
            public int getSelectedColor() {
                return com.melrotor.renlebex.app.R.color.base_green;
            }
        };
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The navigator gets its adapter before it is attached to the indicator.
        commonNavigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator, so the highlighted tab
        // follows swipes.
        ViewPagerHelper.bind(indicator, viewpager);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
