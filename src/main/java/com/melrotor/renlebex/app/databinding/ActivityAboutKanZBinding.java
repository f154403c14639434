/*
 * View binding for activity_about_kan_z: bind looks up four child views and an included title
 * layout in a fixed order, and throws naming the first one absent. The title view is wrapped in
 * its own ViewTitleBinding, and the root must be a RelativeLayout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAboutKanZBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvRenleBex;

  @NonNull
  public final ImageView ivCopyright;

  @NonNull
  public final ImageView ivKanZhu;

  /**
   * A nested binding over the included layout, not a single view.
   */
  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutKanZBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvRenleBex,
      @NonNull ImageView ivCopyright, @NonNull ImageView ivKanZhu,
      @NonNull ViewTitleBinding title, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.cvRenleBex = cvRenleBex;
    this.ivCopyright = ivCopyright;
    this.ivKanZhu = ivKanZhu;
    this.title = title;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutKanZBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutKanZBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done below if requested; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_about_kan_z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutKanZBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    missingId: {
      // Checks run in this order, so if both cv_renleBex and tv_version are absent only
      // cv_renleBex is reported.
      id = R.id.cv_renleBex;
      // findChildViewById's result type is inferred from the variable, so a view with this id of
      // another class throws ClassCastException here.
      CardView cvRenleBex = ViewBindings.findChildViewById(rootView, id);
      if (cvRenleBex == null) {
        break missingId;
      }

      id = R.id.iv_copyright;
      ImageView ivCopyright = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyright == null) {
        break missingId;
      }

      id = R.id.iv_KanZhu;
      ImageView ivKanZhu = ViewBindings.findChildViewById(rootView, id);
      if (ivKanZhu == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because it is the root of an included layout.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Binding happens here, before tv_version is looked up, so any failure inside
      // ViewTitleBinding.bind surfaces first.
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutKanZBinding((RelativeLayout) rootView, cvRenleBex, ivCopyright,
          ivKanZhu, binding_title, tvVersion);
    }
    // Only reached after a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
