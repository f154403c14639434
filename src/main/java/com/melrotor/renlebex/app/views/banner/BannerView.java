/*
 * Auto-scrolling banner: a pager of BannerBean pages with a row of small dash indicators that
 * follows the current page. The constructor inflates the layout and configures the pager once.
 * setData then rebuilds the indicators, sets a fresh adapter, and auto-scrolls only when there is
 * more than one item. A page-change listener moves the highlight, keeping the highlighted dash in
 * selectedIndicator.
 */
package com.melrotor.renlebex.app.views.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.fragment.adapter.BannerAdapter;
import com.melrotor.renlebex.app.network.result.BannerBean;
import com.melrotor.renlebex.utils.collection.CollectionUtils;
import com.melrotor.renlebex.utils.display.DensityUtils;
import com.melrotor.renlebex.view.viewpager.AutoScrollViewPager;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class BannerView extends FrameLayout {
    private AutoScrollViewPager viewPager;
    private LinearLayout indicatorLayout;


    /**
     * The highlighted dash; setData clears and resets it, and onPageSelected moves it.
     */
    private View selectedIndicator;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.banner_layout, this, true);
        viewPager = root.findViewById(R.id.autoViewPager);
        indicatorLayout = root.findViewById(R.id.llIndicator);
        initViewPager();
    }


    private void initViewPager() {
        viewPager.setInterval(2500);        //设置轮播间隔时间
        viewPager.setStopScrollWhenTouch(true);  //触摸时停止滑动
        viewPager.setAutoScrollDurationFactor(5);   //设置滑动因子
        viewPager.setSlideBorderMode(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Returns early when there are no pages; the modulo below needs at least one
                // indicator child.
                if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0) {
                    return;
                }
                // Positions wrap by the indicator count, so the adapter may report more pages than
                // items: with 3 indicators, position 7 highlights indicator 1.
                position %= indicatorLayout.getChildCount();
                if (null != selectedIndicator) {
                    selectedIndicator.setBackgroundResource(R.drawable.home_indicator_not_select_shape);
                }

                // Always true after the modulo for a non-negative position.
                if (position < indicatorLayout.getChildCount()) {
                    selectedIndicator = indicatorLayout.getChildAt(position);
                    selectedIndicator.setBackgroundResource(R.drawable.home_indicator_select_shape);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setData(List<BannerBean> datas, OnBannerListener<BannerBean> onBannerListener) {
        // Scrolling stops first so the pager does not advance while the indicators and adapter are
        // replaced.
        viewPager.stopAutoScroll();
        indicatorLayout.removeAllViews();
        selectedIndicator = null;

        // Null or empty data gives zero indicators, and the row is hidden below.
        int size = CollectionUtils.isEmpty(datas) ? 0 : datas.size();
        for (int i = 0; i < size; i++) {
            View view = new View(indicatorLayout.getContext());
            // Each dash is 9dp by 1dp. All but the first get a 6dp left gap, and the first starts
            // highlighted to match page 0.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(9f), DensityUtils
                    .dp2px(1f));
            if (i != 0) {
                params.leftMargin = DensityUtils.dp2px(6f);
                view.setBackgroundResource(R.drawable.home_indicator_not_select_shape);
            } else {
                view.setBackgroundResource(R.drawable.home_indicator_select_shape);
                selectedIndicator = view;
            }
            indicatorLayout.addView(view, params);
        }

        BannerAdapter adapter = new BannerAdapter(datas, onBannerListener);
        viewPager.setAdapter(adapter);
        // With one item or none, the pager neither auto-scrolls nor stops on touch, and the
        // indicator row is hidden.
        if (size > 1) {
            viewPager.setCanScrollByUser(true);
            viewPager.setStopScrollWhenTouch(true);
            viewPager.startAutoScroll();
            indicatorLayout.setVisibility(VISIBLE);
        } else {
            viewPager.setStopScrollWhenTouch(false);
            viewPager.stopAutoScroll();
            indicatorLayout.setVisibility(GONE);
        }
    }


}
