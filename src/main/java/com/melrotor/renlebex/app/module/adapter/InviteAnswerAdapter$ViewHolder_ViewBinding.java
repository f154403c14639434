/*
 * Wires the child views of an InviteAnswerAdapter.ViewHolder from an inflated item view and later
 * releases them, in ButterKnife's Unbinder form. The constructor looks up each view by id and
 * stores it straight into the holder's fields. unbind() then nulls those same fields. The intended
 * order is to construct once, then unbind at most once.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class InviteAnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InviteAnswerAdapter.ViewHolder target;

    public InviteAnswerAdapter$ViewHolder_ViewBinding(InviteAnswerAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each quoted field name is the description ButterKnife puts in its error when the id is
        // missing from the layout or has the wrong view type.
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        // llParent and divider are looked up without a cast, so any View type with these ids is
        // accepted.
        target.llParent = Utils.findRequiredView(source, R.id.ll_parent, "field 'llParent'");
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        InviteAnswerAdapter.ViewHolder target = this.target;
        // The stored target is cleared before its fields, so a second unbind() fails here instead
        // of touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeader = null;
        target.tvTime = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.llParent = null;
        target.ivIcon = null;
        target.divider = null;
    }
}
