/*
 * Declares the typed view fields and the viewBean variable for the item_answer_show layout. Every
 * inflate and bind overload delegates to DataBindingUtil, which returns the concrete binding for
 * that layout. Callers read the views from the public fields and supply data through setViewBean.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.view.image.FastImageView;

public abstract class ItemAnswerShowBinding extends ViewDataBinding {
    /**
     * Views with ids in the layout; they are assigned once by the constructor and never replaced.
     */
    public final FastImageView fivPicture;
    public final CircleAvatarView ivHead;
    public final TextView tvText;
    public final TextView tvUserName;
    public final TextView tvUserPosition;
    public final View vPlaceHolder;
    /**
     * Current AnswerTitleViewBean. It is null until setViewBean is called, and the subclass writes
     * it.
     */
    protected com.melrotor.renlebex.app.infomodule.presenter.bean.AnswerTitleViewBean mViewBean;
    /**
     * _localFieldCount is the number of observable slots the subclass uses; the view arguments
     * arrive already cast from the subclass's bindings array.
     */
    protected ItemAnswerShowBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FastImageView fivPicture, CircleAvatarView ivHead, TextView tvText, TextView tvUserName, TextView tvUserPosition, View vPlaceHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fivPicture = fivPicture;
        this.ivHead = ivHead;
        this.tvText = tvText;
        this.tvUserName = tvUserName;
        this.tvUserPosition = tvUserPosition;
        this.vPlaceHolder = vPlaceHolder;
    }
    /**
     * Implementations store the bean, observe its property changes and schedule a rebind; null is
     * allowed.
     */
    public abstract void setViewBean(@Nullable com.melrotor.renlebex.app.infomodule.presenter.bean.AnswerTitleViewBean viewBean);
    @Nullable
    public com.melrotor.renlebex.app.infomodule.presenter.bean.AnswerTitleViewBean getViewBean() {
        return mViewBean;
    }
    @NonNull
    public static ItemAnswerShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnswerShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<ItemAnswerShowBinding>inflate(inflater, com.melrotor.renlebex.app.R.layout.item_answer_show, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAnswerShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnswerShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<ItemAnswerShowBinding>inflate(inflater, com.melrotor.renlebex.app.R.layout.item_answer_show, null, false, component);
    }
    @NonNull
    public static ItemAnswerShowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnswerShowBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ItemAnswerShowBinding)bind(component, view, com.melrotor.renlebex.app.R.layout.item_answer_show);
    }
}
