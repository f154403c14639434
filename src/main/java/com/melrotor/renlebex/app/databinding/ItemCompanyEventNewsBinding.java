/*
 * View binding for the item_company_event_news layout: a root ConstraintLayout with an arrow icon,
 * a title, a description and a news text view. inflate inflates detached, adds the view to the
 * parent only when asked, and then binds. bind treats the root itself as clLayout, looks up the
 * other four views by id, and throws a NullPointerException naming the first one it cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCompanyEventNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNewsAbs;

  @NonNull
  public final TextView tvTitle;

  private ItemCompanyEventNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivArrow, @NonNull TextView tvDesc,
      @NonNull TextView tvNewsAbs, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivArrow = ivArrow;
    this.tvDesc = tvDesc;
    this.tvNewsAbs = tvNewsAbs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyEventNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyEventNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only provides layout params; the explicit addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_company_event_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyEventNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout field is the root view itself, so no lookup is done and only a wrong root type
      // can fail here.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // Each lookup that returns null breaks out with id still set to that view's id, which drives
      // the exception message.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_news_abs;
      TextView tvNewsAbs = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsAbs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCompanyEventNewsBinding((ConstraintLayout) rootView, clLayout, ivArrow, tvDesc,
          tvNewsAbs, tvTitle);
    }
    // Reached only after a lookup failed; the resource name of the leftover id is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
