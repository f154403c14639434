/*
 * Wraps the vote layout so callers reach its title, its description and four option sub-layouts as
 * typed fields, without repeated id lookups. Either inflate overload inflates the layout and hands
 * its root to bind. bind can also be called directly on a view that already exists. It finds each
 * required child, wraps the four included option layouts in their own bindings and builds the
 * instance. Every field is fixed at construction, and construction succeeds only when all six ids
 * are found beneath the root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewVoteBinding implements ViewBinding {
  @NonNull
  private final KZLinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final KZLinearLayout clContainer;

  @NonNull
  public final LayoutNoneVoteMultiOptionBinding icNoneMultiOption;

  @NonNull
  public final LayoutNoneVoteTwoOptionBinding icNoneVoteTwoOption;

  @NonNull
  public final LayoutVotedMultiOptionBinding icVotedMultiOption;

  @NonNull
  public final LayoutVotedTwoOptionBinding icVotedTwoOption;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only; every existence check happens in bind before this runs.
   */
  private ViewVoteBinding(@NonNull KZLinearLayout rootView, @NonNull KZLinearLayout clContainer,
      @NonNull LayoutNoneVoteMultiOptionBinding icNoneMultiOption,
      @NonNull LayoutNoneVoteTwoOptionBinding icNoneVoteTwoOption,
      @NonNull LayoutVotedMultiOptionBinding icVotedMultiOption,
      @NonNull LayoutVotedTwoOptionBinding icVotedTwoOption, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.icNoneMultiOption = icNoneMultiOption;
    this.icNoneVoteTwoOption = icNoneVoteTwoOption;
    this.icVotedMultiOption = icVotedMultiOption;
    this.icVotedTwoOption = icVotedTwoOption;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public KZLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_vote, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoteBinding bind(@NonNull View rootView) {
    // The root must itself be a KZLinearLayout, or this cast throws ClassCastException before any
    // child lookup.
    KZLinearLayout clContainer = (KZLinearLayout) rootView;

    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, skipping the return; id still
    // holds the view that was not found.
    missingId: {
      id = R.id.ic_none_multi_option;
      View icNoneMultiOption = ViewBindings.findChildViewById(rootView, id);
      if (icNoneMultiOption == null) {
        break missingId;
      }
      // The found include root is passed to the nested binding's bind, so its own children are
      // reached through icNoneMultiOption.
      LayoutNoneVoteMultiOptionBinding binding_icNoneMultiOption = LayoutNoneVoteMultiOptionBinding.bind(icNoneMultiOption);

      id = R.id.ic_none_vote_two_option;
      View icNoneVoteTwoOption = ViewBindings.findChildViewById(rootView, id);
      if (icNoneVoteTwoOption == null) {
        break missingId;
      }
      LayoutNoneVoteTwoOptionBinding binding_icNoneVoteTwoOption = LayoutNoneVoteTwoOptionBinding.bind(icNoneVoteTwoOption);

      id = R.id.ic_voted_multi_option;
      View icVotedMultiOption = ViewBindings.findChildViewById(rootView, id);
      if (icVotedMultiOption == null) {
        break missingId;
      }
      LayoutVotedMultiOptionBinding binding_icVotedMultiOption = LayoutVotedMultiOptionBinding.bind(icVotedMultiOption);

      id = R.id.ic_voted_two_option;
      View icVotedTwoOption = ViewBindings.findChildViewById(rootView, id);
      if (icVotedTwoOption == null) {
        break missingId;
      }
      LayoutVotedTwoOptionBinding binding_icVotedTwoOption = LayoutVotedTwoOptionBinding.bind(icVotedTwoOption);

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewVoteBinding((KZLinearLayout) rootView, clContainer, binding_icNoneMultiOption,
          binding_icNoneVoteTwoOption, binding_icVotedMultiOption, binding_icVotedTwoOption, tvDesc,
          tvTitle);
    }
    // Lookups run in order and stop at the first miss. If both tv_desc and tv_title are absent,
    // the message names tv_desc only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
