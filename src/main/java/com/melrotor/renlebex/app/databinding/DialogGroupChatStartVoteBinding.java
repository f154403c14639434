/*
 * Binds the dialog_group_chat_start_vote layout, which has three text inputs for a title and two
 * options, close and send icons, and a title label. The inflate overloads build the tree and defer
 * to bind. bind finds all six children by ID in a fixed order and throws, naming the first ID not
 * found, before any object is created. The resulting fields are final, so one instance stays tied
 * to one inflated tree.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGroupChatStartVoteBinding implements ViewBinding {
  @NonNull
  private final KZConstraintLayout rootView;

  /**
   * Only two option inputs exist in this binding; adding a third means a new ID in the layout plus
   * a matching field, constructor parameter and lookup in bind.
   */
  @NonNull
  public final EditText etVoteOption1;

  @NonNull
  public final EditText etVoteOption2;

  @NonNull
  public final EditText etVoteTitle;

  @NonNull
  public final ImageView ivCloseVote;

  @NonNull
  public final ImageView ivSendVote;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Parameter order matches the field order and the argument order in bind; mixing up two EditText
   * parameters would still compile yet silently swap fields.
   */
  private DialogGroupChatStartVoteBinding(@NonNull KZConstraintLayout rootView,
      @NonNull EditText etVoteOption1, @NonNull EditText etVoteOption2,
      @NonNull EditText etVoteTitle, @NonNull ImageView ivCloseVote,
      @NonNull ImageView ivSendVote, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.etVoteOption1 = etVoteOption1;
    this.etVoteOption2 = etVoteOption2;
    this.etVoteTitle = etVoteTitle;
    this.ivCloseVote = ivCloseVote;
    this.ivSendVote = ivSendVote;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupChatStartVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupChatStartVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_group_chat_start_vote, parent, false);
    // Attaches only after inflation, so bind receives the layout root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupChatStartVoteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Option inputs are searched before the title input, so if both option 1 and the vote title
      // are missing, the exception names et_vote_option_1.
      id = R.id.et_vote_option_1;
      EditText etVoteOption1 = ViewBindings.findChildViewById(rootView, id);
      if (etVoteOption1 == null) {
        break missingId;
      }

      id = R.id.et_vote_option_2;
      EditText etVoteOption2 = ViewBindings.findChildViewById(rootView, id);
      if (etVoteOption2 == null) {
        break missingId;
      }

      id = R.id.et_vote_title;
      EditText etVoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (etVoteTitle == null) {
        break missingId;
      }

      id = R.id.iv_close_vote;
      ImageView ivCloseVote = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseVote == null) {
        break missingId;
      }

      id = R.id.iv_send_vote;
      ImageView ivSendVote = ViewBindings.findChildViewById(rootView, id);
      if (ivSendVote == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogGroupChatStartVoteBinding((KZConstraintLayout) rootView, etVoteOption1,
          etVoteOption2, etVoteTitle, ivCloseVote, ivSendVote, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
