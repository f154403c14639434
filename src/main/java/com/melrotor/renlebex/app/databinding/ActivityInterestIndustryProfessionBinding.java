package com.melrotor.renlebex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.module.presenter.InterestIndustryProfessionPresenter;

/**
 * Binding of activity_interest_industry_profession: the heading with the picked count and its
 * maximum, the hint, the chips of the picked interests and the two level lists.
 */
public class ActivityInterestIndustryProfessionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSelectCount;
    @NonNull
    public final TextView tvMaxCount;
    @NonNull
    public final TextView tvHintSelected;
    @NonNull
    public final LinearLayout llSelectedContainer;
    @NonNull
    public final RecyclerView rvLevelParent;
    @NonNull
    public final RecyclerView rvLevelChild;
    @Nullable
    private InterestIndustryProfessionPresenter mHandler;

    public ActivityInterestIndustryProfessionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, null, null);
        this.tvTitle = (TextView) bindings[1];
        this.tvSelectCount = (TextView) bindings[2];
        this.tvMaxCount = (TextView) bindings[3];
        this.tvHintSelected = (TextView) bindings[4];
        this.llSelectedContainer = (LinearLayout) bindings[5];
        this.rvLevelParent = (RecyclerView) bindings[6];
        this.rvLevelChild = (RecyclerView) bindings[7];
        for (int i = 0; i < 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    public void setHandler(@Nullable InterestIndustryProfessionPresenter handler) {
        this.mHandler = handler;
    }

    @Nullable
    public InterestIndustryProfessionPresenter getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
