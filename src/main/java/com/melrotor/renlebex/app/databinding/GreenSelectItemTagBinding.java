/*
 * Binds the green_select_item_tag layout. bind looks up the delete icon and the tag text by id
 * under a LinearLayout root and wraps them together with the root. If a view is missing, it fails
 * with the resource name of the first one it could not find. inflate creates the layout and passes
 * it through bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class GreenSelectItemTagBinding implements ViewBinding {

  @NonNull
  public final ImageView ivDeleteTag;

  /**
   * Not a child view: bind sets this to the root LinearLayout itself, so tag and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout tag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  private final LinearLayout rootView;

  private GreenSelectItemTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeleteTag,
      @NonNull LinearLayout tag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivDeleteTag = ivDeleteTag;
    this.tag = tag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreenSelectItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreenSelectItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.green_select_item_tag, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreenSelectItemTagBinding bind(@NonNull View rootView) {
    // id holds the view that was not found, for the error below.
    int id;
    // Lookups run in a fixed order, and the first null result breaks here to the throw, so later
    // views are not checked; e.g. with iv_delete_tag present but tv_tag absent, id ends as
    // R.id.tv_tag.
    missingId: {
      id = R.id.iv_delete_tag;
      ImageView ivDeleteTag = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTag == null) {
        break missingId;
      }

      LinearLayout tag = (LinearLayout) rootView;

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new GreenSelectItemTagBinding((LinearLayout) rootView, ivDeleteTag, tag, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
