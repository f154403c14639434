package com.melrotor.renlebex.app.views.frescoimageviewer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageViewerTest {

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void opensAtTheTappedImageWithItsPositionAndWatermarkAndClosesOnATap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageViewer<String[]> viewer = new ImageViewer.ImageViewerBuilder<>(activity, Arrays.asList(
                new String[]{"http://a/1.png", "one"}, new String[]{"http://a/2.png", "two"}, new String[]{"http://a/3.png", ""}))
                .setFormatter(new ImageViewer.Formatter<String[]>() {
                    @Override
                    public String format(String[] t) {
                        return t[0];
                    }

                    @Override
                    public String waterMask(String[] t) {
                        return t[1];
                    }
                })
                .setStartPosition(1)
                .show();
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> shown = new ArrayList<>();
        texts(dialog.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("2/3") && shown.contains("two"));

        ViewGroup pager = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) pager.getChildAt(0)).getChildAt(0).performClick();
        assertFalse(viewer.isShowing());
    }
}
