/*
 * Connects a ContactSuccessView to eight views in its layout and later disconnects them. The
 * constructor looks up each view by id under the given root and stores it in a field of the
 * target. unbind clears those fields again and works only once per binding, because a second call
 * finds no target and throws.
 */
package com.melrotor.renlebex.app.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public class ContactSuccessView_ViewBinding implements Unbinder {
    private ContactSuccessView target;

    /**
     * Each lookup requires the id to exist under source with the listed type; a missing or
     * mismatched view makes the call throw, and the quoted field name goes into the message.
     */
    public ContactSuccessView_ViewBinding(ContactSuccessView target, View source) {
        this.target = target;
        target.ivStartAnim = Utils.findRequiredViewAsType(source, R.id.ivStartAnim, "field 'ivStartAnim'", FastImageView.class);
        target.tvPriceIcon = Utils.findRequiredViewAsType(source, R.id.tvPriceIcon, "field 'tvPriceIcon'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        target.ivClock = Utils.findRequiredViewAsType(source, R.id.ivClock, "field 'ivClock'", ImageView.class);
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
        target.rlPayDetail = Utils.findRequiredViewAsType(source, R.id.rlPayDetail, "field 'rlPayDetail'", RelativeLayout.class);
        target.rlPayItem = Utils.findRequiredViewAsType(source, R.id.rlPayItem, "field 'rlPayItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ContactSuccessView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before the fields makes a repeated unbind fail at the null check
        // instead of touching the target twice.
        this.target = null;

        target.ivStartAnim = null;
        target.tvPriceIcon = null;
        target.tvPrice = null;
        target.tvTips = null;
        target.ivClock = null;
        target.tvCountDown = null;
        target.rlPayDetail = null;
        target.rlPayItem = null;
    }
}
