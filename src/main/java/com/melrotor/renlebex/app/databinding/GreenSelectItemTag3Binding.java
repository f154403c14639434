/*
 * Binds the green_select_item_tag_3 layout with the same fields and lookup as
 * GreenSelectItemTag1Binding: the LinearLayout root as tag, and tvCompanyTag found by id. inflate
 * passes the new view to bind, which throws a NullPointerException naming R.id.tvCompanyTag if
 * that view is absent.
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

public final class GreenSelectItemTag3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tag;

  @NonNull
  public final TextView tvCompanyTag;

  private GreenSelectItemTag3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout tag,
      @NonNull TextView tvCompanyTag) {
    this.rootView = rootView;
    this.tag = tag;
    this.tvCompanyTag = tvCompanyTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreenSelectItemTag3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreenSelectItemTag3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.green_select_item_tag_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreenSelectItemTag3Binding bind(@NonNull View rootView) {
    int id;
    // Breaks out with id set to the first missing view.
    missingId: {
      // tag is the root itself, taken by cast because child lookup skips the root; a root that is
      // not a LinearLayout throws ClassCastException before the lookup runs.
      LinearLayout tag = (LinearLayout) rootView;

      id = R.id.tvCompanyTag;
      TextView tvCompanyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTag == null) {
        break missingId;
      }

      // tag and rootView receive the same object, so tag == getRoot() holds for every instance.
      return new GreenSelectItemTag3Binding((LinearLayout) rootView, tag, tvCompanyTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
