/*
 * Abstract binding for the activity_hot_company_comment layout: it exposes the refresh recycler
 * view of that layout as a final field and holds a HotCompanyReviewPresenter under the name
 * handler, leaving setHandler to a subclass. Every static inflate and bind overload ends in a
 * DataBindingUtil or ViewDataBinding call with this layout id and casts the result to this type.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.homemodule.presenter.HotCompanyReviewPresenter;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

@SuppressWarnings("unused")
public abstract class ActivityHotCompanyCommentBinding extends ViewDataBinding {
  @NonNull
  public final KZRefreshRecyclerView swipeRefreshLayout;

  /**
   * Holds whatever the subclass setHandler stored; getHandler returns it and gives null until a
   * handler is set.
   */
  protected HotCompanyReviewPresenter mHandler;

  /**
   * Called by a subclass once it has located the views; swipeRefreshLayout is the view it found,
   * and _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ActivityHotCompanyCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, KZRefreshRecyclerView swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setHandler(@Nullable HotCompanyReviewPresenter handler);

  @Nullable
  public HotCompanyReviewPresenter getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityHotCompanyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotCompanyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityHotCompanyCommentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_hot_company_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotCompanyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotCompanyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to its own container.
    return (ActivityHotCompanyCommentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_hot_company_comment, null, false, component);
  }

  @NonNull
  public static ActivityHotCompanyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotCompanyCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityHotCompanyCommentBinding)bind(component, view, R.layout.activity_hot_company_comment);
  }
}
