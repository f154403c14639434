/*
 * Hosts one RatingBarCard that edits a single rating item passed in the arguments, and lets the
 * host read back the rating codes the card holds. onCreateView inflates a fresh view, sets
 * needsInit again and calls initData. initData binds the card once per view. getRatingCodes and
 * getRatingCount ask the same card. Both return null when no view exists yet.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.RatingBarCard
import com.melrotor.renlebex.app.module.base.BaseSupportFragment
import app.model.RatingParentItemBean

/**
 * @description 公司评分编辑
 */
class CompanyRatingEditFragment : BaseSupportFragment() {
    private var rootView: View? = null
    /**
     * Set again on each onCreateView and cleared by initData, so each new view is bound once.
     */
    private var needsInit: Boolean = true


    companion object RatingEditFactory {
        /**
         * The position goes under the INTEGER key and the rating item under the OBJECT key;
         * initData reads both back. The company id goes under the LONG key.
         */
        fun newInstance(
            integer: Int, ratingItem: RatingParentItemBean, companyId: Long
        ): Fragment {
            return CompanyRatingEditFragment().also {
                it.arguments = Bundle().apply {
                    putInt("com.melrotor.renlebex.bundle_INTEGER", integer)
                    putSerializable("com.melrotor.renlebex.bundle_OBJECT", ratingItem)
                    putLong("com.melrotor.renlebex.bundle_LONG", companyId)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_rating_bar_card_edit, container, false)
        needsInit = true
        // Binding happens here, during view creation, so the card is filled before the view is
        // returned.
        initData()
        return rootView
    }

    fun initData() {
        if (!needsInit) {
            return
        }
        needsInit = false
        // Precondition: the arguments must hold a RatingParentItemBean under the OBJECT key. The
        // non-null cast fails when the value is missing or of another type.
        val ratingItemBean: RatingParentItemBean =
            arguments?.getSerializable("com.melrotor.renlebex.bundle_OBJECT") as RatingParentItemBean
        val position = arguments?.getInt("com.melrotor.renlebex.bundle_INTEGER")
        // Position falls back to 0 when missing. A first-level change keeps the saved second-level ratings.
        rootView?.findViewById<RatingBarCard>(R.id.ratingBarCard)?.bindItem(
            position ?: 0, ratingItemBean, syncChild = false
        )
    }

    /**
     * Null until onCreateView has run, or when the layout has no ratingBarCard.
     */
    fun getRatingCodes() = rootView?.findViewById<RatingBarCard>(R.id.ratingBarCard)?.getAllRatingCodeList()

    /**
     * The size of the same list getRatingCodes returns, so the two always agree. It is null in the
     * same cases.
     */
    fun getRatingCount() = rootView?.findViewById<RatingBarCard>(R.id.ratingBarCard)?.getAllRatingCodeList()?.size

}
