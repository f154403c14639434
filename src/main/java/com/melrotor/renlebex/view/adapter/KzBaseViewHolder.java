/*
 * Holder with an optional ViewBinding: the binding constructor roots it at the binding's root
 * view; the View constructor leaves binding null.
 */
package com.melrotor.renlebex.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import androidx.viewbinding.ViewBinding;

public class KzBaseViewHolder extends BaseViewHolder {

    public ViewBinding binding;

    public KzBaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public KzBaseViewHolder(View view) {
        super(view);
    }
}
