/*
 * Binds the activity_write_user_info_v2 layout. bind looks up a TextView and a SuperTextView by id
 * under a LinearLayout root and returns a binding holding both, or throws naming the first id it
 * could not find; the inflate overloads inflate the layout and hand its root to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class ActivityWriteUserInfoV2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvFakeTitle;

  public final SuperTextView tvNext;

  private ActivityWriteUserInfoV2Binding(LinearLayout rootView, TextView tvFakeTitle,
      SuperTextView tvNext) {
    this.rootView = rootView;
    this.tvFakeTitle = tvFakeTitle;
    this.tvNext = tvNext;
  }

  public static ActivityWriteUserInfoV2Binding bind(View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, if that lookup fails, the throw after the
      // labeled block reports it; for example, a missing tvNext leaves id at R.id.tvNext.
      id = R.id.tvFakeTitle;
      TextView tvFakeTitle = ViewBindings.findChildViewById(rootView, R.id.tvFakeTitle);
      if (tvFakeTitle != null) {
        id = R.id.tvNext;
        SuperTextView tvNext = ViewBindings.findChildViewById(rootView, R.id.tvNext);
        if (tvNext != null) {
          return new ActivityWriteUserInfoV2Binding((LinearLayout) rootView, tvFakeTitle, tvNext);
        }
      }
    }
    // getResourceName turns the int id into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityWriteUserInfoV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWriteUserInfoV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_write_user_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
