/*
 * Exposes the item_fellow_school layout's views: a LinearLayout root, a RecyclerView and a text
 * view. The inflate overloads inflate the layout and delegate to bind. bind uses the root as
 * llColleagueFrom and resolves the other two views by id; if a view is absent, it throws a
 * NullPointerException with that id's resource name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ItemFellowSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same object as rootView; it is obtained by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llColleagueFrom;

  @NonNull
  public final RecyclerView rvColleagueFromLabel;

  @NonNull
  public final TextView tvColleagueFrom;

  private ItemFellowSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llColleagueFrom, @NonNull RecyclerView rvColleagueFromLabel,
      @NonNull TextView tvColleagueFrom) {
    this.rootView = rootView;
    this.llColleagueFrom = llColleagueFrom;
    this.rvColleagueFromLabel = rvColleagueFromLabel;
    this.tvColleagueFrom = tvColleagueFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFellowSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFellowSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachToParent alone decides whether addView runs
    // below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fellow_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFellowSchoolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root must be a LinearLayout; otherwise this cast throws ClassCastException before
      // either lookup runs.
      LinearLayout llColleagueFrom = (LinearLayout) rootView;

      // The RecyclerView is checked first, so if both children are absent, the error names
      // rv_colleague_from_label.
      id = R.id.rv_colleague_from_label;
      RecyclerView rvColleagueFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvColleagueFromLabel == null) {
        break missingId;
      }

      id = R.id.tv_colleague_from;
      TextView tvColleagueFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvColleagueFrom == null) {
        break missingId;
      }

      return new ItemFellowSchoolBinding((LinearLayout) rootView, llColleagueFrom,
          rvColleagueFromLabel, tvColleagueFrom);
    }
    // id still holds the value of the lookup that failed, and it is converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
