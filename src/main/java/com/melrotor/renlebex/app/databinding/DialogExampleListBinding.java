/*
 * Binds the dialog_example_list layout, whose top view is a LinearLayoutCompat. inflate builds the
 * tree and delegates to bind, which looks up six descendants by id in a fixed order and throws
 * naming the first one missing. rlRoot is one of those descendants, a ConstraintLayout found by
 * id, so it is a different object from the view returned by getRoot().
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class DialogExampleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found by id below the root, so it is a separate object from rootView, not an alias for it.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final SuperTextView stvApply;

  @NonNull
  public final SuperTextView stvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpTemplateList;

  private DialogExampleListBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout rlRoot, @NonNull SuperTextView stvApply,
      @NonNull SuperTextView stvNext, @NonNull TextView tvTitle,
      @NonNull ViewPager vpTemplateList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlRoot = rlRoot;
    this.stvApply = stvApply;
    this.stvNext = stvNext;
    this.tvTitle = tvTitle;
    this.vpTemplateList = vpTemplateList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExampleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExampleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_example_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExampleListBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress; when several views are missing, only the first in
    // this order is reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      // The lookup covers descendants only, so this id must sit on a view below the root; the view
      // found must be a ConstraintLayout or the assignment throws ClassCastException.
      ConstraintLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.stvApply;
      SuperTextView stvApply = ViewBindings.findChildViewById(rootView, id);
      if (stvApply == null) {
        break missingId;
      }

      id = R.id.stvNext;
      SuperTextView stvNext = ViewBindings.findChildViewById(rootView, id);
      if (stvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpTemplateList;
      ViewPager vpTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (vpTemplateList == null) {
        break missingId;
      }

      // Requires the top view to be a LinearLayoutCompat; any other root class throws
      // ClassCastException here.
      return new DialogExampleListBinding((LinearLayoutCompat) rootView, ivClose, rlRoot, stvApply,
          stvNext, tvTitle, vpTemplateList);
    }
    // Reached only by a break; getResourceName turns the id into a name such as
    // package:id/vpTemplateList so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
