/*
 * Binds views that merge_open_notice_layout adds directly into an existing parent, so the parent
 * itself serves as the binding root and there is no overload that inflates without one. inflate
 * attaches the content and then hands the parent to bind, which resolves the notice FrameLayout
 * and the SuperTextView beneath it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import java.util.Objects;

public final class MergeOpenNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flNoticeLayout;

  @NonNull
  public final SuperTextView stvStartNow;

  private MergeOpenNoticeLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout flNoticeLayout, @NonNull SuperTextView stvStartNow) {
    this.rootView = rootView;
    this.flNoticeLayout = flNoticeLayout;
    this.stvStartNow = stvStartNow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeOpenNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the two-argument inflate attaches the inflated content to it, and
    // bind then searches that same parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.merge_open_notice_layout, parent);
    // bind searches below parent, so fl_notice_layout and stv_start_now are found among everything
    // parent now contains, and getRoot() returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static MergeOpenNoticeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_notice_layout;
      FrameLayout flNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (flNoticeLayout == null) {
        break missingId;
      }

      id = R.id.stv_start_now;
      SuperTextView stvStartNow = ViewBindings.findChildViewById(rootView, id);
      if (stvStartNow == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container type may host this
      // content.
      return new MergeOpenNoticeLayoutBinding(rootView, flNoticeLayout, stvStartNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
