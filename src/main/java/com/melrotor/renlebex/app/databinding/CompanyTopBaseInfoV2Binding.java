/*
 * Binds the views of the company_top_base_info_v2 resource to typed fields under a
 * ConstraintLayout root. inflate inflates that resource without attaching it, optionally adds it
 * to the given parent, and passes the root to bind. bind checks nineteen required children by id
 * in a set order. Only when every one is present does bind call the private constructor; otherwise
 * the first missing id is reported in a NullPointerException. The root is reachable only through
 * getRoot(), not through any public field.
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
import com.melrotor.renlebex.view.layout.round.KZFrameLayout;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;
import com.melrotor.renlebex.view.tag.KZTagView;

public final class CompanyTopBaseInfoV2Binding implements ViewBinding {
  /**
   * The ConstraintLayout handed to bind, kept private and exposed only by getRoot(); no public
   * field points at it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id company_contact_type_tags, whose name differs from this field's, so the
   * lookup in bind must be kept in step if either is renamed.
   */
  @NonNull
  public final KZTagView companyContactTypeTags;

  @NonNull
  public final KZFrameLayout flCompanyLogo;

  @NonNull
  public final ImageView ivCertified;

  /**
   * Declared as ImageView, so the lookup accepts any ImageView at that id. A view of another class
   * there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivShortVideoArrow;

  @NonNull
  public final ImageView ivShortVideoIcon;

  @NonNull
  public final ImageView ivTimeLineArrow;

  @NonNull
  public final ImageView ivTimeLineIcon;

  @NonNull
  public final LinearLayout llCompanyDesc;

  @NonNull
  public final KZLinearLayout llShortVideo;

  @NonNull
  public final KZLinearLayout llTimeLine;

  @NonNull
  public final KZLinearLayout llVideoAndTimeLine;

  /**
   * A second KZTagView besides companyContactTypeTags; the two are told apart only by their ids.
   */
  @NonNull
  public final KZTagView rlvCompanyTags;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyScopes;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvShortVideoText;

  @NonNull
  public final TextView tvTimeLineText;

  /**
   * Private: bind is the only caller, and it passes only views it has already found to be
   * non-null.
   */
  private CompanyTopBaseInfoV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull KZTagView companyContactTypeTags, @NonNull KZFrameLayout flCompanyLogo,
      @NonNull ImageView ivCertified, @NonNull ImageView ivCompanyLogo,
      @NonNull ImageView ivShortVideoArrow, @NonNull ImageView ivShortVideoIcon,
      @NonNull ImageView ivTimeLineArrow, @NonNull ImageView ivTimeLineIcon,
      @NonNull LinearLayout llCompanyDesc, @NonNull KZLinearLayout llShortVideo,
      @NonNull KZLinearLayout llTimeLine, @NonNull KZLinearLayout llVideoAndTimeLine,
      @NonNull KZTagView rlvCompanyTags, @NonNull TextView tvCompanyDesc,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyScopes, @NonNull TextView tvLine,
      @NonNull TextView tvShortVideoText, @NonNull TextView tvTimeLineText) {
    this.rootView = rootView;
    this.companyContactTypeTags = companyContactTypeTags;
    this.flCompanyLogo = flCompanyLogo;
    this.ivCertified = ivCertified;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivShortVideoArrow = ivShortVideoArrow;
    this.ivShortVideoIcon = ivShortVideoIcon;
    this.ivTimeLineArrow = ivTimeLineArrow;
    this.ivTimeLineIcon = ivTimeLineIcon;
    this.llCompanyDesc = llCompanyDesc;
    this.llShortVideo = llShortVideo;
    this.llTimeLine = llTimeLine;
    this.llVideoAndTimeLine = llVideoAndTimeLine;
    this.rlvCompanyTags = rlvCompanyTags;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyScopes = tvCompanyScopes;
    this.tvLine = tvLine;
    this.tvShortVideoText = tvShortVideoText;
    this.tvTimeLineText = tvTimeLineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, then binds.
   */
  @NonNull
  public static CompanyTopBaseInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyTopBaseInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the new root that bind expects. A
    // parent, when given, still lets the inflater build the root's layout parameters for that
    // container.
    View root = inflater.inflate(R.layout.company_top_base_info_v2, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyTopBaseInfoV2Binding bind(@NonNull View rootView) {
    // The last id tried; it is read after the labeled block to say which view was absent.
    int id;
    // Every lookup that returns null breaks out of this block and skips the return.
    missingId: {
      id = R.id.company_contact_type_tags;
      KZTagView companyContactTypeTags = ViewBindings.findChildViewById(rootView, id);
      if (companyContactTypeTags == null) {
        break missingId;
      }

      id = R.id.flCompanyLogo;
      KZFrameLayout flCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (flCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivCertified;
      ImageView ivCertified = ViewBindings.findChildViewById(rootView, id);
      if (ivCertified == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivShortVideoArrow;
      ImageView ivShortVideoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivShortVideoArrow == null) {
        break missingId;
      }

      id = R.id.ivShortVideoIcon;
      ImageView ivShortVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShortVideoIcon == null) {
        break missingId;
      }

      id = R.id.ivTimeLineArrow;
      ImageView ivTimeLineArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLineArrow == null) {
        break missingId;
      }

      id = R.id.ivTimeLineIcon;
      ImageView ivTimeLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLineIcon == null) {
        break missingId;
      }

      id = R.id.llCompanyDesc;
      LinearLayout llCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyDesc == null) {
        break missingId;
      }

      id = R.id.llShortVideo;
      KZLinearLayout llShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (llShortVideo == null) {
        break missingId;
      }

      id = R.id.llTimeLine;
      KZLinearLayout llTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLine == null) {
        break missingId;
      }

      id = R.id.llVideoAndTimeLine;
      KZLinearLayout llVideoAndTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (llVideoAndTimeLine == null) {
        break missingId;
      }

      id = R.id.rlvCompanyTags;
      KZTagView rlvCompanyTags = ViewBindings.findChildViewById(rootView, id);
      if (rlvCompanyTags == null) {
        break missingId;
      }

      id = R.id.tvCompanyDesc;
      TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyScopes;
      TextView tvCompanyScopes = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyScopes == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvShortVideoText;
      TextView tvShortVideoText = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideoText == null) {
        break missingId;
      }

      id = R.id.tvTimeLineText;
      TextView tvTimeLineText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLineText == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, and this is checked only here, after the children.
      return new CompanyTopBaseInfoV2Binding((ConstraintLayout) rootView, companyContactTypeTags,
          flCompanyLogo, ivCertified, ivCompanyLogo, ivShortVideoArrow, ivShortVideoIcon,
          ivTimeLineArrow, ivTimeLineIcon, llCompanyDesc, llShortVideo, llTimeLine, llVideoAndTimeLine, rlvCompanyTags, tvCompanyDesc,
          tvCompanyName, tvCompanyScopes, tvLine, tvShortVideoText, tvTimeLineText);
    }
    // Example: a layout lacking ivTimeLineIcon passes the first seven lookups and breaks with id
    // equal to R.id.ivTimeLineIcon. The exception message then ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
