/*
 * Wires the seven view fields of HistoryAxisAdapter.ViewHolder to views found by id in a row view,
 * and clears them again on unbind. The constructor does every lookup at once, so the holder is
 * fully populated before the adapter reads it. Unbind can run only once, because it is guarded by
 * the target reference.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class HistoryAxisAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder being bound, and unbind sets it to null to mark the binding as cleared.
     */
    private HistoryAxisAdapter.ViewHolder target;

    public HistoryAxisAdapter$ViewHolder_ViewBinding(HistoryAxisAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description if the id is absent from the row or
        // the view has another type.
        target.upLine = Utils.findRequiredViewAsType(source, R.id.upLine, "field 'upLine'", TextView.class);
        target.downLine = Utils.findRequiredViewAsType(source, R.id.downLine, "field 'downLine'", TextView.class);
        target.bigIcon = Utils.findRequiredViewAsType(source, R.id.bigIcon, "field 'bigIcon'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HistoryAxisAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of running again on an already cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.upLine = null;
        target.downLine = null;
        target.bigIcon = null;
        target.tvTime = null;
        target.tvName = null;
        target.tvDes = null;
        target.llItem = null;
    }
}
