/*
 * Declares the typed view fields and the viewBean variable for the item_write_answer layout, plus
 * static factories that inflate or attach that layout through DataBindingUtil. The concrete
 * setViewBean and update logic live in a subclass; callers get an instance from these factories
 * and then set an EditorItem.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.infomodule.presenter.model.EditorItem;
import com.melrotor.renlebex.view.image.FastImageView;

public abstract class ItemWriteAnswerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final FastImageView fivImage;

  @NonNull
  public final ImageView ivDelete;

  @Bindable
  protected EditorItem mViewBean;

  /**
   * The views arrive already resolved from the layout; _localFieldCount is the number of
   * observable objects the subclass tracks.
   */
  protected ItemWriteAnswerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etText, FastImageView fivImage, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.fivImage = fivImage;
    this.ivDelete = ivDelete;
  }

  public abstract void setViewBean(@Nullable EditorItem ViewBean);

  @Nullable
  public EditorItem getViewBean() {
    return mViewBean;
  }

  @NonNull
  public static ItemWriteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads fall back to the default DataBindingComponent, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWriteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return DataBindingUtil.<ItemWriteAnswerBinding>inflate(inflater, R.layout.item_write_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWriteAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWriteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view is created unattached and without parent layout parameters.
    return DataBindingUtil.<ItemWriteAnswerBinding>inflate(inflater, R.layout.item_write_answer, null, false, component);
  }

  public static ItemWriteAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWriteAnswerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // bind looks up the binding for this layout id; the cast assumes the view was inflated from
    // item_write_answer.
    return (ItemWriteAnswerBinding)bind(component, view, R.layout.item_write_answer);
  }
}
