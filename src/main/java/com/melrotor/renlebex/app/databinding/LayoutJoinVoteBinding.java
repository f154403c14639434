/*
 * Binds the join-vote layout. inflate creates R.layout.layout_join_vote, attaches it on request,
 * and passes it to bind. bind looks up the vote image, takes the root as llVote, then looks up the
 * description and title. A missing child throws a NullPointerException naming its id, so a
 * returned holder has all fields set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutJoinVoteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView fivVoteImage;

  /**
   * Holds the same object as rootView, exposed as a ConstraintLayout despite the ll prefix.
   */
  public final ConstraintLayout llVote;

  public final TextView tvVoteDesc;

  public final TextView tvVoteTitle;

  private LayoutJoinVoteBinding(ConstraintLayout rootView, ImageView fivVoteImage,
      ConstraintLayout llVote, TextView tvVoteDesc, TextView tvVoteTitle) {
    this.rootView = rootView;
    this.fivVoteImage = fivVoteImage;
    this.llVote = llVote;
    this.tvVoteDesc = tvVoteDesc;
    this.tvVoteTitle = tvVoteTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutJoinVoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutJoinVoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps attaching under the caller's control; with attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_join_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutJoinVoteBinding bind(View rootView) {
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing fivVoteImage is reported even when the
      // root is not a ConstraintLayout.
      id = R.id.fivVoteImage;
      ImageView fivVoteImage = ViewBindings.findChildViewById(rootView, id);
      if (fivVoteImage == null) {
        break missingId;
      }

      // Throws ClassCastException for a root of another type; reached only after fivVoteImage was
      // found.
      ConstraintLayout llVote = (ConstraintLayout) rootView;

      // Checked before tvVoteTitle, so if both are absent, only tvVoteDesc is named.
      id = R.id.tvVoteDesc;
      TextView tvVoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteDesc == null) {
        break missingId;
      }

      id = R.id.tvVoteTitle;
      TextView tvVoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      return new LayoutJoinVoteBinding((ConstraintLayout) rootView, fivVoteImage, llVote,
          tvVoteDesc, tvVoteTitle);
    }
    // id keeps the value of the failed lookup, because each id is set just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
