/*
 * Binds view_person_info_dialog, whose LinearLayout root has four required children: a close
 * ImageView, a ScrollView and two TextViews. Both inflate overloads pass the new tree to bind.
 * bind resolves iv_close, scrollView, tv_name and tv_word in that order and hands them, with the
 * root, to the private constructor. A missing id ends bind with a NullPointerException carrying
 * that id's resource name, so a binding with a null field is never returned.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.bg.R;

public final class ViewPersonInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWord;

  /**
   * Stores references only. All validation happens in bind, which is the only caller.
   */
  private ViewPersonInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ScrollView scrollView, @NonNull TextView tvName, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.scrollView = scrollView;
    this.tvName = tvName;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout attributes are not turned into layout
    // parameters, because there is no container to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout root. Adding the root to
    // parent is done explicitly below.
    View root = inflater.inflate(R.layout.view_person_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonInfoDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if tv_name is absent, id was set to R.id.tv_name just before its lookup, and the
    // break skips construction, so the message names tv_name. The ivClose and scrollView already
    // found are dropped with the failed call.
    missingId: {
      id = R.id.iv_close;
      // The generic lookup casts to ImageView on assignment, so a view with this id but another
      // class throws a ClassCastException instead of returning null.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four children were found, so a wrong root type
      // is reported after the id checks.
      return new ViewPersonInfoDialogBinding((LinearLayout) rootView, ivClose, scrollView, tvName,
          tvWord);
    }
    // getResourceName renders the id saved before the failed lookup, giving a readable name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
