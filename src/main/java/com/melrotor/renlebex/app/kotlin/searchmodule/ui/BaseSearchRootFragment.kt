package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.SearchModel
import com.melrotor.renlebex.app.utils.toast.ToastUtil

abstract class BaseSearchRootFragment : BaseFragment() {

    protected lateinit var searchModel: SearchModel

    override fun initView() {
        // Scoped to the activity, so every search fragment in it shares the keyword and submit
        // events.
        searchModel = ViewModelProviders.of(activity as FragmentActivity).get(SearchModel::class.java)
        // Runs after searchModel is set, so subclasses can use it.
        initViews()

        searchModel.submittedKeywordLiveData.observe(this, Observer {
            // An empty submission only shows a toast and starts no search.
            if (it.isNullOrEmpty()) {
                ToastUtil.showToastRes(R.string.please_input_search_keyword)
            } else {
                hideSoftInput()
                search(it)
            }
        })
    }

    override fun initData() {
        searchModel.keywordLiveData.observe(this, Observer {
            // Only clearing the keyword acts here; typed text does nothing until it is submitted.
            if (TextUtils.isEmpty(it)) {
                onSearchCleared()
            }
        })
    }

    abstract fun initViews()

    abstract fun search(keyword: String)

    open fun onSearchCleared() {}

    private var emptyView: View? = null

    private var noneView: View? = null

    /**
     * Each placeholder is inflated once and reused. empty=true shows the "no results" hint, false
     * shows the blank layout. A null adapter is ignored.
     */
    fun attachPlaceholderView(adapter: BaseQuickAdapter<out Any, BaseViewHolder>?, recyclerView: RecyclerView, empty: Boolean) {
        adapter?.let {
            val  view: View? = if (empty) {
                if (emptyView == null) {
                    // With attachToRoot false, recyclerView only supplies layout params; the
                    // adapter adds the view itself.
                    emptyView = inflater.inflate(R.layout.kz_common_empty_layout, recyclerView, false).also {
                        it.findViewById<TextView>(R.id.tvHint).text = "未搜索到结果"
                    }
                }
                emptyView
            } else {
                if (noneView == null) {
                    noneView = inflater.inflate(R.layout.kz_none_layout, recyclerView, false)
                }
                noneView
            }
            adapter.setEmptyView(view)
        }
    }
}
