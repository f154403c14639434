/*
 * Binds the activity_write_user_info layout under a RelativeLayout root. bind resolves eighteen
 * child views by id, one after another: five RelativeLayouts, six ImageViews and seven TextViews.
 * It returns a binding holding them all only if every lookup succeeds. The first missing id stops
 * the search and becomes a NullPointerException carrying its resource name. Both inflate overloads
 * build the layout and pass its root to bind, so every path ends in the same checks.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ActivityWriteUserInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  private final RelativeLayout rootView;

  /**
   * The four Rl_edit containers are public and final, set once by the constructor, and non-null in
   * any binding that bind returns.
   */
  public final RelativeLayout RlEditFour;

  public final RelativeLayout RlEditOne;

  public final RelativeLayout RlEditThree;

  public final RelativeLayout RlEditTwo;

  /**
   * Like every child field, this is resolved by bind, here from R.id.iv_back; the field is final,
   * so a different view needs a new binding.
   */
  public final ImageView ivBack;

  public final ImageView ivCategoryOrDegreeIcon;

  public final ImageView ivCompanyOrSchoolIcon;

  public final ImageView ivEducation;

  public final ImageView ivPositionOrMajorIcon;

  public final ImageView ivTimeIcon;

  public final RelativeLayout rlEducation;

  public final TextView tvCategoryOrDegreeName;

  public final TextView tvCompanyOrSchoolName;

  public final TextView tvEducation;

  public final TextView tvPositionOrMajorName;

  public final TextView tvSelectIdentity;

  public final TextView tvStartExplore;

  public final TextView tvTimeName;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null; the
   * parameter order matches the argument order in bind's call and the two must be kept in step.
   */
  private ActivityWriteUserInfoBinding(RelativeLayout rootView, RelativeLayout RlEditFour,
      RelativeLayout RlEditOne, RelativeLayout RlEditThree, RelativeLayout RlEditTwo,
      ImageView ivBack, ImageView ivCategoryOrDegreeIcon, ImageView ivCompanyOrSchoolIcon,
      ImageView ivEducation, ImageView ivPositionOrMajorIcon, ImageView ivTimeIcon,
      RelativeLayout rlEducation, TextView tvCategoryOrDegreeName, TextView tvCompanyOrSchoolName,
      TextView tvEducation, TextView tvPositionOrMajorName, TextView tvSelectIdentity,
      TextView tvStartExplore, TextView tvTimeName) {
    this.rootView = rootView;
    this.RlEditFour = RlEditFour;
    this.RlEditOne = RlEditOne;
    this.RlEditThree = RlEditThree;
    this.RlEditTwo = RlEditTwo;
    this.ivBack = ivBack;
    this.ivCategoryOrDegreeIcon = ivCategoryOrDegreeIcon;
    this.ivCompanyOrSchoolIcon = ivCompanyOrSchoolIcon;
    this.ivEducation = ivEducation;
    this.ivPositionOrMajorIcon = ivPositionOrMajorIcon;
    this.ivTimeIcon = ivTimeIcon;
    this.rlEducation = rlEducation;
    this.tvCategoryOrDegreeName = tvCategoryOrDegreeName;
    this.tvCompanyOrSchoolName = tvCompanyOrSchoolName;
    this.tvEducation = tvEducation;
    this.tvPositionOrMajorName = tvPositionOrMajorName;
    this.tvSelectIdentity = tvSelectIdentity;
    this.tvStartExplore = tvStartExplore;
    this.tvTimeName = tvTimeName;
  }

  public static ActivityWriteUserInfoBinding bind(View rootView) {
    // Holds the id of the lookup in progress; it is read only after the labeled block ends without
    // returning, which happens exactly when some lookup yields null.
    int id;
    missingId: {
      // Lookups run in a fixed order: the four containers first (Rl_edit_four, one, three, two),
      // then the icons, then rl_education and the text views.
      id = R.id.Rl_edit_four;
      RelativeLayout RlEditFour = ViewBindings.findChildViewById(rootView, R.id.Rl_edit_four);
      if (RlEditFour != null) {
        id = R.id.Rl_edit_one;
        RelativeLayout RlEditOne = ViewBindings.findChildViewById(rootView, R.id.Rl_edit_one);
        if (RlEditOne != null) {
          id = R.id.Rl_edit_three;
          RelativeLayout RlEditThree = ViewBindings.findChildViewById(rootView, R.id.Rl_edit_three);
          if (RlEditThree != null) {
            id = R.id.Rl_edit_two;
            RelativeLayout RlEditTwo = ViewBindings.findChildViewById(rootView, R.id.Rl_edit_two);
            if (RlEditTwo != null) {
              id = R.id.iv_back;
              ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
              if (ivBack != null) {
                id = R.id.iv_category_or_degree_icon;
                ImageView ivCategoryOrDegreeIcon = ViewBindings.findChildViewById(rootView, R.id.iv_category_or_degree_icon);
                if (ivCategoryOrDegreeIcon != null) {
                  id = R.id.iv_company_or_school_icon;
                  ImageView ivCompanyOrSchoolIcon = ViewBindings.findChildViewById(rootView, R.id.iv_company_or_school_icon);
                  if (ivCompanyOrSchoolIcon != null) {
                    id = R.id.iv_education;
                    ImageView ivEducation = ViewBindings.findChildViewById(rootView, R.id.iv_education);
                    if (ivEducation != null) {
                      id = R.id.iv_position_or_major_icon;
                      ImageView ivPositionOrMajorIcon = ViewBindings.findChildViewById(rootView, R.id.iv_position_or_major_icon);
                      if (ivPositionOrMajorIcon != null) {
                        id = R.id.iv_time_icon;
                        ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, R.id.iv_time_icon);
                        if (ivTimeIcon != null) {
                          id = R.id.rl_education;
                          // If rl_education is missing, the eleven views before it have already
                          // been found, id equals R.id.rl_education, and the seven text views
                          // after it are never searched.
                          RelativeLayout rlEducation = ViewBindings.findChildViewById(rootView, R.id.rl_education);
                          if (rlEducation != null) {
                            id = R.id.tv_category_or_degree_name;
                            TextView tvCategoryOrDegreeName = ViewBindings.findChildViewById(rootView, R.id.tv_category_or_degree_name);
                            if (tvCategoryOrDegreeName != null) {
                              id = R.id.tv_company_or_school_name;
                              TextView tvCompanyOrSchoolName = ViewBindings.findChildViewById(rootView, R.id.tv_company_or_school_name);
                              if (tvCompanyOrSchoolName != null) {
                                id = R.id.tv_education;
                                TextView tvEducation = ViewBindings.findChildViewById(rootView, R.id.tv_education);
                                if (tvEducation != null) {
                                  id = R.id.tv_position_or_major_name;
                                  TextView tvPositionOrMajorName = ViewBindings.findChildViewById(rootView, R.id.tv_position_or_major_name);
                                  if (tvPositionOrMajorName != null) {
                                    id = R.id.tv_select_identity;
                                    TextView tvSelectIdentity = ViewBindings.findChildViewById(rootView, R.id.tv_select_identity);
                                    if (tvSelectIdentity != null) {
                                      id = R.id.tv_start_explore;
                                      TextView tvStartExplore = ViewBindings.findChildViewById(rootView, R.id.tv_start_explore);
                                      if (tvStartExplore != null) {
                                        id = R.id.tv_time_name;
                                        TextView tvTimeName = ViewBindings.findChildViewById(rootView, R.id.tv_time_name);
                                        if (tvTimeName != null) {
                                          // Reached only when all eighteen lookups succeed; the
                                          // root's cast to RelativeLayout happens here, last, so a
                                          // root of another type is noticed only after every child
                                          // has been found.
                                          return new ActivityWriteUserInfoBinding((RelativeLayout) rootView, RlEditFour, RlEditOne, RlEditThree, RlEditTwo, ivBack, ivCategoryOrDegreeIcon, ivCompanyOrSchoolIcon, ivEducation, ivPositionOrMajorIcon, ivTimeIcon, rlEducation, tvCategoryOrDegreeName, tvCompanyOrSchoolName, tvEducation, tvPositionOrMajorName, tvSelectIdentity, tvStartExplore, tvTimeName);
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the "package:type/name" form, so the message names the resource rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root.
   */
  public static ActivityWriteUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWriteUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params;
    // attaching happens through addView afterwards, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_write_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing child still throws
    // after addView has already added the view.
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
