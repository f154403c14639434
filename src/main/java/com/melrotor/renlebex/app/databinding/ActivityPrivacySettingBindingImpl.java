/*
 * Binding for the privacy setting layout with no variables: it extends ViewDataBinding directly,
 * resolves the root LinearLayout and four id-mapped views in its constructor, and exposes those
 * four as public fields. Its flag word has a single full-refresh bit, and executeBindings only
 * takes and clears it, so a binding pass changes no view.
 */
package com.melrotor.renlebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;

public class ActivityPrivacySettingBindingImpl extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout rlRookiePage;
    @NonNull
    public final android.widget.Switch scView;
    @NonNull
    public final android.widget.TextView tvRookiePageHide;
    @NonNull
    public final android.view.View v;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot that its field reads below: rl_rookie_page 1, v 2,
        // tv_rookie_page_hide 3 and sc_view 4. Slot 0 is the root, which gives the array size of
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_rookie_page, 1);
        sViewsWithIds.put(R.id.v, 2);
        sViewsWithIds.put(R.id.tv_rookie_page_hide, 3);
        sViewsWithIds.put(R.id.sc_view, 4);
    }
    public ActivityPrivacySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which matches onFieldChange
        // returning false on every call.
        super(bindingComponent, root, 0);
        this.rlRookiePage = (android.widget.RelativeLayout) bindings[1];
        this.scView = (android.widget.Switch) bindings[4];
        this.tvRookiePageHide = (android.widget.TextView) bindings[3];
        this.v = (android.view.View) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the same lock that invalidateAll and
        // hasPendingBindings use.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
