/*
 * Connects a RefreshFragment's two view fields to views looked up by id under a given root view.
 * The constructor fills the fields, and unbind sets them back to null.
 */
package com.melrotor.renlebex.app.views.refresh;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class RefreshFragment_ViewBinding implements Unbinder {
    private RefreshFragment target;

    @UiThread
    public RefreshFragment_ViewBinding(RefreshFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has a different type;
        // the quoted field name appears in that error.
        target.ivAnimation = Utils.findRequiredViewAsType(source, R.id.iv_animation, "field 'ivAnimation'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefreshFragment target = this.target;
        // A second unbind call throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAnimation = null;
        target.refreshLayout = null;
    }
}
