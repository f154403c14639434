/*
 * Fills the four view fields of SubscribeMessageAdapter.ViewHolder from a row view and sets them
 * back to null on unbind. It is reached through ButterKnife.bind in the holder's constructor.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public class SubscribeMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SubscribeMessageAdapter.ViewHolder target;

    public SubscribeMessageAdapter$ViewHolder_ViewBinding(SubscribeMessageAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        // llParent is found by R.id.ll_parent as a plain View with no class check.
        target.llParent = Utils.findRequiredView(source, R.id.ll_parent, "field 'llParent'");
    }

    @Override
    public void unbind() {
        SubscribeMessageAdapter.ViewHolder target = this.target;
        // Throws when unbind runs a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeader = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.llParent = null;
    }
}
