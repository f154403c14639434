package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.share3.ShareCallback
import app.share3.ShareUgcType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.databinding.ActivityReviewDetailBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.onViewClick
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewDetailPraiseChangedEvent
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewPageBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.BalaAroundViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewJumpSource
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewPageAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewPageType

/**
 * 多页面点评详情 Activity: the host of the review pages (route /kz/route_new_review_detail). The
 * opened review is the first page and the reviews around it that BalaAroundViewModel loads join
 * after it, one ReviewDetailFragment a page; the bottom bar counts, rates as useful and shares
 * the review shown.
 */
class ReviewMultiPageActivity : BaseActivity(), ShareCallback {

    private lateinit var binding: ActivityReviewDetailBinding

    /**
     * Scoped to this activity: the pages get the same instance through requireActivity().
     */
    private val viewModel: BalaAroundViewModel by lazy {
        ViewModelProvider(this)[BalaAroundViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.run {
            // The router sends a ReviewJumpSource, the navigator and the push a ReviewPageType;
            // both carry the same values.
            source = when (val s = intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT")) {
                is ReviewPageType -> s
                is ReviewJumpSource -> ReviewPageType.values().firstOrNull { it.value == s.value } ?: ReviewPageType.DEFAULT
                else -> ReviewPageType.DEFAULT
            }
            query = intent.getStringExtra("com.melrotor.renlebex.bundle_key_word")
            companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0L)
            encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
            encBalaId = intent.getStringExtra("com.melrotor.renlebex.bundle_enc_review_id") ?: ""
            tagId = intent.getLongExtra("tag_id", 0L)
            range = intent.getIntExtra("com.melrotor.renlebex.bundle_INTEGER", -1)
            // The opened review is the first page; the ones after it join as they load.
            if (balaList.isEmpty()) balaList.add(ReviewPageBean(encBalaId))
        }
        binding.llTitle.tvTitle.setText(R.string.remark_detail)
        binding.llTitle.ivBack.onViewClick { finish() }
        initViewPager()
        initBottomController()
        viewModel.loadAroundList()
    }

    private fun initViewPager() {
        val adapter = ReviewPageAdapter(supportFragmentManager, lifecycle, viewModel.balaList)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                bindBottomController()
                // Near the end the next page of reviews is asked for while there are more.
                if (position >= viewModel.balaList.size - 3 && viewModel.hasMore
                    && viewModel.source != ReviewPageType.SINGLE
                ) {
                    viewModel.loadAroundList()
                }
            }
        })
        viewModel.balaListLive.observe(this) { list ->
            val start = viewModel.balaList.size
            // The single review's answer is the opened review again; only new ones are added.
            val added = list.filter { bean -> viewModel.balaList.none { it.encReviewId == bean.encReviewId } }
            if (added.isNotEmpty()) {
                viewModel.balaList.addAll(added)
                adapter.notifyItemRangeInserted(start, added.size)
            }
            binding.ugcDetailGuideView.showGuideIfNeeded(viewModel.balaList.size)
        }
        // A page publishes its review once its detail has loaded.
        viewModel.selectedBalaLive.observe(this) { bean ->
            viewModel.balaList.firstOrNull { it.encReviewId == bean?.encReviewId }?.companyBalaInfoVO =
                bean?.companyBalaInfoVO
            bindBottomController()
        }
        LiveEventBus.get(ReviewDetailPraiseChangedEvent::class.java).observe(this) {
            bindBottomController()
        }
    }

    private fun currentPage(): ReviewPageBean? = viewModel.balaList.getOrNull(binding.viewPager.currentItem)

    private fun initBottomController() {
        binding.bottomController.setListeners(
            { _, _ ->
                LiveEventBus.get<Any>("com_techowlf_kanzhunauto_scroll_to_comment_review").post(true)
            },
            { contentId, contentKey ->
                startShare(contentId, ShareUgcType.SHARE_UGC_TYPE_REVIEW, encEntityId = contentKey)
            },
            { contentId, contentKey, status, checked ->
                viewModel.interactBala(contentId, contentKey ?: "", status, !checked)
            })
        bindBottomController()
    }

    /** The bottom bar shows the current review's counts once its detail is known. */
    private fun bindBottomController() {
        val detail = currentPage()?.companyBalaInfoVO ?: return
        val interaction = detail.ugcInterActionVO
        binding.bottomController.bind(
            detail.balaId, currentPage()?.encReviewId, detail.commentCount,
            interaction?.useFulCount ?: 0, interaction?.type ?: 0, interaction?.hasInteract == true
        )
    }

    override fun getShareContext(): FragmentActivity = this

    override fun enableCacheShareData(): Boolean {
        // Each share asks for the review shown now.
        return false
    }
}
