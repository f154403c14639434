/*
 * RecyclerView adapter whose rows are data-binding layouts. onCreateViewHolder inflates the layout
 * that getItemLayoutId picks for the view type. onBindViewHolder passes the holder's binding and
 * the item at that position to onBindData, then flushes the bindings. When the data is an
 * ObservableList, one cached callback turns its change events into matching fine-grained notify
 * calls; the callback is added at construction and on attach, and removed on detach.
 */
package com.melrotor.renlebex.app.kotlin.common.bindingadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ObservableList.OnListChangedCallback
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.base.App

abstract class RecyclerViewBindingAdapterKt<D, V : ViewDataBinding>(list: List<D>?) : RecyclerView.Adapter<RecyclerViewBindingAdapterKt<*, *>.RecyclerBindingViewHolder>() {

    /**
     * A null constructor list becomes an empty ObservableArrayList, so counting and binding start
     * from a non-null list.
     */
    private var data: List<D>? = list ?: ObservableArrayList()

    protected fun getData(): List<D>? {
        return data
    }

    protected fun setData(data: List<D>?) {
        this.data = data
    }

    private var listChangedCallback: OnListChangedCallback<ObservableList<D>>? = null

    /**
     * Each read builds a new callback object; listChangedCallback keeps a single instance so that
     * add and remove calls match.
     */
    private val onListChangedCallback: OnListChangedCallback<ObservableList<D>>
        get() {
            return object : OnListChangedCallback<ObservableList<D>>() {
                override fun onChanged(observableList: ObservableList<D>) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeChanged(observableList: ObservableList<D>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeChanged(positionStart, itemCount)
                }

                override fun onItemRangeInserted(observableList: ObservableList<D>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeInserted(positionStart, itemCount)
                }

                /**
                 * A move is reported as removing itemCount rows at fromPosition and then inserting
                 * them at toPosition; for example, 2 rows moved from 1 to 4 give remove(1, 2) and
                 * then insert(4, 2).
                 */
                override fun onItemRangeMoved(observableList: ObservableList<D>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    notifyItemRangeRemoved(fromPosition, itemCount)
                    notifyItemRangeInserted(toPosition, itemCount)
                }

                override fun onItemRangeRemoved(observableList: ObservableList<D>, positionStart: Int, itemCount: Int) {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            }
        }

    init {
        if (listChangedCallback == null) {
            listChangedCallback = onListChangedCallback
        }
        if (data is ObservableList<D>) {
            (data as ObservableList<D>).addOnListChangedCallback(listChangedCallback)
        }
    }

    /**
     * Re-registers after a detach so a reattached adapter resumes receiving list changes.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (data is ObservableList<D>) {
            (data as ObservableList<D>).addOnListChangedCallback(listChangedCallback)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (data is ObservableList<D>) {
            (data as ObservableList<D>).removeOnListChangedCallback(listChangedCallback)
        }
    }

    abstract fun getItemLayoutId(itemType: Int): Int

    protected abstract fun onBindData(binding: V, item: D)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerBindingViewHolder {
        return createItemViewHolder(parent, getItemLayoutId(viewType))
    }

    private fun createItemViewHolder(parent: ViewGroup, layoutId: Int): RecyclerBindingViewHolder {
        // Inflated with the parent's context, so the parent's theme is applied;
        // false because RecyclerView attaches the view itself.
        val binding = DataBindingUtil.inflate<V>(LayoutInflater.from(parent
                .context), layoutId, parent, false)
        return RecyclerBindingViewHolder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerViewBindingAdapterKt<*, *>.RecyclerBindingViewHolder, position: Int) {
        onBindData(holder.binding as V, data!![position])
        // Applies the bound values now rather than on the next frame, so the row is measured with
        // its data.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * Only swaps the stored list; it neither notifies the RecyclerView nor changes which list the
     * callback is attached to.
     */
    fun setList(list: List<D>) {
        this.data = list
    }

    /**
     * Declared inner so the holder type is tied to this adapter; the holder keeps its binding so
     * the row can be rebound when it is reused.
     */
    inner class RecyclerBindingViewHolder (var binding: V) : RecyclerView.ViewHolder(binding.root)
}
