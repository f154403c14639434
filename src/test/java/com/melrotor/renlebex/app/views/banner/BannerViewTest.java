package com.melrotor.renlebex.app.views.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.network.result.BannerBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerViewTest {
    private BannerView bannerView;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(app, ImagePipelineConfig.newBuilder(app)
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        }
        // The pager makes its pages only once it is in a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        bannerView = new BannerView(activity);
        activity.setContentView(bannerView);
    }

    private static BannerBean banner(String name) {
        BannerBean bean = new BannerBean();
        bean.name = name;
        return bean;
    }

    private void layout() {
        bannerView.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        bannerView.layout(0, 0, 360, 120);
    }

    @Test
    public void severalBannersTurnOnTheirOwnAndATapReportsTheShownOne() {
        List<BannerBean> banners = Arrays.asList(banner("a"), banner("b"), banner("c"));
        List<Object> clicked = new ArrayList<>();
        bannerView.setData(banners, (data, position) -> {
            clicked.add(data);
            clicked.add(position);
        });
        layout();
        ViewPager pager = bannerView.findViewById(R.id.autoViewPager);
        ViewGroup indicators = bannerView.findViewById(R.id.llIndicator);
        assertEquals(View.VISIBLE, indicators.getVisibility());
        assertEquals(3, indicators.getChildCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals(1, pager.getCurrentItem());
        layout();
        pager.getChildAt(1).performClick();
        assertSame(banners.get(1), clicked.get(0));
        assertEquals(1, clicked.get(1));

        // After the last banner the turning starts again at the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5200));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void aSingleBannerStaysStillWithoutIndicators() {
        bannerView.setData(Arrays.asList(banner("a")), (data, position) -> { });
        layout();
        ViewPager pager = bannerView.findViewById(R.id.autoViewPager);
        assertEquals(View.GONE, bannerView.findViewById(R.id.llIndicator).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(0, pager.getCurrentItem());
    }
}
