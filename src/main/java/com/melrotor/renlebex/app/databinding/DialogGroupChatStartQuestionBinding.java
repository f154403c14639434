/*
 * Exposes the input field, the close and send icons and the title of the
 * dialog_group_chat_start_question layout as typed fields. inflate creates the views from that
 * layout, and bind collects the four children by ID, building the holder only when all exist. A
 * missing one ends bind with a NullPointerException carrying its resource name.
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

public final class DialogGroupChatStartQuestionBinding implements ViewBinding {
  @NonNull
  private final KZConstraintLayout rootView;

  /**
   * Text entry for the question; the binding only holds the reference and reads or validates
   * nothing from it.
   */
  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final ImageView ivCloseQuestion;

  @NonNull
  public final ImageView ivSendQuestion;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogGroupChatStartQuestionBinding(@NonNull KZConstraintLayout rootView,
      @NonNull EditText etQuestion, @NonNull ImageView ivCloseQuestion,
      @NonNull ImageView ivSendQuestion, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.etQuestion = etQuestion;
    this.ivCloseQuestion = ivCloseQuestion;
    this.ivSendQuestion = ivSendQuestion;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupChatStartQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupChatStartQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_group_chat_start_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupChatStartQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_question;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.iv_close_question;
      ImageView ivCloseQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseQuestion == null) {
        break missingId;
      }

      id = R.id.iv_send_question;
      ImageView ivSendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivSendQuestion == null) {
        break missingId;
      }

      // tv_dialog_title is an ID also used by other layouts in this package; the search is limited
      // to rootView's descendants, so it picks this layout's title.
      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogGroupChatStartQuestionBinding((KZConstraintLayout) rootView, etQuestion,
          ivCloseQuestion, ivSendQuestion, tvDialogTitle);
    }
    // Converts the numeric ID left in id into a readable name such as package:id/iv_send_question,
    // so the exception points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
