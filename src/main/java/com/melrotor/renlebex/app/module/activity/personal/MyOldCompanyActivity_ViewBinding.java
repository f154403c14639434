/*
 * Connects the header views and the refresh list of MyOldCompanyActivity to an inflated layout,
 * and clears them on unbind. Each field is found by id under source and cast to its declared type.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class MyOldCompanyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private MyOldCompanyActivity target;

    @UiThread
    public MyOldCompanyActivity_ViewBinding(MyOldCompanyActivity target, View source) {
        this.target = target;

        // A missing view or one of another type makes this constructor throw, so the layout must
        // contain all six ids.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", CTextView.class);
        target.tvFunc = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvFunc, "field 'tvFunc'", CTextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", KZRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOldCompanyActivity target = this.target;
        // Guards against a second unbind; the fields are then nulled so the activity no longer
        // holds its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.tvFunc = null;
        target.refreshLayout = null;
    }
}
