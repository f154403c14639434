/*
 * Wraps the tag_text_with_selector_2 layout: a KZConstraintLayout root holding a TextView with id
 * tv_text_name. The root is exposed twice, as getRoot and as kzContainer, while the text view is
 * found by id in bind. A missing tv_text_name stops binding with a NullPointerException naming
 * that id, so a returned binding always has tvTextName set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

public final class TagTextWithSelector2Binding implements ViewBinding {
  private final KZConstraintLayout rootView;

  public final KZConstraintLayout kzContainer;

  public final TextView tvTextName;

  private TagTextWithSelector2Binding(KZConstraintLayout rootView,
      KZConstraintLayout kzContainer, TextView tvTextName) {
    this.rootView = rootView;
    this.kzContainer = kzContainer;
    this.tvTextName = tvTextName;
  }

  @Override
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  public static TagTextWithSelector2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TagTextWithSelector2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_text_with_selector_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagTextWithSelector2Binding bind(View rootView) {
    // On a missing child view, leaves the block with its id for the error below.
    KZConstraintLayout kzContainer = (KZConstraintLayout) rootView;
    int id;
    missingId: {
      TextView tvTextName = ViewBindings.findChildViewById(rootView, R.id.tv_text_name);
      if (tvTextName == null) {
        id = R.id.tv_text_name;
        break missingId;
      }
      return new TagTextWithSelector2Binding((KZConstraintLayout) rootView, kzContainer,
          tvTextName);
    }
    // getResourceName yields the full package:type/entry name, so the message ends in
    // id/tv_text_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
