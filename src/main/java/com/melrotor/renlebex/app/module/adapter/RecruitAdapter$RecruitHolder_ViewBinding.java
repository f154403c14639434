/*
 * Connects the fields of a job row holder to the views of its layout by id, and releases them
 * again on unbind. Each lookup in the constructor fails when the view is missing or has a
 * different class. unbind clears the target first and then every field, so a repeated unbind
 * throws.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class RecruitAdapter$RecruitHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are set; it is set to null by unbind.
     */
    private RecruitAdapter.RecruitHolder target;

    public RecruitAdapter$RecruitHolder_ViewBinding(RecruitAdapter.RecruitHolder target, View source) {
        this.target = target;

        // The quoted field name appears in the error when the id cannot be found in source.
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
        // ivTagPic must be an ImageView, because the adapter sets badge images on it.
        target.ivTagPic = Utils.findRequiredViewAsType(source, R.id.ivTagPic, "field 'ivTagPic'", ImageView.class);
        target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", TextView.class);
        target.tvFindMore = Utils.findRequiredViewAsType(source, R.id.tvFindMore, "field 'tvFindMore'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
        target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tvMajor, "field 'tvMajor'", TextView.class);
        target.tvWorkExperience = Utils.findRequiredViewAsType(source, R.id.tvWorkExperience, "field 'tvWorkExperience'", TextView.class);
    }

    @Override
    public void unbind() {
        RecruitAdapter.RecruitHolder target = this.target;
        // Stops a second unbind, since the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases each looked-up view from the holder.
        target.tvPosition = null;
        target.ivTagPic = null;
        target.tvSalary = null;
        target.tvFindMore = null;
        target.llItem = null;
        target.tvCity = null;
        target.tvMajor = null;
        target.tvWorkExperience = null;
    }
}
