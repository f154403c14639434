/*
 * Declares the data-binding holder for fragment_content, exposing a FrameLayout named
 * fragmentContent. Every factory method delegates to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_content layout id, and the result is cast to this type.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;

public abstract class FragmentContentBinding extends ViewDataBinding {
    public final FrameLayout fragmentContent;

    /**
     * The int goes straight to ViewDataBinding as its count of observed local fields, and the
     * subclass passes 0.
     */
    protected FragmentContentBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.fragmentContent = frameLayout;
    }

    public static FragmentContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attach, using obj as the binding component.
        return (FragmentContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_content, null, false, obj);
    }

    public static FragmentContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (FragmentContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_content, viewGroup, attachToParent, obj);
    }

    public static FragmentContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContentBinding bind(View view, Object obj) {
        return (FragmentContentBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_content);
    }
}
