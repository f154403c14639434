/*
 * Binds the activity_search_v4 layout: a LinearLayout root holding an input field, a content
 * frame, a back TextView and a QRecyclerView. inflate creates the view tree and bind resolves the
 * four children in a fixed order, so the returned object exposes each one as a non-null final
 * field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.DeleteEditText;
import com.melrotor.renlebex.view.refresh.QRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchV4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeleteEditText etInput;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final QRecyclerView lvSuggest;

  private ActivitySearchV4Binding(@NonNull LinearLayout rootView,
      @NonNull DeleteEditText etInput, @NonNull FrameLayout flContent, @NonNull TextView ivBack,
      @NonNull QRecyclerView lvSuggest) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.lvSuggest = lvSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root by hand means the returned view is
    // always the layout's root, not the parent. inflate(inflater) reaches here with a null parent
    // and no attaching.
    View root = inflater.inflate(R.layout.activity_search_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchV4Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_input, fl_content, iv_back, lv_suggest and stop at the first
    // null. If both iv_back and lv_suggest were absent, only iv_back would be named in the
    // exception.
    missingId: {
      id = R.id.et_input;
      DeleteEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lv_suggest;
      QRecyclerView lvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (lvSuggest == null) {
        break missingId;
      }

      return new ActivitySearchV4Binding((LinearLayout) rootView, etInput, flContent, ivBack,
          lvSuggest);
    }
    // getResourceName turns the numeric id into its package:id/name form, for example one ending
    // in id/lv_suggest, so the message names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
