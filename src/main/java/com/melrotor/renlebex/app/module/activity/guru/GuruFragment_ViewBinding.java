/*
 * Fills five view fields of GuruFragment from the given source view when constructed, and sets
 * them back to null in unbind(). Each lookup throws if the id is missing from the source view. The
 * typed lookups also throw if the view has a different class. ivAppealWindow is taken as a plain
 * View, so it needs no cast. No click listeners are set here, so unbind() has only fields to
 * clear. Calling unbind() a second time throws IllegalStateException, because the first call
 * clears target.
 */
package com.melrotor.renlebex.app.module.activity.guru;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class GuruFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(). A null value is how a repeated unbind() call
     * is detected.
     */
    private GuruFragment target;

    public GuruFragment_ViewBinding(GuruFragment target, View source) {
        this.target = target;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", KZRefreshRecyclerView.class);
        target.ivAppealWindow = Utils.findRequiredView(source, R.id.ivAppealWindow, "field 'ivAppealWindow'");
        target.tvGuideTitle = Utils.findRequiredViewAsType(source, R.id.tv_guide_title, "field 'tvGuideTitle'", TextView.class);
        target.btnStableRequestForHelp = Utils.findRequiredViewAsType(source, R.id.btnStableRequestForHelp, "field 'btnStableRequestForHelp'", TextView.class);
        target.pinPushRequest = Utils.findRequiredViewAsType(source, R.id.pinPushRequest, "field 'pinPushRequest'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GuruFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.refreshLayout = null;
            target.ivAppealWindow = null;
            target.tvGuideTitle = null;
            target.btnStableRequestForHelp = null;
            target.pinPushRequest = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
