/*
 * Holds typed references to the views of the appeal type selection layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the divider, takes the root itself as appealTypeLayout, then looks up seven more descendants by
 * id. It either returns an instance holding all of them or throws with the resource name of the
 * first missing id. The fields are public and final, so callers read and configure the views
 * directly.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppealTypeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View appealTypeDivider;

  @NonNull
  public final LinearLayout appealTypeLayout;

  @NonNull
  public final FastImageView ivTypeHeader;

  @NonNull
  public final ListView lvAppealType;

  @NonNull
  public final RelativeLayout rlEditResult;

  @NonNull
  public final TextView tvAppealContent;

  @NonNull
  public final TextView tvAppealHint1;

  @NonNull
  public final TextView tvAppealHint2;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private; bind passes the same LinearLayout as both rootView and appealTypeLayout.
   */
  private AppealTypeSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View appealTypeDivider, @NonNull LinearLayout appealTypeLayout,
      @NonNull FastImageView ivTypeHeader, @NonNull ListView lvAppealType,
      @NonNull RelativeLayout rlEditResult, @NonNull TextView tvAppealContent,
      @NonNull TextView tvAppealHint1, @NonNull TextView tvAppealHint2, @NonNull TextView tvEdit,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.appealTypeDivider = appealTypeDivider;
    this.appealTypeLayout = appealTypeLayout;
    this.ivTypeHeader = ivTypeHeader;
    this.lvAppealType = lvAppealType;
    this.rlEditResult = rlEditResult;
    this.tvAppealContent = tvAppealContent;
    this.tvAppealHint1 = tvAppealHint1;
    this.tvAppealHint2 = tvAppealHint2;
    this.tvEdit = tvEdit;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as appealTypeLayout.
    return rootView;
  }

  @NonNull
  public static AppealTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppealTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's own root; the parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.appeal_type_select_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealTypeSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appealTypeDivider;
      // Searches only beneath the root; a divider with this id on the root itself would not be
      // found.
      View appealTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (appealTypeDivider == null) {
        break missingId;
      }

      // Runs after the divider lookup, so a missing divider is reported before a wrong root class
      // can throw ClassCastException here.
      LinearLayout appealTypeLayout = (LinearLayout) rootView;

      id = R.id.ivTypeHeader;
      FastImageView ivTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeHeader == null) {
        break missingId;
      }

      id = R.id.lv_appeal_type;
      // The id is lv_appeal_type even though the field is lvAppealType; the names in this layout
      // mix snake_case and camelCase.
      ListView lvAppealType = ViewBindings.findChildViewById(rootView, id);
      if (lvAppealType == null) {
        break missingId;
      }

      id = R.id.rlEditResult;
      RelativeLayout rlEditResult = ViewBindings.findChildViewById(rootView, id);
      if (rlEditResult == null) {
        break missingId;
      }

      id = R.id.tv_appeal_content;
      TextView tvAppealContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealContent == null) {
        break missingId;
      }

      id = R.id.tvAppealHint1;
      TextView tvAppealHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealHint1 == null) {
        break missingId;
      }

      id = R.id.tvAppealHint2;
      TextView tvAppealHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealHint2 == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new AppealTypeSelectLayoutBinding((LinearLayout) rootView, appealTypeDivider,
          appealTypeLayout, ivTypeHeader, lvAppealType, rlEditResult, tvAppealContent, tvAppealHint1,
          tvAppealHint2, tvEdit, tvTypeName);
    }
    // Names the id from the most recent assignment; for a missing tvEdit this is the tvEdit entry,
    // and tvTypeName was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
