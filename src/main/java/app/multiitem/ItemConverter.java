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
    void convert(T helper, BaseViewHolder baseViewHolder, int i, KZMultiItemAdapter kZMultiItemAdapter);

    void convert(T t, KzBaseViewHolder kzBaseViewHolder, int i, KZMultiItemAdapter kZMultiItemAdapter);

    @Deprecated
    int getItemLayoutId();

    ViewBinding getItemBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z);

    void onExpose(T t, View view, int i, KZMultiItemAdapter kZMultiItemAdapter);

    boolean openViewBinding();
}
