/*
 * Binds the four child views of the multi_search_rank_item layout, whose root is a LinearLayout,
 * to final public fields. inflate produces the root and hands it to bind. bind looks up
 * ivRankIcon, tvRankName, tvRankNumber and vRankDivider in that order and throws a
 * NullPointerException naming the first one absent. MultiSearchRankListItemBinding also calls this
 * bind, once on each of its three included rank rows.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiSearchRankItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final TextView tvRankName;

  /**
   * Typed as SuperTextView, so the layout must declare that class for this id, otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SuperTextView tvRankNumber;

  @NonNull
  public final View vRankDivider;

  private MultiSearchRankItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRankIcon,
      @NonNull TextView tvRankName, @NonNull SuperTextView tvRankNumber,
      @NonNull View vRankDivider) {
    this.rootView = rootView;
    this.ivRankIcon = ivRankIcon;
    this.tvRankName = tvRankName;
    this.tvRankNumber = tvRankNumber;
    this.vRankDivider = vRankDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSearchRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSearchRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.multi_search_rank_item, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSearchRankItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRankIcon;
      ImageView ivRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.id.tvRankName;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tvRankNumber;
      SuperTextView tvRankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNumber == null) {
        break missingId;
      }

      id = R.id.vRankDivider;
      View vRankDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRankDivider == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout, even
      // after all four lookups succeeded.
      return new MultiSearchRankItemBinding((LinearLayout) rootView, ivRankIcon, tvRankName,
          tvRankNumber, vRankDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
