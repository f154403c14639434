/*
 * Binds the ten views of AllGuruActivity's layout to its fields: the title bar, filter bar,
 * divider, filter container and refresh list. unbind clears them again.
 */
package com.melrotor.renlebex.app.module.activity.guru;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView;
import com.melrotor.renlebex.app.views.FilterBar;

public class AllGuruActivity_ViewBinding implements Unbinder {
    private AllGuruActivity target;

    public AllGuruActivity_ViewBinding(AllGuruActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent under source or the view has another
        // type. Binding therefore either sets every field or fails.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
        target.tvFunc = Utils.findRequiredViewAsType(source, R.id.tvFunc, "field 'tvFunc'", TextView.class);
        target.titleDivider = Utils.findRequiredView(source, R.id.titleDivider, "field 'titleDivider'");
        target.filterBar = Utils.findRequiredViewAsType(source, R.id.filterBar, "field 'filterBar'", FilterBar.class);
        // divider and titleDivider are plain Views and need no type check.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.filterContent = Utils.findRequiredViewAsType(source, R.id.filterContent, "field 'filterContent'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", KZRefreshRecyclerView.class);
    }

    /**
     * Can run only once: target is cleared first, so a second call throws instead of touching the
     * activity.
     */
    @Override
    public void unbind() {
        AllGuruActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds its views after unbinding.
        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.tvFunc = null;
        target.titleDivider = null;
        target.filterBar = null;
        target.divider = null;
        target.filterContent = null;
        target.refreshLayout = null;
    }
}
