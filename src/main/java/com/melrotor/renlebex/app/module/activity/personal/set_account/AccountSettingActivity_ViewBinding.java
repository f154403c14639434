/*
 * Connects AccountSettingActivity to its layout. The constructor looks up every bound view inside
 * source by id, checks its class and stores it in the matching activity field, and unbind clears
 * those fields again. The two calls pair up as one bind followed by one unbind, because the object
 * keeps the activity only until unbind and rejects a second call.
 */
package com.melrotor.renlebex.app.module.activity.personal.set_account;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;

/**
 * Implements ButterKnife's Unbinder, the handle whose unbind releases the views bound for one
 * activity instance.
 */
public class AccountSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are bound. It is set in the constructor and nulled by unbind,
     * which uses that null to detect a repeated call.
     */
    private AccountSettingActivity target;

    /**
     * Must run on the UI thread. Each lookup goes through Utils.findRequiredViewAsType, which
     * fails when the id is absent from source or the view is not of the requested class; the
     * quoted description names the field in that error.
     */
    @UiThread
    public AccountSettingActivity_ViewBinding(AccountSettingActivity target, View source) {
        this.target = target;

        // ivBack and tvTitle resolve against the imported library R and all other ids against the
        // app R, matching the ids in the activity's annotations and in its onClick cases.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
        target.rlUserPhone = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlUserPhone, "field 'rlUserPhone'", RelativeLayout.class);
        target.tvUserEmail = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvUserEmail, "field 'tvUserEmail'", TextView.class);
        target.ivUserEmailArrow = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivUserEmailArrow, "field 'ivUserEmailArrow'", ImageView.class);
        target.rlUserEmail = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlUserEmail, "field 'rlUserEmail'", RelativeLayout.class);
        target.ivEditAccountCodeArrow = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivEditAccountCodeArrow, "field 'ivEditAccountCodeArrow'", ImageView.class);
        target.rlEditAccountCode = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlEditAccountCode, "field 'rlEditAccountCode'", RelativeLayout.class);
        target.tvBaiDuAccount = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvBaiDuAccount, "field 'tvBaiDuAccount'", TextView.class);
        target.ivBaiDuSwitch = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivBaiDuSwitch, "field 'ivBaiDuSwitch'", ImageView.class);
        target.rlBaiDuAccount = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlBaiDuAccount, "field 'rlBaiDuAccount'", RelativeLayout.class);
        target.tvWeChatAccount = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvWeChatAccount, "field 'tvWeChatAccount'", TextView.class);
        target.ivWeChatSwitch = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivWeChatSwitch, "field 'ivWeChatSwitch'", ImageView.class);
        target.rlWeChatAccount = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlWeChatAccount, "field 'rlWeChatAccount'", RelativeLayout.class);
        target.tvQQAccount = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvQQAccount, "field 'tvQQAccount'", TextView.class);
        target.ivQQSwitch = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivQQSwitch, "field 'ivQQSwitch'", ImageView.class);
        target.rlQQAccount = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlQQAccount, "field 'rlQQAccount'", RelativeLayout.class);
        // tvSetPassword and tvExit are requested as CTextView, so the layout must hold views of
        // that class at those ids.
        target.tvSetPassword = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSetPassword, "field 'tvSetPassword'", CTextView.class);
        target.tvExit = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvExit, "field 'tvExit'", CTextView.class);
        target.rlExit = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlExit, "field 'rlExit'", RelativeLayout.class);
        target.ivUserPhoneArrow = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivUserPhoneArrow, "field 'ivUserPhoneArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSettingActivity target = this.target;
        // A second unbind throws IllegalStateException instead of quietly clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding holds nothing of
        // the activity afterwards.
        this.target = null;

        // Every view field is nulled, which lets the views be collected; activity code running
        // after unbind sees null in these fields and must not use them.
        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.tvUserPhone = null;
        target.rlUserPhone = null;
        target.tvUserEmail = null;
        target.ivUserEmailArrow = null;
        target.rlUserEmail = null;
        target.ivEditAccountCodeArrow = null;
        target.rlEditAccountCode = null;
        target.tvBaiDuAccount = null;
        target.ivBaiDuSwitch = null;
        target.rlBaiDuAccount = null;
        target.tvWeChatAccount = null;
        target.ivWeChatSwitch = null;
        target.rlWeChatAccount = null;
        target.tvQQAccount = null;
        target.ivQQSwitch = null;
        target.rlQQAccount = null;
        target.tvSetPassword = null;
        target.tvExit = null;
        target.rlExit = null;
        target.ivUserPhoneArrow = null;
    }
}
