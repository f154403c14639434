/*
 * Binds loading_dialog_layout: a ShadowLayout background, an ImageView and a TextView inside a
 * ConstraintLayout root, which is also exposed as llParent. inflate builds the tree and always
 * delegates to bind. bind resolves dialog_bg, loadview and tv_title by id in that order and throws
 * on the first one that is missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

public final class LoadingDialogLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShadowLayout dialogBg;

  /**
   * The same object as rootView. getRoot and llParent return one and the same view.
   */
  public final ConstraintLayout llParent;

  public final ImageView loadview;

  public final TextView tvTitle;

  private LoadingDialogLayoutBinding(ConstraintLayout rootView, ShadowLayout dialogBg,
      ConstraintLayout llParent, ImageView loadview, TextView tvTitle) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.llParent = llParent;
    this.loadview = loadview;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoadingDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoadingDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params to the inflater. Attaching happens via addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadingDialogLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_bg;
      ShadowLayout dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById never returns the root itself. A root
      // of the wrong type throws ClassCastException after dialog_bg has been found.
      ConstraintLayout llParent = (ConstraintLayout) rootView;

      id = R.id.loadview;
      ImageView loadview = ViewBindings.findChildViewById(rootView, id);
      if (loadview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when dialog_bg, loadview and tv_title were all found.
      return new LoadingDialogLayoutBinding((ConstraintLayout) rootView, dialogBg, llParent, loadview, tvTitle);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
