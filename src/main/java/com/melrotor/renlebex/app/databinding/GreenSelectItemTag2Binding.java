/*
 * Binds the green_select_item_tag_2 layout. Its LinearLayout root is exposed as llTag, and one
 * TextView, tvTag, is found by id. inflate passes the new view to bind, which throws a
 * NullPointerException naming the id if tvTag is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GreenSelectItemTag2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvTag;

  private GreenSelectItemTag2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTag,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.llTag = llTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreenSelectItemTag2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreenSelectItemTag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.green_select_item_tag_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreenSelectItemTag2Binding bind(@NonNull View rootView) {
    int id;
    // Breaks out with id set to the first missing view.
    missingId: {
      // llTag is the root itself, taken by cast because child lookup skips the root; a root that
      // is not a LinearLayout throws ClassCastException before tvTag is searched.
      LinearLayout llTag = (LinearLayout) rootView;

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // llTag and rootView receive the same object, so llTag == getRoot() holds for every
      // instance.
      return new GreenSelectItemTag2Binding((LinearLayout) rootView, llTag, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
