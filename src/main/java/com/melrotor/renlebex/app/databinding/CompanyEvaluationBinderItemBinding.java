/*
 * Binds the company_evaluation_binder_item layout: a KZLinearLayout root holding an empty-state
 * LinearLayout, a RecyclerView, a KZTagView and four TextViews. inflate builds the tree and hands
 * it to bind, which resolves the seven required IDs in order and throws on the first one absent,
 * so a returned binding exposes only non-null views. The binding holds references only and sets no
 * text, data or visibility itself.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;
import com.melrotor.renlebex.view.tag.KZTagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyEvaluationBinderItemBinding implements ViewBinding {
  private final KZLinearLayout rootView;

  /**
   * LinearLayout bound by ll_empty_layout. CompanyEvaluationDetailQualityFragmentBinding uses the
   * same ID, which causes no conflict because each lookup is scoped to its own root.
   */
  public final LinearLayout llEmptyLayout;

  public final RecyclerView recyclerView;

  public final KZTagView tagView;

  public final TextView tvItemTitle;

  public final TextView tvLine1;

  public final TextView tvLine2;

  public final TextView tvToMoreEvaluation;

  private CompanyEvaluationBinderItemBinding(KZLinearLayout rootView, LinearLayout llEmptyLayout,
      RecyclerView recyclerView, KZTagView tagView, TextView tvItemTitle, TextView tvLine1,
      TextView tvLine2, TextView tvToMoreEvaluation) {
    this.rootView = rootView;
    this.llEmptyLayout = llEmptyLayout;
    this.recyclerView = recyclerView;
    this.tagView = tagView;
    this.tvItemTitle = tvItemTitle;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvToMoreEvaluation = tvToMoreEvaluation;
  }

  @Override
  public KZLinearLayout getRoot() {
    return rootView;
  }

  public static CompanyEvaluationBinderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyEvaluationBinderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so that inflate returns it rather than parent. When
    // attachToParent is true, the item is then added with addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.company_evaluation_binder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyEvaluationBinderItemBinding bind(View rootView) {
    int id;
    // Lookups run in field order, each recording its ID in id first. If a view exists under the
    // right ID but is of another class, the assignment fails with a ClassCastException instead of
    // reaching the exception below.
    missingId: {
      id = R.id.ll_empty_layout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tag_view;
      KZTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // R.id values are shared across the app, so tv_item_title is also used in the work
      // experience layout. findChildViewById only searches under this rootView, so the match is
      // this layout's own label.
      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_line_1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line_2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_to_more_evaluation;
      TextView tvToMoreEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvToMoreEvaluation == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout's root to be a
      // KZLinearLayout.
      return new CompanyEvaluationBinderItemBinding((KZLinearLayout) rootView, llEmptyLayout,
          recyclerView, tagView, tvItemTitle, tvLine1, tvLine2, tvToMoreEvaluation);
    }
    // For example, if tv_line_2 is missing, id holds R.id.tv_line_2 when the block is left, and
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
