/*
 * Shows a horizontal row of step markers, one per entry in stepStatuses, each drawn by StepAdapter
 * as a completed, active or inactive StepView. setSteps builds that list from caller items and
 * forces the selected index to ACTIVE. bindViewPager then keeps the list in step with page
 * selection. Both paths hand the same stepStatuses list to the adapter. Call setSteps before
 * paging starts, because page selection only rewrites existing entries and never adds any.
 */
package com.melrotor.renlebex.app.kotlin.common.view.stepview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R

class StepLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created lazily, but first touched inside initView during construction, so it exists once
     * init finishes.
     */
    private val adapterStep by lazy { StepAdapter() }

    /**
     * One status per step, with indexes matching adapter rows; shared by setSteps and the page
     * listener.
     */
    private val stepStatuses = ArrayList<StepStatus>()

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_step, this, true)
        val rvStep = view.findViewById<RecyclerView>(R.id.rvStep)
        rvStep.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvStep.adapter = adapterStep
    }

    @Suppress("DEPRECATION")
    fun bindViewPager(viewPager: ViewPager) {
        // Each call adds another listener, so binding twice makes every page change rewrite the
        // list twice.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Example: with three steps and position 1 the list becomes INACTIVE, ACTIVE,
                // INACTIVE. Any earlier COMPLETED entry is overwritten, and a position past the
                // end leaves every step INACTIVE.
                stepStatuses.forEachIndexed { index, _ ->
                    if (position == index) {
                        stepStatuses[index] = StepStatus.ACTIVE
                    } else {
                        stepStatuses[index] = StepStatus.INACTIVE
                    }
                }
                adapterStep.setNewData(stepStatuses)
            }
        })
    }

    /**
     * A null list returns early and keeps the previous steps. Example: items reporting COMPLETED,
     * INACTIVE, INACTIVE with select 1 give COMPLETED, ACTIVE, INACTIVE. A select outside the
     * range forces nothing, so every item's own status is used.
     */
    fun setSteps(stepItems: MutableList<StepItem>?, select: Int) {
        if (stepItems == null) {
            return
        }
        stepStatuses.clear()
        stepItems.forEachIndexed { index, item ->
            if (index == select) {
                stepStatuses.add(StepStatus.ACTIVE)
            } else {
                stepStatuses.add(item.getStepStatusType())
            }
        }
        adapterStep.setNewData(stepStatuses)
    }

    class StepAdapter(@LayoutRes layoutResId: Int = R.layout.item_layout_step) :
        BaseQuickAdapter<StepStatus, BaseViewHolder>(layoutResId) {
        /**
         * Runs for every bound row; the marker is centered first, then the drawable is chosen by
         * status.
         */
        override fun convert(helper: BaseViewHolder, item: StepStatus) {
            with(helper.itemView) {
                findViewById<StepView>(R.id.svStep).setMarkerInCenter(true)
                when (item) {
                    StepStatus.COMPLETED -> findViewById<StepView>(R.id.svStep).setMarker(
                        getResources().getDrawable(R.mipmap.step_completed, context.theme)
                    )
                    StepStatus.ACTIVE -> {
                        findViewById<StepView>(R.id.svStep).setMarker(resources.getDrawable(R.drawable.step_active, context.theme))
                        // The animation is reloaded and restarted every time an ACTIVE row is
                        // rebound, such as after each setNewData.
                        val shake = AnimationUtils.loadAnimation(context, R.anim.anim_step_active)
                        findViewById<StepView>(R.id.svStep).startAnimation(shake)
                    }
                    StepStatus.INACTIVE -> findViewById<StepView>(R.id.svStep).setMarker(
                        resources.getDrawable(R.drawable.step_inactive, context.theme)
                    )
                }
            }
        }
    }

    enum class StepStatus {
        COMPLETED,
        ACTIVE,
        INACTIVE
    }

    interface StepItem {
        fun getStepStatusType(): StepStatus
    }
}
