/*
 * Describes how one kind of item is handled by KZMultiItemAdapter: binding an item to a holder at
 * a position, giving a layout id or a ViewBinding, and an onExpose hook for a view. Each default
 * forwards to ItemConverterHelper with this, so an implementation overrides only what it needs.
 */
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
    default void convert(T item, BaseViewHolder baseViewHolder, int position, KZMultiItemAdapter kZMultiItemAdapter) {
        ItemConverterHelper.convert(this, item, baseViewHolder, position, kZMultiItemAdapter);
    }

    /**
     * Same binding step for a KzBaseViewHolder; the BaseViewHolder overload above is deprecated.
     */
    default void convert(T item, KzBaseViewHolder kzBaseViewHolder, int position, KZMultiItemAdapter kZMultiItemAdapter) {
        ItemConverterHelper.convert(this, item, kzBaseViewHolder, position, kZMultiItemAdapter);
    }

    @Deprecated
    default int getItemLayoutId() {
        return ItemConverterHelper.getItemLayoutId(this);
    }

    default ViewBinding getItemBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return ItemConverterHelper.getItemBinding(this, layoutInflater, viewGroup, attachToRoot);
    }

    default void onExpose(T item, View view, int position, KZMultiItemAdapter kZMultiItemAdapter) {
        ItemConverterHelper.onExpose(this, item, view, position, kZMultiItemAdapter);
    }

    /**
     * With the helper's defaults this is false, alongside a null getItemBinding.
     */
    default boolean openViewBinding() {
        return ItemConverterHelper.openViewBinding(this);
    }
}
