/*
 * Binds the confirmation screen's views to its annotated fields, looking up each id in the given
 * root view and assigning the result to the activity. unbind clears every one of those fields and
 * the reference to the activity. A second call to unbind throws because the reference is already
 * gone.
 */
package com.melrotor.renlebex.app.module.activity.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class ConfirmPositionAuthInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings were already released.
     */
    private ConfirmPositionAuthInfoActivity target;

    public ConfirmPositionAuthInfoActivity_ViewBinding(ConfirmPositionAuthInfoActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing from source or the
        // view is of a different type, so the layout must contain every one of these ids.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
        target.tvFunc = Utils.findRequiredViewAsType(source, R.id.tvFunc, "field 'tvFunc'", TextView.class);
        // titleDivider is looked up as a plain View, so no type check applies to it.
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
        target.tvPositionPicName = Utils.findRequiredViewAsType(source, R.id.tvPositionPicName, "field 'tvPositionPicName'", TextView.class);
        target.ivPositionPicArrow = Utils.findRequiredViewAsType(source, R.id.ivPositionPicArrow, "field 'ivPositionPicArrow'", ImageView.class);
        target.rlSkillTag = Utils.findRequiredViewAsType(source, R.id.rlSkillTag, "field 'rlSkillTag'", RelativeLayout.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
        // The only binding whose field name differs from its id: R.id.tvSkillTag goes into
        // mTvSkillTag.
        target.mTvSkillTag = Utils.findRequiredViewAsType(source, R.id.tvSkillTag, "field 'mTvSkillTag'", TextView.class);
    }

    @Override
    public void unbind() {
        // The reference is copied to a local and then cleared before the fields are reset, so a
        // repeated call hits the null check and throws.
        ConfirmPositionAuthInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, any use of these activity fields gets null, so code running after
        // unbind must not touch them.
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
        target.tvPositionPicName = null;
        target.ivPositionPicArrow = null;
        target.rlSkillTag = null;
        target.tvNext = null;
        target.mTvSkillTag = null;
    }
}
