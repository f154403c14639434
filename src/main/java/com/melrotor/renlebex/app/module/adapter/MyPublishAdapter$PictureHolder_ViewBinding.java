/*
 * Wires the annotated fields of MyPublishAdapter.PictureHolder to the views of an inflated photo
 * row, and later lets go of them. ButterKnife.bind(this, view) in the PictureHolder constructor
 * finds this class by the holder's class name and runs its constructor. That constructor looks up
 * each id inside the row and stores the view straight into the holder. unbind() undoes this once:
 * it drops the holder reference and nulls every field the constructor set.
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
import com.melrotor.renlebex.view.scroll.CGridView;

/**
 * The Unbinder that ButterKnife.bind returns is this object, and PictureHolder's constructor
 * ignores the returned value.
 */
public class MyPublishAdapter$PictureHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null value is what marks the bindings as
     * cleared.
     */
    private MyPublishAdapter.PictureHolder target;

    /**
     * Every lookup throws IllegalStateException naming the field when the id is missing from
     * source or the found view is not of the expected class. So the row layout must hold all
     * eighteen ids with matching types.
     */
    public MyPublishAdapter$PictureHolder_ViewBinding(MyPublishAdapter.PictureHolder target, View source) {
        this.target = target;
        target.tvVerifyType = (TextView) Utils.findRequiredViewAsType(source, R.id.tvVerifyType, "field 'tvVerifyType'", TextView.class);
        target.tvInterviewOrReview = (TextView) Utils.findRequiredViewAsType(source, R.id.tvInterviewOrReview, "field 'tvInterviewOrReview'", TextView.class);
        target.ivHeader = (FastImageView) Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
        target.flHeader = (FrameLayout) Utils.findRequiredViewAsType(source, R.id.flHeader, "field 'flHeader'", FrameLayout.class);
        target.tvCompany = (TextView) Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
        target.tvPictureNum = (TextView) Utils.findRequiredViewAsType(source, R.id.tvPictureNum, "field 'tvPictureNum'", TextView.class);
        target.llTitle = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", RelativeLayout.class);
        target.gridView = (CGridView) Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", CGridView.class);
        target.tvTime = (TextView) Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        // These four fields are typed View in the holder, so a plain lookup with no cast is
        // enough.
        target.llParent = Utils.findRequiredView(source, R.id.llParent, "field 'llParent'");
        target.resummit = Utils.findRequiredView(source, R.id.resummit, "field 'resummit'");
        target.llNumber = Utils.findRequiredView(source, R.id.llNumber, "field 'llNumber'");
        target.tvCommentNum = (TextView) Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
        target.llComment = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.ivPraise = (ImageView) Utils.findRequiredViewAsType(source, R.id.ivPraise, "field 'ivPraise'", ImageView.class);
        target.tvPraiseNum = (TextView) Utils.findRequiredViewAsType(source, R.id.tvPraiseNum, "field 'tvPraiseNum'", TextView.class);
        target.llPraise = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.llPraise, "field 'llPraise'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyPublishAdapter.PictureHolder target = this.target;
        // Calling unbind a second time lands here, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvVerifyType = null;
        target.tvInterviewOrReview = null;
        target.ivHeader = null;
        target.flHeader = null;
        target.tvCompany = null;
        target.tvPictureNum = null;
        target.llTitle = null;
        target.gridView = null;
        target.tvTime = null;
        target.llParent = null;
        target.resummit = null;
        target.llNumber = null;
        target.tvCommentNum = null;
        target.llComment = null;
        target.divider = null;
        target.ivPraise = null;
        target.tvPraiseNum = null;
        target.llPraise = null;
    }
}
