/*
 * Binds the ten views of EditReplyActivity into its fields by id, including the root LinearLayout
 * and the anonymity CheckBox, and clears them on unbind. The set of fields filled in the
 * constructor must match the set nulled in unbind, so a field added to the activity with @BindView
 * needs a line in both places. unbind clears the target reference first, so only the first call
 * succeeds and later calls throw IllegalStateException.
 */
package com.melrotor.renlebex.app.module.activity.qa;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class EditReplyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until the first unbind; its null state is the only record that the bindings were
     * cleared.
     */
    private EditReplyActivity target;

    public EditReplyActivity_ViewBinding(EditReplyActivity editReplyActivity, View view) {
        this.target = editReplyActivity;
        // Each lookup fails, naming the quoted field, if the id is missing or the view has another
        // class, so the layout must contain all ten ids.
        editReplyActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        editReplyActivity.tvCancel = Utils.findRequiredViewAsType(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        editReplyActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        editReplyActivity.tvSave = Utils.findRequiredViewAsType(view, R.id.tvSave, "field 'tvSave'", TextView.class);
        editReplyActivity.tvFunc = Utils.findRequiredViewAsType(view, R.id.tvFunc, "field 'tvFunc'", TextView.class);
        editReplyActivity.tvQuestion = Utils.findRequiredViewAsType(view, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        editReplyActivity.etInput = Utils.findRequiredViewAsType(view, R.id.etInput, "field 'etInput'", EditText.class);
        editReplyActivity.tvCharLimit = Utils.findRequiredViewAsType(view, R.id.tvCharLimit, "field 'tvCharLimit'", TextView.class);
        editReplyActivity.cbHideName = Utils.findRequiredViewAsType(view, R.id.cbHideName, "field 'cbHideName'", CheckBox.class);
        editReplyActivity.activityEditReply = Utils.findRequiredViewAsType(view, R.id.activity_edit_reply, "field 'activityEditReply'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EditReplyActivity editReplyActivity = this.target;
        if (editReplyActivity != null) {
            // Clearing the target before the fields makes any later unbind fall through to the
            // exception.
            this.target = null;
            editReplyActivity.ivBack = null;
            editReplyActivity.tvCancel = null;
            editReplyActivity.tvTitle = null;
            editReplyActivity.tvSave = null;
            editReplyActivity.tvFunc = null;
            editReplyActivity.tvQuestion = null;
            editReplyActivity.etInput = null;
            editReplyActivity.tvCharLimit = null;
            editReplyActivity.cbHideName = null;
            editReplyActivity.activityEditReply = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
