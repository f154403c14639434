/*
 * Gives typed access to the views of the dialog_official_account_qrcode layout. inflate builds the
 * view tree without attaching it, adds it to the parent only if asked, and then passes it to bind.
 * bind finds each required child by id and stops at the first one that is missing. The finished
 * binding only holds view references and does not change the views.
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

public final class DialogOfficialAccountQrcodeBinding implements ViewBinding {
  public final TextView cancel;
  public final View divider;
  public final View divider1;
  public final ImageView ivClose;
  public final ImageView ivContentPic;
  public final TextView ok;
  /**
   * This is the view that was handed to bind. It is private and is read through getRoot.
   */
  private final ConstraintLayout rootView;
  public final TextView title;

  private DialogOfficialAccountQrcodeBinding(ConstraintLayout constraintLayout, TextView textView, View view, View view2, ImageView imageView, ImageView imageView2, TextView textView2, TextView textView3) {
    this.rootView = constraintLayout;
    this.cancel = textView;
    this.divider = view;
    this.divider1 = view2;
    this.ivClose = imageView;
    this.ivContentPic = imageView2;
    this.ok = textView2;
    this.title = textView3;
  }

  /**
   * Children are looked up in a fixed order, and id is set before each lookup. When a lookup
   * returns null, the exception therefore names that exact view. For example, if divider1 is
   * absent, the message names divider1 even though cancel and divider were found. If all seven are
   * found, the root is cast to ConstraintLayout.
   */
  public static DialogOfficialAccountQrcodeBinding bind(View view) {
    int id = R.id.cancel;
    TextView textView = ViewBindings.findChildViewById(view, id);
    if (textView != null) {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider != null) {
        id = R.id.divider1;
        View divider1 = ViewBindings.findChildViewById(view, id);
        if (divider1 != null) {
          id = R.id.iv_close;
          ImageView imageView = ViewBindings.findChildViewById(view, id);
          if (imageView != null) {
            id = R.id.iv_content_pic;
            ImageView imageView2 = ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
              id = R.id.ok;
              TextView textView2 = ViewBindings.findChildViewById(view, id);
              if (textView2 != null) {
                // The title is looked up with the id constant from com.youth.banner.R, not from
                // the app's own R.
                id = com.youth.banner.R.id.title;
                TextView textView3 = ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                  return new DialogOfficialAccountQrcodeBinding((ConstraintLayout) view, textView, divider, divider1, imageView, imageView2, textView2, textView3);
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static DialogOfficialAccountQrcodeBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * With attachToRoot set to false, LayoutInflater returns the layout's own root instead of the
   * parent, and bind needs that root. The view is then added to the parent by hand. When
   * attachToParent is true, viewGroup must not be null, or addView throws.
   */
  public static DialogOfficialAccountQrcodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    View inflate = layoutInflater.inflate(R.layout.dialog_official_account_qrcode, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
