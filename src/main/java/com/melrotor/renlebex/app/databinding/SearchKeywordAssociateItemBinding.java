/*
 * Binds the keyword-suggestion item layout: a ConstraintLayout root holding a type icon, a Space,
 * a description text, the keyword text and a SuperTextView type marker. inflate produces the tree,
 * and bind pulls out the five children by ID and stores them as public final fields. getRoot
 * returns the root so a caller can place it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class SearchKeywordAssociateItemBinding implements ViewBinding {
  public final ImageView ivKeyWordType;

  /**
   * Even the spacer is required: if R.id.space is absent, bind throws just as it does for any
   * visible child.
   */
  public final Space space;

  public final TextView tvKeyDesc;

  public final TextView tvKeyword;

  public final SuperTextView vKeyWordType;

  private SearchKeywordAssociateItemBinding(ConstraintLayout rootView, ImageView ivKeyWordType,
      Space space, TextView tvKeyDesc, TextView tvKeyword, SuperTextView vKeyWordType) {
    this.rootView = rootView;
    this.ivKeyWordType = ivKeyWordType;
    this.space = space;
    this.tvKeyDesc = tvKeyDesc;
    this.tvKeyword = tvKeyword;
    this.vKeyWordType = vKeyWordType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private final ConstraintLayout rootView;

  public static SearchKeywordAssociateItemBinding bind(View view) {
    int id;
    // The five lookups run in declaration order. id is overwritten before each one, so after a
    // break it identifies exactly the child that failed.
    missingId: {
      id = R.id.iv_key_word_type;
      ImageView ivKeyWordType = ViewBindings.findChildViewById(view, id);
      if (ivKeyWordType == null) {
        break missingId;
      }
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(view, id);
      if (space == null) {
        break missingId;
      }
      id = R.id.tv_key_desc;
      TextView tvKeyDesc = ViewBindings.findChildViewById(view, id);
      if (tvKeyDesc == null) {
        break missingId;
      }
      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(view, id);
      if (tvKeyword == null) {
        break missingId;
      }
      id = R.id.v_key_word_type;
      SuperTextView vKeyWordType = ViewBindings.findChildViewById(view, id);
      if (vKeyWordType == null) {
        break missingId;
      }
      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-ID error.
      return new SearchKeywordAssociateItemBinding((ConstraintLayout) view, ivKeyWordType, space,
          tvKeyDesc, tvKeyword, vKeyWordType);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SearchKeywordAssociateItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchKeywordAssociateItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root, which
    // bind needs. Attaching, if requested, is done manually afterwards.
    View root = inflater.inflate(R.layout.search_keyword_associate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
