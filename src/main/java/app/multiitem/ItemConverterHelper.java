/*
 * Supplies the fallback behaviour behind every ItemConverter default method, as static methods
 * that take the converter as their first argument. In the shown bodies the convert overloads and
 * onExpose do nothing and getItemLayoutId returns the not-found item layout. The binding pair
 * reports no binding: openViewBinding returns false and getItemBinding returns null.
 */
package app.multiitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrotor.renlebex.view.R;
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter;
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder;

public final class ItemConverterHelper<T> {
    @Deprecated
    public static void convert(ItemConverter itemConverter, Object item, BaseViewHolder baseViewHolder, int position, KZMultiItemAdapter kZMultiItemAdapter) {
    }

    public static void convert(ItemConverter itemConverter, Object item, KzBaseViewHolder kzBaseViewHolder, int position, KZMultiItemAdapter kZMultiItemAdapter) {
    }

    @Deprecated
    public static int getItemLayoutId(ItemConverter itemConverter) {
        return R.layout.kz_not_found_item;
    }

    public static ViewBinding getItemBinding(ItemConverter itemConverter, LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // A null binding matches openViewBinding() returning false.
        return null;
    }

    public static void onExpose(ItemConverter itemConverter, Object item, View view, int position, KZMultiItemAdapter kZMultiItemAdapter) {
    }

    public static boolean openViewBinding(ItemConverter itemConverter) {
        return false;
    }
}
