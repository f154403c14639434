/*
 * Converter for MultiItemEntity items that shows the not-found item layout and binds no data.
 * Apart from the empty deprecated BaseViewHolder convert and the layout id, each override calls
 * ItemConverterHelper with this, just as the ItemConverter defaults do. Any change to the helper's
 * behaviour therefore reaches this class too.
 */
package app.multiitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melrotor.renlebex.view.R;
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter;
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder;

public class DefaultItemConverter implements ItemConverter<MultiItemEntity> {
    /**
     * Overridden with an empty body, so this path skips the helper call that the interface default
     * makes.
     */
    @Override
    public void convert(MultiItemEntity multiItemEntity, BaseViewHolder baseViewHolder, int position, KZMultiItemAdapter kZMultiItemAdapter) {
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.kz_not_found_item;
    }

    @Override
    public void convert(MultiItemEntity multiItemEntity, KzBaseViewHolder kzBaseViewHolder, int position, KZMultiItemAdapter kZMultiItemAdapter) {
        ItemConverterHelper.convert(this, multiItemEntity, kzBaseViewHolder, position, kZMultiItemAdapter);
    }

    @Override
    public ViewBinding getItemBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return ItemConverterHelper.getItemBinding(this, layoutInflater, viewGroup, attachToRoot);
    }

    @Override
    public void onExpose(MultiItemEntity multiItemEntity, View view, int position, KZMultiItemAdapter kZMultiItemAdapter) {
        ItemConverterHelper.onExpose(this, multiItemEntity, view, position, kZMultiItemAdapter);
    }

    @Override
    public boolean openViewBinding() {
        // Returns false here, and getItemBinding returns null through the helper.
        return ItemConverterHelper.openViewBinding(this);
    }
}
