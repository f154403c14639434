/*
 * Runs a three-page introduction: initView inflates the pages into a ViewPager and registers this
 * activity for page changes, and onPageSelected recolours the indicator dots and reveals an
 * animated start button on the last page. The start button stores the first-use flag in
 * PreferenceStore, which WelcomeActivity reads to skip this screen next time, then opens
 * LoginRegisterActivity and closes itself. Indicator setup in onCreate needs the page list that
 * initView builds.
 */
package com.melrotor.renlebex.app.module.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.melrotor.renlebex.app.R;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.module.adapter.PagerViewAdapter;
import com.melrotor.renlebex.app.module.activity.login.LoginRegisterActivity;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页面
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /*指导主页的小点*/
    private ImageView[] pointImages;

    private PagerViewAdapter pagerAdapter; //适配中

    private ImageView startButton; //进入按钮


    /**
     * One dot view id per page, in page order; its length must equal the number of pages, since
     * setupIndicators indexes it by page and onPageSelected loops over it.
     */
    private int[] pointIds = {R.id.imageV1, R.id.imageV2, R.id.imageV3}; //导航点ID

    private List<View> pageViews; //分页layout

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupIndicators();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(this);

        pageViews = new ArrayList<View>();

        View view1 = inflater.inflate(R.layout.view_pager_img1, null);
        View view2 = inflater.inflate(R.layout.view_pager_img2, null);
        View view3 = inflater.inflate(R.layout.view_pager_img3, null);

        pageViews.add(view1);
        pageViews.add(view2);
        pageViews.add(view3);
        pagerAdapter = new PagerViewAdapter(pageViews, GuideActivity.this);
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(this);

        viewpager.addOnPageChangeListener(this);
        // The start button is part of the third page's layout, so it is found in view3 rather than
        // in the activity's content view.
        startButton = (ImageView) view3.findViewById(R.id.ivStart);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceStore.putBoolean("com_renlebex_APP_BE_USED_KEY", true);////首次使用app
                Intent mainIntent = new Intent(GuideActivity.this, LoginRegisterActivity.class);
                startActivity(mainIntent);
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void handleEvent(BaseEvent event) {

    }

    /*设置导航样式*/
    private void setupIndicators() {
        // Reads pageViews, so it fails on a null list unless initView has already run; the first
        // dot starts green because the pager opens on page 0.
        pointImages = new ImageView[pageViews.size()];
        for (int i = 0; i < pageViews.size(); i++) {
            pointImages[i] = (ImageView) findViewById(pointIds[i]);
        }
        pointImages[0].setImageResource(R.mipmap.greenpoint);
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }


    /**
     * 遍历所有界面，设置图片
     *
     * @param i
     */
    @Override
    public void onPageSelected(int i) {
        // For example, selecting page 1 makes dot 1 green and dots 0 and 2 gray.
        for (int a = 0; a < pointIds.length; a++) {
            if (a == i) {
                pointImages[a].setImageResource(R.mipmap.greenpoint);
            } else {
                pointImages[a].setImageResource(R.mipmap.graypoint);
            }
        }


        // 设置进入按钮的动画
        if (i == (pointIds.length - 1)) {
            startButton.setVisibility(View.VISIBLE);
            rotateAnimRun(startButton);
        }


    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /*最后一页的动画*/
    public void rotateAnimRun(final View view) {
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(view, "zhy", 0.0F, 1.0F).setDuration(1500);
        mAnimator.start();
        // Each frame sets alpha and both scales to the same animated value, so the button fades in
        // while growing from 0 to full size over 1500 ms.
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float cVal = (Float) animation.getAnimatedValue();
                view.setAlpha(cVal);
                view.setScaleX(cVal);
                view.setScaleY(cVal);
            }
        });
    }

}
