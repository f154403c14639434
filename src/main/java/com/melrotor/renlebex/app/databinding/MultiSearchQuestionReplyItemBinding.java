/*
 * Holds direct references to the views of the multi_search_question_reply_item layout, so callers
 * can fill a question-and-reply row without repeated lookups. Both inflate overloads end in bind.
 * bind resolves each required child by resource id in a fixed order and builds the holder only
 * after every lookup succeeds. The first id not found aborts with a NullPointerException that
 * names it. The root ConstraintLayout is stored twice: as the private root and as the public clQA
 * field, because clQA is the root view itself.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiSearchQuestionReplyItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clQA;

  @NonNull
  public final HeartPraisedView hpvPraise;

  @NonNull
  public final FastImageView ivPic;

  @NonNull
  public final FastImageView ivUserHeader;

  @NonNull
  public final View qaDivider;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which passes the root twice: once as the
   * ViewBinding root and once as clQA.
   */
  private MultiSearchQuestionReplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clQA,
      @NonNull HeartPraisedView hpvPraise, @NonNull FastImageView ivPic,
      @NonNull FastImageView ivUserHeader, @NonNull View qaDivider,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlFooter,
      @NonNull RelativeLayout rlLabel, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clQA = clQA;
    this.hpvPraise = hpvPraise;
    this.ivPic = ivPic;
    this.ivUserHeader = ivUserHeader;
    this.qaDivider = qaDivider;
    this.rlComment = rlComment;
    this.rlFooter = rlFooter;
    this.rlLabel = rlLabel;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSearchQuestionReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root view gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSearchQuestionReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. attachToRoot is false and attaching
    // is done by hand, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.multi_search_question_reply_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSearchQuestionReplyItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after any break out of the block it holds the id of the
    // first required view that was not found.
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // clQA is the root itself and is taken by cast, because findChildViewById searches only the
      // root's descendants. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clQA = (ConstraintLayout) rootView;

      id = R.id.hpvPraise;
      HeartPraisedView hpvPraise = ViewBindings.findChildViewById(rootView, id);
      if (hpvPraise == null) {
        break missingId;
      }

      id = R.id.ivPic;
      FastImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivUserHeader;
      FastImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.qaDivider;
      View qaDivider = ViewBindings.findChildViewById(rootView, id);
      if (qaDivider == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlFooter;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rlLabel;
      RelativeLayout rlLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so no field of the binding is null.
      return new MultiSearchQuestionReplyItemBinding((ConstraintLayout) rootView, clContent, clQA,
          hpvPraise, ivPic, ivUserHeader, qaDivider, rlComment, rlFooter, rlLabel, tvComment,
          tvContent, tvName, tvTitle);
    }
    // Converts the numeric id to its full resource name so the message identifies the view; for
    // example, the name ends in id/ivPic when that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
