package com.melrotor.renlebex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.BR;
import com.melrotor.renlebex.app.homemodule.presenter.bean.RankListCompanyViewBean;
import com.melrotor.renlebex.app.module.binding.BindingAdapters;
import com.melrotor.renlebex.view.image.FastImageView;

/** Binds item_rank_list_company to a RankListCompanyViewBean: picture, title, text and the first three companies. */
public class ItemRankListCompanyBinding extends ViewDataBinding {
    @NonNull
    public final FastImageView ivImage;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final FastImageView ivRankFirst;
    @NonNull
    public final FastImageView ivRankSecond;
    @NonNull
    public final FastImageView ivRankThird;
    @Nullable
    private RankListCompanyViewBean mViewBean;
    private long mDirtyFlags = -1;

    public ItemRankListCompanyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivImage = (FastImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.tvDesc = (TextView) bindings[3];
        this.ivRankFirst = (FastImageView) bindings[4];
        this.ivRankSecond = (FastImageView) bindings[5];
        this.ivRankThird = (FastImageView) bindings[6];
        for (int i = 1; i < 7; i++) {
            ((View) bindings[i]).setTag(null);
        }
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
            setViewBean((RankListCompanyViewBean) variable);
            return true;
        }
        return false;
    }

    public void setViewBean(@Nullable RankListCompanyViewBean viewBean) {
        this.mViewBean = viewBean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewBean);
        requestRebind();
    }

    @Nullable
    public RankListCompanyViewBean getViewBean() {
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
        RankListCompanyViewBean bean = mViewBean;
        if (bean != null) {
            BindingAdapters.setImageUrl(ivImage, bean.getImageUrl());
            tvTitle.setText(bean.getTitle());
            tvDesc.setText(bean.getDesc());
            BindingAdapters.setImageUrl(ivRankFirst, bean.getRankFirstUrl());
            BindingAdapters.setImageUrl(ivRankSecond, bean.getRankSecondUrl());
            BindingAdapters.setImageUrl(ivRankThird, bean.getRankThirdUrl());
        }
    }
}
