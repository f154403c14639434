/*
 * Fills the view fields of a SelectServiceTypeActivity from a root view and clears them again. The
 * constructor looks up each view by id and assigns it to the matching field on the target. unbind,
 * called once when the views are no longer needed, nulls every field it set and drops its own
 * target reference.
 */
package com.melrotor.renlebex.app.module.activity.personal.certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class SelectServiceTypeActivity_ViewBinding implements Unbinder {
    private SelectServiceTypeActivity target;

    /**
     * Each required lookup throws if the id is absent from source, or, for the typed lookups, if
     * the view is not of the given class. A layout missing any of these nine ids therefore fails
     * here at binding rather than later, when a field is first used.
     */
    public SelectServiceTypeActivity_ViewBinding(SelectServiceTypeActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
        target.tvFunc = Utils.findRequiredViewAsType(source, R.id.tvFunc, "field 'tvFunc'", TextView.class);
        target.titleDivider = Utils.findRequiredView(source, R.id.titleDivider, "field 'titleDivider'");
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", TextView.class);
        target.activitySelectServiceType = Utils.findRequiredViewAsType(source, R.id.activity_select_service_type, "field 'activitySelectServiceType'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectServiceTypeActivity target = this.target;
        // The target reference doubles as the bound flag: a second unbind call finds it null and
        // throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.tvFunc = null;
        target.titleDivider = null;
        target.listView = null;
        target.btnNext = null;
        target.activitySelectServiceType = null;
    }
}
