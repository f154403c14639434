/*
 * Binds the other_home_page_head_layout layout to typed fields: an image, a tag layout, plain and
 * KZTextView text views, two untyped views and a UserFollowButton. inflate parses the layout and
 * passes the root to bind. bind resolves fourteen children by id in a fixed order and stops at the
 * first one missing by throwing, so a returned holder has every field set. clHeaderView is not
 * looked up: it is the root cast to ConstraintLayout, so clHeaderView, rootView and getRoot all
 * refer to the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView;
import com.melrotor.renlebex.app.kotlin.usermodule.view.widget.UserFollowButton;
import com.melrotor.renlebex.view.image.CircleImageView;
import com.melrotor.renlebex.view.tag.KZTagLayout;

public final class OtherHomePageHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts rather than looks it up, because the lookup only searches
   * views under the root.
   */
  @NonNull
  public final ConstraintLayout clHeaderView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final KZTagLayout kzTagLayout;

  /**
   * The three count fields are KZTextView while their matching text fields are plain TextView, so
   * the layout must hold views of that class under the count ids or the lookups throw
   * ClassCastException.
   */
  @NonNull
  public final KZTextView tvFansCount;

  @NonNull
  public final TextView tvFansText;

  @NonNull
  public final KZTextView tvFollowCount;

  @NonNull
  public final TextView tvFollowText;

  @NonNull
  public final TextView tvLastWorkExperience;

  @NonNull
  public final KZTextView tvPraiseCount;

  @NonNull
  public final TextView tvPraiseText;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed only as View, so the lookup accepts any view class under this id; vFollowClickArea is
   * the same.
   */
  @NonNull
  public final View vFansClickArea;

  @NonNull
  public final View vFollowClickArea;

  /**
   * Custom widget class; a view with this id of another class makes the lookup throw
   * ClassCastException.
   */
  @NonNull
  public final UserFollowButton viewFollow;

  private OtherHomePageHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderView, @NonNull CircleImageView ivHeader,
      @NonNull KZTagLayout kzTagLayout, @NonNull KZTextView tvFansCount,
      @NonNull TextView tvFansText, @NonNull KZTextView tvFollowCount,
      @NonNull TextView tvFollowText, @NonNull TextView tvLastWorkExperience,
      @NonNull KZTextView tvPraiseCount, @NonNull TextView tvPraiseText,
      @NonNull TextView tvUserDesc, @NonNull TextView tvUserName, @NonNull View vFansClickArea,
      @NonNull View vFollowClickArea, @NonNull UserFollowButton viewFollow) {
    this.rootView = rootView;
    this.clHeaderView = clHeaderView;
    this.ivHeader = ivHeader;
    this.kzTagLayout = kzTagLayout;
    this.tvFansCount = tvFansCount;
    this.tvFansText = tvFansText;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowText = tvFollowText;
    this.tvLastWorkExperience = tvLastWorkExperience;
    this.tvPraiseCount = tvPraiseCount;
    this.tvPraiseText = tvPraiseText;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.vFansClickArea = vFansClickArea;
    this.vFollowClickArea = vFollowClickArea;
    this.viewFollow = viewFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherHomePageHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherHomePageHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.other_home_page_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherHomePageHeadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Done before any id is set, so a root that is not a ConstraintLayout fails with
      // ClassCastException here rather than with the missing-view exception.
      ConstraintLayout clHeaderView = (ConstraintLayout) rootView;

      id = R.id.ivHeader;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.kzTagLayout;
      KZTagLayout kzTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (kzTagLayout == null) {
        break missingId;
      }

      // Counts and their text views are looked up in pairs, count first, for fans, then follow,
      // then praise.
      id = R.id.tvFansCount;
      KZTextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFansText;
      TextView tvFansText = ViewBindings.findChildViewById(rootView, id);
      if (tvFansText == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      KZTextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvFollowText;
      TextView tvFollowText = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowText == null) {
        break missingId;
      }

      id = R.id.tvLastWorkExperience;
      TextView tvLastWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWorkExperience == null) {
        break missingId;
      }

      id = R.id.tvPraiseCount;
      KZTextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tvPraiseText;
      TextView tvPraiseText = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseText == null) {
        break missingId;
      }

      id = R.id.tvUserDesc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The two click areas are looked up after all text views, so a layout missing both a text
      // view and a click area reports the text view.
      id = R.id.vFansClickArea;
      View vFansClickArea = ViewBindings.findChildViewById(rootView, id);
      if (vFansClickArea == null) {
        break missingId;
      }

      id = R.id.vFollowClickArea;
      View vFollowClickArea = ViewBindings.findChildViewById(rootView, id);
      if (vFollowClickArea == null) {
        break missingId;
      }

      id = R.id.viewFollow;
      UserFollowButton viewFollow = ViewBindings.findChildViewById(rootView, id);
      if (viewFollow == null) {
        break missingId;
      }

      // The root object is passed twice, as rootView and as clHeaderView.
      return new OtherHomePageHeadLayoutBinding((ConstraintLayout) rootView, clHeaderView, ivHeader,
          kzTagLayout, tvFansCount, tvFansText, tvFollowCount, tvFollowText, tvLastWorkExperience,
          tvPraiseCount, tvPraiseText, tvUserDesc, tvUserName, vFansClickArea, vFollowClickArea,
          viewFollow);
    }
    // id holds the first failed lookup; with ivHeader and kzTagLayout found but tvFansCount
    // missing, the message names tvFansCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
