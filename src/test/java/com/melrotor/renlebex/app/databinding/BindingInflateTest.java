package com.melrotor.renlebex.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.melrotor.renlebex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The generated bindings find every view they bind in the layouts under src/main/res. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void activityItemAndDialogBindingsFindTheirViews() {
        ActivityAboutKanZBinding activity = ActivityAboutKanZBinding.inflate(inflater);
        assertSame(activity.getRoot(), activity.title.getRoot().getParent());
        assertEquals(R.id.tv_version, activity.tvVersion.getId());
        assertEquals(R.id.tv_title, activity.title.tvTitle.getId());

        FrameLayout parent = new FrameLayout(context);
        ItemCountryBinding item = ItemCountryBinding.inflate(inflater, parent, true);
        assertSame(parent, item.getRoot().getParent());
        assertSame(item.getRoot(), item.rlItem);
        assertEquals(R.id.tv_country_code, item.tvCountryCode.getId());

        DialogTwoButtonLayoutBinding dialog = DialogTwoButtonLayoutBinding.inflate(inflater);
        assertEquals(R.id.btn_confirm_horizontal, dialog.btnConfirmHorizontal.getId());
        assertEquals(R.id.tv_content, dialog.tvContent.getId());
    }

    @Test
    public void bindingAViewWithoutTheChildrenNamesTheMissingId() {
        try {
            ItemCountryBinding.bind(new RelativeLayout(context));
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/tv_country"));
        }
    }
}
