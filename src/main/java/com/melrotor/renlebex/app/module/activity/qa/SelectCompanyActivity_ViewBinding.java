/*
 * Wires SelectCompanyActivity's view fields to the views of its layout and clears them again. The
 * constructor looks up all ten ids under the source view, and each required lookup fails if the id
 * is absent or its view has another class. It stores the activity so unbind can null the same
 * fields. unbind may run only once, and a second call throws.
 */
package com.melrotor.renlebex.app.module.activity.qa;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class SelectCompanyActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled; it becomes null after unbind, which is how a repeat
     * call is detected.
     */
    private SelectCompanyActivity target;

    /**
     * source must be a view at or above the layout root, because the lookups include
     * activity_select_company itself as well as the nine views inside it.
     */
    public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
        target.tvFunc = Utils.findRequiredViewAsType(source, R.id.tvFunc, "field 'tvFunc'", TextView.class);
        target.tvCompnay1 = Utils.findRequiredViewAsType(source, R.id.tvCompnay1, "field 'tvCompnay1'", TextView.class);
        target.tvCompnay2 = Utils.findRequiredViewAsType(source, R.id.tvCompnay2, "field 'tvCompnay2'", TextView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
        target.lvResult = Utils.findRequiredViewAsType(source, R.id.lvResult, "field 'lvResult'", ListView.class);
        target.activitySelectCompany = Utils.findRequiredViewAsType(source, R.id.activity_select_company, "field 'activitySelectCompany'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectCompanyActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.tvFunc = null;
        target.tvCompnay1 = null;
        target.tvCompnay2 = null;
        target.etInput = null;
        target.lvResult = null;
        target.activitySelectCompany = null;
    }
}
