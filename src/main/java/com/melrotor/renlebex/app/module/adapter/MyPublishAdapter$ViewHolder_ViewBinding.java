/*
 * Binds the annotated fields of MyPublishAdapter.ViewHolder, the holder shared by review and
 * interview rows, to the views of an inflated my_publish_item layout. ButterKnife.bind(this, view)
 * in the ViewHolder constructor locates this class by the holder's name. Its constructor stores
 * each found view in the matching field. unbind() reverses the work a single time by clearing the
 * holder reference and all twenty-one fields.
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
 * One instance per ViewHolder; the holder's constructor does not keep the returned Unbinder.
 */
public class MyPublishAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor; unbind nulls it so that a second call can be detected.
     */
    private MyPublishAdapter.ViewHolder target;

    /**
     * A missing id, or a view whose class differs from the field type, throws
     * IllegalStateException naming the field. So the layout has to contain all twenty-one ids,
     * including the two reject-panel ids at the end.
     */
    public MyPublishAdapter$ViewHolder_ViewBinding(MyPublishAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tvVerifyType = (TextView) Utils.findRequiredViewAsType(source, R.id.tvVerifyType, "field 'tvVerifyType'", TextView.class);
        target.tvInterviewOrReview = (TextView) Utils.findRequiredViewAsType(source, R.id.tvInterviewOrReview, "field 'tvInterviewOrReview'", TextView.class);
        target.ivHeader = (FastImageView) Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
        target.flHeader = (FrameLayout) Utils.findRequiredViewAsType(source, R.id.flHeader, "field 'flHeader'", FrameLayout.class);
        target.tvCompany = (TextView) Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
        // ivStart receives the rating image or the interview-result image, chosen when the row is
        // bound.
        target.ivStart = (ImageView) Utils.findRequiredViewAsType(source, R.id.ivStart, "field 'ivStart'", ImageView.class);
        target.tvDesc = (TextView) Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.llTitle = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", RelativeLayout.class);
        target.tvContent = (TextView) Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvTime = (TextView) Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvCommentNum = (TextView) Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
        target.llComment = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.ivPraise = (ImageView) Utils.findRequiredViewAsType(source, R.id.ivPraise, "field 'ivPraise'", ImageView.class);
        target.tvPraiseNum = (TextView) Utils.findRequiredViewAsType(source, R.id.tvPraiseNum, "field 'tvPraiseNum'", TextView.class);
        target.llPraise = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.llPraise, "field 'llPraise'", LinearLayout.class);
        target.resummit = Utils.findRequiredView(source, R.id.resummit, "field 'resummit'");
        target.llNumber = Utils.findRequiredView(source, R.id.llNumber, "field 'llNumber'");
        target.llParent = Utils.findRequiredView(source, R.id.llParent, "field 'llParent'");
        // These two ids use snake_case in the layout while the fields are camelCase. The
        // description string carries the field name, so an error points at the Java field.
        target.llReCommit = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_re_commit, "field 'llReCommit'", LinearLayout.class);
        target.tvRejectContent = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_reject_content, "field 'tvRejectContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MyPublishAdapter.ViewHolder target = this.target;
        // A repeated unbind fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvVerifyType = null;
        target.tvInterviewOrReview = null;
        target.ivHeader = null;
        target.flHeader = null;
        target.tvCompany = null;
        target.ivStart = null;
        target.tvDesc = null;
        target.llTitle = null;
        target.tvContent = null;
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
        target.llReCommit = null;
        target.tvRejectContent = null;
    }
}
