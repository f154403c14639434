/*
 * Binds company_more_expand_item, a LinearLayout root holding two TextViews named
 * tv_extend_content and tv_read_all_text, to typed fields. Both inflate overloads call bind after
 * inflating. bind requires both children and throws a NullPointerException naming the first one
 * absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.bg.R;

public final class CompanyMoreExpandItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvExtendContent;

  public final TextView tvReadAllText;

  /**
   * Only bind calls this, and only after both lookups returned non-null views.
   */
  private CompanyMoreExpandItemBinding(LinearLayout rootView, TextView tvExtendContent, TextView tvReadAllText) {
    this.rootView = rootView;
    this.tvExtendContent = tvExtendContent;
    this.tvReadAllText = tvReadAllText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CompanyMoreExpandItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's attach flag is always false; attaching is done by addView when attachToParent
   * is true, which then needs a non-null parent.
   */
  public static CompanyMoreExpandItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_more_expand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_extend_content is checked before tv_read_all_text, so when both are missing the first is
   * reported.
   */
  public static CompanyMoreExpandItemBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_extend_content;
      TextView tvExtendContent = ViewBindings.findChildViewById(rootView, R.id.tv_extend_content);
      if (tvExtendContent == null) {
        break missingId;
      }

      id = R.id.tv_read_all_text;
      TextView tvReadAllText = ViewBindings.findChildViewById(rootView, R.id.tv_read_all_text);
      if (tvReadAllText == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; another root class throws
      // ClassCastException.
      return new CompanyMoreExpandItemBinding((LinearLayout) rootView, tvExtendContent, tvReadAllText);
    }
    // The message is built from the ID left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
