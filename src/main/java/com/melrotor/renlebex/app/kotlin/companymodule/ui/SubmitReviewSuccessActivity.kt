package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.databinding.ActivitySubmitReviewSuccessBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity

/**
 * Shown once a review is published; back and done both close it.
 */
class SubmitReviewSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySubmitReviewSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvSuccess.setText(R.string.review_submit_success)
        binding.stvComplete.setText(R.string.review_submit_done)
        binding.ivBack.setOnClickListener { finish() }
        binding.stvComplete.setOnClickListener { finish() }
    }
}
