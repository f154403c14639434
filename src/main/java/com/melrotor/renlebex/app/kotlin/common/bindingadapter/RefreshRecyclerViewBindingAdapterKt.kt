/*
 * Base RecyclerView adapter that inflates each row through data binding and gives the typed
 * binding to subclasses. For each position, getDefItemViewType asks getItemType for a view type.
 * onCreateDefViewHolder then turns that type into a layout through getLayoutResId and inflates it
 * into a RecyclerBindingViewHolder. convert later casts that holder's binding to V and passes it
 * with the item to bindItem. On detach, a stored list callback is removed from the data when the
 * data is an ObservableList.
 */
package com.melrotor.renlebex.app.kotlin.common.bindingadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.base.App

/**
 * Rows are not inflated from the 0 given to BaseQuickAdapter; onCreateDefViewHolder inflates the
 * layout returned by getLayoutResId instead.
 */
abstract class RefreshRecyclerViewBindingAdapterKt<D, V : ViewDataBinding> protected constructor() :
    BaseQuickAdapter<D, BaseViewHolder>(0) {
    private var listChangeCallback: ObservableList.OnListChangedCallback<ObservableList<D>>? = null

    abstract fun getLayoutResId(viewType: Int): Int

    abstract fun getItemType(viewType: Int): Int

    //赋值
    protected abstract fun bindItem(binding: V, item: D)

    private fun createBindingViewHolder(
        group: ViewGroup?,
        viewType: Int
    ): RecyclerBindingViewHolder {
        // The viewType argument here already holds a layout resource id. Without a parent, the
        // application's base context supplies the inflater. attachToParent is false because
        // RecyclerView attaches rows itself.
        val binding = DataBindingUtil.inflate<V>(
            LayoutInflater.from(group?.context ?: App.instance.baseContext), viewType, group,
            false
        )
        return RecyclerBindingViewHolder(binding)
    }

    override fun convert(holder: BaseViewHolder, item: D) {
        // Holders of any other class are skipped, so bindItem only sees bindings that this adapter
        // inflated.
        holder.takeIf { it is RefreshRecyclerViewBindingAdapterKt<*, *>.RecyclerBindingViewHolder }?.let {
            (holder as RefreshRecyclerViewBindingAdapterKt<*, *>.RecyclerBindingViewHolder).binding.let { binding ->
                bindItem((binding as V), item)
                // Applies the bound values at once, so a recycled row shows the new item before it
                // is drawn.
                binding.executePendingBindings()
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // getItemType receives the adapter position here, not an existing view type.
        return getItemType(position)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return createBindingViewHolder(parent, getLayoutResId(viewType))
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (mData is ObservableList<*>) {
            (mData as ObservableList<D>).removeOnListChangedCallback(listChangeCallback)
        }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    inner class RecyclerBindingViewHolder constructor(val binding: V) :
        BaseViewHolder(binding.root)
}
