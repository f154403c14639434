package app.multiitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter;
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder;

public interface ItemConverter<T> {
    @Deprecated
    default void convert(T helper, BaseViewHolder baseViewHolder, int i, KZMultiItemAdapter kZMultiItemAdapter) {
        ItemConverterHelper.convert(this, helper, baseViewHolder, i, kZMultiItemAdapter);
    }

    default void convert(T t, KzBaseViewHolder kzBaseViewHolder, int i, KZMultiItemAdapter kZMultiItemAdapter) {
        ItemConverterHelper.convert(this, t, kzBaseViewHolder, i, kZMultiItemAdapter);
    }

    @Deprecated
    default int getItemLayoutId() {
        return ItemConverterHelper.getItemLayoutId(this);
    }

    default ViewBinding getItemBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return ItemConverterHelper.getItemBinding(this, layoutInflater, viewGroup, z);
    }

    default void onExpose(T t, View view, int i, KZMultiItemAdapter kZMultiItemAdapter) {
        ItemConverterHelper.onExpose(this, t, view, i, kZMultiItemAdapter);
    }

    default boolean openViewBinding() {
        return ItemConverterHelper.openViewBinding(this);
    }
}
