/*
 * Holds typed references to the views of the item_dialog_icon_text_line layout so callers reach
 * them without repeated lookups. Both inflate methods end in bind, and bind can also be called
 * directly on a root that is already inflated. bind finds two text views and a divider by id and
 * reuses the root LinearLayout as tvTagName. If any of those ids is missing, it throws a
 * NullPointerException naming that id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ItemDialogIconTextLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemText;

  @NonNull
  public final TextView tvSmallTitle;

  /**
   * This is the same object as the root view, because bind casts the root instead of searching for
   * a child.
   */
  @NonNull
  public final LinearLayout tvTagName;

  @NonNull
  public final View vLineDivider;

  private ItemDialogIconTextLineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemText,
      @NonNull TextView tvSmallTitle, @NonNull LinearLayout tvTagName, @NonNull View vLineDivider) {
    this.rootView = rootView;
    this.tvItemText = tvItemText;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTagName = tvTagName;
    this.vLineDivider = vLineDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogIconTextLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogIconTextLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens separately below; when attachToParent is true, parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.item_dialog_icon_text_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogIconTextLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id first, so after a break, id still holds the id that was not found.
    // When several views are missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.tv_item_text;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      LinearLayout tvTagName = (LinearLayout) rootView;

      id = R.id.v_line_divider;
      View vLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (vLineDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemDialogIconTextLineBinding((LinearLayout) rootView, tvItemText, tvSmallTitle,
          tvTagName, vLineDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
