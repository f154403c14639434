/*
 * Binds the activity_company_info layout. inflate builds the tree and passes its root to bind,
 * which looks up five child views in order and throws with the resource name of the first one
 * missing. On success the private constructor stores the LinearLayout root and the five views in
 * final fields, each non-null for the object's lifetime. The KZTabLayout and the ViewPager are
 * kept as separate fields, and nothing in this class connects them.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.KZTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFloatingGuru;

  @NonNull
  public final KZTabLayout tabLayout;

  @NonNull
  public final TextView tvGuideGuru;

  @NonNull
  public final FrameLayout tvGuruGuideParent;

  @NonNull
  public final ViewPager viewpager;

  private ActivityCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFloatingGuru, @NonNull KZTabLayout tabLayout,
      @NonNull TextView tvGuideGuru, @NonNull FrameLayout tvGuruGuideParent,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivFloatingGuru = ivFloatingGuru;
    this.tabLayout = tabLayout;
    this.tvGuideGuru = tvGuideGuru;
    this.tvGuruGuideParent = tvGuruGuideParent;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent, and bind casts that
    // view to LinearLayout.
    View root = inflater.inflate(R.layout.activity_company_info, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // A break from any lookup skips the return and reaches the throw, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.iv_floating_guru;
      ImageView ivFloatingGuru = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingGuru == null) {
        break missingId;
      }

      // This layout id is written in camelCase, unlike the snake_case ids around it, and the field
      // takes the same name.
      id = R.id.tabLayout;
      KZTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_guide_guru;
      TextView tvGuideGuru = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideGuru == null) {
        break missingId;
      }

      id = R.id.tv_guru_guide_parent;
      // The result is assigned to FrameLayout, so the view at tv_guru_guide_parent must be a
      // FrameLayout or a subclass, or the assignment throws ClassCastException.
      FrameLayout tvGuruGuideParent = ViewBindings.findChildViewById(rootView, id);
      if (tvGuruGuideParent == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the top element is not a LinearLayout.
      return new ActivityCompanyInfoBinding((LinearLayout) rootView, ivFloatingGuru, tabLayout,
          tvGuideGuru, tvGuruGuideParent, viewpager);
    }
    // id still holds the id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
