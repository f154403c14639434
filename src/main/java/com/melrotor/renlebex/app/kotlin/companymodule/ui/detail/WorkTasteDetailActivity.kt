package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.model.WorkTastePageBean
import com.melrotor.renlebex.app.databinding.ActivityWorkTasteBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity

/**
 * The host of the work-taste detail pages (route /kz/route_work_taste_detail): the opened work
 * taste first, then the ones around it that WorkTasteViewModel loads, one WorkTasteDetailFragment
 * a page; previous and next step through them, the praise button praises the page shown.
 */
class WorkTasteDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityWorkTasteBinding
    private val viewModel: WorkTasteViewModel by lazy {
        ViewModelProvider(this)[WorkTasteViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkTasteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.source = intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT") as? DetailSourceType
            ?: DetailSourceType.DEFAULT
        viewModel.companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0L)
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.encWorkTasteId = intent.getStringExtra("com.melrotor.renlebex.bundle_enc_work_taste_id") ?: ""
        viewModel.range = intent.getIntExtra("com.melrotor.renlebex.bundle_INTEGER", -1)

        // The opened work taste is the first page; the ones after it join as they load.
        viewModel.workTastes.add(WorkTastePageBean(encWorkTasteId = viewModel.encWorkTasteId))
        binding.viewPager.adapter = WorkTastePagerAdapter(supportFragmentManager, lifecycle, viewModel.workTastes)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Near the end the next page of work tastes is asked for while there are more.
                if (position >= viewModel.workTastes.size - 2 && viewModel.isHasNext
                    && viewModel.source != DetailSourceType.DEFAULT
                ) {
                    viewModel.loadWorkTastes()
                }
            }
        })
        viewModel.workTasteListLiveData.observe(this) { list ->
            val start = viewModel.workTastes.size
            val added = list.filter { bean -> viewModel.workTastes.none { it.encWorkTasteId == bean.encWorkTasteId } }
            if (added.isNotEmpty()) {
                viewModel.workTastes.addAll(added)
                binding.viewPager.adapter?.notifyItemRangeInserted(start, added.size)
            }
        }
        viewModel.selectedWorkTasteLiveData.observe(this) { bindPraise(it) }
        binding.ivPrevious.setOnClickListener {
            if (binding.viewPager.currentItem > 0) binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }
        binding.ivNext.setOnClickListener {
            if (binding.viewPager.currentItem < viewModel.workTastes.size - 1) {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
        }
        binding.tvPraise.setOnClickListener {
            val bean = viewModel.workTastes.getOrNull(binding.viewPager.currentItem) ?: return@setOnClickListener
            val interaction = bean.workTasteDetail?.companyWorkTaste?.ugcInterActionVO
            viewModel.updateUserInteraction(bean.encWorkTasteId ?: "", interaction?.type ?: 0, interaction?.hasInteract != true)
        }
        if (viewModel.source != DetailSourceType.DEFAULT) {
            viewModel.loadWorkTastes()
        }
    }

    private fun bindPraise(bean: WorkTastePageBean?) {
        val interaction = bean?.workTasteDetail?.companyWorkTaste?.ugcInterActionVO
        binding.ivPraiseCount.text = if ((interaction?.count ?: 0) > 0) interaction?.count.toString() else ""
        binding.tvPraise.isSelected = interaction?.hasInteract == true
    }
}
