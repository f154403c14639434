/*
 * Binds SettingActivity's view fields to views in an inflated layout and clears them again. The
 * constructor looks up each bound id in source and assigns the view to the matching field of
 * target. unbind then sets those same fields and the stored target to null, so it can succeed only
 * once after construction.
 */
package com.melrotor.renlebex.app.module.activity.personal.set_account;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null means the bindings have already been cleared.
     */
    private SettingActivity target;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes Butter Knife
        // throw, with the field name in the message, so the layout and the fields must stay in
        // step.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", CTextView.class);
        target.tvFunc = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvFunc, "field 'tvFunc'", CTextView.class);
        // titleDivider is bound as a plain View, so its type is not checked.
        target.titleDivider = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.titleDivider, "field 'titleDivider'");
        target.rlMyAccountSetting = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlMyAccountSetting, "field 'rlMyAccountSetting'", RelativeLayout.class);
        target.rlUserFeedBack = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlUserFeedBack, "field 'rlUserFeedBack'", RelativeLayout.class);
        target.rlMyAboutKZ = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlMyAboutKZ, "field 'rlMyAboutKZ'", RelativeLayout.class);
        target.rlTerms = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlTerms, "field 'rlTerms'", RelativeLayout.class);
        target.privacySetting = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rl_privacy_setting, "field 'privacySetting'", RelativeLayout.class);
        // The auto-claim switch is bound for every user even though SettingActivity uses it only
        // for company users, so the layout must always contain it.
        target.mScAutoClaim = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.sc_auto_claim, "field 'mScAutoClaim'", SwitchCompat.class);
        target.mRlAutoClaimAppeal = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rl_auto_claim_appeal, "field 'mRlAutoClaimAppeal'", RelativeLayout.class);
        target.rlChangeEnv = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlChangeEnv, "field 'rlChangeEnv'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second call finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views once unbinding is done.
        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.tvFunc = null;
        target.titleDivider = null;
        target.rlMyAccountSetting = null;
        target.rlUserFeedBack = null;
        target.rlMyAboutKZ = null;
        target.rlTerms = null;
        target.privacySetting = null;
        target.mScAutoClaim = null;
        target.mRlAutoClaimAppeal = null;
        target.rlChangeEnv = null;
    }
}
