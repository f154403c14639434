/*
 * Holds typed references to one inflated item layout: a LinearLayout root with a SuperTextView and
 * a TextView beneath it. Callers get an instance from an inflate overload, which builds the tree
 * from its layout resource, or from bind on a tree they already have. Both paths end in bind,
 * which looks up each child once and throws rather than return a partly filled object.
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

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class CompanyWorkExperienceListBinderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than
   * searching beneath it.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final SuperTextView stvLabel;

  @NonNull
  public final TextView tvContent;

  private CompanyWorkExperienceListBinderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull SuperTextView stvLabel,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.stvLabel = stvLabel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyWorkExperienceListBinderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyWorkExperienceListBinderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the add below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.company_work_experience_list_binder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyWorkExperienceListBinderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view; with stvLabel present and tvContent absent, the message ends in the resource name for
    // tvContent.
    missingId: {
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.stvLabel;
      SuperTextView stvLabel = ViewBindings.findChildViewById(rootView, id);
      if (stvLabel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new CompanyWorkExperienceListBinderItemBinding((LinearLayout) rootView, llLayout,
          stvLabel, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
