/*
 * Binds the dialog_company_finance layout, whose top view is a ShadowLayout. inflate builds the
 * tree and delegates to bind, which looks up nine descendants by id in a fixed order and throws
 * naming the first one missing. The root is exposed twice, through getRoot and through
 * slDialogFinanceRoot, and both refer to the same object. The fields are final and set only by the
 * private constructor, so a binding always holds a complete set of views.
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

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

public final class DialogCompanyFinanceBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView ok;

  /**
   * Same object as rootView; bind takes it from the root by a cast rather than by an id lookup.
   */
  @NonNull
  public final ShadowLayout slDialogFinanceRoot;

  @NonNull
  public final LinearLayout svContent;

  @NonNull
  public final TextView textFinance1;

  @NonNull
  public final TextView textFinance2;

  @NonNull
  public final TextView textFinance3;

  @NonNull
  public final TextView textFinance4;

  @NonNull
  public final TextView textHintFinance4;

  @NonNull
  public final TextView title;

  private DialogCompanyFinanceBinding(@NonNull ShadowLayout rootView, @NonNull View divider,
      @NonNull TextView ok, @NonNull ShadowLayout slDialogFinanceRoot,
      @NonNull LinearLayout svContent, @NonNull TextView textFinance1,
      @NonNull TextView textFinance2, @NonNull TextView textFinance3, @NonNull TextView textFinance4,
      @NonNull TextView textHintFinance4, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.ok = ok;
    this.slDialogFinanceRoot = slDialogFinanceRoot;
    this.svContent = svContent;
    this.textFinance1 = textFinance1;
    this.textFinance2 = textFinance2;
    this.textFinance3 = textFinance3;
    this.textFinance4 = textFinance4;
    this.textHintFinance4 = textHintFinance4;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanyFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_company_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyFinanceBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that failed; the
    // order of the lookups below decides which id is reported when several are missing.
    int id;
    missingId: {
      id = R.id.divider;
      // Typed as plain View, so any view class carrying this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by a
      // direct cast; no null check is needed because rootView is non-null.
      ShadowLayout slDialogFinanceRoot = (ShadowLayout) rootView;

      id = R.id.svContent;
      LinearLayout svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.textFinance1;
      TextView textFinance1 = ViewBindings.findChildViewById(rootView, id);
      if (textFinance1 == null) {
        break missingId;
      }

      id = R.id.textFinance2;
      TextView textFinance2 = ViewBindings.findChildViewById(rootView, id);
      if (textFinance2 == null) {
        break missingId;
      }

      id = R.id.textFinance3;
      TextView textFinance3 = ViewBindings.findChildViewById(rootView, id);
      if (textFinance3 == null) {
        break missingId;
      }

      id = R.id.textFinance4;
      TextView textFinance4 = ViewBindings.findChildViewById(rootView, id);
      if (textFinance4 == null) {
        break missingId;
      }

      id = R.id.textHintFinance4;
      TextView textHintFinance4 = ViewBindings.findChildViewById(rootView, id);
      if (textHintFinance4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and slDialogFinanceRoot are the same object, cast once for the root field and
      // once above; a root that is not a ShadowLayout has already thrown ClassCastException at
      // that earlier cast.
      return new DialogCompanyFinanceBinding((ShadowLayout) rootView, divider, ok,
          slDialogFinanceRoot, svContent, textFinance1, textFinance2, textFinance3, textFinance4,
          textHintFinance4, title);
    }
    // Reached only by a break; the resource name, such as package:id/title, tells which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
