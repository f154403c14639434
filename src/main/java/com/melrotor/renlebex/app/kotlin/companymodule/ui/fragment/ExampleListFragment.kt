package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import android.util.Log
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.view.KZShowReviewLayoutExampleList
import app.model.ReviewExample
import app.model.ReviewItem

class ExampleListFragment : BaseFragment() {
    companion object {
        /**
         * The example is stored as a Serializable in the arguments, so the fragment can be rebuilt
         * from its arguments alone.
         */
        fun newInstance(data: ReviewExample, position: Int): ExampleListFragment {
            val args = Bundle()
            args.putSerializable("com.melrotor.renlebex.bundle_OBJECT", data)
            args.putInt("com.melrotor.renlebex.bundle_page_index", position)
            val fragment = ExampleListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        (arguments?.getSerializable("com.melrotor.renlebex.bundle_OBJECT") as? ReviewExample)?.let {
            // content must be a JSON array of ReviewItem. Any exception from parsing or binding is
            // caught and logged, and the content stays as inflated.
            try {
                val contentArray = JSON.parseArray(it.content, ReviewItem::class.java)
                rootView.findViewById<KZShowReviewLayoutExampleList>(R.id.interviewShowLayout)?.setData(
                    contentArray
                )
                // The title is set after the content; a failure above sets it in the catch instead.
                rootView.findViewById<TextView>(R.id.tvExampleTitle)?.setTextOrGone(it.name)
            } catch (e: Exception) {
                Log.e("ExampleListFragment", "Failed to show example content", e)
                rootView.findViewById<TextView>(R.id.tvExampleTitle)?.setTextOrGone(it.name)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.interview_example_list_layout
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
