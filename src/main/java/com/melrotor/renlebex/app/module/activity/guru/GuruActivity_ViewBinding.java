/*
 * Wires GuruActivity's view fields to views found by id under a given root, and releases them
 * again. The constructor fills ten fields from the inflated layout, and unbind clears the same
 * fields and drops the link to the activity, so it may run only once per binding.
 */
package com.melrotor.renlebex.app.module.activity.guru;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class GuruActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private GuruActivity target;

    @UiThread
    public GuruActivity_ViewBinding(GuruActivity target, View source) {
        this.target = target;

        // Each typed lookup throws an IllegalStateException naming the field if the id is absent
        // under source or the view is not of the requested class, so a layout lacking any of these
        // ids fails at bind time.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", KZRefreshRecyclerView.class);
        target.btCommunicate = Utils.findRequiredViewAsType(source, R.id.btCommunicate, "field 'btCommunicate'", Button.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", CTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
        target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", FrameLayout.class);
        // The divider and title background are kept as plain View, so only their presence is
        // checked and not their type; the divider field reads id menu_divider.
        target.titleDivider = Utils.findRequiredView(source, R.id.menu_divider, "field 'titleDivider'");
        target.rlTitleParent = Utils.findRequiredViewAsType(source, R.id.rlTitleParent, "field 'rlTitleParent'", RelativeLayout.class);
        target.titleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'titleBg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GuruActivity target = this.target;
        // Rejects a repeated unbind, because the reference is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.btCommunicate = null;
        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.ivShare = null;
        target.menu = null;
        target.titleDivider = null;
        target.rlTitleParent = null;
        target.titleBg = null;
    }
}
