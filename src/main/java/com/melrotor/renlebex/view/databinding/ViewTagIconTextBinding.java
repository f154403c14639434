/*
 * Binds a tag made of an icon and a name text inside a KZLinearLayout. inflate builds the tree and
 * hands its root to bind. bind finds the icon and text by id and reuses the root itself as
 * kzTagLayout, so that field and getRoot refer to the same view.
 */
package com.melrotor.renlebex.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.R;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;

public final class ViewTagIconTextBinding implements ViewBinding {
  @NonNull
  private final KZLinearLayout rootView;

  @NonNull
  public final ImageView ivTagIcon;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final KZLinearLayout kzTagLayout;

  @NonNull
  public final TextView tvTagName;

  private ViewTagIconTextBinding(@NonNull KZLinearLayout rootView, @NonNull ImageView ivTagIcon,
      @NonNull KZLinearLayout kzTagLayout, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.ivTagIcon = ivTagIcon;
    this.kzTagLayout = kzTagLayout;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public KZLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the view returned is the layout's root; passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.view_tag_icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagIconTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivTagIcon;
      ImageView ivTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTagIcon == null) {
        break missingId;
      }

      // The root is taken directly instead of through a child lookup, since findChildViewById
      // searches only below rootView; this cast, like the one in the constructor call, throws
      // ClassCastException when the root is not a KZLinearLayout.
      KZLinearLayout kzTagLayout = (KZLinearLayout) rootView;

      id = R.id.tvTagName;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      return new ViewTagIconTextBinding((KZLinearLayout) rootView, ivTagIcon, kzTagLayout,
          tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
