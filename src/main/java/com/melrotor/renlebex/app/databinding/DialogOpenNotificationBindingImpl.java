package com.melrotor.renlebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout with no variables or expressions: its views are found by their binding_N tags
 * (1 to 5, in field order) and nothing is rebound.
 */
public class DialogOpenNotificationBindingImpl extends DialogOpenNotificationBinding {
    private long mDirtyFlags = -1L;

    public DialogOpenNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private DialogOpenNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (com.coorchice.library.SuperTextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5]);
        if (this.ivImage != null) this.ivImage.setTag(null);
        if (this.tvCancel != null) this.tvCancel.setTag(null);
        if (this.tvOpen != null) this.tvOpen.setTag(null);
        if (this.tvSetting != null) this.tvSetting.setTag(null);
        if (this.tvTitle != null) this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
