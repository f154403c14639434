/*
 * Binds the views of the home_rank_item layout: a ConstraintLayout root containing a content
 * group, four FastImageViews and two TextViews. inflate builds the tree, and bind resolves the
 * children by id in a fixed order, throwing a NullPointerException that names the first missing
 * one. homeRankItemRoot is the root view itself, taken by a cast, so it and getRoot return the
 * same object.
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
import com.melrotor.renlebex.view.image.FastImageView;

/**
 * Instances are immutable and come only from bind, so every public field is non-null once a
 * binding exists.
 */
public final class HomeRankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FastImageView fivImage;

  /**
   * One of three separate rank image views, each with its own id and its own null check in bind.
   */
  @NonNull
  public final FastImageView fivRankFirst;

  @NonNull
  public final FastImageView fivRankSecond;

  @NonNull
  public final FastImageView fivRankThird;

  /**
   * Same object as rootView, not a child.
   */
  @NonNull
  public final ConstraintLayout homeRankItemRoot;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLookAndCount;

  private HomeRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FastImageView fivImage,
      @NonNull FastImageView fivRankFirst, @NonNull FastImageView fivRankSecond,
      @NonNull FastImageView fivRankThird, @NonNull ConstraintLayout homeRankItemRoot,
      @NonNull TextView tvLabel, @NonNull TextView tvLookAndCount) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.fivImage = fivImage;
    this.fivRankFirst = fivRankFirst;
    this.fivRankSecond = fivRankSecond;
    this.fivRankThird = fivRankThird;
    this.homeRankItemRoot = homeRankItemRoot;
    this.tvLabel = tvLabel;
    this.tvLookAndCount = tvLookAndCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static HomeRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRankItemBinding bind(@NonNull View rootView) {
    // Set before every lookup; a break leaves it naming the view that failed.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fiv_image;
      FastImageView fivImage = ViewBindings.findChildViewById(rootView, id);
      if (fivImage == null) {
        break missingId;
      }

      // The rank views are resolved first, second, then third. For example, if fiv_rank_second and
      // fiv_rank_third are both absent, id is R.id.fiv_rank_second at the break and the message
      // names only that one.
      id = R.id.fiv_rank_first;
      FastImageView fivRankFirst = ViewBindings.findChildViewById(rootView, id);
      if (fivRankFirst == null) {
        break missingId;
      }

      id = R.id.fiv_rank_second;
      FastImageView fivRankSecond = ViewBindings.findChildViewById(rootView, id);
      if (fivRankSecond == null) {
        break missingId;
      }

      id = R.id.fiv_rank_third;
      FastImageView fivRankThird = ViewBindings.findChildViewById(rootView, id);
      if (fivRankThird == null) {
        break missingId;
      }

      // Obtained by casting the root rather than by a lookup, so id still holds
      // R.id.fiv_rank_third here. A root that is not a ConstraintLayout throws ClassCastException
      // before tv_label is checked.
      ConstraintLayout homeRankItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_look_and_count;
      TextView tvLookAndCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAndCount == null) {
        break missingId;
      }

      // Reached only when all six lookups have found their views.
      return new HomeRankItemBinding((ConstraintLayout) rootView, clContent, fivImage, fivRankFirst,
          fivRankSecond, fivRankThird, homeRankItemRoot, tvLabel, tvLookAndCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
