/*
 * Copies five views from a layout into a BaseSearchActivity's fields and clears them again. The
 * constructor looks up each id in the source view and stores the view on the target. unbind nulls
 * the same fields. Each instance can be unbound only once.
 */
package com.melrotor.renlebex.app.module.activity.search;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlebex.cropimagelibrary.R;

public class BaseSearchActivity_ViewBinding implements Unbinder {
    private BaseSearchActivity target;

    @UiThread
    public BaseSearchActivity_ViewBinding(BaseSearchActivity target, View source) {
        this.target = target;

        // ivBack's id comes from the library's R class and the other four ids come from the app's
        // R. Each required lookup throws if the id is missing from the source, and a typed lookup
        // also throws if the view has a different class.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.etInput = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.etInput, "field 'etInput'", EditText.class);
        target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", TextView.class);
        target.lvResult = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.lvResult, "field 'lvResult'", ListView.class);
        target.emptyView = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.emptyView, "field 'emptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because the target is dropped before the fields are cleared, a second unbind hits the
        // check above and throws.
        this.target = null;

        target.ivBack = null;
        target.etInput = null;
        target.tvSave = null;
        target.lvResult = null;
        target.emptyView = null;
    }
}
