/*
 * Binds the item_novice_top_tools layout, which has a ShadowLayout root, an icon image and two
 * text views. inflate creates the tree and passes its root to bind. bind finds the three children
 * by id and only then casts the root and builds the holder. Callers use the final public fields
 * for the children and getRoot for the container. A missing child stops binding with an exception
 * naming its id.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNoviceTopToolsBinding implements ViewBinding {
  private final ShadowLayout rootView;

  public final ImageView ivToolIcon;

  public final TextView tvToolDesc;

  public final TextView tvToolName;

  /**
   * Private; bind is the only caller and passes non-null views for every argument.
   */
  private ItemNoviceTopToolsBinding(ShadowLayout rootView, ImageView ivToolIcon,
      TextView tvToolDesc, TextView tvToolName) {
    this.rootView = rootView;
    this.ivToolIcon = ivToolIcon;
    this.tvToolDesc = tvToolDesc;
    this.tvToolName = tvToolName;
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static ItemNoviceTopToolsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNoviceTopToolsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the inflated view is returned instead of parent; a null
    // parent with attachToParent true would throw from addView.
    View root = inflater.inflate(R.layout.item_novice_top_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNoviceTopToolsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.ivToolIcon;
      ImageView ivToolIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolIcon == null) {
        break missingId;
      }

      id = R.id.tvToolDesc;
      TextView tvToolDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvToolDesc == null) {
        break missingId;
      }

      id = R.id.tvToolName;
      TextView tvToolName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolName == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported before a root that is not
      // a ShadowLayout would be.
      return new ItemNoviceTopToolsBinding((ShadowLayout) rootView, ivToolIcon, tvToolDesc, tvToolName);
    }
    // For example, if tvToolDesc is absent, the lookup of tvToolName never runs and the message
    // ends in id/tvToolDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
