/*
 * Binds the novice_lesson_card_item layout, a FrameLayout root holding one required ImageView with
 * id ivcard. inflate builds the tree without attaching it, adds it to the parent if asked, and
 * then calls bind. bind looks up ivcard and throws a NullPointerException naming it if it is
 * absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class NoviceLessonCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child exposed; its id is ivcard as written, with no separator.
   */
  @NonNull
  public final ImageView ivcard;

  private NoviceLessonCardItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivcard) {
    this.rootView = rootView;
    this.ivcard = ivcard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceLessonCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoviceLessonCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false, so bind receives
    // the layout's FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.novice_lesson_card_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceLessonCardItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With a single lookup, a break here always means ivcard was missing, and id still holds its
    // value for the message.
    missingId: {
      id = R.id.ivcard;
      ImageView ivcard = ViewBindings.findChildViewById(rootView, id);
      if (ivcard == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a FrameLayout, even when ivcard was found.
      return new NoviceLessonCardItemBinding((FrameLayout) rootView, ivcard);
    }
    // Resolves the int id to its resource name so that the exception names ivcard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
