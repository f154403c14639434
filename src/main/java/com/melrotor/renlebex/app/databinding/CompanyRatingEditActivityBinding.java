/*
 * Binds the rating editing screen, rooted at a ConstraintLayout, with a back icon, company name
 * labels, a step indicator, a progress bar and label, five divider labels, a paged ViewPager area
 * and three buttons. inflate always inflates detached and attaches to a parent only on request
 * before calling bind, while bind can also wrap a root that is already inflated. bind looks up
 * eighteen children in a fixed order and returns them together, or throws naming the first id it
 * cannot find; no child is wrapped in a nested binding here.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.stepview.StepLayout;

public final class CompanyRatingEditActivityBinding implements ViewBinding {
  /**
   * Returned with its ConstraintLayout type by getRoot; the public fields are final, so the same
   * view references stay in place for the life of the object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from id brb_progress; each field drops the underscores of its id, so tvDivider1 comes
   * from tv_divider_1 and ivBack from iv_back.
   */
  @NonNull
  public final ProgressBar brbProgress;

  @NonNull
  public final SuperTextView btnBefore;

  @NonNull
  public final SuperTextView btnNext;

  @NonNull
  public final SuperTextView btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llPagerRating;

  @NonNull
  public final StepLayout stepLayout;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameHint;

  @NonNull
  public final TextView tvCompanyNameHint1;

  /**
   * The five dividers are separate fields rather than an array, each found by its own id in order
   * from tv_divider_1 to tv_divider_5.
   */
  @NonNull
  public final TextView tvDivider1;

  @NonNull
  public final TextView tvDivider2;

  @NonNull
  public final TextView tvDivider3;

  @NonNull
  public final TextView tvDivider4;

  @NonNull
  public final TextView tvDivider5;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ViewPager viewPagerRating;

  /**
   * Private so that bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private CompanyRatingEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar brbProgress, @NonNull SuperTextView btnBefore,
      @NonNull SuperTextView btnNext, @NonNull SuperTextView btnSave, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llPagerRating,
      @NonNull StepLayout stepLayout, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyNameHint, @NonNull TextView tvCompanyNameHint1,
      @NonNull TextView tvDivider1, @NonNull TextView tvDivider2, @NonNull TextView tvDivider3,
      @NonNull TextView tvDivider4, @NonNull TextView tvDivider5, @NonNull TextView tvProgress,
      @NonNull ViewPager viewPagerRating) {
    this.rootView = rootView;
    this.brbProgress = brbProgress;
    this.btnBefore = btnBefore;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.llBottomLayout = llBottomLayout;
    this.llPagerRating = llPagerRating;
    this.stepLayout = stepLayout;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameHint = tvCompanyNameHint;
    this.tvCompanyNameHint1 = tvCompanyNameHint1;
    this.tvDivider1 = tvDivider1;
    this.tvDivider2 = tvDivider2;
    this.tvDivider3 = tvDivider3;
    this.tvDivider4 = tvDivider4;
    this.tvDivider5 = tvDivider5;
    this.tvProgress = tvProgress;
    this.viewPagerRating = viewPagerRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyRatingEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to decide where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyRatingEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attachment waits until after
    // inflation; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.company_rating_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyRatingEditActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends the search, so a layout missing both
      // btnNext and viewPagerRating reports only btnNext.
      id = R.id.brb_progress;
      ProgressBar brbProgress = ViewBindings.findChildViewById(rootView, id);
      if (brbProgress == null) {
        break missingId;
      }

      id = R.id.btnBefore;
      SuperTextView btnBefore = ViewBindings.findChildViewById(rootView, id);
      if (btnBefore == null) {
        break missingId;
      }

      id = R.id.btnNext;
      SuperTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSave;
      SuperTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBottomLayout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_pager_rating;
      LinearLayout llPagerRating = ViewBindings.findChildViewById(rootView, id);
      if (llPagerRating == null) {
        break missingId;
      }

      id = R.id.stepLayout;
      StepLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_name_hint;
      TextView tvCompanyNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameHint == null) {
        break missingId;
      }

      // tv_company_name_hint_1 is a separate id from tv_company_name_hint; both must exist in the
      // layout or bind throws.
      id = R.id.tv_company_name_hint_1;
      TextView tvCompanyNameHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameHint1 == null) {
        break missingId;
      }

      id = R.id.tv_divider_1;
      TextView tvDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider1 == null) {
        break missingId;
      }

      id = R.id.tv_divider_2;
      TextView tvDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider2 == null) {
        break missingId;
      }

      id = R.id.tv_divider_3;
      TextView tvDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider3 == null) {
        break missingId;
      }

      id = R.id.tv_divider_4;
      TextView tvDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider4 == null) {
        break missingId;
      }

      id = R.id.tv_divider_5;
      TextView tvDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider5 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all eighteen children were found.
      id = R.id.viewPagerRating;
      ViewPager viewPagerRating = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRating == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new CompanyRatingEditActivityBinding((ConstraintLayout) rootView, brbProgress,
          btnBefore, btnNext, btnSave, ivBack, llBottomLayout, llPagerRating, stepLayout,
          tvCompanyName, tvCompanyNameHint, tvCompanyNameHint1, tvDivider1, tvDivider2, tvDivider3,
          tvDivider4, tvDivider5, tvProgress, viewPagerRating);
    }
    // getResourceName converts the int left in id into its full resource name, which is appended
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
