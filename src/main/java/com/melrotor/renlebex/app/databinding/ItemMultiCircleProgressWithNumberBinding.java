/*
 * Gives typed access to the item_multi_circle_progress_with_number layout: a LinearLayout root
 * holding a RoundProgressBarWidthNumber and a text view. The inflate overloads inflate that layout
 * and pass the root to bind. bind finds both children by id, then either returns the binding or
 * throws an error naming the id it could not find.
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
import com.melrotor.renlebex.view.progress.RoundProgressBarWidthNumber;

public final class ItemMultiCircleProgressWithNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundProgressBarWidthNumber progress;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ItemMultiCircleProgressWithNumberBinding(@NonNull LinearLayout rootView,
      @NonNull RoundProgressBarWidthNumber progress, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiCircleProgressWithNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiCircleProgressWithNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params during inflation. Attaching is done by
    // addView, and attachToParent true with a null parent makes that call throw.
    View root = inflater.inflate(R.layout.item_multi_circle_progress_with_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiCircleProgressWithNumberBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // The lookup order is progress, then tv_desc. If only tv_desc is missing, id equals
    // R.id.tv_desc at the break, and that name appears in the error.
    missingId: {
      id = R.id.progress;
      RoundProgressBarWidthNumber progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemMultiCircleProgressWithNumberBinding((LinearLayout) rootView, progress,
          tvDesc);
    }
    // Reached only by a break; the failing id becomes a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
