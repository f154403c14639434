/*
 * Connects the verification screen's layout to WithdrawDepositVerifyActivity's view fields, and
 * later disconnects it. The constructor finds each view by id under the root view and assigns it
 * to the activity's field; any missing id or wrong view type throws during construction. unbind
 * nulls the same fields and the stored target, so a second unbind throws.
 */
package com.melrotor.renlebex.app.module.activity.personal.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;

public class WithdrawDepositVerifyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private WithdrawDepositVerifyActivity target;

    @UiThread
    public WithdrawDepositVerifyActivity_ViewBinding(WithdrawDepositVerifyActivity target, View source) {
        this.target = target;

        // ivBack and tvTitle resolve their ids through the imported library R. Every other id uses
        // the app's R, matching the ids the activity's annotations name.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", CTextView.class);
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvPhoneNum, "field 'tvPhoneNum'", CTextView.class);
        target.tvResend = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvResend, "field 'tvResend'", CTextView.class);
        target.etOne = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.etOne, "field 'etOne'", EditText.class);
        target.etTwo = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.etTwo, "field 'etTwo'", EditText.class);
        target.etThree = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.etThree, "field 'etThree'", EditText.class);
        target.etFour = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.etFour, "field 'etFour'", EditText.class);
        target.llCode = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.llCode, "field 'llCode'", LinearLayout.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.btnConfirm, "field 'btnConfirm'", CTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the activity reachable for the clearing below after the field is
        // nulled to mark the binding as cleared.
        WithdrawDepositVerifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here. A field added there must also be
        // cleared here, or the activity keeps the view after unbinding.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.tvPhoneNum = null;
        target.tvResend = null;
        target.etOne = null;
        target.etTwo = null;
        target.etThree = null;
        target.etFour = null;
        target.llCode = null;
        target.btnConfirm = null;
    }
}
