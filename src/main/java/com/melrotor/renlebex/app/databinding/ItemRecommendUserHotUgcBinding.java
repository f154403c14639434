/*
 * Declares the data-binding holder for the item_recommend_user_hot_ugc layout, exposing one
 * MaybeInterestUserView. Unlike the ViewBinding classes beside it, it is abstract. Instances come
 * from ViewDataBinding's inflateInternal and bind, keyed by the layout id. Every overload without
 * a component argument fills in DataBindingUtil.getDefaultComponent and delegates, so all paths
 * end in those two library calls.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.usermodule.view.MaybeInterestUserView;

public abstract class ItemRecommendUserHotUgcBinding extends ViewDataBinding {
    @NonNull
    public final MaybeInterestUserView recommendUser;

    /**
     * Only subclasses can construct it. The first three arguments go unchanged to ViewDataBinding,
     * and recommendUser is stored as the one view reference.
     */
    protected ItemRecommendUserHotUgcBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaybeInterestUserView recommendUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendUser = recommendUser;
    }

    @NonNull
    public static ItemRecommendUserHotUgcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendUserHotUgcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecommendUserHotUgcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecommendUserHotUgcBinding>inflateInternal(inflater, R.layout.item_recommend_user_hot_ugc, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRecommendUserHotUgcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The same as the four-argument form with no parent and no attachment.
        return ViewDataBinding.<ItemRecommendUserHotUgcBinding>inflateInternal(inflater, R.layout.item_recommend_user_hot_ugc, null, false, component);
    }

    public static ItemRecommendUserHotUgcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendUserHotUgcBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns a binding for this layout id, which is cast here to this
        // type. Unlike the inflate overloads, this method carries no NonNull annotation.
        return (ItemRecommendUserHotUgcBinding)bind(component, view, R.layout.item_recommend_user_hot_ugc);
    }
}
