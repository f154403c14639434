/*
 * Binds TestFragment's list, refresh layout and button fields from the root view, and clears them
 * again on unbind. The constructor throws if any of the three ids is missing or has the wrong view
 * type. unbind nulls the fields and the target, so calling it a second time throws
 * IllegalStateException.
 */
package com.melrotor.renlebex.app.module.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.view.refresh.QRecyclerView;
import com.melrotor.renlebex.app.R;

public class TestFragment_ViewBinding implements Unbinder {
    private TestFragment target;

    @UiThread
    public TestFragment_ViewBinding(TestFragment target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", QRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.refreshLayout = null;
        target.add = null;
    }
}
