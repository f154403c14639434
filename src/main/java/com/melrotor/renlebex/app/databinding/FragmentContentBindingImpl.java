/*
 * Concrete binding for fragment_content with no variables or observed fields, so a bind pass only
 * clears a dirty flag. The constructor maps one view from the inflated tree and clears its binding
 * tag. It then tags the root with this binding and calls invalidateAll to schedule the first pass.
 */
package com.melrotor.renlebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentContentBindingImpl extends FragmentContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Nonzero while a bind pass is pending. Reads and writes are synchronized on this.
     */
    private long mDirtyFlags;

    public FragmentContentBindingImpl(DataBindingComponent component, View view) {
        // The 1 is the number of views to collect, and index 0 becomes fragmentContent.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private FragmentContentBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (FrameLayout) objArr[0]);
        // Set to all bits before invalidateAll overwrites it with 1.
        this.mDirtyFlags = -1;
        this.fragmentContent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
