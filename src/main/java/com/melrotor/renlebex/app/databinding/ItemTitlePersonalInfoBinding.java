/*
 * Declares the data-bound holder for the item_title_personal_info row: an arrow image, title and
 * description texts, and two divider views inside a ConstraintLayout, plus the
 * PersonalInfoItemViewBean that feeds them. The static bind and inflate overloads go through
 * ViewDataBinding with this layout id and cast the result. ItemTitlePersonalInfoBindingImpl
 * supplies setViewBean and the view updates. The views are fixed at construction, while the bean
 * can be replaced later.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;

import app.profile.PersonalInfoItemViewBean;

public abstract class ItemTitlePersonalInfoBinding extends ViewDataBinding {
    public final ImageView ivArrow;
    public final ConstraintLayout llItem;
    /**
     * Holds the bean stored by setViewBean in the subclass; getViewBean returns null until one is
     * set.
     */
    protected PersonalInfoItemViewBean mViewBean;
    public final TextView tvDesc;
    public final TextView tvTitle;
    public final View vDivider;
    public final View vLastDivider;

    @Deprecated
    public static ItemTitlePersonalInfoBinding bind(View view, Object obj) {
        // The cast assumes that the binding resolved for this layout id is of this type; obj is
        // the binding component, passed through unchanged.
        return (ItemTitlePersonalInfoBinding) ViewDataBinding.bind(obj, view, R.layout.item_title_personal_info);
    }

    public static ItemTitlePersonalInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTitlePersonalInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ItemTitlePersonalInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_title_personal_info, viewGroup, attachToParent, obj);
    }

    public static ItemTitlePersonalInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The non-deprecated overloads differ from the deprecated ones only in passing
        // DataBindingUtil's default component instead of an explicit one.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewBean(PersonalInfoItemViewBean personalInfoItemViewBean);

    public PersonalInfoItemViewBean getViewBean() {
        return this.mViewBean;
    }

    @Deprecated
    public static ItemTitlePersonalInfoBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemTitlePersonalInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_title_personal_info, null, false, obj);
    }

    public static ItemTitlePersonalInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * i is the number of observable local fields the subclass tracks; the Impl passes 9, one for
     * each LiveData slot it registers.
     */
    protected ItemTitlePersonalInfoBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, TextView descTextView, TextView titleTextView, View dividerView, View lastDividerView) {
        super(obj, view, i);
        this.ivArrow = imageView;
        this.llItem = constraintLayout;
        this.tvDesc = descTextView;
        this.tvTitle = titleTextView;
        this.vDivider = dividerView;
        this.vLastDivider = lastDividerView;
    }
}
