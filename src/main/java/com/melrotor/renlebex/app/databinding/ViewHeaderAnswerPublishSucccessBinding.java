/*
 * Binds the view_header_answer_publish_succcess layout: the root LinearLayout, also exposed as
 * llHeader, a FastImageView banner and an invite TextView. bind checks fiv_banner, casts the root,
 * then checks tv_invite_answer, and throws with the first missing id's resource name. The inflate
 * overloads inflate the layout and pass the result to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHeaderAnswerPublishSucccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastImageView fivBanner;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvInviteAnswer;

  private ViewHeaderAnswerPublishSucccessBinding(@NonNull LinearLayout rootView,
      @NonNull FastImageView fivBanner, @NonNull LinearLayout llHeader,
      @NonNull TextView tvInviteAnswer) {
    this.rootView = rootView;
    this.fivBanner = fivBanner;
    this.llHeader = llHeader;
    this.tvInviteAnswer = tvInviteAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderAnswerPublishSucccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderAnswerPublishSucccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_header_answer_publish_succcess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderAnswerPublishSucccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fiv_banner;
      FastImageView fivBanner = ViewBindings.findChildViewById(rootView, id);
      if (fivBanner == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root of the wrong type fails with
      // ClassCastException only after fiv_banner was found, and a missing fiv_banner is reported
      // first.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.tv_invite_answer;
      TextView tvInviteAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAnswer == null) {
        break missingId;
      }

      return new ViewHeaderAnswerPublishSucccessBinding((LinearLayout) rootView, fivBanner,
          llHeader, tvInviteAnswer);
    }
    // id still holds the id assigned just before the failed lookup, for example tv_invite_answer
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
