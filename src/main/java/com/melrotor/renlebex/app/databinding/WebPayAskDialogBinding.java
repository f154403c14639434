/*
 * Wraps the web payment prompt layout, giving typed access to its confirm text, divider, close
 * icon, and the name, description and price texts. Callers either use one of the two inflate
 * methods, both of which end in bind, or call bind on a root that is already inflated. bind looks
 * up seven children by id in order, so a binding exists only when all of them are present. The
 * first absent child is named in the thrown exception.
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

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebPayAskDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btPayConfirm;

  /**
   * Typed as a plain View because its lookup asks for no subtype, so only View methods apply.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceName;

  private WebPayAskDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btPayConfirm,
      @NonNull View divider, @NonNull ImageView ivClose, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceName) {
    this.rootView = rootView;
    this.btPayConfirm = btPayConfirm;
    this.divider = divider;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPayAskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPayAskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the single addView below is the only
    // attach.
    View root = inflater.inflate(R.layout.web_pay_ask_dialog, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPayAskDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out here, skipping the return and carrying the last assigned id to
    // the throw.
    missingId: {
      id = R.id.bt_pay_confirm;
      TextView btPayConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btPayConfirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The layout must declare tvDesc and tvName in exactly this camel-case form, unlike the
      // underscore ids around them.
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WebPayAskDialogBinding((LinearLayout) rootView, btPayConfirm, divider, ivClose,
          tvDesc, tvName, tvPrice, tvPriceName);
    }
    // Example: with tv_price missing, the five earlier lookups pass, id stays at tv_price, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
