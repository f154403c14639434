/*
 * Binds the app_config_define_env_layout layout. bind finds three EditTexts (et_custom_api_host,
 * et_custom_chat_host and et_custom_web_host) under a LinearLayout root and throws with the
 * resource name of the first missing id. It also exposes the root a second time as
 * llDefineEnvLayout. The inflate overloads create the layout and delegate to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class AppConfigDefineEnvLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etCustomApiHost;

  public final EditText etCustomChatHost;

  public final EditText etCustomWebHost;

  /**
   * The same object as the root; it has no lookup of its own, so it can never be the id reported
   * as missing.
   */
  public final LinearLayout llDefineEnvLayout;

  private AppConfigDefineEnvLayoutBinding(LinearLayout rootView, EditText etCustomApiHost,
      EditText etCustomChatHost, EditText etCustomWebHost, LinearLayout llDefineEnvLayout) {
    this.rootView = rootView;
    this.etCustomApiHost = etCustomApiHost;
    this.etCustomChatHost = etCustomChatHost;
    this.etCustomWebHost = etCustomWebHost;
    this.llDefineEnvLayout = llDefineEnvLayout;
  }

  public static AppConfigDefineEnvLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et_custom_api_host;
      EditText etCustomApiHost = ViewBindings.findChildViewById(rootView, R.id.et_custom_api_host);
      if (etCustomApiHost != null) {
        id = R.id.et_custom_chat_host;
        EditText etCustomChatHost = ViewBindings.findChildViewById(rootView, R.id.et_custom_chat_host);
        if (etCustomChatHost != null) {
          id = R.id.et_custom_web_host;
          EditText etCustomWebHost = ViewBindings.findChildViewById(rootView, R.id.et_custom_web_host);
          if (etCustomWebHost != null) {
            // The root is cast only after all three EditTexts are found, so a missing child is
            // reported before a wrong root type surfaces as a ClassCastException.
            LinearLayout ll_define_env_layout = (LinearLayout) rootView;
            return new AppConfigDefineEnvLayoutBinding((LinearLayout) rootView, etCustomApiHost, etCustomChatHost, etCustomWebHost, ll_define_env_layout);
          }
        }
      }
    }
    // Reached only through a failed lookup, with id still set to that lookup's id, such as
    // et_custom_web_host when only that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AppConfigDefineEnvLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppConfigDefineEnvLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_config_define_env_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
