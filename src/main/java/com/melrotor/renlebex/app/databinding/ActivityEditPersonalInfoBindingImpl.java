/*
 * Implements the personal-info binding for a layout with no variables. The constructor maps the
 * inflated views into a 12-slot array by id, wraps the six included rows in their own bindings and
 * hands everything to the abstract parent. Rebinding only clears a dirty flag.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

public class ActivityEditPersonalInfoBindingImpl extends ActivityEditPersonalInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings. Slot 0 is not listed and is read
     * back as the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending. It is -1 during construction, 1 after
     * invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.icNickName, 1);
        sViewsWithIds.put(R.id.icSex, 2);
        sViewsWithIds.put(R.id.icIdentity, 3);
        sViewsWithIds.put(R.id.icCity, 4);
        sViewsWithIds.put(R.id.icInterestIndustry, 5);
        sViewsWithIds.put(R.id.icInterestProfession, 6);
        sViewsWithIds.put(R.id.vTitle, 7);
        sViewsWithIds.put(R.id.headerContainer, 8);
        sViewsWithIds.put(R.id.cavHead, 9);
        sViewsWithIds.put(R.id.tv_edit_nick_name, 10);
        sViewsWithIds.put(R.id.tvTip, 11);
    }

    public ActivityEditPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 12 is the slot count: slot 0 plus the 11 ids registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    private ActivityEditPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are wired by id. For example, icCity's id was put at 4, so bindings[4] becomes the
        // third argument, which the parent stores in icCity. A missing include gives null.
        super(bindingComponent, view, 0, (CircleAvatarView) bindings[9], (LinearLayout) bindings[8], bindings[4] != null ? EditPersonalInfoItemLayoutBinding.bind((View) bindings[4]) : null, bindings[3] != null ? EditPersonalInfoItemLayoutBinding.bind((View) bindings[3]) : null, bindings[5] != null ? EditPersonalInfoItemLayoutBinding.bind((View) bindings[5]) : null, bindings[6] != null ? EditPersonalInfoItemLayoutBinding.bind((View) bindings[6]) : null, bindings[1] != null ? EditPersonalInfoItemLayoutBinding.bind((View) bindings[1]) : null, bindings[2] != null ? EditPersonalInfoItemLayoutBinding.bind((View) bindings[2]) : null, (LinearLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[11], (TitleView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.llContainer.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it from the view.
        setRootTag(view);
        invalidateAll();
    }
}
