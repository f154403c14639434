/*
 * Binds the invite_reply_tag_list_item layout, a LinearLayout root with a FastImageView for the
 * tag image and a text view for its name. Both inflate methods defer to bind. bind resolves the
 * two children by id and either returns the filled binding or throws a NullPointerException naming
 * the missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class InviteReplyTagListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastImageView fivTag;

  @NonNull
  public final TextView tvTagName;

  private InviteReplyTagListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FastImageView fivTag, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.fivTag = fivTag;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteReplyTagListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteReplyTagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from it; a null parent
    // with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.invite_reply_tag_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteReplyTagListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fiv_tag;
      // findChildViewById is generic, so the found view is cast to FastImageView on assignment. A
      // view with this id but another type fails with ClassCastException rather than the
      // missing-id message.
      FastImageView fivTag = ViewBindings.findChildViewById(rootView, id);
      if (fivTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      return new InviteReplyTagListItemBinding((LinearLayout) rootView, fivTag, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
