/*
 * Binds the my_answer_draft_list_item layout, a LinearLayout root, to typed references for its
 * divider, tag list and four text views. inflate builds the view tree and hands it to bind, which
 * looks up each child by id in a fixed order. bind either returns a binding holding all of them or
 * throws naming the first id it could not find. Fields are final and set once in the private
 * constructor, so a binding exists only when every required view was present.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class MyAnswerDraftListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rlvTags;

  @NonNull
  public final TextView tvAddAnswer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInterestNum;

  @NonNull
  public final TextView tvTitle;

  private MyAnswerDraftListItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rlvTags, @NonNull TextView tvAddAnswer, @NonNull TextView tvContent,
      @NonNull TextView tvInterestNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.rlvTags = rlvTags;
    this.tvAddAnswer = tvAddAnswer;
    this.tvContent = tvContent;
    this.tvInterestNum = tvInterestNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAnswerDraftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAnswerDraftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params; the row is attached, if at all, by
    // addView below.
    View root = inflater.inflate(R.layout.my_answer_draft_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAnswerDraftListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: each lookup stores its id in id before
    // searching, so a break leaves id at the missing view. For example, if rlv_tags is absent,
    // divider is found, id becomes R.id.rlv_tags, and the throw below reports that name.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rlv_tags;
      RecyclerView rlvTags = ViewBindings.findChildViewById(rootView, id);
      if (rlvTags == null) {
        break missingId;
      }

      id = R.id.tv_add_answer;
      TextView tvAddAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAnswer == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_interest_num;
      TextView tvInterestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MyAnswerDraftListItemBinding((LinearLayout) rootView, divider, rlvTags,
          tvAddAnswer, tvContent, tvInterestNum, tvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message says which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
