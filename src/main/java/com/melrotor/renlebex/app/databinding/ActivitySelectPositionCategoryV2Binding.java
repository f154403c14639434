/*
 * Binds activity_select_position_category_v2, a LinearLayout root holding three RecyclerViews, a
 * DeleteEditText, a close icon and two TextViews. inflate produces the view tree and passes it to
 * bind, which resolves the seven children by id in a fixed order and only then constructs the
 * binding, so every public field is non-null once an instance exists.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.DeleteEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectPositionCategoryV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView associationList;

  @NonNull
  public final DeleteEditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivitySelectPositionCategoryV2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView associationList, @NonNull DeleteEditText etInput,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull TextView tvEmptyHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.associationList = associationList;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvEmptyHint = tvEmptyHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPositionCategoryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPositionCategoryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attaching is done by hand below, so the root,
    // not the parent, goes to bind. attachToParent true with a null parent throws
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.activity_select_position_category_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPositionCategoryV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go association_list, et_input, iv_close, recycler_view_1, recycler_view_2,
    // tv_empty_hint, tv_title. The first that returns null ends the block, leaving its id in id,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.association_list;
      RecyclerView associationList = ViewBindings.findChildViewById(rootView, id);
      if (associationList == null) {
        break missingId;
      }

      id = R.id.et_input;
      DeleteEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view_1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySelectPositionCategoryV2Binding((LinearLayout) rootView, associationList,
          etInput, ivClose, recyclerView1, recyclerView2, tvEmptyHint, tvTitle);
    }
    // The message carries the resource name of that id, for example one ending in id/tv_empty_hint
    // when that view is absent and the five before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
