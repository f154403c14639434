package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.databinding.ActivityOtherHomePageBinding
import com.melrotor.renlebex.app.databinding.OtherHomePageHeadLayoutBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrl
import com.melrotor.renlebex.app.kotlin.common.view.viewpager.ViewPager2Adapter

/**
 * Another user's home page, the target of /kz/route_other_user_home_page: the user's card
 * (user.detail.other.v5 through OtherHomePageViewModel) with the follow button, and the user's posts
 * (OtherUserPublishFragment, which reads the user from this page's OtherUserViewModel) in its pager.
 */
class OtherHomePageActivity : BaseActivity() {

    private val viewModel by lazy { ViewModelProvider(this)[OtherHomePageViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOtherHomePageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val head = OtherHomePageHeadLayoutBinding.inflate(layoutInflater, binding.collapsingToolbarLayout, true)
        viewModel.otherUserId = intent.getLongExtra("com.melrotor.renlebex.bundle_USER_ID", 0)
        viewModel.encOtherUserId = intent.getStringExtra("com.melrotor.renlebex.bundle_encId")
        viewModel.otherUserDetail.observe(this) { detail -> detail?.let { showUser(head, it) } }
        viewModel.getOtherUserDetail()
        ViewModelProvider(this)[OtherUserViewModel::class.java].apply {
            userId = viewModel.otherUserId
            encUserId = viewModel.encOtherUserId ?: ""
        }
        binding.viewPager.adapter = ViewPager2Adapter(this, listOf<Fragment>(OtherUserPublishFragment()))
    }

    private fun showUser(head: OtherHomePageHeadLayoutBinding, detail: OtherUserDetail) {
        head.ivHeader.loadUrl(detail.avatar)
        head.tvUserName.text = detail.nickname
        head.tvUserDesc.text = detail.personalDesc
        head.tvLastWorkExperience.text = detail.lastWorkExperience
        head.tvFansCount.text = detail.userFollowedNumDesc
        head.tvFollowCount.text = detail.userFollowNumDesc
        head.tvPraiseCount.text = detail.ugcLikedFollowedNumDesc
        head.viewFollow.bind(detail.hasFollowUser, detail.encUserId)
    }
}
