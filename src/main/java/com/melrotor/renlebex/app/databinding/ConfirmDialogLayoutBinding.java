/*
 * Binds the children of confirm_dialog_layout. The layout and most ids come from the R class of
 * com.lordera.renlebex.bg, not the app package's R used by the neighbouring bindings. The root is
 * a ShadowLayout and is exposed twice, through getRoot and through slDialogRoot. bind looks up
 * seven children in order and throws on the first one missing. The eighth reference, the root,
 * needs no lookup.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmDialogLayoutBinding implements ViewBinding {
  /**
   * bind casts the received view to ShadowLayout, so the dialog layout's root must be one.
   */
  private final ShadowLayout rootView;

  public final TextView cancel;

  public final View divider;

  public final View divider1;

  public final TextView message;

  public final TextView ok;

  /**
   * The same object as rootView: the root itself, not a child.
   */
  public final ShadowLayout slDialogRoot;

  public final ScrollView svContent;

  public final TextView title;

  private ConfirmDialogLayoutBinding(ShadowLayout rootView, TextView cancel,
      View divider, View divider1, TextView message, TextView ok,
      ShadowLayout slDialogRoot, ScrollView svContent,
      TextView title) {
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
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static ConfirmDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent only when attachToParent is true; parent must
   * then be non-null.
   */
  public static ConfirmDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from the bg R class imported above.
    View root = inflater.inflate(R.layout.confirm_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConfirmDialogLayoutBinding bind(View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // If, say, message is missing, cancel, divider and divider1 have already been found, and id
      // holds R.id.message when the break reaches the exception.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divider;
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

      // Obtained by casting rather than by lookup, so it can never be missing; a root of another
      // type throws ClassCastException here, before the remaining lookups.
      ShadowLayout slDialogRoot = (ShadowLayout) rootView;

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // This is the title constant from com.youth.banner.R, not from com.lordera.renlebex.bg.R.
      id = com.youth.banner.R.id.title;
      // findViewById compares numeric ids, so this matches only a view whose id equals that
      // constant's value.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again; both casts yield the object already held in slDialogRoot.
      return new ConfirmDialogLayoutBinding((ShadowLayout) rootView, cancel, divider, divider1,
          message, ok, slDialogRoot, svContent, title);
    }
    // id is the last one attempted, which may be the banner library's title id, and its resource
    // name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
