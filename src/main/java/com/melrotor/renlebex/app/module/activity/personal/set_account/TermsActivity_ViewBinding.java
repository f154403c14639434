/*
 * Looks up five views by id inside a source view and stores them in the matching fields of a
 * TermsActivity, then sets those fields back to null on unbind. The constructor must run before
 * unbind, and unbind may run only once per instance.
 */
package com.melrotor.renlebex.app.module.activity.personal.set_account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class TermsActivity_ViewBinding implements Unbinder {
    private TermsActivity target;

    /**
     * Each lookup uses Utils.findRequiredViewAsType, which fails when the id is absent or the view
     * has a different class; the quoted field name appears in that failure message.
     */
    public TermsActivity_ViewBinding(TermsActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rlProtocol = Utils.findRequiredViewAsType(source, R.id.rlProtocol, "field 'rlProtocol'", RelativeLayout.class);
        target.rlSecret = Utils.findRequiredViewAsType(source, R.id.rlSecret, "field 'rlSecret'", RelativeLayout.class);
        target.rlIncrement = Utils.findRequiredViewAsType(source, R.id.rlIncrement, "field 'rlIncrement'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        TermsActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlProtocol = null;
        target.rlSecret = null;
        target.rlIncrement = null;
        target.ivBack = null;
    }
}
