/*
 * Binds a dynamic-item layout to its logo ImageView, three TextViews and a bottom spacer View. Its
 * ConstraintLayout root is also exposed as clFirstDynamic. inflate creates the tree from the
 * layout resource and delegates to bind, which resolves the five children in a fixed order. bind
 * builds the binding only when every one exists; otherwise it throws NullPointerException naming
 * the first missing ID.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCompanyDynamicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns it from the root view itself.
   */
  @NonNull
  public final ConstraintLayout clFirstDynamic;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vBottomSpace;

  private LayoutCompanyDynamicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirstDynamic, @NonNull ImageView ivCompanyLogo,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull View vBottomSpace) {
    this.rootView = rootView;
    this.clFirstDynamic = clFirstDynamic;
    this.ivCompanyLogo = ivCompanyLogo;
    this.tvCompanyName = tvCompanyName;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.vBottomSpace = vBottomSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is left to the branch below; a true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_company_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyDynamicItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is any type other than ConstraintLayout,
      // before any child is looked up.
      ConstraintLayout clFirstDynamic = (ConstraintLayout) rootView;

      id = R.id.ivCompanyLogo;
      // A view with this ID that is not an ImageView throws ClassCastException at this assignment
      // rather than being reported as missing.
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, R.id.ivCompanyLogo);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, R.id.tvCompanyName);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.vBottomSpace;
      View vBottomSpace = ViewBindings.findChildViewById(rootView, R.id.vBottomSpace);
      if (vBottomSpace == null) {
        break missingId;
      }

      return new LayoutCompanyDynamicItemBinding((ConstraintLayout) rootView, clFirstDynamic,
          ivCompanyLogo, tvCompanyName, tvCount, tvDesc, vBottomSpace);
    }
    // Example: if tvCount and every lookup after it would fail, id is R.id.tvCount at this point,
    // so only tvCount is named; tvDesc and vBottomSpace are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
