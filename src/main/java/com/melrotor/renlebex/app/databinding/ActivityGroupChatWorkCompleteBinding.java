/*
 * Gives typed access to the activity_group_chat_work_complete layout: a FrameLayout, an ImageView,
 * three LinearLayouts, a SuperTextView and three TextViews beneath a LinearLayout root. Both
 * inflate overloads delegate to bind, which resolves the nine by ID in a fixed order. It either
 * returns a holder with every field non-null or throws with the first missing ID's resource name.
 * Each field is final and set once by the private constructor, so a holder keeps the views of the
 * tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class ActivityGroupChatWorkCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHopeWork;

  @NonNull
  public final LinearLayout llWorkCity;

  @NonNull
  public final LinearLayout llWorkExperience;

  @NonNull
  public final SuperTextView stvNext;

  @NonNull
  public final TextView tvHopeWork;

  @NonNull
  public final TextView tvHopeWorkExperience;

  @NonNull
  public final TextView tvWorkCity;

  /**
   * Private, so instances exist only after bind's checks.
   */
  private ActivityGroupChatWorkCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBack, @NonNull ImageView ivBack, @NonNull LinearLayout llHopeWork,
      @NonNull LinearLayout llWorkCity, @NonNull LinearLayout llWorkExperience,
      @NonNull SuperTextView stvNext, @NonNull TextView tvHopeWork,
      @NonNull TextView tvHopeWorkExperience, @NonNull TextView tvWorkCity) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.llHopeWork = llHopeWork;
    this.llWorkCity = llWorkCity;
    this.llWorkExperience = llWorkExperience;
    this.stvNext = stvNext;
    this.tvHopeWork = tvHopeWork;
    this.tvHopeWorkExperience = tvHopeWorkExperience;
    this.tvWorkCity = tvWorkCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatWorkCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached until the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatWorkCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent, when present, supplies the root's layout params, and
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_chat_work_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatWorkCompleteBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps that view's ID for the error below.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that failed. With
    // fl_back, iv_back and ll_hope_work found but ll_work_city missing, the error names
    // ll_work_city, and the five later IDs are never searched.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_hope_work;
      LinearLayout llHopeWork = ViewBindings.findChildViewById(rootView, id);
      if (llHopeWork == null) {
        break missingId;
      }

      id = R.id.ll_work_city;
      LinearLayout llWorkCity = ViewBindings.findChildViewById(rootView, id);
      if (llWorkCity == null) {
        break missingId;
      }

      id = R.id.ll_work_experience;
      LinearLayout llWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (llWorkExperience == null) {
        break missingId;
      }

      id = R.id.stv_next;
      SuperTextView stvNext = ViewBindings.findChildViewById(rootView, id);
      if (stvNext == null) {
        break missingId;
      }

      id = R.id.tv_hope_work;
      TextView tvHopeWork = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeWork == null) {
        break missingId;
      }

      id = R.id.tv_hope_work_experience;
      TextView tvHopeWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeWorkExperience == null) {
        break missingId;
      }

      id = R.id.tv_work_city;
      TextView tvWorkCity = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCity == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityGroupChatWorkCompleteBinding((LinearLayout) rootView, flBack, ivBack,
          llHopeWork, llWorkCity, llWorkExperience, stvNext, tvHopeWork, tvHopeWorkExperience,
          tvWorkCity);
    }
    // getResourceName gives a readable name for the message instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
