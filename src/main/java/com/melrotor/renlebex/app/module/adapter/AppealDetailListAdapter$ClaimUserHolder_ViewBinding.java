/*
 * Binds each view field of a ClaimUserHolder to its child in an inflated row, and later clears
 * those fields. The constructor fills the holder's fields by resource id. unbind nulls them again
 * and drops the holder, so a second unbind call throws rather than running twice.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.UserInfoView;

public class AppealDetailListAdapter$ClaimUserHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private AppealDetailListAdapter.ClaimUserHolder holder;

    public AppealDetailListAdapter$ClaimUserHolder_ViewBinding(AppealDetailListAdapter.ClaimUserHolder claimUserHolder, View view) {
        this.holder = claimUserHolder;
        // Each required lookup fails when the id is missing from the row or holds a view of
        // another class; the quoted text names the field in that failure.
        claimUserHolder.tvDealedHeader = Utils.findRequiredViewAsType(view, R.id.tvDealedHeader, "field 'tvDealedHeader'", TextView.class);
        claimUserHolder.userInfo = Utils.findRequiredViewAsType(view, R.id.userInfo, "field 'userInfo'", UserInfoView.class);
        claimUserHolder.btnPayToChat = Utils.findRequiredViewAsType(view, R.id.btnPayToChat, "field 'btnPayToChat'", TextView.class);
        claimUserHolder.btnAlreadyChat = Utils.findRequiredViewAsType(view, R.id.btnAlreadyChat, "field 'btnAlreadyChat'", TextView.class);
        claimUserHolder.btnArrow = Utils.findRequiredViewAsType(view, R.id.btnArrow, "field 'btnArrow'", ImageView.class);
        claimUserHolder.llRoot = Utils.findRequiredViewAsType(view, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        // The divider field is a plain View, so it is looked up without a type check.
        claimUserHolder.divider = Utils.findRequiredView(view, R.id.divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        AppealDetailListAdapter.ClaimUserHolder claimUserHolder = this.holder;
        if (claimUserHolder != null) {
            this.holder = null;
            claimUserHolder.tvDealedHeader = null;
            claimUserHolder.userInfo = null;
            claimUserHolder.btnPayToChat = null;
            claimUserHolder.btnAlreadyChat = null;
            claimUserHolder.btnArrow = null;
            claimUserHolder.llRoot = null;
            claimUserHolder.divider = null;
            return;
        }
        // Reached only when holder is already null, meaning unbind ran before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
