/*
 * Binds view_phrase_item_view: a ConstraintLayout row with a title TextView, edit and delete
 * ImageViews and a bottom divider View. bind resolves bottom_divider, iv_del, iv_edit and tv_title
 * in that order. It builds the binding only if all four are present; otherwise it throws, naming
 * the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.bg.R;

public final class ViewPhraseItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class declared with bottom_divider satisfies its lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build this binding, and every argument it receives has
   * already passed a null check.
   */
  private ViewPhraseItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView ivDel, @NonNull ImageView ivEdit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.ivDel = ivDel;
    this.ivEdit = ivEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhraseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not converted to layout parameters,
    // and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhraseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is always the row root. The explicit addView
    // below handles attaching, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_phrase_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhraseItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id assignment precedes its lookup, so the break carries out the id whose view was
    // missing. For example, with iv_edit absent, bottomDivider and ivDel are found, id becomes
    // R.id.iv_edit, and the exception names iv_edit.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.iv_del;
      // The generic result is cast to ImageView on assignment; a view of another class under
      // iv_del throws a ClassCastException rather than a missing-view error.
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is the last step and throws a ClassCastException if the row root is not a
      // ConstraintLayout.
      return new ViewPhraseItemViewBinding((ConstraintLayout) rootView, bottomDivider, ivDel, ivEdit,
          tvTitle);
    }
    // Only reached after a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
