/*
 * Connects the withdraw screen's layout to WithdrawDepositActivity's view fields, and later
 * disconnects it. The constructor finds each view by id under the given root view and stores it
 * directly in a field of the activity. unbind sets those same fields to null and drops its own
 * reference to the activity. A binding therefore runs in a fixed order: construct once, then
 * unbind at most once.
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

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind. A null here is how unbind knows the
     * bindings are already gone.
     */
    private WithdrawDepositActivity target;

    @UiThread
    public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another type throws here, and the
        // quoted field name appears in the message. ivBack and tvTitle use
        // com.renlebex.cropimagelibrary.R, which is imported as R; the other ids use the app's R.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", CTextView.class);
        target.tvFunc = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvFunc, "field 'tvFunc'", CTextView.class);
        // titleDivider, divider1 and divider are looked up without a type, so they are stored as
        // plain View and any view class in the layout is accepted for them.
        target.titleDivider = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.titleDivider, "field 'titleDivider'");
        target.divider1 = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.divider1, "field 'divider1'");
        // ivHeader is the only field typed as FastImageView; if the layout puts another image
        // class under this id, the typed lookup fails during construction.
        target.ivHeader = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvName, "field 'tvName'", CTextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvMoney, "field 'tvMoney'", CTextView.class);
        target.divider = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.divider, "field 'divider'");
        target.etMoney = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.etMoney, "field 'etMoney'", EditText.class);
        target.llMoney = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.llMoney, "field 'llMoney'", LinearLayout.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.btnConfirm, "field 'btnConfirm'", CTextView.class);
        target.tvLimitTip = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvLimitTip, "field 'tvLimitTip'", CTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled. This lets the field clearing
        // below still reach the activity, while a second unbind call finds null and throws.
        WithdrawDepositActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list mirrors the constructor one for one. A field bound there but not cleared here
        // keeps its view referenced by the activity after unbinding.
        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.tvFunc = null;
        target.titleDivider = null;
        target.divider1 = null;
        target.ivHeader = null;
        target.tvName = null;
        target.tvMoney = null;
        target.divider = null;
        target.etMoney = null;
        target.llMoney = null;
        target.btnConfirm = null;
        target.tvLimitTip = null;
    }
}
