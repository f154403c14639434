package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.share3.ShareCallback
import app.share3.ShareUgcType
import com.melrotor.renlebex.app.databinding.ActivityPositionGroupInterviewBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.InterviewItemBinder
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener

/**
 * A position group's interviews (route /kz/route_position_group_interview): the position groups
 * are loaded first (company.interview.position.list), the followed or first position is picked,
 * and its interviews are paged from company.interview.profession.agg.list by PositionGroupViewModel.
 */
class PositionGroupInterviewActivity : BaseActivity(), PullRefreshListener, AutoLoadListener, ShareCallback {

    private lateinit var binding: ActivityPositionGroupInterviewBinding

    private val viewModel by lazy {
        ViewModelProvider(this).get(PositionGroupViewModel::class.java)
    }

    private var shareBitmap: Bitmap? = null

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPositionGroupInterviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = "职位面经"
        binding.ivBack.setOnClickListener { finish() }
        binding.recyclerViewWrapper.apply {
            addItemBinder(0, InterviewItemBinder(supportFragmentManager, viewModel) { id, bitmap ->
                shareBitmap = bitmap
                startShare(id, ShareUgcType.SHARE_UGC_TYPE_INTERVIEW)
            })
            setOnPullRefreshListener(this@PositionGroupInterviewActivity)
            setOnAutoLoadListener(this@PositionGroupInterviewActivity)
        }
        viewModel.list.observe(this, Observer {
            binding.recyclerViewWrapper.setItems(it.list ?: mutableListOf(), it.isRefresh, it.isSuccess, it.hasNext)
        })
        viewModel.positionListLiveData.observe(this, Observer {
            binding.tvAllPosition.text = viewModel.getSelectedPositionName()
            binding.tvPositionExercises.text = viewModel.getSelectedSubPositionName()
            onRefresh()
        })
        viewModel.loadPositionList()
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun getShareContext(): FragmentActivity = this

    override fun onShareBitmap(): Bitmap? = shareBitmap

    override fun onDestroy() {
        super.onDestroy()
        shareBitmap?.recycle()
        shareBitmap = null
    }
}
