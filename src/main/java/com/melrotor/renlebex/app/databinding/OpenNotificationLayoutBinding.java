/*
 * Wraps the open_notification_layout layout: a ConstraintLayout root with a SuperTextView button,
 * an image, and title and subtitle text views. inflate parses the layout and passes the root to
 * bind. bind finds the four children by id in order and either returns a holder with all of them
 * set or throws, naming the first one absent. Callers then reach the views through the public
 * fields and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class OpenNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btOpenNotification;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final TextView tvOpenNotificationSubTitle;

  @NonNull
  public final TextView tvOpenNotificationTitle;

  private OpenNotificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btOpenNotification, @NonNull ImageView ivMan,
      @NonNull TextView tvOpenNotificationSubTitle, @NonNull TextView tvOpenNotificationTitle) {
    this.rootView = rootView;
    this.btOpenNotification = btOpenNotification;
    this.ivMan = ivMan;
    this.tvOpenNotificationSubTitle = tvOpenNotificationSubTitle;
    this.tvOpenNotificationTitle = tvOpenNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.open_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenNotificationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btOpenNotification;
      SuperTextView btOpenNotification = ViewBindings.findChildViewById(rootView, id);
      if (btOpenNotification == null) {
        break missingId;
      }

      id = R.id.ivMan;
      ImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.tvOpenNotificationSubTitle;
      TextView tvOpenNotificationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotificationSubTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenNotificationTitle;
      TextView tvOpenNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotificationTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so no field of the holder is null; the
      // root must still be a ConstraintLayout for this cast.
      return new OpenNotificationLayoutBinding((ConstraintLayout) rootView, btOpenNotification,
          ivMan, tvOpenNotificationSubTitle, tvOpenNotificationTitle);
    }
    // id names the failed lookup, e.g. a missing ivMan yields a message with the ivMan resource
    // name even though btOpenNotification was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
