/*
 * Holds typed references to the views of the app configuration screen, so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order and wraps the five
 * included item layouts in their own AppConfigItemLayoutBinding. Only then does it construct the
 * binding. If any lookup comes back null, bind throws with the resource name of that id, so a
 * returned instance has no null field and matches exactly one inflated tree.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class ActivityAppConfigBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the passed root to LinearLayout,
   * so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SuperTextView btReset;

  @NonNull
  public final SuperTextView btSave;

  /**
   * The five ll_current_* fields are bindings for included layouts, not raw views: each wraps the
   * view found under its id, and that view's children are reached through the nested binding.
   */
  @NonNull
  public final AppConfigItemLayoutBinding llCurrentApi;

  @NonNull
  public final AppConfigItemLayoutBinding llCurrentBrand;

  @NonNull
  public final AppConfigItemLayoutBinding llCurrentChat;

  @NonNull
  public final AppConfigItemLayoutBinding llCurrentUser;

  @NonNull
  public final AppConfigItemLayoutBinding llCurrentWeb;

  @NonNull
  public final RecyclerView lvApiList;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbUserDefine;

  @NonNull
  public final RadioGroup rgSwitchEnvironment;

  @NonNull
  public final TextView tvEnvironmentName;

  private ActivityAppConfigBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull SuperTextView btReset,
      @NonNull SuperTextView btSave, @NonNull AppConfigItemLayoutBinding llCurrentApi,
      @NonNull AppConfigItemLayoutBinding llCurrentBrand,
      @NonNull AppConfigItemLayoutBinding llCurrentChat,
      @NonNull AppConfigItemLayoutBinding llCurrentUser,
      @NonNull AppConfigItemLayoutBinding llCurrentWeb, @NonNull RecyclerView lvApiList,
      @NonNull RadioButton rbDefault, @NonNull RadioButton rbUserDefine,
      @NonNull RadioGroup rgSwitchEnvironment, @NonNull TextView tvEnvironmentName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btReset = btReset;
    this.btSave = btSave;
    this.llCurrentApi = llCurrentApi;
    this.llCurrentBrand = llCurrentBrand;
    this.llCurrentChat = llCurrentChat;
    this.llCurrentUser = llCurrentUser;
    this.llCurrentWeb = llCurrentWeb;
    this.lvApiList = lvApiList;
    this.rbDefault = rbDefault;
    this.rbUserDefine = rbUserDefine;
    this.rgSwitchEnvironment = rgSwitchEnvironment;
    this.tvEnvironmentName = tvEnvironmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted. Passing the parent still lets the
    // inflater build layout params from it, while attaching here would make inflate return the
    // parent instead of the layout's own root, which bind needs. The manual addView below then
    // does the attach.
    View root = inflater.inflate(R.layout.activity_app_config, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppConfigBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the code after the block can name it.
    int id;
    // Each break jumps past the return to the error path, and the lookups run in a fixed order, so
    // only the first missing view is reported. For example, if bottom_layout is found but bt_reset
    // is not, id equals R.id.bt_reset at the break and the exception names that resource.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      SuperTextView btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.bt_save;
      SuperTextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.ll_current_api;
      View llCurrentApi = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentApi == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found, so this nested bind call happens
      // before the remaining ids of this layout are checked.
      AppConfigItemLayoutBinding binding_llCurrentApi = AppConfigItemLayoutBinding.bind(llCurrentApi);

      id = R.id.ll_current_brand;
      View llCurrentBrand = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentBrand == null) {
        break missingId;
      }
      AppConfigItemLayoutBinding binding_llCurrentBrand = AppConfigItemLayoutBinding.bind(llCurrentBrand);

      id = R.id.ll_current_chat;
      View llCurrentChat = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentChat == null) {
        break missingId;
      }
      AppConfigItemLayoutBinding binding_llCurrentChat = AppConfigItemLayoutBinding.bind(llCurrentChat);

      id = R.id.ll_current_user;
      View llCurrentUser = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentUser == null) {
        break missingId;
      }
      AppConfigItemLayoutBinding binding_llCurrentUser = AppConfigItemLayoutBinding.bind(llCurrentUser);

      id = R.id.ll_current_web;
      View llCurrentWeb = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentWeb == null) {
        break missingId;
      }
      AppConfigItemLayoutBinding binding_llCurrentWeb = AppConfigItemLayoutBinding.bind(llCurrentWeb);

      id = R.id.lv_api_list;
      RecyclerView lvApiList = ViewBindings.findChildViewById(rootView, id);
      if (lvApiList == null) {
        break missingId;
      }

      id = R.id.rb_default;
      RadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rb_user_define;
      RadioButton rbUserDefine = ViewBindings.findChildViewById(rootView, id);
      if (rbUserDefine == null) {
        break missingId;
      }

      id = R.id.rg_switch_environment;
      RadioGroup rgSwitchEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (rgSwitchEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_environment_name;
      TextView tvEnvironmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironmentName == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded; the cast of rootView to
      // LinearLayout happens only here, after every child check.
      return new ActivityAppConfigBinding((LinearLayout) rootView, bottomLayout, btReset, btSave,
          binding_llCurrentApi, binding_llCurrentBrand, binding_llCurrentChat,
          binding_llCurrentUser, binding_llCurrentWeb, lvApiList, rbDefault, rbUserDefine,
          rgSwitchEnvironment, tvEnvironmentName);
    }
    // getResourceName turns the numeric id into its readable resource name for the message, and
    // the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
