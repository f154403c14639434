/*
 * Gives typed access to the views of the dialog_single_button_layout. These are one confirm
 * button, close and icon images, a content container and four text views. bind resolves the eight
 * children in a fixed order and builds the binding only after every lookup succeeds. Any missing
 * child ends in a NullPointerException naming the first absent id. inflate creates the tree
 * detached, optionally adds it to a parent, and then binds it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.MButton;
import com.melrotor.renlebex.app.views.MTextView;

public final class DialogSingleButtonLayoutBinding implements ViewBinding {
  public final MButton btnConfirm;
  public final ImageView ivClose;
  public final ImageView ivIcon;
  public final LinearLayout llContent;
  /**
   * This is the RelativeLayout passed to bind, exposed through getRoot.
   */
  private final RelativeLayout rootView;
  public final MTextView tvContent;
  public final MTextView tvExtraText;
  public final MTextView tvExtraText1;
  public final MTextView tvTitle;

  private DialogSingleButtonLayoutBinding(RelativeLayout relativeLayout, MButton mButton, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, MTextView mTextView, MTextView mTextView2, MTextView mTextView3, MTextView mTextView4) {
    this.rootView = relativeLayout;
    this.btnConfirm = mButton;
    this.ivClose = imageView;
    this.ivIcon = imageView2;
    this.llContent = linearLayout;
    this.tvContent = mTextView;
    this.tvExtraText = mTextView2;
    this.tvExtraText1 = mTextView3;
    this.tvTitle = mTextView4;
  }

  /**
   * id is updated before each lookup, so the exception names the failed one. For example, if
   * tv_extra_text1 is missing, six lookups succeed and the seventh fails, and the message names
   * tv_extra_text1.
   */
  public static DialogSingleButtonLayoutBinding bind(View view) {
    int id = R.id.btn_confirm;
    MButton mButton = ViewBindings.findChildViewById(view, id);
    if (mButton != null) {
      id = R.id.iv_close;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView != null) {
        id = R.id.iv_icon;
        ImageView imageView2 = ViewBindings.findChildViewById(view, id);
        if (imageView2 != null) {
          id = R.id.ll_content;
          LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
          if (linearLayout != null) {
            id = R.id.tv_content;
            MTextView mTextView = ViewBindings.findChildViewById(view, id);
            if (mTextView != null) {
              id = R.id.tv_extra_text;
              MTextView mTextView2 = ViewBindings.findChildViewById(view, id);
              if (mTextView2 != null) {
                id = R.id.tv_extra_text1;
                MTextView mTextView3 = ViewBindings.findChildViewById(view, id);
                if (mTextView3 != null) {
                  id = R.id.tv_title;
                  MTextView mTextView4 = ViewBindings.findChildViewById(view, id);
                  if (mTextView4 != null) {
                    // The root is cast only once all eight children exist. A root that is not a
                    // RelativeLayout then throws ClassCastException.
                    return new DialogSingleButtonLayoutBinding((RelativeLayout) view, mButton, imageView, imageView2, linearLayout, mTextView, mTextView2, mTextView3, mTextView4);
                  }
                }
              }
            }
          }
        }
      }
    }
    // id holds the id of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * This form passes no parent, so the returned view is left detached.
   */
  public static DialogSingleButtonLayoutBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static DialogSingleButtonLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // The layout is inflated detached so that bind gets the layout root and not the parent. It is
    // added to viewGroup afterwards only if requested, and viewGroup must be non-null in that
    // case.
    View inflate = layoutInflater.inflate(R.layout.dialog_single_button_layout, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
