/*
 * Binds common_bottom_list_dialog_item: a LinearLayout holding a divider view and a SuperTextView.
 * bind requires both, the divider first, and throws a NullPointerException naming the first absent
 * id, so a returned binding never has a null field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.coorchice.library.SuperTextView;
import com.lordera.renlebex.animator.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonBottomListDialogItemBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final View dialogDivider;

  public final SuperTextView tvDialogItem;

  private CommonBottomListDialogItemBinding(LinearLayout rootView, View dialogDivider,
      SuperTextView tvDialogItem) {
    this.rootView = rootView;
    this.dialogDivider = dialogDivider;
    this.tvDialogItem = tvDialogItem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommonBottomListDialogItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonBottomListDialogItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // inflater.inflate with false never attaches; the addView below does, so attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.common_bottom_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonBottomListDialogItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.dialog_divider;
      // Declared as plain View, so whatever widget the layout places under dialog_divider passes
      // this lookup.
      View dialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.tv_dialog_item;
      // If the divider was missing, control has already left the block and this id is never
      // searched.
      SuperTextView tvDialogItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogItem == null) {
        break missingId;
      }

      return new CommonBottomListDialogItemBinding((LinearLayout) rootView, dialogDivider,
          tvDialogItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
