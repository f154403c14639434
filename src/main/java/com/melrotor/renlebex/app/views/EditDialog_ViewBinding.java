/*
 * Fills EditDialog's counter and input fields from the dialog's root view and clears them on
 * unbind; each lookup throws if its id is missing or has another type, and unbinding twice throws.
 */
package com.melrotor.renlebex.app.views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class EditDialog_ViewBinding implements Unbinder {
    private EditDialog target;

    public EditDialog_ViewBinding(EditDialog target, View source) {
        this.target = target;

        target.tvMeter = Utils.findRequiredViewAsType(source, R.id.tvMeter, "field 'tvMeter'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    }

    @Override
    public void unbind() {
        EditDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes a second unbind hit the null check.
        this.target = null;

        target.tvMeter = null;
        target.etContent = null;
    }
}
