/*
 * For content rows, getContentViewHolder inflates the data-binding layout that the subclass picks
 * for each view type and wraps it in a BindingListAdapter.BindingHolder. onBindContentHolder takes
 * that binding back out, passes it and the item at the position to bindItem, and then applies the
 * bindings at once.
 */
package com.melrotor.renlebex.app.module.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.module.adapter.BaseHeaderFooterAdapter;

import java.util.List;

/**
 * A refresh list's adapter (header and load-more footer) over a list whose rows are data-binding
 * layouts. The list is the caller's: when it is an ObservableList, its changes show by themselves.
 */
public abstract class BaseListAdapter<T, B extends ViewDataBinding> extends BaseHeaderFooterAdapter<T> {

    public BaseListAdapter(List<T> datas) {
        // mDatas holds the caller's list itself, so changes made through that reference are what
        // the adapter reads.
        mDatas = datas;
        if (datas instanceof ObservableList) {
            ((ObservableList<T>) datas).addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
                    notifyDataSetChanged();
                }
            });
        }
    }

    public abstract int getItemLayout(int viewType);

    protected abstract void bindItem(B binding, T item);

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayout(viewType), parent, false);
        return new BindingListAdapter.BindingHolder<>(binding);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only for holders made by getContentViewHolder. The position is used as
        // given as the index into mDatas.
        B binding = ((BindingListAdapter.BindingHolder<B>) holder).binding;
        bindItem(binding, mDatas.get(position));
        // Applies pending binding changes now, so the row shows the new item's values before it is
        // laid out and not a frame later.
        binding.executePendingBindings();
    }
}
