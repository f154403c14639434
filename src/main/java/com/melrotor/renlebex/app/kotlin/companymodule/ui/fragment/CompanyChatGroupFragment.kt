/*
 * Shows a refreshable list of company group chats inside a fragment, with each row drawn by
 * GroupListItemDelegate. createViewModel creates ChatGroupViewModel, copies the fragment arguments
 * into it, binds the refresh machinery and starts the first load. The list reloads when the join
 * LiveData emits, and again on resume if the view model's refresh flag was set. The
 * RefreshContract callbacks read the list view and the view model through this fragment's getters.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import kotlinx.android.synthetic.main.fragment_company_chat_group.view.*
import app.model.GroupChatUserIsJoin

/**
 *群聊广场
 */
class CompanyChatGroupFragment : BaseFragment(), RefreshContract {

    /**
     * Set only in createViewModel. getRefreshViewModel, registerBinder and onResume throw
     * UninitializedPropertyAccessException if they run before that.
     */
    private lateinit var viewModel: ChatGroupViewModel

    /**
     * Ignores the emitted Resource and reloads the whole list whenever the join state changes.
     */
    private val observer = Observer<Resource<GroupChatUserIsJoin>> {
        onRefresh()
    }

    override fun initView() {
    }

    fun setupRequest() {
        // Explicit super target, because the default RefreshContract implementation must be chosen
        // by name.
        super<RefreshContract>.bindRefresh()
    }

    override fun createViewModel() {
        super.createViewModel()
        // Scoped to this fragment, so the same instance survives configuration changes for as long
        // as the fragment does.
        viewModel = ViewModelProvider(this).get(ChatGroupViewModel::class.java)
        viewModel.apply {
            joinLiveData.observe(this@CompanyChatGroupFragment, observer)
        }
        // The arguments!! calls throw if the fragment was created without an arguments bundle.
        // Only encCompanyId tolerates a missing bundle.
        rootView.setTag(arguments!!.getInt("com.melrotor.renlebex.bundle_INTEGER"))
        viewModel.companyId = arguments!!.getLong("com.melrotor.renlebex.bundle_LONG")
        viewModel.type = arguments!!.getString("com.melrotor.renlebex.bundle_STRING")
        viewModel.encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        // The view model and its arguments are in place before binding and loading, so the first
        // request carries companyId, type and encCompanyId.
        setupRequest()
        viewModel.updateList(true)
    }

    override fun initData() {
    }

    override fun onChanged(bean: RefreshBean<out MultiItemEntity>?) {
        super<RefreshContract>.onChanged(bean)
    }

    override fun getRecyclerViewWrapper(): RefreshListView {
        return rootView.kzRecyclerViewWrapper
    }

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> {
        return viewModel
    }

    override fun onAutoLoad() {
        super<RefreshContract>.onAutoLoad()
    }

    override fun onDataInit() {
        super<RefreshContract>.onDataInit()
    }

    override fun onRefresh() {
        super<RefreshContract>.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so each time it is set it causes a single refresh
        // on the next resume.
        if (viewModel.refresh) {
            viewModel.refresh = false
            onRefresh()
        }
    }

    override fun registerBinder(wrapper: RefreshListView) {
        // Registers the row delegate under view type 0 and passes it the view model.
        wrapper.addBinder(0, GroupListItemDelegate(viewModel))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun getLayoutId(): Int = R.layout.fragment_company_chat_group

    override fun getLifecycleOwner(): LifecycleOwner = this

    companion object

}
