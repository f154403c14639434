/*
 * A RecyclerView adapter that hands view creation and binding for each item type to an
 * ItemConverter kept in a SparseArray keyed by that type. The constructor registers a
 * DefaultItemConverter under -255, the type given to null items, and every lookup miss except in
 * exposeItem creates and caches a DefaultItemConverter. onCreateDefViewHolder asks the converter
 * for a ViewBinding first and falls back to its layout id. convert then passes the item and its
 * header-adjusted position to that same converter. Removing an item also removes its expanded
 * children and drops it from its parent's sub-item list.
 */
package com.melrotor.renlebex.view.adapter;

import kotlin.jvm.functions.Function1;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import androidx.viewbinding.ViewBinding;

import app.log.LogUtil;
import app.multiitem.DefaultItemConverter;
import app.multiitem.ItemConverter;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

public class KZMultiItemAdapter extends BaseQuickAdapter<MultiItemEntity, KzBaseViewHolder> {
    // 按 viewType 存储各类型的 Provider
    private SparseArray<ItemConverter<MultiItemEntity>> itemProviders = new SparseArray<>();

    public KZMultiItemAdapter(List<MultiItemEntity> data) {
        super(data);
        registerProvider(-255, new DefaultItemConverter());
    }

    /**
     * 创建 ViewBinding
     *
     * @param viewType viewType
     * @return binding
     */
    private ViewBinding createItemBinding(int viewType, ViewGroup parent, boolean attachToRoot) {
        // On a miss the cached default is reused later by getLayoutId and convert; a null binding
        // result makes onCreateDefViewHolder fall back to the layout id.
        ItemConverter<MultiItemEntity> provider = itemProviders.get(viewType);
        if (provider == null) {
            provider = new DefaultItemConverter();
            itemProviders.put(viewType, provider);
        }
        return provider.getItemBinding(LayoutInflater.from(mContext), parent, attachToRoot);
    }

    /**
     * 绑定布局
     *
     * @param viewType viewType
     * @return layoutResId
     */
    private int getLayoutId(int viewType) {
        ItemConverter<MultiItemEntity> provider = itemProviders.get(viewType);
        if (provider == null) {
            provider = new DefaultItemConverter();
            itemProviders.put(viewType, provider);
        }
        return provider.getItemLayoutId();
    }


    /**
     * 录入不同的Provider
     *
     * @param viewType viewType
     * @param provider provider
     */
    public void registerProvider(int viewType, ItemConverter provider) {
        // Overwrites any converter already stored for the type, including a default cached on an
        // earlier miss.
        itemProviders.put(viewType, provider);
    }

    @Override
    public void addData(int position, @NonNull Collection<? extends MultiItemEntity> newData) {
        // Empty input returns before the superclass, so no insert is notified.
        if (newData.isEmpty()) {
            return;
        }
        // Position equal to the size appends; a larger position is ignored rather than passed on.
        if (position <= getData().size()) {
            super.addData(position, newData);
        }
    }

    @Override
    protected void convert(@NonNull KzBaseViewHolder helper, MultiItemEntity item) {
        // A null item maps to -255, the same type getDefItemViewType gives it, so it reaches the
        // converter registered in the constructor.
        int itemType = item != null ? item.getItemType() : -255;
        ItemConverter<MultiItemEntity> provider = itemProviders.get(itemType);
        if (provider == null) {
            provider = new DefaultItemConverter();
            itemProviders.put(itemType, provider);
        }

        // Subtracting headers gives the converter a data index; for example, adapter position 3
        // with one header becomes 2.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        LogUtil.info("listAdapterItem", " adapter convert position:" + position);
        // The converter chooses the overload; the cast to BaseViewHolder selects the other convert
        // signature at compile time.
        if (provider.openViewBinding()) {
            provider.convert(item, helper, position, this);

        } else {
            provider.convert(item, (BaseViewHolder) helper, position, this);
        }


    }

    @Override
    protected void convertPayloads(@NonNull KzBaseViewHolder helper, MultiItemEntity item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
    }

    public void checkScrollable(Function1<Boolean, Unit> callback) {
        // Load-more is turned off before any check, even when no RecyclerView is attached, and is
        // not turned back on here.
        setEnableLoadMore(false);
        if (null != getRecyclerView()) {
            RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
            if (layoutManager != null) {
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    // The callback fires 50 after posting, giving layout time to run first; with
                    // no RecyclerView or a non-linear layout manager it is never invoked.
                    getRecyclerView().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            boolean result = canScroll(linearManager);
                            callback.invoke(result);

                        }
                    }, 50);

                }
            }
        }
    }

    public boolean canScroll(LinearLayoutManager manager) {
        // Returns false only when item 0 and the last item are both completely visible; with 5
        // items, first 0 and last 4, 4 + 1 == 5 so the list fits and is not scrollable.
        if (manager.findLastCompletelyVisibleItemPosition() + 1 != getItemCount() || manager.findFirstCompletelyVisibleItemPosition() != 0) {
            return true;
        }
        return false;
    }

    /**
     * 创建ViewHolder
     *
     * @param viewGroup ViewGroup
     * @param viewType  viewType
     * @return BaseViewHolder
     */
    @Override
    protected KzBaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        // A binding-backed holder keeps the binding in its field; the layout-id holder leaves it
        // null.
        ViewBinding itemBinding = createItemBinding(viewType, viewGroup, false);
        if (itemBinding != null) {
            return new KzBaseViewHolder(itemBinding);
        }
        return new KzBaseViewHolder(getItemView(getLayoutId(viewType), viewGroup));
    }


    /**
     * 根据数据获取 Type
     *
     * @param position Int
     * @return viewType
     */
    @Override
    protected int getDefItemViewType(int position) {
        MultiItemEntity item = mData.get(position);
        if (item != null) {
            return item.getItemType();
        }
        return -255;

    }

    @Override
    @Nullable
    public RecyclerView getRecyclerView() {
        return super.getRecyclerView();
    }

    public void exposeItem(MultiItemEntity multiItemEntity, View view, int index) {
        if (multiItemEntity == null) {
            return;
        }
        // Unlike the other lookups, this one caches no default on a miss.
        ItemConverter<MultiItemEntity> provider = itemProviders.get(multiItemEntity.getItemType());
        provider.onExpose(multiItemEntity, view, index, this);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void remove(int position) {
        // Out-of-range positions make removal a no-op.
        if (mData != null && position >= 0 && position < mData.size()) {
            MultiItemEntity e = mData.get(position);
            // Children go first while the parent still sits at position, so they occupy position +
            // 1 onward; the parent is then detached from its own parent and removed last.
            if (e instanceof IExpandable) {
                removeAllChild((IExpandable) e, position);
            }
            removeDataFromParent(e);
            super.remove(position);
        }
    }

    /**
     * Remove all child
     *
     * @param iExpandable will remove item's all child
     * @param position    will remove item's position
     */
    protected void removeAllChild(IExpandable iExpandable, int position) {
        // A collapsed item has no children laid out after it in the data, so nothing is removed.
        if (!iExpandable.isExpanded()) {
            return;
        }
        List<MultiItemEntity> list = iExpandable.getSubItems();
        if (list == null || list.size() == 0) {
            return;
        }
        // n is read once because each recursive remove also deletes the child from this same
        // sub-item list; for a parent at 2 with children at 3, 4, 5, remove(3) runs three times as
        // each removal shifts the next child up.
        for (int i = 0, n = list.size(); i < n; i++) {
            remove(position + 1);
        }

    }

    /**
     * Remove data from the sub items of its parent
     * @param e data
     */
    protected void removeDataFromParent(MultiItemEntity e) {
        // A negative result means the item has no parent in the data, so only positive or zero
        // positions are treated as IExpandable.
        int parentPos = getParentPosition(e);
        if (parentPos >= 0) {
            IExpandable parentE = (IExpandable) mData.get(parentPos);
            List<MultiItemEntity> list = parentE.getSubItems();
            list.remove(e);
        }
    }

    @Override
    public void addData(@NonNull Collection<? extends MultiItemEntity> newData) {
        // Empty input returns early so the superclass sees no empty insert.
        if (newData.isEmpty()) {
            return;
        }
        super.addData(newData);
    }
}
