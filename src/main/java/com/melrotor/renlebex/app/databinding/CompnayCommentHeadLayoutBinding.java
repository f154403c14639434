/*
 * Gives typed, final references to the children of the compnay_comment_head_layout layout, so
 * callers do not repeat id lookups. Both inflate overloads end in bind, and callers holding an
 * already inflated view can call bind directly. bind resolves nineteen children in a fixed order.
 * It builds the object only when every one is found, and otherwise throws with the name of the
 * first id that failed. The constructor is private, so bind is the one place instances come from.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melrotor.renlebex.app.views.ProgressView;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this class.
 */
public final class CompnayCommentHeadLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout, so the layout's root
   * element must be one.
   */
  private final LinearLayout rootView;

  public final View commnetDivider;

  public final LinearLayout headContent;

  public final LinearLayout headLayout;

  /**
   * The three ProgressView fields are custom views from the app's views package; each is required
   * under its own pr_ id.
   */
  public final ProgressView prCEOSupportRate;

  public final ProgressView prCompanyGoodlookRate;

  public final ProgressView prCompanyRecommandRate;

  /**
   * progressBar1 to progressBar5 are five separate required children, each looked up by its own id
   * rather than by index.
   */
  public final ProgressBar progressBar1;

  public final ProgressBar progressBar2;

  public final ProgressBar progressBar3;

  public final ProgressBar progressBar4;

  public final ProgressBar progressBar5;

  public final View tagDivider;

  public final TagCloudView tcvTag;

  public final TextView tvCEOSupportRate;

  public final TextView tvCommentScore;

  public final TextView tvCommnetSourceCount;

  public final TextView tvCompanyGoodlookRate;

  public final TextView tvCompanyRecomandRate;

  public final TextView tvRecomandCompany;

  /**
   * Private so that bind, which null-checks every child first, is the only way to create an
   * instance; the body only stores the references.
   */
  private CompnayCommentHeadLayoutBinding(LinearLayout rootView,
      View commnetDivider, LinearLayout headContent,
      LinearLayout headLayout, ProgressView prCEOSupportRate,
      ProgressView prCompanyGoodlookRate, ProgressView prCompanyRecommandRate,
      ProgressBar progressBar1, ProgressBar progressBar2,
      ProgressBar progressBar3, ProgressBar progressBar4,
      ProgressBar progressBar5, View tagDivider, TagCloudView tcvTag,
      TextView tvCEOSupportRate, TextView tvCommentScore,
      TextView tvCommnetSourceCount, TextView tvCompanyGoodlookRate,
      TextView tvCompanyRecomandRate, TextView tvRecomandCompany) {
    this.rootView = rootView;
    this.commnetDivider = commnetDivider;
    this.headContent = headContent;
    this.headLayout = headLayout;
    this.prCEOSupportRate = prCEOSupportRate;
    this.prCompanyGoodlookRate = prCompanyGoodlookRate;
    this.prCompanyRecommandRate = prCompanyRecommandRate;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.tagDivider = tagDivider;
    this.tcvTag = tcvTag;
    this.tvCEOSupportRate = tvCEOSupportRate;
    this.tvCommentScore = tvCommentScore;
    this.tvCommnetSourceCount = tvCommnetSourceCount;
    this.tvCompanyGoodlookRate = tvCompanyGoodlookRate;
    this.tvCompanyRecomandRate = tvCompanyRecomandRate;
    this.tvRecomandCompany = tvRecomandCompany;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
   * nowhere; the caller must add it to a view tree.
   */
  public static CompnayCommentHeadLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards. Passing
   * parent still lets the inflater build LayoutParams for that container type. If attachToParent
   * is true, parent must be non-null, or addView throws a NullPointerException.
   */
  public static CompnayCommentHeadLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compnay_comment_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, because children are searched for below it and it is
   * cast to LinearLayout at the end.
   */
  public static CompnayCommentHeadLayoutBinding bind(View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if head_layout is absent, commnet_divider and head_content have already been found,
    // and id equals R.id.head_layout when control reaches the exception.
    missingId: {
      id = R.id.commnet_divider;
      View commnetDivider = ViewBindings.findChildViewById(rootView, id);
      if (commnetDivider == null) {
        break missingId;
      }

      id = R.id.head_content;
      LinearLayout headContent = ViewBindings.findChildViewById(rootView, id);
      if (headContent == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.pr_ceosupport_rate;
      // findChildViewById is generic, so the result is assigned straight to ProgressView; a view
      // of another class under this id fails with ClassCastException rather than through the
      // missingId path.
      ProgressView prCEOSupportRate = ViewBindings.findChildViewById(rootView, id);
      if (prCEOSupportRate == null) {
        break missingId;
      }

      id = R.id.pr_company_goodlook_rate;
      ProgressView prCompanyGoodlookRate = ViewBindings.findChildViewById(rootView, id);
      if (prCompanyGoodlookRate == null) {
        break missingId;
      }

      id = R.id.pr_company_recommand_rate;
      ProgressView prCompanyRecommandRate = ViewBindings.findChildViewById(rootView, id);
      if (prCompanyRecommandRate == null) {
        break missingId;
      }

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

      id = R.id.tag_divider;
      View tagDivider = ViewBindings.findChildViewById(rootView, id);
      if (tagDivider == null) {
        break missingId;
      }

      id = R.id.tcvTag;
      TagCloudView tcvTag = ViewBindings.findChildViewById(rootView, id);
      if (tcvTag == null) {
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

      id = R.id.tv_recomand_company;
      TextView tvRecomandCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomandCompany == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new CompnayCommentHeadLayoutBinding((LinearLayout) rootView, commnetDivider,
          headContent, headLayout, prCEOSupportRate, prCompanyGoodlookRate, prCompanyRecommandRate,
          progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, tagDivider, tcvTag,
          tvCEOSupportRate, tvCommentScore, tvCommnetSourceCount, tvCompanyGoodlookRate,
          tvCompanyRecomandRate, tvRecomandCompany);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: a view tree that lacks any listed child ends
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
