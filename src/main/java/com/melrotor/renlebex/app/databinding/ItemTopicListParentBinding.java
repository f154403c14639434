/*
 * Holds the views of the item_topic_list_parent layout: a LinearLayout root, also exposed as
 * llParent, and one required text view, tv_parent_name. inflate builds the layout and passes it to
 * bind, which looks up that single child and throws NullPointerException naming its id if it is
 * absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTopicListParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvParentName;

  /**
   * rootView and llParent always refer to the same view, because bind passes the root for both.
   */
  private ItemTopicListParentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvParentName) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvParentName = tvParentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicListParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a null parent combined with true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_topic_list_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * llParent comes from casting the root, so only tv_parent_name can be missing. A
   * non-LinearLayout root throws ClassCastException.
   */
  @NonNull
  public static ItemTopicListParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout llParent = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_parent_name;
      TextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      return new ItemTopicListParentBinding((LinearLayout) rootView, llParent, tvParentName);
    }
    // Only tv_parent_name can reach this line, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
