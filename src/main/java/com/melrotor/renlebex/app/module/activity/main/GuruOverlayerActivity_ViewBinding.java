/*
 * Finds the overlay image in the activity's layout and assigns it to the activity field, then
 * nulls it on unbind. initView can use the field only after this constructor has run, and a second
 * unbind throws.
 */
package com.melrotor.renlebex.app.module.activity.main;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class GuruOverlayerActivity_ViewBinding implements Unbinder {
    private GuruOverlayerActivity target;

    @UiThread
    public GuruOverlayerActivity_ViewBinding(GuruOverlayerActivity target, View source) {
        this.target = target;

        // A required lookup fails here at once when the view is missing or has another type.
        target.ivOverLayer = Utils.findRequiredViewAsType(source, R.id.ivOverLayer, "field 'ivOverLayer'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuruOverlayerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOverLayer = null;
    }
}
