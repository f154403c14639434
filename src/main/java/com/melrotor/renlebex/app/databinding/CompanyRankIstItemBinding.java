/*
 * Binds one row layout whose root is a LinearLayout holding three text views. Callers either
 * inflate the layout through inflate, which always inflates detached and adds the root to the
 * parent only on request, or pass an existing root to bind. Either way bind finds the three views
 * by id and returns an object holding them, or throws if any of them is absent.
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

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class CompanyRankIstItemBinding implements ViewBinding {
  /**
   * Returned by getRoot so callers can add the row to a parent or hand it to a list holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView tvHotDesc;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final SuperTextView tvRankBg;

  private CompanyRankIstItemBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView tvHotDesc, @NonNull TextView tvRank,
      @NonNull SuperTextView tvRankBg) {
    this.rootView = rootView;
    this.tvHotDesc = tvHotDesc;
    this.tvRank = tvRank;
    this.tvRankBg = tvRankBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyRankIstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyRankIstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching it; a true attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.company_rank_ist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyRankIstItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvHotDesc;
      SuperTextView tvHotDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHotDesc == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRankBg;
      SuperTextView tvRankBg = ViewBindings.findChildViewById(rootView, id);
      if (tvRankBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CompanyRankIstItemBinding((LinearLayout) rootView, tvHotDesc, tvRank, tvRankBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
