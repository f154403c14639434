/*
 * Binds the default_picture_dialog layout, a LinearLayout root holding a LinearLayout, a TextView
 * and a ViewPager. inflate builds the tree and delegates to bind, which finds the three
 * descendants in order and builds an instance, or throws naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.melrotor.renlebex.app.R;

public final class DefaultPictureDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout points;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager viewpager;

  private DefaultPictureDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout points, @NonNull TextView tvCancel, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.points = points;
    this.tvCancel = tvCancel;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultPictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultPictureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.default_picture_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultPictureDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so when a lookup returns null and breaks out, the
    // exception below reports that id.
    int id;
    missingId: {
      id = R.id.points;
      LinearLayout points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another class throws ClassCastException here.
      return new DefaultPictureDialogBinding((LinearLayout) rootView, points, tvCancel, viewpager);
    }
    // Reached only by a break; getResourceName turns the numeric id into a name such as
    // package:id/viewpager for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
