package com.lordera.renlebex.bg.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawableFactoryTest {

    @Test
    public void courseProgressBarFillsItsBarUpToTheLessonsDone() {
        ProgressBar bar = new ProgressBar(RuntimeEnvironment.getApplication(), null,
                android.R.attr.progressBarStyleHorizontal);
        bar.setProgressDrawable(DrawableFactory.getProgressDrawable(0xFF12C19E, 0xFFEBEBEB, 8, true));
        bar.setMax(8);
        bar.setProgress(2);

        assertTrue(bar.getProgressDrawable() instanceof DrawableFactory.KzLayerDrawable);
        Drawable progress = ((LayerDrawable) bar.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress);
        assertEquals(2500, progress.getLevel());
    }
}
