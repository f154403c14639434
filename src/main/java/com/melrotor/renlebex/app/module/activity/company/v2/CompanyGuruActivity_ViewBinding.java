/*
 * Binds the views of CompanyGuruActivity's layout to its fields and later clears them. The
 * constructor looks up each id under the source view, and unbind sets every bound field back to
 * null.
 */
package com.melrotor.renlebex.app.module.activity.company.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class CompanyGuruActivity_ViewBinding implements Unbinder {
    private CompanyGuruActivity target;

    public CompanyGuruActivity_ViewBinding(CompanyGuruActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the layout or the view has another type,
        // and the message names the field.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
        target.tvFunc = Utils.findRequiredViewAsType(source, R.id.tvFunc, "field 'tvFunc'", TextView.class);
        // titleDivider is a plain View, so no type check is needed.
        target.titleDivider = Utils.findRequiredView(source, R.id.titleDivider, "field 'titleDivider'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", KZRefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        CompanyGuruActivity target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.tvFunc = null;
        target.titleDivider = null;
        target.refreshLayout = null;
    }
}
