/*
 * Binds the same fifteen view fields as the interview-detail binder, this time onto
 * RemarkDetailActivity, and nulls them in unbind. No click handling is attached. The ids are
 * camelCase (ivBack, tvTitle, ivUserHeader) rather than snake_case, so this binder needs a layout
 * with those exact ids. A missing id or wrong class throws during construction.
 */
package com.melrotor.renlebex.app.module.activity.company;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.image.FastImageView;

public class RemarkDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind throws when it finds this already null.
     */
    private RemarkDetailActivity target;

    public RemarkDetailActivity_ViewBinding(RemarkDetailActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivAttention = Utils.findRequiredViewAsType(source, R.id.ivAttention, "field 'ivAttention'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
        // divider, llBottomPraise and ivReport are bound as plain View, so no class check is
        // applied to them.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", KZRefreshRecyclerView.class);
        target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.ivUserHeader, "field 'ivUserHeader'", FastImageView.class);
        target.selectLabel = Utils.findRequiredViewAsType(source, R.id.selectLabel, "field 'selectLabel'", ImageView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
        target.rlSendComment = Utils.findRequiredViewAsType(source, R.id.rlSendComment, "field 'rlSendComment'", RelativeLayout.class);
        target.llBottomPraise = Utils.findRequiredView(source, R.id.llBottomPraise, "field 'llBottomPraise'");
        // Must resolve to a HeartPraisedView, or the type check throws.
        target.tvBottomPraiseNum = Utils.findRequiredViewAsType(source, R.id.tvBottomPraiseNum, "field 'tvBottomPraiseNum'", HeartPraisedView.class);
        target.ivReport = Utils.findRequiredView(source, R.id.ivReport, "field 'ivReport'");
    }

    @Override
    public void unbind() {
        // Clearing the field before the view fields makes a second unbind call throw instead of
        // clearing them again.
        RemarkDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivBack = null;
            target.tvCancel = null;
            target.tvTitle = null;
            target.ivAttention = null;
            target.ivShare = null;
            target.divider = null;
            target.refreshLayout = null;
            target.ivUserHeader = null;
            target.selectLabel = null;
            target.etRemark = null;
            target.tvSend = null;
            target.rlSendComment = null;
            target.llBottomPraise = null;
            target.tvBottomPraiseNum = null;
            target.ivReport = null;

        }
    }
}
