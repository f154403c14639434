package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.model.PositionGroup
import app.share3.ShareCallback
import app.share3.ShareUgcType
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.databinding.ActivityPositionGroupInterviewBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.InterviewItemBinder
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener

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

    // The filter dialogs read and set the model through this name.
    val mViewModel: PositionGroupViewModel get() = viewModel

    // The chosen group's positions, one tab each.
    private var subPositions: List<PositionGroup> = listOf()

    private var shareBitmap: Bitmap? = null

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPositionGroupInterviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = "职位面经"
        binding.ivBack.setOnClickListener { finish() }
        binding.tvAllPosition.setOnClickListener {
            showFilterDialog(R.layout.dialog_sort_order,
                CategoryDialogConvertListener(viewModel.positionListLiveData.value?.data ?: listOf(), this))
        }
        binding.tvPositionExercises.setOnClickListener {
            showFilterDialog(R.layout.dialog_sort_order, PositionDialogConvertListener(subPositions, this))
        }
        binding.stvFilterWorkTime.setOnClickListener {
            showFilterDialog(R.layout.dialog_sort_order, WorkTimeDialogConvertListener(viewModel.experienceOptions, this))
        }
        binding.stvFilterCompany.setOnClickListener {
            viewModel.fetchGoodCompanyInfos {
                showFilterDialog(R.layout.dialog_filter_company, CompanyFilterConvertListener(this, it.data ?: listOf()))
            }
        }
        // Picking another position's tab (or from the position dialog) lists its interviews.
        binding.tabLayout.configTabLayoutConfig {
            onSelectIndexChange = { _, selected, reselect, _ ->
                val index = selected.firstOrNull() ?: 0
                if (!reselect && index in subPositions.indices) {
                    viewModel.selectedSubIndex = index
                    viewModel.positionCode = subPositions[index].code
                    binding.tvPositionExercises.text = viewModel.getSelectedSubPositionName()
                    onRefresh()
                }
            }
        }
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
            updateSubPositions(it.data?.getOrNull(viewModel.selectedIndex)?.subPositionList)
            onRefresh()
        })
        viewModel.loadPositionList()
    }

    // Shows the chosen group's positions as tabs, the first one selected.
    fun updateSubPositions(list: List<PositionGroup>?) {
        subPositions = list ?: listOf()
        viewModel.selectedSubIndex = 0
        binding.tabLayout.removeAllViews()
        subPositions.forEach { position ->
            binding.tabLayout.addView(TextView(this).apply { text = position.name })
        }
        binding.tabLayout.setCurrentItem(0, false)
        binding.tvAllPosition.text = viewModel.getSelectedPositionName()
        binding.tvPositionExercises.text = viewModel.getSelectedSubPositionName()
    }

    private fun showFilterDialog(layoutId: Int, listener: ViewConvertListener) {
        NiceDialog.init().setLayoutId(layoutId).setConvertListener(listener)
            .setShowBottom(true).setOutCancel(true).show(supportFragmentManager)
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
