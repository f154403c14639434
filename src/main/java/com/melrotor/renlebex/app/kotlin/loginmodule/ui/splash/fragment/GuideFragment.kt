/*
 * Shows one intro page whose full background image is the drawable passed in its arguments.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.splash.fragment

import android.os.Bundle
import android.widget.ImageView

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment

class GuideFragment : BaseFragment() {

    companion object {
        /**
         * Stores resId under the bundle key that initView reads back, and the arguments survive
         * fragment recreation.
         */
        fun newInstance(resId: Int): BaseFragment {
            return GuideFragment().apply {
                arguments = Bundle().apply {
                    putInt("com.melrotor.renlebex.bundle_INTEGER", resId)
                }
            }
        }
    }

    override fun initView() {
        // If the arguments are missing, resource id 0 is passed.
        rootView.findViewById<ImageView>(R.id.ivBackground)
            .setImageResource(arguments?.getInt("com.melrotor.renlebex.bundle_INTEGER") ?: 0)
    }

    override fun getLayoutId() = R.layout.fragment_guide

    override fun initData() {
    }

}
