/*
 * Binds the activity_company_library layout, whose only required child is the FrameLayout at
 * fl_content. inflate builds the tree without letting the inflater attach it and passes the root
 * to bind. bind looks up the frame once and either throws with its resource name or returns an
 * object holding the root and the frame.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompanyLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private ActivityCompanyLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_company_library, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyLibraryBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block. The id is used directly in the lookup and
    // again for the error message.
    FrameLayout flContent = ViewBindings.findChildViewById(rootView, R.id.fl_content);
    if (flContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fl_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityCompanyLibraryBinding((LinearLayout) rootView, flContent);
  }
}
