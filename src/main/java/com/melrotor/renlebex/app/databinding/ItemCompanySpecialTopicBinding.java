package com.melrotor.renlebex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.BR;
import com.melrotor.renlebex.app.homemodule.presenter.bean.CompanySpecialTopicViewBean;
import com.melrotor.renlebex.app.module.binding.BindingAdapters;
import com.melrotor.renlebex.view.image.FastImageView;

/** Binds item_company_special_topic to a CompanySpecialTopicViewBean: picture, title, text and divider. */
public class ItemCompanySpecialTopicBinding extends ViewDataBinding {
    @NonNull
    public final FastImageView ivImage;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final View divider;
    @Nullable
    private CompanySpecialTopicViewBean mViewBean;
    private long mDirtyFlags = -1;

    public ItemCompanySpecialTopicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivImage = (FastImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.tvDesc = (TextView) bindings[3];
        this.divider = (View) bindings[4];
        this.ivImage.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDesc.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        if (BR.viewBean == variableId) {
            setViewBean((CompanySpecialTopicViewBean) variable);
            return true;
        }
        return false;
    }

    public void setViewBean(@Nullable CompanySpecialTopicViewBean viewBean) {
        this.mViewBean = viewBean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewBean);
        requestRebind();
    }

    @Nullable
    public CompanySpecialTopicViewBean getViewBean() {
        return mViewBean;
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
        CompanySpecialTopicViewBean bean = mViewBean;
        if (bean != null) {
            BindingAdapters.setImageUrl(ivImage, bean.getImageUrl());
            tvTitle.setText(bean.getTitle());
            tvDesc.setText(bean.getDesc());
            divider.setVisibility(bean.isDividerShow() ? View.VISIBLE : View.GONE);
        }
    }
}
