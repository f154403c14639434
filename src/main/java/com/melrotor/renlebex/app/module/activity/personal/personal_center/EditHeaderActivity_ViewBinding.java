/*
 * Binds the activity's view fields to views found by id in the given source view and clears them
 * on unbind. Utils.findRequiredView and findRequiredViewAsType throw when an id is missing or the
 * view has the wrong type, with the quoted field description in the message. ivBack and tvTitle
 * use ids from the crop library's R and the rest use the app's R, matching the annotations in
 * EditHeaderActivity.
 */
package com.melrotor.renlebex.app.module.activity.personal.personal_center;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.image.FastImageView;
import com.renlebex.cropimagelibrary.R;

public class EditHeaderActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private EditHeaderActivity target;

    @UiThread
    public EditHeaderActivity_ViewBinding(EditHeaderActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", TextView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
        target.tvCamera = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCamera, "field 'tvCamera'", TextView.class);
        target.tvPicture = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvPicture, "field 'tvPicture'", TextView.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvDefault, "field 'tvDefault'", TextView.class);
        // divider is a plain View, so no type check is made.
        target.divider = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.divider, "field 'divider'");
        target.tvHeaderConfirm = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvHeaderConfirm, "field 'tvHeaderConfirm'", TextView.class);
    }

    /**
     * A second call throws because target is already null. Every bound field is set back to null
     * so the activity no longer refers to its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        EditHeaderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.ivHeader = null;
        target.tvCamera = null;
        target.tvPicture = null;
        target.tvDefault = null;
        target.divider = null;
        target.tvHeaderConfirm = null;
    }
}
