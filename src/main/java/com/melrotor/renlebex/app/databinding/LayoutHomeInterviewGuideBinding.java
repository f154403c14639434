/*
 * Binds the home interview guide layout, whose LinearLayout root is also exposed as llGuide, to
 * three text views. Both inflate overloads inflate detached and then call bind. bind checks
 * tv_desc, tv_job_title_guide and tv_update_time in order and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class LayoutHomeInterviewGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJobTitleGuide;

  @NonNull
  public final TextView tvUpdateTime;

  private LayoutHomeInterviewGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGuide, @NonNull TextView tvDesc, @NonNull TextView tvJobTitleGuide,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.llGuide = llGuide;
    this.tvDesc = tvDesc;
    this.tvJobTitleGuide = tvJobTitleGuide;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeInterviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeInterviewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root. When attachToParent is true, the
    // root is added to parent afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_interview_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeInterviewGuideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then names it.
    int id;
    missingId: {
      // This cast runs before id is first assigned, so it cannot break out of the block. A root of
      // the wrong type throws ClassCastException directly.
      LinearLayout llGuide = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_job_title_guide;
      TextView tvJobTitleGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitleGuide == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new LayoutHomeInterviewGuideBinding((LinearLayout) rootView, llGuide, tvDesc,
          tvJobTitleGuide, tvUpdateTime);
    }
    // Example: with tv_job_title_guide missing, tvDesc is found, id holds R.id.tv_job_title_guide
    // at the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
