package com.melrotor.renlebex.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import f0.a_2;

public class KzBaseViewHolder extends BaseViewHolder {

    /**
     * Null when the holder was built from a plain View.
     */
    public a_2 binding;

    public KzBaseViewHolder(a_2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public KzBaseViewHolder(View view) {
        super(view);
    }
}
