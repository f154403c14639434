package com.melrotor.renlebex.app.views.tagview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagCloudViewTest {

    @Test
    public void tagsTakeTheStyleFromTheAttributesAndReportTheTappedTag() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tcvTextColor, "#FF0000")
                .addAttribute(R.attr.tcvShowAddButton, "false")
                .build();
        TagCloudView cloud = new TagCloudView(RuntimeEnvironment.getApplication(), attrs);
        int[] tapped = {-1};
        View[] tappedView = {null};
        cloud.setOnTagClickListener((position, view) -> {
            tapped[0] = position;
            tappedView[0] = view;
        });
        cloud.setTags(Arrays.asList("Java", "Kotlin"));

        assertTrue(cloud.hasTags());
        assertEquals(2, cloud.getChildCount());
        TextView second = (TextView) cloud.getChildAt(1);
        assertEquals(0xFFFF0000, second.getCurrentTextColor());
        second.performClick();
        assertEquals(1, tapped[0]);
        assertSame(second, tappedView[0]);
    }
}
