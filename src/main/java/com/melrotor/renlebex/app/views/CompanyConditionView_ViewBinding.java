/*
 * Binds nineteen views of a company filter panel to the fields of a CompanyConditionView: grids
 * and lists, confirm and reset buttons, and plain container views. The constructor looks up each
 * view under the root by id and assigns it. unbind later nulls the same fields. unbind can succeed
 * only once per binding, because the target reference is cleared on the first call.
 */
package com.melrotor.renlebex.app.views;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class CompanyConditionView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; null means the fields have already
     * been released.
     */
    private CompanyConditionView target;

    public CompanyConditionView_ViewBinding(CompanyConditionView target, View source) {
        this.target = target;

        // These ids are literal integers rather than R.id constants, so each lookup finds the
        // intended view only while the app's generated resource ids keep these values. A missing
        // id or a wrong type throws IllegalStateException naming the field.
        target.gvLocationCity = Utils.findRequiredViewAsType(source, 2131296910, "field 'gvLocationCity'", GridView.class);
        // Fields bound with findRequiredView, such as this one, receive the view without a type
        // argument.
        target.llLocationView = Utils.findRequiredView(source, 2131297325, "field 'llLocationView'");
        target.lvLocationProvice = Utils.findRequiredViewAsType(source, 2131297418, "field 'lvLocationProvice'", ListView.class);
        target.gvHotCity = Utils.findRequiredViewAsType(source, 2131296909, "field 'gvHotCity'", GridView.class);
        target.gvCity = Utils.findRequiredViewAsType(source, 2131296908, "field 'gvCity'", GridView.class);
        target.tvLocationCity = Utils.findRequiredViewAsType(source, 2131298295, "field 'tvLocationCity'", TextView.class);
        target.vPlaceHolder = Utils.findRequiredView(source, 2131298824, "field 'vPlaceHolder'");
        target.firstLevelListView = Utils.findRequiredViewAsType(source, 2131296804, "field 'firstLevelListView'", ListView.class);
        target.secondLevelListView = Utils.findRequiredViewAsType(source, 2131297823, "field 'secondLevelListView'", ListView.class);
        target.btReset = Utils.findRequiredViewAsType(source, 2131296466, "field 'btReset'", Button.class);
        target.btConfirm = Utils.findRequiredViewAsType(source, 2131296460, "field 'btConfirm'", Button.class);
        target.btScaleReset = Utils.findRequiredViewAsType(source, 2131296469, "field 'btScaleReset'", Button.class);
        target.btScaleConfirm = Utils.findRequiredViewAsType(source, 2131296468, "field 'btScaleConfirm'", Button.class);
        // This is the only lookup here that uses an R.id constant.
        target.llConfirm = Utils.findRequiredViewAsType(source, R.id.llConfirm, "field 'llConfirm'", LinearLayout.class);
        target.scaleView = Utils.findRequiredView(source, 2131297794, "field 'scaleView'");
        target.scaleListView = Utils.findRequiredViewAsType(source, 2131297793, "field 'scaleListView'", ListView.class);
        target.multiView = Utils.findRequiredViewAsType(source, 2131297469, "field 'multiView'", ListView.class);
        target.locationView = Utils.findRequiredView(source, 2131297408, "field 'locationView'");
        target.industroyView = Utils.findRequiredView(source, 2131297015, "field 'industroyView'");
    }

    @Override
    public void unbind() {
        CompanyConditionView target = this.target;
        // A second unbind fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point every bound field is null, so any code that touches these fields after
        // unbind must check for null first.
        target.gvLocationCity = null;
        target.llLocationView = null;
        target.lvLocationProvice = null;
        target.gvHotCity = null;
        target.gvCity = null;
        target.tvLocationCity = null;
        target.vPlaceHolder = null;
        target.firstLevelListView = null;
        target.secondLevelListView = null;
        target.btReset = null;
        target.btConfirm = null;
        target.btScaleReset = null;
        target.btScaleConfirm = null;
        target.llConfirm = null;
        target.scaleView = null;
        target.scaleListView = null;
        target.multiView = null;
        target.locationView = null;
        target.industroyView = null;
    }
}
