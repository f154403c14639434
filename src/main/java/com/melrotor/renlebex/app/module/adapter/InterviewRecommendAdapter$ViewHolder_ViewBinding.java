/*
 * Looks up the seven view fields of InterviewRecommendAdapter.ViewHolder by id in a given row view
 * and sets them back to null on unbind. Each lookup is typed, and it fails with the quoted field
 * description if the row lacks the id or holds another widget type. Unbind works once and throws
 * on a repeat call.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public class InterviewRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This is null once unbound, and the repeat-unbind check tests it.
     */
    private InterviewRecommendAdapter.ViewHolder target;

    public InterviewRecommendAdapter$ViewHolder_ViewBinding(InterviewRecommendAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
        target.flHeader = Utils.findRequiredViewAsType(source, R.id.flHeader, "field 'flHeader'", FrameLayout.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
        target.ivScore = Utils.findRequiredViewAsType(source, R.id.ivScore, "field 'ivScore'", ImageView.class);
        target.tvCompanyDesc = Utils.findRequiredViewAsType(source, R.id.tvCompanyDesc, "field 'tvCompanyDesc'", TextView.class);
        target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tvRemarkNum, "field 'tvRemarkNum'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        InterviewRecommendAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the holder with no references to the row's views.
        target.ivHeader = null;
        target.flHeader = null;
        target.tvCompany = null;
        target.ivScore = null;
        target.tvCompanyDesc = null;
        target.tvRemarkNum = null;
        target.llTitle = null;
    }
}
