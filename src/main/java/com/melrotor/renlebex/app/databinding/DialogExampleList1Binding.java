/*
 * Binds the dialog_example_list1 layout, whose top view is a FrameLayout that is also exposed as
 * rlRoot. inflate builds the tree and delegates to bind, which looks up four descendants by id in
 * a fixed order and throws naming the first one missing. rlRoot is taken from the root itself
 * rather than looked up, so it always equals getRoot().
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class DialogExampleList1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final SuperTextView stvApply;

  @NonNull
  public final SuperTextView stvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpTemplateList;

  private DialogExampleList1Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull FrameLayout rlRoot, @NonNull SuperTextView stvApply, @NonNull SuperTextView stvNext,
      @NonNull TextView tvTitle, @NonNull ViewPager vpTemplateList) {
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExampleList1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExampleList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_example_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExampleList1Binding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A child lookup does not match the root itself, so the root is cast directly; a root that
      // is not a FrameLayout throws ClassCastException here, before the remaining lookups run.
      FrameLayout rlRoot = (FrameLayout) rootView;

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

      // rootView and rlRoot are passed as the same object.
      return new DialogExampleList1Binding((FrameLayout) rootView, ivClose, rlRoot, stvApply,
          stvNext, tvTitle, vpTemplateList);
    }
    // Reached only by a break; the resource name, such as package:id/stvNext, tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
