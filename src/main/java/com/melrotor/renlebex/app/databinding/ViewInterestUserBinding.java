/*
 * Binds the view_interest_user layout, whose ConstraintLayout root holds a MaybeInterestUserList
 * and two TextViews, to typed fields. Both inflate overloads hand the inflated root to bind. bind
 * fetches each child by id in field order, building the binding when all three are found and
 * throwing with the first missing id's name otherwise.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.usermodule.view.MaybeInterestUserList;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewInterestUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaybeInterestUserList rvInterestList;

  @NonNull
  public final TextView tvFindMoreUser;

  @NonNull
  public final TextView tvTitle;

  private ViewInterestUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaybeInterestUserList rvInterestList, @NonNull TextView tvFindMoreUser,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvInterestList = rvInterestList;
    this.tvFindMoreUser = tvFindMoreUser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInterestUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInterestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind. Adding to parent is a separate
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_interest_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInterestUserBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // The three ids are checked in the order rv_interest_list, tv_find_more_user, then tvTitle, so
    // the error reports the earliest one absent.
    missingId: {
      id = R.id.rv_interest_list;
      MaybeInterestUserList rvInterestList = ViewBindings.findChildViewById(rootView, id);
      if (rvInterestList == null) {
        break missingId;
      }

      id = R.id.tv_find_more_user;
      TextView tvFindMoreUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFindMoreUser == null) {
        break missingId;
      }

      // This id is camel-case, unlike the two snake-case ids before it. The string must match the
      // layout's id exactly, or the lookup returns null and bind throws.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a view of another root type fails
      // with ClassCastException rather than the missing-view message.
      return new ViewInterestUserBinding((ConstraintLayout) rootView, rvInterestList,
          tvFindMoreUser, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
