/*
 * Holds typed references into the view_toast layout: the RelativeLayout root and its required
 * SuperTextView child, sb_text. inflate builds the view tree and hands it to bind, which is the
 * only caller of the private constructor.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperTextView sbText;

  private ViewToastBinding(@NonNull RelativeLayout rootView, @NonNull SuperTextView sbText) {
    this.rootView = rootView;
    this.sbText = sbText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sb_text;
      SuperTextView sbText = ViewBindings.findChildViewById(rootView, id);
      if (sbText == null) {
        break missingId;
      }

      // Reached only when sb_text was found. If it is absent, break leaves the labeled block and
      // control falls through to the throw, where id still holds R.id.sb_text.
      return new ViewToastBinding((RelativeLayout) rootView, sbText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
