/*
 * Binds the confirm-user-info screen's views into fields of ConfirmUserInfoActivity, and later
 * clears them. The constructor looks up each view by id under the given root view and assigns it
 * to the matching target field. unbind nulls those same fields and drops the target reference, so
 * it works once per binding. The fields cover the title bar controls and four rows (company name,
 * position category, position name, time), each with a label, an arrow and a RelativeLayout
 * container.
 */
package com.melrotor.renlebex.app.module.activity.personal.certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

/**
 * 确认个人信息
 */
public class ConfirmUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Target held between binding and unbind; it is null once unbind has run, and that null is how
     * a repeated unbind is detected.
     */
    private ConfirmUserInfoActivity activity;

    /**
     * Each lookup goes through Butter Knife's Utils, which throws an IllegalStateException quoting
     * the field description if the id is absent under source or, for the typed calls, the view is
     * not of the given class; the layout must therefore contain every one of these ids.
     */
    public ConfirmUserInfoActivity_ViewBinding(ConfirmUserInfoActivity target, View source) {
        this.activity = target;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
        target.tvFunc = Utils.findRequiredViewAsType(source, R.id.tvFunc, "field 'tvFunc'", TextView.class);
        // titleDivider is bound as a plain View, so any view type under that id is accepted.
        target.titleDivider = Utils.findRequiredView(source, R.id.titleDivider, "field 'titleDivider'");
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
        target.ivCompanyArrow = Utils.findRequiredViewAsType(source, R.id.ivCompanyArrow, "field 'ivCompanyArrow'", ImageView.class);
        target.rlCompanyName = Utils.findRequiredViewAsType(source, R.id.rlCompanyName, "field 'rlCompanyName'", RelativeLayout.class);
        target.tvPositionCategory = Utils.findRequiredViewAsType(source, R.id.tvPositionCategory, "field 'tvPositionCategory'", TextView.class);
        target.ivPositionCategoryArrow = Utils.findRequiredViewAsType(source, R.id.ivPositionCategoryArrow, "field 'ivPositionCategoryArrow'", ImageView.class);
        target.rlPositionCategory = Utils.findRequiredViewAsType(source, R.id.rlPositionCategory, "field 'rlPositionCategory'", RelativeLayout.class);
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tvPositionName, "field 'tvPositionName'", TextView.class);
        target.ivPositionArrow = Utils.findRequiredViewAsType(source, R.id.ivPositionArrow, "field 'ivPositionArrow'", ImageView.class);
        target.rlPositionName = Utils.findRequiredViewAsType(source, R.id.rlPositionName, "field 'rlPositionName'", RelativeLayout.class);
        target.tvTimeName = Utils.findRequiredViewAsType(source, R.id.tvTimeName, "field 'tvTimeName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.ivTimeArrow = Utils.findRequiredViewAsType(source, R.id.ivTimeArrow, "field 'ivTimeArrow'", ImageView.class);
        target.rlTime = Utils.findRequiredViewAsType(source, R.id.rlTime, "field 'rlTime'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ConfirmUserInfoActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.tvFunc = null;
        target.titleDivider = null;
        target.tvCompanyName = null;
        target.ivCompanyArrow = null;
        target.rlCompanyName = null;
        target.tvPositionCategory = null;
        target.ivPositionCategoryArrow = null;
        target.rlPositionCategory = null;
        target.tvPositionName = null;
        target.ivPositionArrow = null;
        target.rlPositionName = null;
        target.tvTimeName = null;
        target.tvTime = null;
        target.ivTimeArrow = null;
        target.rlTime = null;
    }
}
