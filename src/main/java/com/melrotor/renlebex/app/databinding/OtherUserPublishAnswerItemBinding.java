/*
 * Binds the other_user_publish_answer_item layout, whose root is a ShadowLayout, to typed fields
 * for two image views, a circular image and four text views. inflate parses the layout and hands
 * it to bind, which resolves seven children by id in a fixed order and throws on the first one
 * missing. shadowLayout is taken from the root itself, so shadowLayout, rootView and getRoot
 * return the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.image.CircleImageView;

public final class OtherUserPublishAnswerItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvAnswer;

  /**
   * Typed as CircleImageView; the lookup for this id casts to that class, so a view of another
   * class there makes bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView tvPublisherHeader;

  @NonNull
  public final TextView tvPublisherName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvStatus;

  private OtherUserPublishAnswerItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivAnswer, @NonNull ImageView ivQuestion,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvAnswer,
      @NonNull CircleImageView tvPublisherHeader, @NonNull TextView tvPublisherName,
      @NonNull TextView tvQuestion, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.ivQuestion = ivQuestion;
    this.shadowLayout = shadowLayout;
    this.tvAnswer = tvAnswer;
    this.tvPublisherHeader = tvPublisherHeader;
    this.tvPublisherName = tvPublisherName;
    this.tvQuestion = tvQuestion;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherUserPublishAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent; the returned root is detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherUserPublishAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.other_user_publish_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherUserPublishAnswerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAnswer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ShadowLayout passes the ivAnswer
      // and ivQuestion lookups and then throws ClassCastException here.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvPublisherHeader;
      CircleImageView tvPublisherHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisherHeader == null) {
        break missingId;
      }

      id = R.id.tvPublisherName;
      TextView tvPublisherName = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisherName == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as shadowLayout.
      return new OtherUserPublishAnswerItemBinding((ShadowLayout) rootView, ivAnswer, ivQuestion,
          shadowLayout, tvAnswer, tvPublisherHeader, tvPublisherName, tvQuestion, tvStatus);
    }
    // id names the first failed lookup; if ivAnswer and ivQuestion are found but tvAnswer is
    // missing, the message names tvAnswer, since the cast above sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
