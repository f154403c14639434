package com.melrotor.renlebex.view.tag;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.melrotor.renlebex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KZTagLayoutTest {

    @Test
    public void tagsPastTheLastLineAreReportedAndNotLaidOut() {
        KZTagLayout layout = new KZTagLayout(RuntimeEnvironment.getApplication());
        layout.setItemLayoutId(R.layout.item_tag);
        layout.setMaxLines(1);
        layout.setTagSpace(0);
        AtomicInteger lastShown = new AtomicInteger(-2);
        layout.setOverLinesCallback(new KZTagLayout.OverLinesCallback() {
            @Override
            public void onOverLine(int position) {
                lastShown.set(position);
            }
        });
        layout.setInflateCallback((view, index, tag) -> {
            view.setMinimumWidth(100);
            return null;
        });
        layout.setStringTags(Arrays.asList("a", "b", "c"));

        layout.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 250, layout.getMeasuredHeight());

        assertEquals(1, lastShown.get());
        assertEquals(100, layout.getChildAt(1).getLeft());
        assertEquals(0, layout.getChildAt(2).getRight());
    }
}
