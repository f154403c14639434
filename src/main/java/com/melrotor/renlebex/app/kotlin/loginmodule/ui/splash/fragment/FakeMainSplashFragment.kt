/*
 * Stands in as a browsable list screen inside WelcomeActivityV2's container while the privacy
 * terms are not agreed. onCreateView inflates the binding, and initView sets the title, disables
 * pull-to-refresh, then calls bindRefresh and onRefresh so data loads at once. getRefreshViewModel
 * and registerBinder supply the view model and the card provider. A tap on the click view or on a
 * card reopens the agreement dialog, and agreeing starts the host's logo animation.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.splash.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.databinding.ActivityFakeMainBinding
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.splash.WelcomeActivityV2
import com.melrotor.renlebex.app.utils.PrivacyManager
import com.melrotor.renlebex.view.refresh.v2.RefreshListView

class FakeMainSplashFragment : Fragment(), RefreshContract {

    private lateinit var viewModel: CompanyRankViewModel
    /**
     * The safe cast gives null if the fragment is hosted outside WelcomeActivityV2, and then
     * agreeing has no effect here.
     */
    private fun onClick(view:View) {
        PrivacyManager.showAgreementDialog(requireActivity()) { agree ->
            if(agree){
                (context as? WelcomeActivityV2)?.startAnimation()
            }
        }
    }

    private lateinit var binding: ActivityFakeMainBinding

    fun initView() {
        binding.titleBar.tvTitle.text = "今日热搜榜"
        binding.clickView.setOnClickListener { onClick(it) }
        binding.kzRecyclerViewWrapper.setRefreshEnabled(false)
        bindRefresh()
        onRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ActivityFakeMainBinding.inflate(inflater, container, false)
        // binding must be assigned before this call, because initView reads it straight away.
        initView()

        return binding.root
    }

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun onDataInit() {
    }

    override fun getRecyclerViewWrapper(): RefreshListView {
        return binding.kzRecyclerViewWrapper
    }

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> {
        // The provider is scoped to this fragment, so repeated calls return the same view model
        // instance, which is stored each time.
        viewModel = ViewModelProvider(this).get(CompanyRankViewModel::class.java)
        return viewModel
    }

    override fun registerBinder(wrapper: RefreshListView) {
        // Registers the card provider for item type 0, and its clicks go to the same onClick as
        // the click view.
        wrapper.addBinder(0, CompanyCardProvider(this::onClick))
    }

}
