/*
 * Looks up twelve views of BindMobilePhoneActivity in the source view and stores them in the
 * activity's fields. unbind() sets the same twelve fields back to null. No listeners are set here,
 * because the activity wires its own clicks in initView, so unbind() has nothing to detach. Each
 * typed lookup throws if its view is missing or of another class. divider is taken as a plain View
 * and is looked up by an id from the HMS base R class.
 */
package com.melrotor.renlebex.app.module.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class BindMobilePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(). A null value means the bindings were already
     * released.
     */
    private BindMobilePhoneActivity target;

    public BindMobilePhoneActivity_ViewBinding(BindMobilePhoneActivity target, View source) {
        this.target = target;
        // The description string appears in the error thrown when the view cannot be found or
        // cast.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.IvPhoneIcon = Utils.findRequiredViewAsType(source, R.id.IvPhoneIcon, "field 'IvPhoneIcon'", ImageView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.divider = Utils.findRequiredView(source, com.huawei.android.hms.base.R.id.divider, "field 'divider'");
        target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tvSendCode, "field 'tvSendCode'", TextView.class);
        target.RlPhone = Utils.findRequiredViewAsType(source, R.id.RlPhone, "field 'RlPhone'", RelativeLayout.class);
        target.IvCodeIcon = Utils.findRequiredViewAsType(source, R.id.IvCodeIcon, "field 'IvCodeIcon'", ImageView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        target.RlCode = Utils.findRequiredViewAsType(source, R.id.RlCode, "field 'RlCode'", RelativeLayout.class);
        target.tvGetVoiceCode = Utils.findRequiredViewAsType(source, R.id.tvGetVoiceCode, "field 'tvGetVoiceCode'", TextView.class);
        target.LLVoiceCode = Utils.findRequiredViewAsType(source, R.id.LLVoiceCode, "field 'LLVoiceCode'", LinearLayout.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
    }

    @Override
    public void unbind() {
        BindMobilePhoneActivity target = this.target;
        if (target != null) {
            // target is cleared first, so a second call falls through to the exception.
            this.target = null;
            target.ivBack = null;
            target.IvPhoneIcon = null;
            target.etPhone = null;
            target.divider = null;
            target.tvSendCode = null;
            target.RlPhone = null;
            target.IvCodeIcon = null;
            target.etCode = null;
            target.RlCode = null;
            target.tvGetVoiceCode = null;
            target.LLVoiceCode = null;
            target.tvNext = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
