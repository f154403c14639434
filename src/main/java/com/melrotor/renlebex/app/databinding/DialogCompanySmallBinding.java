/*
 * Binds the dialog_company_small layout, whose top view is a ShadowLayout holding a title, a
 * message inside a ScrollView, two dividers and two text buttons. inflate builds the tree and
 * delegates to bind, which looks up seven descendants by id in a fixed order and throws naming the
 * first missing one. The root is exposed both through getRoot and as slDialogRoot, which are the
 * same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

public final class DialogCompanySmallBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView ok;

  /**
   * Same object as rootView; bind takes it from the root by a cast rather than by an id lookup.
   */
  @NonNull
  public final ShadowLayout slDialogRoot;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView title;

  private DialogCompanySmallBinding(@NonNull ShadowLayout rootView, @NonNull TextView cancel,
      @NonNull View divider, @NonNull View divider1, @NonNull TextView message,
      @NonNull TextView ok, @NonNull ShadowLayout slDialogRoot, @NonNull ScrollView svContent,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.divider = divider;
    this.divider1 = divider1;
    this.message = message;
    this.ok = ok;
    this.slDialogRoot = slDialogRoot;
    this.svContent = svContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanySmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_company_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanySmallBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so a break leaves it naming the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, like divider1 below, so any view class with this id binds.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // A child lookup does not match the root itself, so the root view is taken by a cast; a root
      // that is not a ShadowLayout throws ClassCastException here.
      ShadowLayout slDialogRoot = (ShadowLayout) rootView;

      id = R.id.svContent;
      // The layout must place a ScrollView under this id; a view of another class throws
      // ClassCastException at this assignment.
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and slDialogRoot are passed as the same object, so getRoot() and slDialogRoot are
      // interchangeable.
      return new DialogCompanySmallBinding((ShadowLayout) rootView, cancel, divider, divider1,
          message, ok, slDialogRoot, svContent, title);
    }
    // Reached only by a break; getResourceName turns the id into a name such as package:id/message
    // for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
