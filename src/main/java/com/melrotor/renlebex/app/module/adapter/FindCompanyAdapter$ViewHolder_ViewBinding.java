/*
 * Fills the nine view fields of FindCompanyAdapter.ViewHolder with views found by id inside one
 * list row, and sets them back to null on unbind. ButterKnife.bind in the holder's constructor
 * finds this class by the holder's class name followed by _ViewBinding. Each field's id and class
 * here must agree with the holder's @BindView annotations, or binding fails when a row is created.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public class FindCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FindCompanyAdapter.ViewHolder target;

    /**
     * source is the inflated row. Every lookup throws if the id is missing or the view is not of
     * the given class, so a layout change that drops or retypes one of these views breaks row
     * creation.
     */
    public FindCompanyAdapter$ViewHolder_ViewBinding(FindCompanyAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
        target.flHeader = Utils.findRequiredViewAsType(source, R.id.flHeader, "field 'flHeader'", FrameLayout.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
        target.ivFocus = Utils.findRequiredViewAsType(source, R.id.ivFocus, "field 'ivFocus'", ImageView.class);
        target.tvCompanyDesc = Utils.findRequiredViewAsType(source, R.id.tvCompanyDesc, "field 'tvCompanyDesc'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", RelativeLayout.class);
        // This id is written as a literal rather than an R.id constant, and it must equal the
        // number in the holder's @BindView for llParent.
        target.llParent = Utils.findRequiredViewAsType(source, 2131297461, "field 'llParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FindCompanyAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeader = null;
        target.flHeader = null;
        target.tvCompany = null;
        target.tvScore = null;
        target.ivFocus = null;
        target.tvCompanyDesc = null;
        target.tvType = null;
        target.llTitle = null;
        target.llParent = null;
    }
}
