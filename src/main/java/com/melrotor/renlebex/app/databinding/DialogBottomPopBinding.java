/*
 * Binds the dialog_bottom_pop layout: a LinearLayout root and two required TextViews. inflate
 * builds the tree and delegates to bind, which finds both TextViews by id and builds an instance,
 * or throws naming the id it could not find.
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

public final class DialogBottomPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  private DialogBottomPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFirst,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating, so parent only supplies layout params; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPopBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; tv_first is checked before tv_second, so if both are
    // missing the exception names tv_first.
    int id;
    missingId: {
      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Requires the top view to be a LinearLayout; any other root class throws ClassCastException
      // here.
      return new DialogBottomPopBinding((LinearLayout) rootView, tvFirst, tvSecond);
    }
    // Reached only by a break; the id is turned into its resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
