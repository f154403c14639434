package com.melrotor.renlebex.app.kotlin.common.view.shadowlayout;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShadowLayoutTest {

    private static View layOut(ShadowLayout layout) {
        View child = new View(layout.getContext());
        layout.addView(child, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 200, 100);
        return child;
    }

    @Test
    public void contentStaysInsideTheShadowBandOfEachEnabledSide() {
        ShadowLayout layout = new ShadowLayout(RuntimeEnvironment.getApplication());
        layout.setmShadowLimit(10);
        layout.setLeftShadowEnabled(false);
        View child = layOut(layout);

        assertEquals(0, child.getLeft());
        assertEquals(10, child.getTop());
        assertEquals(190, child.getRight());
        assertEquals(90, child.getBottom());
    }
}
