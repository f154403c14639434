/*
 * Gives typed access to the views of the company_business_dialog_contact layout: a
 * ConstraintLayout root with a nested ConstraintLayout, a KzContactView, an ImageView and seven
 * text views. inflate builds the tree, and bind resolves the children in a fixed order, checking
 * each for null. The binding is constructed only once all ten are found; the first absent one ends
 * the lookup with a NullPointerException naming its id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.KzContactView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBusinessDialogContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root itself to fill it; only
   * clSource is a separate ConstraintLayout child.
   */
  @NonNull
  public final ConstraintLayout clContactDialog;

  @NonNull
  public final ConstraintLayout clSource;

  @NonNull
  public final KzContactView cvContacts;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContentSource;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLineSource;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSourceTitle;

  @NonNull
  public final TextView tvTitleContact;

  /**
   * Private, so a binding only comes from bind, after every argument has been checked for null.
   */
  private CompanyBusinessDialogContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContactDialog, @NonNull ConstraintLayout clSource,
      @NonNull KzContactView cvContacts, @NonNull ImageView ivClose, @NonNull TextView tvBottom,
      @NonNull TextView tvContentSource, @NonNull TextView tvLine, @NonNull TextView tvLineSource,
      @NonNull TextView tvQuestion, @NonNull TextView tvSourceTitle,
      @NonNull TextView tvTitleContact) {
    this.rootView = rootView;
    this.clContactDialog = clContactDialog;
    this.clSource = clSource;
    this.cvContacts = cvContacts;
    this.ivClose = ivClose;
    this.tvBottom = tvBottom;
    this.tvContentSource = tvContentSource;
    this.tvLine = tvLine;
    this.tvLineSource = tvLineSource;
    this.tvQuestion = tvQuestion;
    this.tvSourceTitle = tvSourceTitle;
    this.tvTitleContact = tvTitleContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBusinessDialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is created without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBusinessDialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not parent; a
    // true attachToParent then adds it by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.company_business_dialog_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBusinessDialogContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a ConstraintLayout throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout clContactDialog = (ConstraintLayout) rootView;

      // Every lookup sets id first; a null result breaks out of the labelled block, skipping the
      // constructor call with id left at the view that failed.
      id = R.id.cl_source;
      ConstraintLayout clSource = ViewBindings.findChildViewById(rootView, id);
      if (clSource == null) {
        break missingId;
      }

      id = R.id.cv_contacts;
      KzContactView cvContacts = ViewBindings.findChildViewById(rootView, id);
      if (cvContacts == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_content_source;
      TextView tvContentSource = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSource == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line_source;
      TextView tvLineSource = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSource == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_source_title;
      TextView tvSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_contact;
      TextView tvTitleContact = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContact == null) {
        break missingId;
      }

      return new CompanyBusinessDialogContactBinding((ConstraintLayout) rootView, clContactDialog,
          clSource, cvContacts, ivClose, tvBottom, tvContentSource, tvLine, tvLineSource, tvQuestion,
          tvSourceTitle, tvTitleContact);
    }
    // Reached only by a break. For example, with cl_source and cv_contacts present but iv_close
    // missing, id equals R.id.iv_close and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
