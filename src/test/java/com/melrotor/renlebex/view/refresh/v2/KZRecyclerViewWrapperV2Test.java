package com.melrotor.renlebex.view.refresh.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KZRecyclerViewWrapperV2Test {

    @Test
    public void anEmptyFirstPageShowsTheListsOwnEmptyLayoutToItsCallback() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_my_publish_list, null);
        KZRecyclerViewWrapperV2 list = root.findViewById(R.id.recyclerView);
        AtomicReference<View> inflated = new AtomicReference<>();
        list.setEmptyInflateCallback(view -> {
            inflated.set(view);
            return null;
        });

        list.setData(new ArrayList<>(), true, true, false);

        assertNotNull(inflated.get());
        TextView hint = inflated.get().findViewById(R.id.tvEmptyHint);
        assertEquals("暂无内容", hint.getText().toString());
        assertEquals(inflated.get(), list.getEmptyView());
    }
}
