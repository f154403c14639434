/*
 * Connects the fields of a comment row holder to the views of its layout by id, and releases them
 * on unbind. The avatar and praise views are fetched as the project's own CircleAvatarView and
 * HeartPraisedSmallView types. The divider and quote block are fetched as plain Views. Every other
 * field is a TextView. A second unbind throws, because the first one clears the target reference.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedSmallView;

public class NewCommentAdapter$NewCommentHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it is set to null by unbind.
     */
    private NewCommentAdapter.NewCommentHolder target;

    public NewCommentAdapter$NewCommentHolder_ViewBinding(NewCommentAdapter.NewCommentHolder target, View source) {
        this.target = target;

        // Plain findRequiredView does no cast, so any view class with this id is accepted.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        // findRequiredViewAsType fails if the view is missing or is not a CircleAvatarView, and
        // names the field in the error.
        target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.ivUserHeader, "field 'ivUserHeader'", CircleAvatarView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvReply = Utils.findRequiredViewAsType(source, R.id.tvReply, "field 'tvReply'", TextView.class);
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tvCommentContent, "field 'tvCommentContent'", TextView.class);
        target.tvReferUserName = Utils.findRequiredViewAsType(source, R.id.tvReferUserName, "field 'tvReferUserName'", TextView.class);
        target.tvReferFloor = Utils.findRequiredViewAsType(source, R.id.tvReferFloor, "field 'tvReferFloor'", TextView.class);
        target.tvUserComment = Utils.findRequiredViewAsType(source, R.id.tvUserComment, "field 'tvUserComment'", TextView.class);
        // clRefer is kept as a plain View because only its visibility is changed.
        target.clRefer = Utils.findRequiredView(source, R.id.clRefer, "field 'clRefer'");
        target.ivPraise = Utils.findRequiredViewAsType(source, R.id.ivPraise, "field 'ivPraise'", HeartPraisedSmallView.class);
    }

    @Override
    public void unbind() {
        NewCommentAdapter.NewCommentHolder target = this.target;
        // Rejects a repeated unbind instead of silently clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first makes every later call fail the check above.
        this.target = null;

        // Nulling each field releases the row's views from the holder.
        target.divider = null;
        target.ivUserHeader = null;
        target.tvUserName = null;
        target.tvTime = null;
        target.tvReply = null;
        target.tvCommentContent = null;
        target.tvReferUserName = null;
        target.tvReferFloor = null;
        target.tvUserComment = null;
        target.clRefer = null;
        target.ivPraise = null;
    }
}
