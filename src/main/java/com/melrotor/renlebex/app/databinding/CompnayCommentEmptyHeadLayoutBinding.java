/*
 * Wraps a header layout rooted in a LinearLayout that holds a divider View, five ProgressBars and
 * five TextViews, plus the root again as llEmptyHead. inflate parses the layout resource,
 * optionally attaches it and calls bind, and bind can also wrap a tree inflated elsewhere. bind
 * searches for eleven children in field order and returns an instance only when all are found, so
 * every field of a constructed object is non-null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class CompnayCommentEmptyHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View looked up by R.id.commnet_divider; the id uses an underscore form while the field
   * is camelCase.
   */
  @NonNull
  public final View commnetDivider;

  /**
   * Same object as rootView; bind casts the root rather than searching beneath it.
   */
  @NonNull
  public final LinearLayout llEmptyHead;

  /**
   * The five bars are looked up separately by ids progressBar1 to progressBar5, in ascending
   * order.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final TextView tvCEOSupportRate;

  @NonNull
  public final TextView tvCommentScore;

  @NonNull
  public final TextView tvCommnetSourceCount;

  @NonNull
  public final TextView tvCompanyGoodlookRate;

  @NonNull
  public final TextView tvCompanyRecomandRate;

  /**
   * Private; only bind calls it, with references that all cleared its null checks.
   */
  private CompnayCommentEmptyHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View commnetDivider, @NonNull LinearLayout llEmptyHead,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBar4,
      @NonNull ProgressBar progressBar5, @NonNull TextView tvCEOSupportRate,
      @NonNull TextView tvCommentScore, @NonNull TextView tvCommnetSourceCount,
      @NonNull TextView tvCompanyGoodlookRate, @NonNull TextView tvCompanyRecomandRate) {
    this.rootView = rootView;
    this.commnetDivider = commnetDivider;
    this.llEmptyHead = llEmptyHead;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.tvCEOSupportRate = tvCEOSupportRate;
    this.tvCommentScore = tvCommentScore;
    this.tvCommnetSourceCount = tvCommnetSourceCount;
    this.tvCompanyGoodlookRate = tvCompanyGoodlookRate;
    this.tvCompanyRecomandRate = tvCompanyRecomandRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompnayCommentEmptyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), yielding a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompnayCommentEmptyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back; attachToParent decides
    // attachment on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.compnay_comment_empty_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompnayCommentEmptyHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each search first stores its id, so on a break id names the first missing view; e.g. with
    // progressBar1 to progressBar3 present but progressBar4 absent, five searches run and the
    // exception names progressBar4.
    missingId: {
      id = R.id.commnet_divider;
      View commnetDivider = ViewBindings.findChildViewById(rootView, id);
      if (commnetDivider == null) {
        break missingId;
      }

      // The cast runs after the divider lookup, so a root that is not a LinearLayout throws
      // ClassCastException only if commnetDivider was found; otherwise the missing-view exception
      // comes first.
      LinearLayout llEmptyHead = (LinearLayout) rootView;

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.tvCEOSupportRate;
      TextView tvCEOSupportRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCEOSupportRate == null) {
        break missingId;
      }

      id = R.id.tvCommentScore;
      TextView tvCommentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentScore == null) {
        break missingId;
      }

      id = R.id.tvCommnetSourceCount;
      TextView tvCommnetSourceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommnetSourceCount == null) {
        break missingId;
      }

      id = R.id.tvCompanyGoodlookRate;
      TextView tvCompanyGoodlookRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyGoodlookRate == null) {
        break missingId;
      }

      id = R.id.tvCompanyRecomandRate;
      TextView tvCompanyRecomandRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRecomandRate == null) {
        break missingId;
      }

      // rootView is cast a second time here, leaving rootView and llEmptyHead as the same
      // instance.
      return new CompnayCommentEmptyHeadLayoutBinding((LinearLayout) rootView, commnetDivider,
          llEmptyHead, progressBar1, progressBar2, progressBar3, progressBar4, progressBar5,
          tvCEOSupportRate, tvCommentScore, tvCommnetSourceCount, tvCompanyGoodlookRate,
          tvCompanyRecomandRate);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
