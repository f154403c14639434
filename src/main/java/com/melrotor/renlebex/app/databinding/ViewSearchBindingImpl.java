/*
 * Concrete binding for view_search that turns a SearchTitlePresenter into click listeners for the
 * back and search views. mDirtyFlags tracks pending work under synchronized(this). Bit 0x1 is set
 * when the handler is replaced or reports a change, and bit 0x2 is set by invalidateAll.
 * executeBindings takes and clears those bits. If either was set, it reads the back and
 * multi-search listeners from the handler and wraps each with SearchClickListeners.create.
 */
package com.melrotor.renlebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.common.Callbacks.OnSelectListener;
import com.melrotor.renlebex.app.module.listener.SearchClickListeners;
import com.melrotor.renlebex.app.module.presenter.SearchTitlePresenter;

public class ViewSearchBindingImpl extends ViewSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the divider is located by id, landing in bindings[3]. Slots 0 to 2 come from views
    // tagged in the layout, and the constructor clears those tags afterwards.
    sViewsWithIds.put(R.id.v_divider, 3);
  }

  /**
   * Starts at -1 with all bits set, but the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ViewSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields. Field 0 is the handler, registered in setHandler.
    super(bindingComponent, root, 1
      , (RelativeLayout) bindings[0]
      , (RelativeLayout) bindings[1]
      , (TextView) bindings[2]
      , (View) bindings[3]
      );
    this.flSearch.setTag(null);
    this.ivBack.setTag(null);
    this.tvSearchView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable this binding accepts. Any other id returns false and leaves state
    // unchanged.
    if (1 == variableId) {
        setHandler((com.melrotor.renlebex.app.module.presenter.SearchTitlePresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.melrotor.renlebex.app.module.presenter.SearchTitlePresenter Handler) {
    // Registers the new handler as observed field 0, so its change notifications reach
    // onFieldChange.
    updateRegistration(0, Handler);
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHandler((com.melrotor.renlebex.app.module.presenter.SearchTitlePresenter) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHandler(com.melrotor.renlebex.app.module.presenter.SearchTitlePresenter Handler, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the handler dirty. Any other id returns false, so no rebind is
      // requested for it.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchTitlePresenter Handler = mHandler;
    OnSelectListener handlerMultiSearchListener = null;
    OnSelectListener handlerBackListener = null;

    // Example: after setHandler the flags are 0x1, and 0x1 & 0x3 = 1, so the listeners are
    // rebuilt. With a null handler both listeners stay null and create receives null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (Handler != null) {
          // read Handler.multiSearchListener
          handlerMultiSearchListener = Handler.getMultiSearchListener();
          // read Handler.backListener
          handlerBackListener = Handler.getBackListener();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivBack.setOnClickListener(SearchClickListeners.create(handlerBackListener));
      this.tvSearchView.setOnClickListener(SearchClickListeners.create(handlerMultiSearchListener));
    }
  }
}
