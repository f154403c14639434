/*
 * Binds layout_interview_guide_add: a ShadowLayout root wrapping a KZConstraintLayout that holds a
 * SuperTextView and two text views. inflate produces the tree and hands it to bind. bind looks up
 * all four children in order and builds the binding only when every one is present. clGuideRoot is
 * a real child found by ID, not the root view, so it and getRoot are different objects.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

public final class LayoutInterviewGuideAddBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * The inner container below the ShadowLayout; it is looked up rather than cast from the root.
   */
  @NonNull
  public final KZConstraintLayout clGuideRoot;

  @NonNull
  public final SuperTextView tvAddNow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutInterviewGuideAddBinding(@NonNull ShadowLayout rootView,
      @NonNull KZConstraintLayout clGuideRoot, @NonNull SuperTextView tvAddNow,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clGuideRoot = clGuideRoot;
    this.tvAddNow = tvAddNow;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterviewGuideAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; attach the returned root yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterviewGuideAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the ShadowLayout root that bind casts.
    View root = inflater.inflate(R.layout.layout_interview_guide_add, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterviewGuideAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_guide_root;
      // findChildViewById searches the views under the root, so cl_guide_root must sit below the
      // ShadowLayout rather than be the root itself.
      KZConstraintLayout clGuideRoot = ViewBindings.findChildViewById(rootView, id);
      if (clGuideRoot == null) {
        break missingId;
      }

      id = R.id.tv_add_now;
      // A view with this ID that is not a SuperTextView throws ClassCastException at the
      // assignment.
      SuperTextView tvAddNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the root cast happens here, last.
      return new LayoutInterviewGuideAddBinding((ShadowLayout) rootView, clGuideRoot, tvAddNow,
          tvDesc, tvTitle);
    }
    // id still holds the failed lookup's ID; for example, a missing tv_title yields its resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
