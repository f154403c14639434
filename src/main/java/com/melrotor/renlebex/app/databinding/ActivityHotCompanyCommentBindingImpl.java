/*
 * Concrete binding for the hot company comment layout: its constructor resolves the root
 * LinearLayout and the refresh view from the inflated tree, then schedules a first pass. The
 * handler arrives through setVariable with id 1 or through setHandler and is only stored;
 * executeBindings takes and clears the dirty flags without touching any view. Dirty bits are read
 * and written under the instance lock.
 */
package com.melrotor.renlebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.homemodule.presenter.HotCompanyReviewPresenter;

public class ActivityHotCompanyCommentBindingImpl extends ActivityHotCompanyCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the refresh view's id to slot 1 of the array that mapBindings fills; slot 0 is the
        // root, which is why the array size below is 2.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHotCompanyCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityHotCompanyCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-rebind bit; assigning it rather than or-ing it replaces any
                // bits already pending.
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
        if (1 == variableId) {
            setHandler((com.melrotor.renlebex.app.homemodule.presenter.HotCompanyReviewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melrotor.renlebex.app.homemodule.presenter.HotCompanyReviewPresenter Handler) {
        // Only stores the presenter: no observer is registered and no dirty bit is set, so no
        // rebind is requested here.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((com.melrotor.renlebex.app.homemodule.presenter.HotCompanyReviewPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(HotCompanyReviewPresenter Handler, int fieldId) {
        // fieldId 0 stands for a change to the whole handler object and sets bit 0x1; any other
        // field id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps bits that another thread sets
        // during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
