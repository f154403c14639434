package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.AppealAddTagHandler;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;

/**
 * Binding for the activity_appeal_add_tag layout: the views the tag step reads and its handler.
 */
public class ActivityAppealAddTagBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvSelectTagCount;
    @NonNull
    public final TagCloudView tcvTags;
    @NonNull
    public final RelativeLayout rlCompanyContainer;
    @NonNull
    public final TextView tvAddCompany;
    @NonNull
    public final RelativeLayout rlDeleteCompany;
    @NonNull
    public final RelativeLayout rlPositionContainer;
    @NonNull
    public final TextView tvAddPosition;
    @NonNull
    public final RelativeLayout rlDeletePosition;
    @Nullable
    private AppealAddTagHandler mHandler;

    public ActivityAppealAddTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        titleView = root.findViewById(R.id.titleView);
        tvSelectTagCount = root.findViewById(R.id.tvSelectTagCount);
        tcvTags = root.findViewById(R.id.tcvTags);
        rlCompanyContainer = root.findViewById(R.id.rlCompanyContainer);
        tvAddCompany = root.findViewById(R.id.tvAddCompany);
        rlDeleteCompany = root.findViewById(R.id.rlDeleteCompany);
        rlPositionContainer = root.findViewById(R.id.rlPositionContainer);
        tvAddPosition = root.findViewById(R.id.tvAddPosition);
        rlDeletePosition = root.findViewById(R.id.rlDeletePosition);
        root.setTag(null);
    }

    public void setHandler(@Nullable AppealAddTagHandler handler) {
        mHandler = handler;
    }

    @Nullable
    public AppealAddTagHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityAppealAddTagBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_appeal_add_tag, null, false);
    }

    @NonNull
    public static ActivityAppealAddTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_appeal_add_tag, root, attachToRoot);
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
        if (variable instanceof AppealAddTagHandler) {
            setHandler((AppealAddTagHandler) variable);
            return true;
        }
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
