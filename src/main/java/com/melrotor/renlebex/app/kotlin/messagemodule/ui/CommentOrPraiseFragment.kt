/*
 * Shows a refreshable paged list backed by CommentUsefulViewModel, rendering rows of view type 0
 * with NoticeItemProvider. The fragment supplies the RefreshContract pieces (lifecycle owner, list
 * wrapper, paged view model and binders) and starts the first load itself as soon as the view
 * model exists.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView

class CommentOrPraiseFragment : BaseFragment(), RefreshContract {

    lateinit var mViewModel : CommentUsefulViewModel

    /**
     * mViewModel is assigned first because getRefreshViewModel returns this lateinit field and
     * would throw if it were read earlier.
     */
    override fun createViewModel() {
        mViewModel = ViewModelProvider(this).get(CommentUsefulViewModel::class.java)
        bindRefresh()
        onRefresh()
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun getLayoutId() = R.layout.fragment_comment_or_praise

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun getRecyclerViewWrapper(): RefreshListView {
        return rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.kzRecyclerViewWrapper)
    }

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> {
        return mViewModel
    }

    /**
     * View type 0 is the only type registered, so rows of any other type get no binder here.
     */
    override fun registerBinder(wrapper: RefreshListView) {
        wrapper.addBinder(
            0,
            NoticeItemProvider()
        )
    }
}
