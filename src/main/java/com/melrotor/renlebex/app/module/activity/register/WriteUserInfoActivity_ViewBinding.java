/*
 * Fills the activity's view fields by looking each one up by id in the given root view, and unbind
 * clears them again. Each of the 17 @BindView fields in the activity has one lookup here and one
 * null assignment in unbind, so a new bound field needs a line in both places.
 */
package com.melrotor.renlebex.app.module.activity.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class WriteUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * The target is held until unbind; null afterwards means the bindings were already cleared.
     */
    private WriteUserInfoActivity target;

    public WriteUserInfoActivity_ViewBinding(WriteUserInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field description names it in the error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvSelectIdentity = Utils.findRequiredViewAsType(source, R.id.tvSelectIdentity, "field 'tvSelectIdentity'", TextView.class);
        target.ivCategoryOrDegreeIcon = Utils.findRequiredViewAsType(source, R.id.ivCategoryOrDegreeIcon, "field 'ivCategoryOrDegreeIcon'", ImageView.class);
        target.tvCategoryOrDegreeName = Utils.findRequiredViewAsType(source, R.id.tvCategoryOrDegreeName, "field 'tvCategoryOrDegreeName'", TextView.class);
        target.RlEditOne = Utils.findRequiredViewAsType(source, R.id.RlEditOne, "field 'RlEditOne'", RelativeLayout.class);
        target.ivCompanyOrSchoolIcon = Utils.findRequiredViewAsType(source, R.id.ivCompanyOrSchoolIcon, "field 'ivCompanyOrSchoolIcon'", ImageView.class);
        target.tvCompanyOrSchoolName = Utils.findRequiredViewAsType(source, R.id.tvCompanyOrSchoolName, "field 'tvCompanyOrSchoolName'", TextView.class);
        target.RlEditTwo = Utils.findRequiredViewAsType(source, R.id.RlEditTwo, "field 'RlEditTwo'", RelativeLayout.class);
        target.ivPositionOrMajorIcon = Utils.findRequiredViewAsType(source, R.id.ivPositionOrMajorIcon, "field 'ivPositionOrMajorIcon'", ImageView.class);
        target.tvPositionOrMajorName = Utils.findRequiredViewAsType(source, R.id.tvPositionOrMajorName, "field 'tvPositionOrMajorName'", TextView.class);
        target.RlEditThree = Utils.findRequiredViewAsType(source, R.id.RlEditThree, "field 'RlEditThree'", RelativeLayout.class);
        target.ivTimeIcon = Utils.findRequiredViewAsType(source, R.id.ivTimeIcon, "field 'ivTimeIcon'", ImageView.class);
        target.tvTimeName = Utils.findRequiredViewAsType(source, R.id.tvTimeName, "field 'tvTimeName'", TextView.class);
        target.RlEditFour = Utils.findRequiredViewAsType(source, R.id.RlEditFour, "field 'RlEditFour'", RelativeLayout.class);
        target.tvStartExplore = Utils.findRequiredViewAsType(source, R.id.tvStartExplore, "field 'tvStartExplore'", TextView.class);
        target.rlEducation = Utils.findRequiredViewAsType(source, R.id.rlEducation, "field 'rlEducation'", RelativeLayout.class);
        target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tvEducation, "field 'tvEducation'", TextView.class);
    }

    @Override
    public void unbind() {
        WriteUserInfoActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, so a repeated call fails
        // at the check above.
        this.target = null;

        // Nulling the fields lets the views be garbage collected; activity code that uses them
        // after unbind will get a NullPointerException.
        target.ivBack = null;
        target.tvSelectIdentity = null;
        target.ivCategoryOrDegreeIcon = null;
        target.tvCategoryOrDegreeName = null;
        target.RlEditOne = null;
        target.ivCompanyOrSchoolIcon = null;
        target.tvCompanyOrSchoolName = null;
        target.RlEditTwo = null;
        target.ivPositionOrMajorIcon = null;
        target.tvPositionOrMajorName = null;
        target.RlEditThree = null;
        target.ivTimeIcon = null;
        target.tvTimeName = null;
        target.RlEditFour = null;
        target.tvStartExplore = null;
        target.rlEducation = null;
        target.tvEducation = null;
    }
}
