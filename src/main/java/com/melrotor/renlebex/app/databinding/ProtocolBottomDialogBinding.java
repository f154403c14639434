/*
 * Typed holder for protocol_bottom_dialog: a title text, two SuperTextViews and a further text,
 * under a KZLinearLayout root. bind resolves the four children in the order title, cancel,
 * confirm, protocol text and returns a binding only if every one exists. getRoot returns the
 * KZLinearLayout type, and bind's final cast fails if the layout root is anything else.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProtocolBottomDialogBinding implements ViewBinding {
  @NonNull
  private final KZLinearLayout rootView;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final SuperTextView tvConfirm;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Private, so every instance comes from bind after all four children have been checked for null.
   */
  private ProtocolBottomDialogBinding(@NonNull KZLinearLayout rootView,
      @NonNull TextView tvBottomTitle, @NonNull SuperTextView tvCancel,
      @NonNull SuperTextView tvConfirm, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public KZLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtocolBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtocolBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view manually after inflating with attachToRoot false keeps the root as the
    // object bind receives; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.protocol_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtocolBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // tv_cancel and tv_confirm are assigned to SuperTextView variables, so a view of another
      // type under either id throws ClassCastException at the assignment.
      id = R.id.tv_cancel;
      SuperTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      SuperTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      return new ProtocolBottomDialogBinding((KZLinearLayout) rootView, tvBottomTitle, tvCancel,
          tvConfirm, tvUserProtocol);
    }
    // id was last set by the failing lookup; for example, a missing tv_user_protocol yields a
    // message ending with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
