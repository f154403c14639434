/*
 * Binds the four children of conversation_head_layout, a LinearLayout root. Two are
 * ConversationItem views, one is a FinanceHelperItem and one is a ViewOpenNotifyPermissionTip.
 * These are custom view classes from the mqtt chat conversation package and the app's views
 * package, so callers receive those concrete types without casting. As in the other bindings, bind
 * stops at the first missing id and throws with its resource name.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.views.ViewOpenNotifyPermissionTip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mqtt.bussiness.chat.conversation.ConversationItem;
import mqtt.bussiness.chat.conversation.FinanceHelperItem;

public final class ConversationHeadLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Custom view type from the mqtt chat conversation package, required under R.id.viewFinance.
   */
  public final FinanceHelperItem viewFinance;

  public final ConversationItem viewNotify;

  public final ViewOpenNotifyPermissionTip viewNotifyTip;

  /**
   * Shares the ConversationItem type with viewNotify but has its own id, so the two are found and
   * checked separately.
   */
  public final ConversationItem viewSubcribe;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ConversationHeadLayoutBinding(LinearLayout rootView,
      FinanceHelperItem viewFinance, ConversationItem viewNotify,
      ViewOpenNotifyPermissionTip viewNotifyTip, ConversationItem viewSubcribe) {
    this.rootView = rootView;
    this.viewFinance = viewFinance;
    this.viewNotify = viewNotify;
    this.viewNotifyTip = viewNotifyTip;
    this.viewSubcribe = viewSubcribe;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ConversationHeadLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added to it after
   * inflating unattached.
   */
  public static ConversationHeadLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConversationHeadLayoutBinding bind(View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    // If view_notify_tip is absent, for example, viewFinance and viewNotify were already found,
    // and id holds R.id.view_notify_tip at the throw.
    missingId: {
      id = R.id.viewFinance;
      // The generic lookup assigns the result straight to FinanceHelperItem; a view of another
      // class under this id fails with ClassCastException, not through the missingId path.
      FinanceHelperItem viewFinance = ViewBindings.findChildViewById(rootView, id);
      if (viewFinance == null) {
        break missingId;
      }

      id = R.id.viewNotify;
      ConversationItem viewNotify = ViewBindings.findChildViewById(rootView, id);
      if (viewNotify == null) {
        break missingId;
      }

      id = R.id.view_notify_tip;
      ViewOpenNotifyPermissionTip viewNotifyTip = ViewBindings.findChildViewById(rootView, id);
      if (viewNotifyTip == null) {
        break missingId;
      }

      id = R.id.viewSubcribe;
      ConversationItem viewSubcribe = ViewBindings.findChildViewById(rootView, id);
      if (viewSubcribe == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a LinearLayout root.
      return new ConversationHeadLayoutBinding((LinearLayout) rootView, viewFinance, viewNotify,
          viewNotifyTip, viewSubcribe);
    }
    // The message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
