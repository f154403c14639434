package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

/**
 * Binding for the activity_appeal_success_new layout: the title, the recommendation hint and the
 * container of the recommended helpers.
 */
public class ActivityAppealSuccessNewBinding extends ViewDataBinding {
    @NonNull
    public final TitleView title;
    @NonNull
    public final TextView tvAppealHint;
    @NonNull
    public final LinearLayout llRecommendGuruContainer;

    public ActivityAppealSuccessNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.title);
        tvAppealHint = root.findViewById(R.id.tvAppealHint);
        llRecommendGuruContainer = root.findViewById(R.id.llRecommendGuruContainer);
        root.setTag(null);
    }

    @NonNull
    public static ActivityAppealSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_appeal_success_new, null, false);
    }

    @NonNull
    public static ActivityAppealSuccessNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_appeal_success_new, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
