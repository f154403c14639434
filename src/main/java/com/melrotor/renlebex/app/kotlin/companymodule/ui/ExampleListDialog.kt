/*
 * Shows a dialog of review example templates in a ViewPager that appears to loop without end,
 * backed by CompanyBalaTemplateViewModel scoped to the activity. convertView wires the close, next
 * and apply buttons, starts loading the templates, and attaches the adapter only when
 * loadedLiveData fires. Any page position maps to a template by taking it modulo the template
 * count. Apply parses the chosen template's JSON into ReviewItem objects, passes its id, items and
 * topics to the callback given in the constructor, and then dismisses the dialog.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.velvovo.TopicTagBean
import app.model.ReviewExample
import app.model.ReviewItem
import com.alibaba.fastjson.JSON
import com.coorchice.library.SuperTextView
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.onThrottledClick
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.ExampleListFragment

class ExampleListDialog(
    private var label: String?,
    private var onClickApplyFunc: (Long, List<ReviewItem>, List<TopicTagBean>) -> Unit
) : BaseNiceDialog() {
    /**
     * Scoped to the activity, so it outlives the dialog. requireActivity throws if the dialog is
     * not attached, and the lazy delegate puts that call off until the first use in convertView.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
        ).get(CompanyBalaTemplateViewModel::class.java)
    }

    /**
     * The apply click reaches the constructor callback through this getter.
     */
    fun getOnClickApplyFunc(): (Long, List<ReviewItem>, List<TopicTagBean>) -> Unit {
        return onClickApplyFunc
    }

    override fun intLayoutId(): Int {
        return R.layout.dialog_company_balance_example_list_layout
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        holder.convertView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismissAllowingStateLoss()
        }
        holder.convertView.findViewById<SuperTextView>(R.id.stvNext).onThrottledClick(action = {
            val vpTemplateList = holder.convertView.findViewById<ViewPager>(R.id.vpTemplateList)
            vpTemplateList.setCurrentItem(vpTemplateList.currentItem + 1)
            holder.convertView.findViewById<ViewPager>(R.id.vpTemplateList)
                .setCurrentItem(vpTemplateList.currentItem)
        })
        holder.convertView.findViewById<SuperTextView>(R.id.stvApply).onThrottledClick(action = {
            if (viewModel.templates.size > 0) {
                // The page index is mapped back to a template: with 3 templates, page 301 gives
                // 301 % 3 = 1, which is the second template.
                val example = viewModel.templates[holder.convertView
                    .findViewById<ViewPager>(R.id.vpTemplateList).currentItem % viewModel
                    .templates.size] as ReviewExample
                // The template field holds a JSON array, which fastjson turns into a list of
                // ReviewItem.
                val templateArray = JSON.parseArray(
                    example.template,
                    ReviewItem::class.java
                )
                // A null topicList is passed as an empty list, so the callback never receives
                // null.
                getOnClickApplyFunc().invoke(
                    example.id,
                    templateArray,
                    example.topicList ?: mutableListOf()
                )
                dismissAllowingStateLoss()
            }
        })
        // Loading starts before the adapter exists; the pager receives the adapter only in the
        // observer below.
        viewModel.loadTemplates()
        val pageAdapter = object : FragmentStatePagerAdapter(
            childFragmentManager
        ) {
            override fun getCount(): Int {
                // A very large count lets the pager scroll as if it never ends. A count of 0 while
                // the list is empty keeps getItem from dividing by zero.
                return if (viewModel.templates.size == 0) 0 else Int.MAX_VALUE
            }

            override fun getItem(index: Int): Fragment {
                val template = viewModel.templates[index % viewModel
                    .templates.size] as ReviewExample
                // The fragment receives the raw page index, not the template index.
                return ExampleListFragment.newInstance(template, index)
            }
        }
        // Keeps up to 3 pages on each side of the current page alive.
        holder.convertView.findViewById<ViewPager>(R.id.vpTemplateList).setOffscreenPageLimit(3)
        holder.convertView.findViewById<ViewPager>(R.id.vpTemplateList)
            .setPageMargin(DimenUtils.dp2px(16))
        // Observed with the dialog as lifecycle owner. Each time loading completes, the adapter is
        // attached and the pager jumps to templates.size * 100; with 3 templates that is page 300,
        // and 300 % 3 = 0 shows the first template.
        viewModel.loadedLiveData.observe(this, Observer {
            holder.convertView.findViewById<ViewPager>(R.id.vpTemplateList)?.adapter =
                pageAdapter
            // start far from the first page so the pager can loop both ways
            holder.convertView.findViewById<ViewPager>(R.id.vpTemplateList)
                .setCurrentItem(viewModel.templates.size * 100)
            // The rounded item background is applied only after templates arrive, so the dialog
            // keeps its default look until then.
            holder.convertView.findViewById<ConstraintLayout>(R.id.rlRoot).setBackgroundResource(
                R.drawable.dialog_in_layout_item_bg
            )
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
