package com.melrotor.renlebex.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.bean.OneKeyPerfectViewBean;
import com.melrotor.renlebex.app.module.bean.RookieHomeViewBean;
import com.melrotor.renlebex.app.views.HeaderView;
import com.melrotor.renlebex.app.views.frescoimageviewer.MultiTouchViewPager;
import com.melrotor.renlebex.view.scrollview.KZConsecutiveViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bindings brought into the build find their views, and the data-binding ones bind their beans. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingJobsTest {
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(app, ImagePipelineConfig.newBuilder(app)
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        }
    }

    @Test
    public void viewBindingsFindTheirViews() {
        FragmentHomeBinding home = FragmentHomeBinding.inflate(inflater);
        assertSame(home.getRoot(), home.flRoot);
        assertTrue(home.viewPager instanceof KZConsecutiveViewPager);

        ViewImagePreviewBinding preview = ViewImagePreviewBinding.inflate(inflater);
        assertSame(preview.getRoot(), preview.container);
        assertTrue(preview.pager instanceof MultiTouchViewPager);

        HeadersViewLayoutBinding headers = HeadersViewLayoutBinding.inflate(inflater);
        assertTrue(headers.ivPice1 instanceof HeaderView);

        MyAppealItemBinding appeal = MyAppealItemBinding.inflate(inflater);
        appeal.claimHeaders.setHintText("3 people");
        assertEquals("3 people", ((android.widget.TextView) appeal.claimHeaders.findViewById(R.id.hint_more)).getText().toString());
        assertEquals(View.GONE, appeal.claimHeaders.findViewById(R.id.user_pic_1).getVisibility());
    }

    @Test
    public void oneKeyPerfectBindsItsBeanAndFollowsItsChanges() {
        ActivityOneKeyPerfectBinding binding = ActivityOneKeyPerfectBinding.inflate(inflater);
        assertTrue(binding instanceof ActivityOneKeyPerfectBindingImpl);
        OneKeyPerfectViewBean bean = new OneKeyPerfectViewBean();
        bean.setTitleRes(R.string.chat_now);
        binding.setViewBean(bean);
        binding.executePendingBindings();
        assertEquals("Chat now", binding.tvTitle.getText().toString());
        assertEquals(View.GONE, binding.ivBoss.getVisibility());

        bean.setShowTopContainer(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.ivBoss.getVisibility());
    }

    @Test
    public void rookieHeaderFollowsItsBean() {
        ActivityRookieHomePageBinding page = ActivityRookieHomePageBinding.inflate(inflater);
        assertTrue(page.title != null);

        HeadRookieHomePageBinding head =
                DataBindingUtil.inflate(inflater, R.layout.head_rookie_home_page, null, false);
        RookieHomeViewBean bean = new RookieHomeViewBean();
        head.setViewBean(bean);
        head.executePendingBindings();
        bean.setUserName("Lin");
        bean.setShowNoneWork(true);
        head.executePendingBindings();
        assertEquals("Lin", head.tvUserName.getText().toString());
        assertEquals(View.VISIBLE, head.tvEmptyWorkRecord.getVisibility());
        assertEquals(View.GONE, head.lvWorkRecord.getVisibility());
    }

    @Test
    public void privacySettingLayoutBindsBothWays() {
        ActivityPrivacySettingBindingImpl data =
                DataBindingUtil.inflate(inflater, R.layout.activity_privacy_setting, null, false);
        assertEquals(R.id.sc_view, data.scView.getId());
        ActivityPrivacySettingBinding view = ActivityPrivacySettingBinding.bind(data.getRoot());
        assertEquals(R.id.scRecommend, view.scRecommend.getId());
    }
}
