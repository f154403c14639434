/*
 * Connects the nine widget fields of a FocusHolder to the views of an inflated company row, and
 * clears them again in unbind. The constructor resolves each id in the source view. unbind may
 * succeed once; it drops the holder reference and then nulls the same fields.
 */
package com.melrotor.renlebex.app.module.fragment.focus.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;

public class MyFocusCompanyAdapter$FocusHolder_ViewBinding implements Unbinder {
    private MyFocusCompanyAdapter.FocusHolder target;

    @UiThread
    public MyFocusCompanyAdapter$FocusHolder_ViewBinding(MyFocusCompanyAdapter.FocusHolder target, View source) {
        this.target = target;
        // Each required lookup throws an IllegalStateException naming the quoted field when the id
        // is absent or the view has the wrong type. The row layout must therefore contain all nine
        // ids.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", FastImageView.class);
        target.flHeader = Utils.findRequiredViewAsType(source, R.id.flHeader, "field 'flHeader'", FrameLayout.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", BTextView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.tvRate, "field 'tvRate'", CTextView.class);
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", CTextView.class);
        target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tvFocus, "field 'tvFocus'", CTextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        // The divider field is a plain View, so no cast is requested.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.rlOldCompany = Utils.findRequiredViewAsType(source, R.id.rlOldCompany, "field 'rlOldCompany'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing the stored holder first makes any later unbind throw, which is how a double
        // unbind is detected.
        MyFocusCompanyAdapter.FocusHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.flHeader = null;
        target.tvCompanyName = null;
        target.tvRate = null;
        target.tvIndustry = null;
        target.tvFocus = null;
        target.relativeLayout = null;
        target.view = null;
        target.rlOldCompany = null;
    }
}
