/*
 * Looks up each view that EditNameActivity binds, by id in the given source view, stores it in the
 * matching field, and nulls those fields again on unbind. The unqualified R here is the crop-image
 * library's, which supplies ivBack and tvTitle; the other ids are qualified with the app's R.
 */
package com.melrotor.renlebex.app.module.activity.personal.personal_center;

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

public class EditNameActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which clears it.
     */
    private EditNameActivity target;

    @UiThread
    public EditNameActivity_ViewBinding(EditNameActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type; the
        // quoted field name goes into that failure message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", CTextView.class);
        target.etName = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.etName, "field 'etName'", EditText.class);
        target.rlInput = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlInput, "field 'rlInput'", LinearLayout.class);
        target.tvInputCount = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tv_input_count, "field 'tvInputCount'", CTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditNameActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above catches any repeat call.
        this.target = null;

        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.etName = null;
        target.rlInput = null;
        target.tvInputCount = null;
    }
}
