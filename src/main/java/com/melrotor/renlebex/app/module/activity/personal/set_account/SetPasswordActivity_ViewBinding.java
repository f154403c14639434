/*
 * Binds the views of SetPasswordActivity by resource id into its package-visible fields and clears
 * them again on unbind. The constructor fills all seven fields. unbind nulls the target reference
 * before the fields, so a second call reaches the IllegalStateException.
 */
package com.melrotor.renlebex.app.module.activity.personal.set_account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.DeleteEditText;

public class SetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until the first unbind; a null value marks the bindings as already
     * cleared.
     */
    private SetPasswordActivity target;

    public SetPasswordActivity_ViewBinding(SetPasswordActivity setPasswordActivity, View view) {
        this.target = setPasswordActivity;
        // findRequiredViewAsType fails, naming the quoted field, if the id is absent from the
        // given view or the view is not of the requested class.
        setPasswordActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        setPasswordActivity.tvCancel = Utils.findRequiredViewAsType(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        setPasswordActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        setPasswordActivity.tvSave = Utils.findRequiredViewAsType(view, R.id.tvSave, "field 'tvSave'", TextView.class);
        setPasswordActivity.etPassword = Utils.findRequiredViewAsType(view, R.id.etPassword, "field 'etPassword'", DeleteEditText.class);
        setPasswordActivity.etConfirmPassword = Utils.findRequiredViewAsType(view, R.id.etConfirmPassword, "field 'etConfirmPassword'", DeleteEditText.class);
        setPasswordActivity.tvConfirm = Utils.findRequiredViewAsType(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        SetPasswordActivity setPasswordActivity = this.target;
        if (setPasswordActivity != null) {
            this.target = null;
            setPasswordActivity.ivBack = null;
            setPasswordActivity.tvCancel = null;
            setPasswordActivity.tvTitle = null;
            setPasswordActivity.tvSave = null;
            setPasswordActivity.etPassword = null;
            setPasswordActivity.etConfirmPassword = null;
            setPasswordActivity.tvConfirm = null;
            return;
        }
        // Reached only when unbind runs a second time on the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
