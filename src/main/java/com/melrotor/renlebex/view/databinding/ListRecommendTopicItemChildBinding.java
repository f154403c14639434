/*
 * Gives typed access to a ConstraintLayout row with a cover image, a title and a content text.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up the three
 * children by id and throws, naming the first one missing, if any is absent. bind alone can wrap a
 * tree inflated elsewhere.
 */
package com.melrotor.renlebex.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class ListRecommendTopicItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastImageView ivChildCover;

  @NonNull
  public final TextView tvChildContent;

  @NonNull
  public final TextView tvChildTitle;

  private ListRecommendTopicItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastImageView ivChildCover, @NonNull TextView tvChildContent,
      @NonNull TextView tvChildTitle) {
    this.rootView = rootView;
    this.ivChildCover = ivChildCover;
    this.tvChildContent = tvChildContent;
    this.tvChildTitle = tvChildTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRecommendTopicItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRecommendTopicItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off lets the parent supply layout params only; the separate
    // addView attaches when asked, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.list_recommend_topic_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRecommendTopicItemChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each lookup so the thrown message can name the first view not
    // found; views are checked in the order cover, content, title.
    missingId: {
      id = R.id.ivChildCover;
      FastImageView ivChildCover = ViewBindings.findChildViewById(rootView, id);
      if (ivChildCover == null) {
        break missingId;
      }

      id = R.id.tvChildContent;
      TextView tvChildContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChildContent == null) {
        break missingId;
      }

      id = R.id.tvChildTitle;
      TextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout.
      return new ListRecommendTopicItemChildBinding((ConstraintLayout) rootView, ivChildCover,
          tvChildContent, tvChildTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
