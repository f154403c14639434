/*
 * Binds the view_group_chat_vote_option_item layout, giving typed access to its root LinearLayout,
 * two KZRelativeLayout panels and four TextViews. bind looks up the six children in a fixed order
 * and keeps the current id in one variable, so a failed lookup can report which view was absent.
 * Both inflate overloads funnel into bind.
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
import com.melrotor.renlebex.view.layout.round.KZRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewGroupChatVoteOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContainer;

  /**
   * rlUnVote and rlVoted are separate views, found by rl_un_vote and rl_voted; this binding holds
   * both and does not choose between them.
   */
  @NonNull
  public final KZRelativeLayout rlUnVote;

  @NonNull
  public final KZRelativeLayout rlVoted;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBg;

  private ViewGroupChatVoteOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContainer, @NonNull KZRelativeLayout rlUnVote,
      @NonNull KZRelativeLayout rlVoted, @NonNull TextView tvDesc,
      @NonNull TextView tvOptionName, @NonNull TextView tvTitle, @NonNull TextView tvTitleBg) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.rlUnVote = rlUnVote;
    this.rlVoted = rlVoted;
    this.tvDesc = tvDesc;
    this.tvOptionName = tvOptionName;
    this.tvTitle = tvTitle;
    this.tvTitleBg = tvTitleBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupChatVoteOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupChatVoteOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this inflater call and attaching happens separately. That way the
    // binding still gets the layout's own root, not parent, which inflating with true would
    // return.
    View root = inflater.inflate(R.layout.view_group_chat_vote_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupChatVoteOptionItemBinding bind(@NonNull View rootView) {
    // The root doubles as clContainer, so only the six children below need searching.
    LinearLayout clContainer = (LinearLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in the order rl_un_vote, rl_voted, tv_desc, tv_option_name, tv_title,
    // tv_title_bg. A layout missing both tv_desc and tv_title reports tv_desc, since the break
    // happens before tv_title is searched.
    missingId: {
      id = R.id.rl_un_vote;
      KZRelativeLayout rlUnVote = ViewBindings.findChildViewById(rootView, id);
      if (rlUnVote == null) {
        break missingId;
      }

      id = R.id.rl_voted;
      KZRelativeLayout rlVoted = ViewBindings.findChildViewById(rootView, id);
      if (rlVoted == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_option_name;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bg;
      TextView tvTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBg == null) {
        break missingId;
      }

      return new ViewGroupChatVoteOptionItemBinding((LinearLayout) rootView, clContainer, rlUnVote,
          rlVoted, tvDesc, tvOptionName, tvTitle, tvTitleBg);
    }
    // getResourceName turns the int id into its package:type/entry form so the exception text
    // names the view, for example ending in id/tv_title_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
