/*
 * Per-item-type binding contract for KZMultiItemAdapter, in which every method has a default so
 * implementers override only what they need. The layout-id getItemLayoutId and the BaseViewHolder
 * convert are deprecated. openViewBinding with getItemBinding offer a ViewBinding route instead,
 * and by default nothing is bound beyond the kz_not_found_item layout.
 */
package com.melrotor.renlebex.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import app.multiitem.ItemConverter;
import com.melrotor.renlebex.view.R;

public interface KZViewBinder<T> extends ItemConverter<T> {
    @Deprecated
    default int getItemLayoutId() {
        return R.layout.kz_not_found_item;
    }

    default boolean openViewBinding() {
        return false;
    }

    default ViewBinding getItemBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean defaultBind) {
        return null;
    }

    @Deprecated
    default void convert(T data, BaseViewHolder helper, int position, KZMultiItemAdapter adapter) {
    }

    default void convert(T data, KzBaseViewHolder helper, int position, KZMultiItemAdapter adapter) {
    }

    default void onExpose(T data,View view, int position, KZMultiItemAdapter adapter) {

    }
}
