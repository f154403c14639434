/*
 * Binds the subscribe hint content that merge_subscribe_hint_layout places straight into a
 * caller-supplied parent, which becomes the binding root. inflate attaches the content, then bind
 * looks up the KZFrameLayout and two SuperTextViews beneath that parent, checking them in
 * declaration order and throwing on the first one missing. No cast of the root is made, so the
 * parent can be any ViewGroup.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZFrameLayout;

import java.util.Objects;

public final class MergeSubscribeHintLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final KZFrameLayout flSubscribeHintLayout;

  @NonNull
  public final SuperTextView stvStartNow;

  @NonNull
  public final SuperTextView svHintContent;

  private MergeSubscribeHintLayoutBinding(@NonNull View rootView,
      @NonNull KZFrameLayout flSubscribeHintLayout, @NonNull SuperTextView stvStartNow,
      @NonNull SuperTextView svHintContent) {
    this.rootView = rootView;
    this.flSubscribeHintLayout = flSubscribeHintLayout;
    this.stvStartNow = stvStartNow;
    this.svHintContent = svHintContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeSubscribeHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front with a named message, because the inflater attaches into parent and bind
    // then searches it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the two-argument inflate adds the inflated views to
    // parent.
    inflater.inflate(R.layout.merge_subscribe_hint_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeSubscribeHintLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_subscribe_hint_layout;
      // findChildViewById is generic in its return type, so the cast to KZFrameLayout happens at
      // this assignment; a view of another type under this id throws ClassCastException here.
      KZFrameLayout flSubscribeHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (flSubscribeHintLayout == null) {
        break missingId;
      }

      id = R.id.stv_start_now;
      SuperTextView stvStartNow = ViewBindings.findChildViewById(rootView, id);
      if (stvStartNow == null) {
        break missingId;
      }

      id = R.id.sv_hint_content;
      SuperTextView svHintContent = ViewBindings.findChildViewById(rootView, id);
      if (svHintContent == null) {
        break missingId;
      }

      return new MergeSubscribeHintLayoutBinding(rootView, flSubscribeHintLayout, stvStartNow,
          svHintContent);
    }
    // Example: if only sv_hint_content is absent, the first two lookups pass, id is left at
    // R.id.sv_hint_content, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
