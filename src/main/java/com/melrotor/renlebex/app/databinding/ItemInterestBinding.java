package com.melrotor.renlebex.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.module.bean.InterestItem;

/** Binding of the item_interest layout: one interest row bound to its InterestItem. */
public abstract class ItemInterestBinding extends ViewDataBinding {
    protected InterestItem mViewBean;

    protected ItemInterestBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewBean(@Nullable InterestItem viewBean);

    @Nullable
    public InterestItem getViewBean() {
        return mViewBean;
    }
}
