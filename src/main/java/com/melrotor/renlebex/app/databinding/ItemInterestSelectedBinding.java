/*
 * Declares the binding type for the item_interest_selected layout, with public fields for its root
 * LinearLayout, delete RelativeLayout and name TextView and no data variable. Callers get an
 * instance either by inflating the layout through an inflate overload or by attaching to an
 * already inflated view with bind. Each path goes through DataBindingUtil and casts the result to
 * this type, and the overloads without a component pass DataBindingUtil's default component. The
 * concrete subclass hands the three views to the protected constructor.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;

public abstract class ItemInterestSelectedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable slots that the subclass watches, and the three
   * views are stored as given.
   */
  protected ItemInterestSelectedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, RelativeLayout rlDelete, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rlDelete = rlDelete;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemInterestSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInterestSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemInterestSelectedBinding)DataBindingUtil.inflate(inflater, R.layout.item_interest_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInterestSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing no parent and false means the returned root is not attached to anything and gets no
    // parent's layout params.
    return (ItemInterestSelectedBinding)DataBindingUtil.inflate(inflater, R.layout.item_interest_selected, null, false, component);
  }

  @NonNull
  public static ItemInterestSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInterestSelectedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated item_interest_selected layout, because the binding
    // is looked up by that layout id.
    return (ItemInterestSelectedBinding)bind(component, view, R.layout.item_interest_selected);
  }
}
