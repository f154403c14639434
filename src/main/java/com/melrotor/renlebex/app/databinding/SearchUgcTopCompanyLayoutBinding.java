/*
 * Holds typed references to the views of the search_ugc_top_company_layout layout: a company logo,
 * an end arrow, a spacer and three text fields. Its root ConstraintLayout is stored twice, once as
 * the private root and once as the public clCompanyLayout. bind takes the root by cast and looks
 * up the other six views by ID. A missing one makes bind throw with that view's resource name. The
 * inflate overloads only inflate the layout and delegate to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class SearchUgcTopCompanyLayoutBinding implements ViewBinding {
  /**
   * Same object as clCompanyLayout. It is kept separately so getRoot can satisfy the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID lookup. It is the root itself, so it is never null and never appears in the
   * missing-view message.
   */
  @NonNull
  public final ConstraintLayout clCompanyLayout;

  @NonNull
  public final Space divider5;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivEndArrow;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyShortName;

  @NonNull
  public final TextView tvTotalEvaluation;

  private SearchUgcTopCompanyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompanyLayout, @NonNull Space divider5,
      @NonNull ImageView ivCompanyLogo, @NonNull ImageView ivEndArrow,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyShortName,
      @NonNull TextView tvTotalEvaluation) {
    this.rootView = rootView;
    this.clCompanyLayout = clCompanyLayout;
    this.divider5 = divider5;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivEndArrow = ivEndArrow;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyShortName = tvCompanyShortName;
    this.tvTotalEvaluation = tvTotalEvaluation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchUgcTopCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUgcTopCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching to parent happens only through the addView
    // call that follows, which requires a non-null parent.
    View root = inflater.inflate(R.layout.search_ugc_top_company_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchUgcTopCompanyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the company layout.
      ConstraintLayout clCompanyLayout = (ConstraintLayout) rootView;

      // The lookups below search only beneath rootView, so the root is obtained by the cast above.
      // divider5 is the first ID that can be reported missing.
      id = R.id.divider5;
      // A Space here only if the view under divider5 really is a Space. Any other widget type
      // fails with ClassCastException at this assignment.
      Space divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivEndArrow;
      ImageView ivEndArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEndArrow == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyShortName;
      TextView tvCompanyShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyShortName == null) {
        break missingId;
      }

      id = R.id.tvTotalEvaluation;
      TextView tvTotalEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEvaluation == null) {
        break missingId;
      }

      // rootView is cast a second time. The same instance fills both the root and clCompanyLayout
      // parameters.
      return new SearchUgcTopCompanyLayoutBinding((ConstraintLayout) rootView, clCompanyLayout,
          divider5, ivCompanyLogo, ivEndArrow, tvCompanyName, tvCompanyShortName,
          tvTotalEvaluation);
    }
    // Reached only through a break. id then holds the failed lookup, for example ending in
    // id/tvTotalEvaluation if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
