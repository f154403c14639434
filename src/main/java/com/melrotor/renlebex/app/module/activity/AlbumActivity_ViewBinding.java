/*
 * Binds AlbumActivity's three view fields to views found in the given source by id, and clears
 * them again on unbind.
 */
package com.melrotor.renlebex.app.module.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class AlbumActivity_ViewBinding implements Unbinder {
    private AlbumActivity target;

    @UiThread
    public AlbumActivity_ViewBinding(AlbumActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or not of the given type, naming
        // the field in the message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.refresh_layout, "field 'refreshLayout'", KZRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlbumActivity target = this.target;
        // A second unbind call throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated call is detected above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.refreshLayout = null;
    }
}
