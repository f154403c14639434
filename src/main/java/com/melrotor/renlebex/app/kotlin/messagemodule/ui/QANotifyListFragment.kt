/*
 * Lists question-answer notifications through BaseListFragment. It supplies the layout, the
 * recycler wrapper found in that layout, one item binder and a fragment-scoped QANotifyViewModel.
 * initData starts the first load by calling onRefresh.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import androidx.lifecycle.ViewModelProviders
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

class QANotifyListFragment : BaseListFragment<QANotifyViewModel>() {

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById(R.id.kzRecyclerViewWrapper)
    }

    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        // Every row is bound with QANotifyItemBinder under view type 0.
        wrapper.addItemBinder(0, QANotifyItemBinder())
    }

    override fun createViewModel() {
        viewModel = ViewModelProviders.of(this).get(QANotifyViewModel::class.java)
    }

    override fun initData() {
        onRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_qa_notify_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
