/*
 * Holds the views of the item_up_rank_company_filter_result layout: a ShadowLayout root with a
 * logo image, a KZTagLayout and four text views. Both inflate overloads inflate that layout and
 * delegate to bind. bind looks up the six children in a fixed order, builds the binding only when
 * every one is found, and otherwise throws with the name of the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.tag.KZTagLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUpRankCompanyFilterResultBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final KZTagLayout kzCompanyTagLayout;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRatingInfo;

  /**
   * Called only from bind, after each argument has been checked for null.
   */
  private ItemUpRankCompanyFilterResultBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivLogo, @NonNull KZTagLayout kzCompanyTagLayout,
      @NonNull TextView tvCompanyDesc, @NonNull TextView tvCompanyName,
      @NonNull TextView tvContent, @NonNull TextView tvRatingInfo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.kzCompanyTagLayout = kzCompanyTagLayout;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvContent = tvContent;
    this.tvRatingInfo = tvRatingInfo;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpRankCompanyFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpRankCompanyFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params. Attaching happens separately,
    // and a true flag with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.item_up_rank_company_filter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpRankCompanyFilterResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before every lookup. When a result is null, the break keeps that id, so
    // the exception names the first missing view in this order: iv_logo, kz_company_tag_layout,
    // tv_company_desc, tv_company_name, tv_content, tv_rating_info.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.kz_company_tag_layout;
      KZTagLayout kzCompanyTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (kzCompanyTagLayout == null) {
        break missingId;
      }

      id = R.id.tv_company_desc;
      TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_rating_info;
      TextView tvRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingInfo == null) {
        break missingId;
      }

      // The root is cast only once all lookups succeed, so a missing child is reported before a
      // wrong root type causes a ClassCastException.
      return new ItemUpRankCompanyFilterResultBinding((ShadowLayout) rootView, ivLogo,
          kzCompanyTagLayout, tvCompanyDesc, tvCompanyName, tvContent, tvRatingInfo);
    }
    // Turns the failing numeric id into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
