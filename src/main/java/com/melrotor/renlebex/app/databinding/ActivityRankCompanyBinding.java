/*
 * Wires the company ranking screen's refreshable list to a RankCompanyPresenter. Two tagged views
 * are taken from the layout, and BindingAdapters.bindRefresh receives the presenter's refresh
 * state and refresh listener as a pair. A handler swap or a whole-object change notification sets
 * bit 1, invalidateAll sets bit 2, and either one makes executeBindings read the presenter again.
 */
package com.melrotor.renlebex.app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.homemodule.presenter.RankCompanyPresenter;
import com.melrotor.renlebex.app.module.binding.BindingAdapters;
import com.melrotor.renlebex.app.module.binding.BindingCallbacks;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class ActivityRankCompanyBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; both come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bound through variable id 29; when it is null, the list is bound with null state and
     * listener.
     */
    @Nullable
    private RankCompanyPresenter mHandler;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Initially -1, every bit dirty; invalidateAll replaces it with 2. Bit 1 tracks the handler,
     * bit 2 a full refresh.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final KZRefreshRecyclerView swipeRefreshLayout;

    public ActivityRankCompanyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, holds the presenter registration.
        super(bindingComponent, root, 1);
        // Slot 0 holds the root LinearLayout and slot 1 the KZRefreshRecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout = (KZRefreshRecyclerView) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Makes sure the list is bound once before any handler is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    /**
     * Variable id 29 is the only id this layout handles; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setHandler((RankCompanyPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable RankCompanyPresenter Handler) {
        // Drops the old presenter's registration and listens to the new one in slot 0.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public RankCompanyPresenter getHandler() {
        return this.mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((RankCompanyPresenter) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A notification carrying a specific property id is ignored; only id 0, all properties,
     * dirties bit 1 and schedules a rebind.
     */
    private boolean onChangeHandler(RankCompanyPresenter object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        BindingCallbacks.RefreshListener handlerRefreshListener = null;
        BindingCallbacks.RefreshState handlerGetRefreshState = null;
        // Copies and resets the flags under the lock so that a notification arriving during the
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RankCompanyPresenter handler = this.mHandler;
        // With either bit set (mask 3), the listener and state are read from the same presenter in
        // one step.
        if ((dirtyFlags & 3) != 0 && handler != null) {
            handlerRefreshListener = handler.getRefreshListener();
            handlerGetRefreshState = handler.getRefreshState();
        }
        // bindRefresh is called even when no handler is set, in which case both arguments are
        // null.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.bindRefresh(this.swipeRefreshLayout, handlerGetRefreshState, handlerRefreshListener);
        }
    }

    @NonNull
    public static ActivityRankCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRankCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRankCompanyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rank_company, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRankCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRankCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_rank_company, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRankCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRankCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be that of activity_rank_company; otherwise a RuntimeException reports the
        // tag that was found.
        if ("layout/activity_rank_company_0".equals(view.getTag())) {
            return new ActivityRankCompanyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
