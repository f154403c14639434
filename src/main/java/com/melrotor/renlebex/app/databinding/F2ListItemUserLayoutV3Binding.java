/*
 * Binds a user-row layout that is inflated directly into a caller's container rather than as a
 * standalone tree. The only inflate overload requires a parent, adds the layout's views to it, and
 * then binds the parent itself. So getRoot returns the container that was passed in. bind checks
 * six child ids in order and throws on the first one it cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionUserAutoDismissBtn;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

import java.util.Objects;

public final class F2ListItemUserLayoutV3Binding implements ViewBinding {
  /**
   * Kept as a plain View and never cast, so bind accepts any view type as its root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleAvatarView ivHeader;

  @NonNull
  public final AddAttentionUserAutoDismissBtn tvAddAttention;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vDynamicDivider;

  @NonNull
  public final View vUserClickArea;

  private F2ListItemUserLayoutV3Binding(@NonNull View rootView,
      @NonNull CircleAvatarView ivHeader, @NonNull AddAttentionUserAutoDismissBtn tvAddAttention,
      @NonNull TextView tvUserDesc, @NonNull TextView tvUserName,
      @NonNull View vDynamicDivider, @NonNull View vUserClickArea) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvAddAttention = tvAddAttention;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.vDynamicDivider = vDynamicDivider;
    this.vUserClickArea = vUserClickArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static F2ListItemUserLayoutV3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException named "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so its return value is not
    // needed.
    inflater.inflate(R.layout.f_2_list_item_user_layout_v3, parent);
    // Binding the parent makes the lookups search everything it holds, so a view with the same id
    // that was already in the container may be found instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static F2ListItemUserLayoutV3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_header;
      // There is no root-as-field cast here, so the first possible failure is the iv_header
      // lookup.
      CircleAvatarView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_add_attention;
      AddAttentionUserAutoDismissBtn tvAddAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAttention == null) {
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

      id = R.id.v_dynamic_divider;
      View vDynamicDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicDivider == null) {
        break missingId;
      }

      id = R.id.v_user_click_area;
      View vUserClickArea = ViewBindings.findChildViewById(rootView, id);
      if (vUserClickArea == null) {
        break missingId;
      }

      // All six children were found, so every NonNull field is set; any earlier null leaves this
      // block through the break instead.
      return new F2ListItemUserLayoutV3Binding(rootView, ivHeader, tvAddAttention, tvUserDesc,
          tvUserName, vDynamicDivider, vUserClickArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
