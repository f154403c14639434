/*
 * Wraps the work taste detail content layout, whose root is a CScrollView, and exposes sixteen
 * views as typed fields: avatar, name and description texts, title, time, label, three praise
 * icons with a count, an empty text, a divider and a RecyclerView. inflate inflates the layout and
 * hands the root to bind. bind takes scrollView from the root itself and looks up the other
 * fifteen views by id in a fixed order. It returns a binding only when every lookup succeeds.
 * Otherwise it throws with the resource name of the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.scroll.CScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WorkTasteDetailContentLayoutBinding implements ViewBinding {
  @NonNull
  private final CScrollView rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPraise1;

  @NonNull
  public final ImageView ivPraise2;

  @NonNull
  public final ImageView ivPraise3;

  @NonNull
  public final LinearLayout llPraiseList;

  /**
   * Same object as rootView, since bind casts the root instead of finding a child.
   */
  @NonNull
  public final CScrollView scrollView;

  @NonNull
  public final RecyclerView showWorkTasteLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvInterviewTime;

  @NonNull
  public final TextView tvPraiseCount;

  /**
   * This field is an ImageView, so callers use image methods on it, not text ones.
   */
  @NonNull
  public final ImageView tvQualityAuthLogo;

  @NonNull
  public final TextView tvTasteTitle;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  /**
   * The lookup in bind assigns this as a SuperTextView, so the view under tv_work_label must be
   * one, or the assignment throws ClassCastException.
   */
  @NonNull
  public final SuperTextView tvWorkLabel;

  /**
   * Many parameters share a type, such as the TextViews, so swapping two at the call site would
   * compile and silently cross fields.
   */
  private WorkTasteDetailContentLayoutBinding(@NonNull CScrollView rootView,
      @NonNull View bottomDivider, @NonNull ImageView ivAvatar, @NonNull ImageView ivPraise1,
      @NonNull ImageView ivPraise2, @NonNull ImageView ivPraise3,
      @NonNull LinearLayout llPraiseList, @NonNull CScrollView scrollView,
      @NonNull RecyclerView showWorkTasteLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvInterviewTime, @NonNull TextView tvPraiseCount,
      @NonNull ImageView tvQualityAuthLogo, @NonNull TextView tvTasteTitle,
      @NonNull TextView tvUserDesc, @NonNull TextView tvUserName,
      @NonNull SuperTextView tvWorkLabel) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.ivAvatar = ivAvatar;
    this.ivPraise1 = ivPraise1;
    this.ivPraise2 = ivPraise2;
    this.ivPraise3 = ivPraise3;
    this.llPraiseList = llPraiseList;
    this.scrollView = scrollView;
    this.showWorkTasteLayout = showWorkTasteLayout;
    this.tvEmpty = tvEmpty;
    this.tvInterviewTime = tvInterviewTime;
    this.tvPraiseCount = tvPraiseCount;
    this.tvQualityAuthLogo = tvQualityAuthLogo;
    this.tvTasteTitle = tvTasteTitle;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.tvWorkLabel = tvWorkLabel;
  }

  @Override
  @NonNull
  public CScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkTasteDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkTasteDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, not parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.work_taste_detail_content_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkTasteDetailContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null among the fifteen lookups breaks out here with id set to that view.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // All three praise icons are required; a layout must declare every one of these ids even if
      // fewer are shown.
      id = R.id.iv_praise_1;
      ImageView ivPraise1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise1 == null) {
        break missingId;
      }

      id = R.id.iv_praise_2;
      ImageView ivPraise2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise2 == null) {
        break missingId;
      }

      id = R.id.iv_praise_3;
      ImageView ivPraise3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise3 == null) {
        break missingId;
      }

      id = R.id.ll_praise_list;
      LinearLayout llPraiseList = ViewBindings.findChildViewById(rootView, id);
      if (llPraiseList == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so id is unchanged and this step cannot reach the
      // missing-id throw. A root that is not a CScrollView throws ClassCastException here, after
      // six lookups have already passed.
      CScrollView scrollView = (CScrollView) rootView;

      id = R.id.show_work_taste_layout;
      RecyclerView showWorkTasteLayout = ViewBindings.findChildViewById(rootView, id);
      if (showWorkTasteLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_interview_time;
      TextView tvInterviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewTime == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      // Assigned to an ImageView, so the view under tv_quality_auth_logo must be an ImageView or
      // the assignment throws ClassCastException.
      id = R.id.tv_quality_auth_logo;
      ImageView tvQualityAuthLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityAuthLogo == null) {
        break missingId;
      }

      id = R.id.tv_taste_title;
      TextView tvTasteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTasteTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all fifteen succeeded.
      id = R.id.tv_work_label;
      SuperTextView tvWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkLabel == null) {
        break missingId;
      }

      // rootView and scrollView receive the same object.
      return new WorkTasteDetailContentLayoutBinding((CScrollView) rootView, bottomDivider, ivAvatar,
          ivPraise1, ivPraise2, ivPraise3, llPraiseList, scrollView, showWorkTasteLayout, tvEmpty,
          tvInterviewTime, tvPraiseCount, tvQualityAuthLogo, tvTasteTitle, tvUserDesc, tvUserName,
          tvWorkLabel);
    }
    // Example: with iv_praise_2 missing, bottom_divider, iv_avatar and iv_praise_1 pass, id stays
    // at iv_praise_2, and later views such as tv_empty are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
