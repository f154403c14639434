/*
 * Binds the my_daily_company_recycle_item layout, a ConstraintLayout row, to typed fields for its
 * children. The children are a logo image, three LinearLayouts, a name and a count text, and two
 * groups of three text views. Every view is required: bind looks up the twelve ids one after
 * another and returns a binding only when none is null; otherwise it throws naming the first
 * missing id. inflate builds the tree, attaches it to parent only on request, and delegates to
 * bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class MyDailyCompanyRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Found by its own id, independently of llRight; bind does not check how the two are nested.
   */
  @NonNull
  public final LinearLayout llRightTotalCount;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCountValue;

  @NonNull
  public final TextView tvLeftLeftHint;

  @NonNull
  public final TextView tvLeftMidValue;

  @NonNull
  public final TextView tvLeftRightHint;

  @NonNull
  public final TextView tvRightLeftHint;

  @NonNull
  public final TextView tvRightMidValue;

  @NonNull
  public final TextView tvRightRightHint;

  /**
   * The constructor is private, so only bind creates instances and every field comes from a
   * successful lookup.
   */
  private MyDailyCompanyRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompanyLogo, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llRightTotalCount, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCountValue, @NonNull TextView tvLeftLeftHint,
      @NonNull TextView tvLeftMidValue, @NonNull TextView tvLeftRightHint,
      @NonNull TextView tvRightLeftHint, @NonNull TextView tvRightMidValue,
      @NonNull TextView tvRightRightHint) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llRightTotalCount = llRightTotalCount;
    this.tvCompanyName = tvCompanyName;
    this.tvCountValue = tvCountValue;
    this.tvLeftLeftHint = tvLeftLeftHint;
    this.tvLeftMidValue = tvLeftMidValue;
    this.tvLeftRightHint = tvLeftRightHint;
    this.tvRightLeftHint = tvRightLeftHint;
    this.tvRightMidValue = tvRightMidValue;
    this.tvRightRightHint = tvRightRightHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDailyCompanyRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDailyCompanyRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the row is added by addView below when attachToParent is
    // true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.my_daily_company_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDailyCompanyRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. If both llLeft and tvCountValue
    // are missing, id is R.id.llLeft when the block exits, so only that name appears in the
    // exception.
    missingId: {
      id = R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_right_total_count;
      LinearLayout llRightTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (llRightTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_count_value;
      TextView tvCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountValue == null) {
        break missingId;
      }

      id = R.id.tv_left_left_hint;
      TextView tvLeftLeftHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLeftHint == null) {
        break missingId;
      }

      id = R.id.tv_left_mid_value;
      TextView tvLeftMidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMidValue == null) {
        break missingId;
      }

      id = R.id.tv_left_right_hint;
      TextView tvLeftRightHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftRightHint == null) {
        break missingId;
      }

      id = R.id.tv_right_left_hint;
      TextView tvRightLeftHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLeftHint == null) {
        break missingId;
      }

      id = R.id.tv_right_mid_value;
      TextView tvRightMidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMidValue == null) {
        break missingId;
      }

      id = R.id.tv_right_right_hint;
      TextView tvRightRightHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRightHint == null) {
        break missingId;
      }

      // All twelve children are non-null here; the root must be a ConstraintLayout or the cast
      // throws.
      return new MyDailyCompanyRecycleItemBinding((ConstraintLayout) rootView, ivCompanyLogo,
          llLeft, llRight, llRightTotalCount, tvCompanyName, tvCountValue, tvLeftLeftHint,
          tvLeftMidValue, tvLeftRightHint, tvRightLeftHint, tvRightMidValue, tvRightRightHint);
    }
    // The message is the fixed prefix followed by the package-qualified name of the first missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
