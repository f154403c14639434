/*
 * Holds typed references to the views of the appeal edit content layout, whose root is an
 * EmotionKeyBoard. Both inflate overloads inflate the layout and pass its root to bind. bind first
 * takes the root itself as appealEditLayout, then looks up eleven descendants by id in a fixed
 * order. It returns an instance only if every lookup succeeds, and otherwise throws, naming the
 * first missing id. The layout ids here are snake_case, so a field such as etContent maps to
 * et_content.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.EmotionKeyBoard;
import com.melrotor.renlebex.view.image.FastImageView;
import com.lordera.keyboard.widget.EmoticonsEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppealEditContentLayoutBinding implements ViewBinding {
  @NonNull
  private final EmotionKeyBoard rootView;

  @NonNull
  public final EmotionKeyBoard appealEditLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final EmoticonsEditText etContent;

  @NonNull
  public final FastImageView ivHeader;

  @NonNull
  public final FastImageView ivOtherUserHeader;

  @NonNull
  public final RelativeLayout rlOtherAppeal;

  @NonNull
  public final TextView tvGetOther;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherQuestion;

  @NonNull
  public final TextView tvRecommendAppeal;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to build an instance; rootView and appealEditLayout always
   * receive the same object.
   */
  private AppealEditContentLayoutBinding(@NonNull EmotionKeyBoard rootView,
      @NonNull EmotionKeyBoard appealEditLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull EmoticonsEditText etContent, @NonNull FastImageView ivHeader,
      @NonNull FastImageView ivOtherUserHeader, @NonNull RelativeLayout rlOtherAppeal,
      @NonNull TextView tvGetOther, @NonNull TextView tvInputCount, @NonNull TextView tvName,
      @NonNull TextView tvOtherQuestion, @NonNull TextView tvRecommendAppeal,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.appealEditLayout = appealEditLayout;
    this.bottomLayout = bottomLayout;
    this.etContent = etContent;
    this.ivHeader = ivHeader;
    this.ivOtherUserHeader = ivOtherUserHeader;
    this.rlOtherAppeal = rlOtherAppeal;
    this.tvGetOther = tvGetOther;
    this.tvInputCount = tvInputCount;
    this.tvName = tvName;
    this.tvOtherQuestion = tvOtherQuestion;
    this.tvRecommendAppeal = tvRecommendAppeal;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public EmotionKeyBoard getRoot() {
    // Returns the same EmotionKeyBoard that the appealEditLayout field holds.
    return rootView;
  }

  @NonNull
  public static AppealEditContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppealEditContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps root as the layout's own root, which bind expects; the
    // parent, if given, still shapes the layout params.
    View root = inflater.inflate(R.layout.appeal_edit_content_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealEditContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, because findChildViewById never matches
      // the root itself; a root of another class throws ClassCastException here, before any lookup
      // runs.
      EmotionKeyBoard appealEditLayout = (EmotionKeyBoard) rootView;

      id = R.id.bottomLayout;
      // Each lookup returns null if no descendant has the id, and the check below then leaves id
      // pointing at this entry.
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      // An unchecked generic cast means a view with this id but of another class throws
      // ClassCastException at this assignment instead of taking the null path.
      EmoticonsEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_header;
      FastImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_other_user_header;
      FastImageView ivOtherUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherUserHeader == null) {
        break missingId;
      }

      id = R.id.rl_other_appeal;
      RelativeLayout rlOtherAppeal = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherAppeal == null) {
        break missingId;
      }

      id = R.id.tv_get_other;
      TextView tvGetOther = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOther == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_question;
      TextView tvOtherQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherQuestion == null) {
        break missingId;
      }

      id = R.id.tv_recommend_appeal;
      TextView tvRecommendAppeal = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendAppeal == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so no field is null.
      return new AppealEditContentLayoutBinding((EmotionKeyBoard) rootView, appealEditLayout,
          bottomLayout, etContent, ivHeader, ivOtherUserHeader, rlOtherAppeal, tvGetOther,
          tvInputCount, tvName, tvOtherQuestion, tvRecommendAppeal, tvUserName);
    }
    // Resolves whichever id was last assigned; if et_content is missing, the message names
    // et_content even though later views were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
