/*
 * Fills the annotated view fields of MyPublishAdapter.SalaryHolder from an inflated salary row and
 * clears them on request. The constructor runs when the SalaryHolder constructor calls
 * ButterKnife.bind(this, view), which finds this class by the holder's name. Each field then gets
 * the view with the matching id. unbind() may run only once, and it sets the holder reference and
 * every bound field back to null.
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

/**
 * Holds a single SalaryHolder; one instance is created each time a SalaryHolder is constructed for
 * an inflated row.
 */
public class MyPublishAdapter$SalaryHolder_ViewBinding implements Unbinder {
    private MyPublishAdapter.SalaryHolder target;

    /**
     * Lookups need not follow the field order in the holder. What matters is that the row layout
     * has every one of these eighteen ids, because a missing id or a view of another class throws
     * IllegalStateException with the field description.
     */
    public MyPublishAdapter$SalaryHolder_ViewBinding(MyPublishAdapter.SalaryHolder target, View source) {
        this.target = target;
        target.tvVerifyType = (TextView) Utils.findRequiredViewAsType(source, R.id.tvVerifyType, "field 'tvVerifyType'", TextView.class);
        target.tvInterviewOrReview = (TextView) Utils.findRequiredViewAsType(source, R.id.tvInterviewOrReview, "field 'tvInterviewOrReview'", TextView.class);
        target.ivHeader = (FastImageView) Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
        target.flHeader = (FrameLayout) Utils.findRequiredViewAsType(source, R.id.flHeader, "field 'flHeader'", FrameLayout.class);
        target.tvCompany = (TextView) Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
        // tvDesc and tvSalary are the salary-specific fields; the remaining ids are shared with
        // the other row holders.
        target.tvDesc = (TextView) Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.tvSalary = (TextView) Utils.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", TextView.class);
        target.llTitle = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", RelativeLayout.class);
        target.tvTime = (TextView) Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvCommentNum = (TextView) Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
        target.llComment = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
        // Fields declared as View need no type check, so findRequiredView is used instead of
        // findRequiredViewAsType.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.ivPraise = (ImageView) Utils.findRequiredViewAsType(source, R.id.ivPraise, "field 'ivPraise'", ImageView.class);
        target.tvPraiseNum = (TextView) Utils.findRequiredViewAsType(source, R.id.tvPraiseNum, "field 'tvPraiseNum'", TextView.class);
        target.llPraise = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.llPraise, "field 'llPraise'", LinearLayout.class);
        target.resummit = Utils.findRequiredView(source, R.id.resummit, "field 'resummit'");
        target.llNumber = Utils.findRequiredView(source, R.id.llNumber, "field 'llNumber'");
        target.llParent = Utils.findRequiredView(source, R.id.llParent, "field 'llParent'");
    }

    @Override
    public void unbind() {
        MyPublishAdapter.SalaryHolder target = this.target;
        // The null target left by an earlier unbind makes a repeated call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvVerifyType = null;
        target.tvInterviewOrReview = null;
        target.ivHeader = null;
        target.flHeader = null;
        target.tvCompany = null;
        target.tvDesc = null;
        target.tvSalary = null;
        target.llTitle = null;
        target.tvTime = null;
        target.tvCommentNum = null;
        target.llComment = null;
        target.divider = null;
        target.ivPraise = null;
        target.tvPraiseNum = null;
        target.llPraise = null;
        target.resummit = null;
        target.llNumber = null;
        target.llParent = null;
    }
}
