/*
 * Declares the data-binding holder for the item_child_personal_info layout: three view fields plus
 * a PersonalInfoItemViewBean variable whose setter a subclass supplies. The static inflate and
 * bind overloads delegate to ViewDataBinding and cast the result to this type. The non-deprecated
 * overloads pass DataBindingUtil's default binding component to the deprecated ones, which take an
 * explicit component.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;

import app.profile.PersonalInfoItemViewBean;

public abstract class ItemChildPersonalInfoBinding extends ViewDataBinding {

    public final ConstraintLayout llItem;

    public final TextView tvDesc;

    public final TextView tvTitle;

    /**
     * Returned by getViewBean. The abstract setViewBean is left to a subclass to implement.
     */
    protected PersonalInfoItemViewBean mViewBean;

    public abstract void setViewBean(PersonalInfoItemViewBean personalInfoItemViewBean);

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the three
     * views are stored as given.
     */
    protected ItemChildPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llItem2, TextView tvDesc2, TextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem2;
        this.tvDesc = tvDesc2;
        this.tvTitle = tvTitle2;
    }

    public PersonalInfoItemViewBean getViewBean() {
        return this.mViewBean;
    }

    public static ItemChildPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChildPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // ViewDataBinding.inflateInternal inflates the layout by its id and returns a binding for
        // it, which is cast to this type. With attachToRoot true, root must be a parent that can
        // accept the view.
        return (ItemChildPersonalInfoBinding) ViewDataBinding.inflateInternal(inflater, (int) R.layout.item_child_personal_info, root, attachToRoot, component);
    }

    public static ItemChildPersonalInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChildPersonalInfoBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so the root receives no layout parameters
        // from a container.
        return (ItemChildPersonalInfoBinding) ViewDataBinding.inflateInternal(inflater, (int) R.layout.item_child_personal_info, null, false, component);
    }

    public static ItemChildPersonalInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChildPersonalInfoBinding bind(View view, Object component) {
        // Binds a view that is already inflated. The layout id is passed along, so the view must
        // come from item_child_personal_info.
        return (ItemChildPersonalInfoBinding) ViewDataBinding.bind(component, view, (int) R.layout.item_child_personal_info);
    }
}
