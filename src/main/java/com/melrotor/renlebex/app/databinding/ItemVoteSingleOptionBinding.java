/*
 * Wraps the item_vote_single_option layout, whose root is a single RadioButton, so the binding
 * holds that button twice: as the root and as rbOption. bind does no child lookups. It only
 * rejects a null view and casts the given view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class ItemVoteSingleOptionBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rbOption;

  /**
   * Both arguments are the same RadioButton instance when called from bind.
   */
  private ItemVoteSingleOptionBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton rbOption) {
    this.rootView = rootView;
    this.rbOption = rbOption;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteSingleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteSingleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_vote_single_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteSingleOptionBinding bind(@NonNull View rootView) {
    // Explicit null check, because this bind does no lookups that would fail first. The exception
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the option button itself, so rbOption and getRoot return the same object. A root
    // that is not a RadioButton throws ClassCastException.
    RadioButton rbOption = (RadioButton) rootView;

    return new ItemVoteSingleOptionBinding((RadioButton) rootView, rbOption);
  }
}
