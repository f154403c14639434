/*
 * Binds view_phrase_view: a ConstraintLayout root holding a RecyclerView of phrases, a settings
 * ImageView, add and save TextViews, and two plain Views. A binding is always created through
 * bind, either directly or after one of the inflate overloads. bind returns a binding only when
 * all six ids resolve. The fields are final and set once, so a binding keeps referencing the views
 * found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.bg.R;

public final class ViewPhraseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rvPhraseList;

  /**
   * settingDidiver and topLine are declared as plain View, so their lookups accept any view class
   * carrying those ids.
   */
  @NonNull
  public final View settingDidiver;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSave;

  /**
   * Assignment only; bind has already verified each argument before calling this private
   * constructor.
   */
  private ViewPhraseViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSetting,
      @NonNull RecyclerView rvPhraseList, @NonNull View settingDidiver, @NonNull View topLine,
      @NonNull TextView tvAdd, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.rvPhraseList = rvPhraseList;
    this.settingDidiver = settingDidiver;
    this.topLine = topLine;
    this.tvAdd = tvAdd;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhraseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The root's layout attributes then produce no
    // layout parameters until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhraseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout parameters for the root. Passing attachToRoot
    // false keeps the returned view the layout root, which bind needs.
    View root = inflater.inflate(R.layout.view_phrase_view, parent, false);
    if (attachToParent) {
      // Attaching happens before binding, so if bind then throws, the view is already part of
      // parent. A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhraseViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if rvPhraseList is missing, the ivSetting lookup succeeds, id becomes
    // R.id.rvPhraseList, and its lookup returns null. The break then jumps past the return to the
    // throw, which names rvPhraseList. The remaining four ids are never looked up.
    missingId: {
      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rvPhraseList;
      // The generic lookup casts to RecyclerView on assignment, so a different view class under
      // this id throws a ClassCastException instead of breaking out.
      RecyclerView rvPhraseList = ViewBindings.findChildViewById(rootView, id);
      if (rvPhraseList == null) {
        break missingId;
      }

      id = R.id.setting_didiver;
      View settingDidiver = ViewBindings.findChildViewById(rootView, id);
      if (settingDidiver == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all six lookups found views. The root cast throws a ClassCastException
      // if the top view is not a ConstraintLayout.
      return new ViewPhraseViewBinding((ConstraintLayout) rootView, ivSetting, rvPhraseList,
          settingDidiver, topLine, tvAdd, tvSave);
    }
    // The id kept from the failed step is turned into its resource name, so the message points at
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
