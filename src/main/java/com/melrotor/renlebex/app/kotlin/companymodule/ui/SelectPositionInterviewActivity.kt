package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.extensions.goneView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.databinding.ActivitySelectPositionInterviewBinding
import com.melrotor.renlebex.app.kotlin.common.INTERVIEW_SELECT_POSITION_RESULT
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel

/**
 * Picking the position of a company's interview list (/kz/select_position_detail_interview): the
 * position groups on the left, the positions of the chosen group on the right. A picked position
 * is posted under INTERVIEW_SELECT_POSITION_RESULT with the caller's source, and the screen closes.
 */
class SelectPositionInterviewActivity : BaseActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(SelectPositionViewModel::class.java)
    }

    private lateinit var binding: ActivitySelectPositionInterviewBinding
    private val groups = mutableListOf<PositionInterviewBean>()
    private val positions = mutableListOf<PositionInterviewBean>()

    private val groupAdapter = object :
        BaseQuickAdapter<PositionInterviewBean, BaseViewHolder>(R.layout.select_position_interview_item1, groups) {
        override fun convert(helper: BaseViewHolder, item: PositionInterviewBean?) {
            item ?: return
            val position = helper.adapterPosition
            helper.itemView.findViewById<TextView>(R.id.tvIndustry).apply {
                text = item.name
                setTextColor(ColorUtils.getColor(if (position == viewModel.selectPosition) R.color.text_green else R.color.tag_text_gray))
            }
            helper.itemView.setOnClickListener { showGroup(position) }
        }
    }

    private val positionAdapter = PositionAdapter(positions) { item ->
        item.source = viewModel.source
        LiveEventBus.get<Any>(INTERVIEW_SELECT_POSITION_RESULT).post(item)
        finish()
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectPositionInterviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.source = intent.getStringExtra("com.melrotor.renlebex.bundle_STRING")
        viewModel.selectCode = intent.getLongExtra("com.melrotor.renlebex.bundle_OBJECT", 0L)
        viewModel.keywordId = intent.getIntExtra("com.melrotor.renlebex.bundle_INTEGER", 0)
        viewModel.companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0L)
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")

        binding.tvTitle.text = "选择职位"
        binding.ivClose.setOnClickListener { finish() }
        binding.associationList.goneView()
        binding.recyclerView1.layoutManager = LinearLayoutManager(this)
        binding.recyclerView1.adapter = groupAdapter
        binding.recyclerView2.layoutManager = LinearLayoutManager(this)
        binding.recyclerView2.adapter = positionAdapter

        viewModel.positionList.observe(this) {
            groups.clear()
            groups.addAll(it ?: emptyList())
            showGroup(viewModel.selectPosition)
        }
        viewModel.getPositionData()
    }

    private fun showGroup(index: Int) {
        viewModel.selectPosition = index
        groupAdapter.notifyDataSetChanged()
        positions.clear()
        groups.getOrNull(index)?.subLevelModelList?.let { positions.addAll(it) }
        positionAdapter.notifyDataSetChanged()
    }
}
