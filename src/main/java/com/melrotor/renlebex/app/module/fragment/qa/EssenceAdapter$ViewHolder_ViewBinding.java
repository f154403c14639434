/*
 * Fills the view fields of an EssenceAdapter.ViewHolder from one row's root view, looking each up
 * by id, and releases them all in unbind. Each binding serves a single holder: the constructor
 * binds every field, and unbind may be called once, after which a repeat call throws
 * IllegalStateException.
 */
package com.melrotor.renlebex.app.module.fragment.qa;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.view.image.FastImageView;

public class EssenceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EssenceAdapter.ViewHolder holder;

  public EssenceAdapter$ViewHolder_ViewBinding(EssenceAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Typed lookups cast the found view to the named class and fail with the quoted field name
    // when the id is missing or the view has another type.
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    holder.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", FastImageView.class);
    holder.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", FastImageView.class);
    holder.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", FastImageView.class);
    holder.llPicParent = Utils.findRequiredViewAsType(source, R.id.llPicParent, "field 'llPicParent'", LinearLayout.class);
    holder.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", CircleAvatarView.class);
    holder.tvAnswerAuthor = Utils.findRequiredViewAsType(source, R.id.tvAnswerAuthor, "field 'tvAnswerAuthor'", TextView.class);
    holder.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
    // rvComment, rvBrowse and divider are looked up without a type, so any view kind fits; the
    // adapter only changes their visibility and click listeners.
    holder.rvComment = Utils.findRequiredView(source, R.id.rvComment, "field 'rvComment'");
    holder.rvBrowse = Utils.findRequiredView(source, R.id.rvBrowse, "field 'rvBrowse'");
    holder.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tvBrowseNum, "field 'tvBrowseNum'", TextView.class);
    holder.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    EssenceAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the fields are nulled, so a second unbind hits the
    // null check and throws.
    this.holder = null;

    holder.tvTitle = null;
    holder.tvAnswer = null;
    holder.image1 = null;
    holder.image2 = null;
    holder.image3 = null;
    holder.llPicParent = null;
    holder.ivHeader = null;
    holder.tvAnswerAuthor = null;
    holder.tvCommentNum = null;
    holder.rvComment = null;
    holder.rvBrowse = null;
    holder.tvBrowseNum = null;
    holder.divider = null;
  }
}
