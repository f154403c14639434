package com.melrotor.renlebex.view.swipe.listview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.ListView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A pull-to-refresh layout around one ListView: pulling calls the OnPullRefreshListener, stopRefresh
 * hides the spinner, header views and the adapter go to the list.
 */
class SwipeRefreshListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    interface OnPullRefreshListener {
        fun onRefresh()
    }

    val refreshableView: ListView = ListView(context)

    var adapter: ListAdapter?
        get() = refreshableView.adapter
        set(value) {
            refreshableView.adapter = value
        }

    init {
        addView(refreshableView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setOnPullRefreshListener(listener: OnPullRefreshListener?) {
        setOnRefreshListener { listener?.onRefresh() }
    }

    fun stopRefresh() {
        isRefreshing = false
    }

    fun addHeaderView(view: View) {
        refreshableView.addHeaderView(view)
    }
}
