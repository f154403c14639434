/*
 * Shows the confirmation screen after an appeal is created. It reads the CreateAppealResult from
 * the intent, fills the hint with recNum and inflates a row for each recommended guru among the
 * first five list positions into a container. Each row binds a GuruViewBean built from its
 * RecOfferHelp and opens that guru's personal page on click. Going back, by the back key or the
 * title's right text, first finishes the edit-info and add-tag screens so the user does not return
 * into the finished appeal flow.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.guru

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.databinding.ActivityAppealSuccessNewBinding
import com.melrotor.renlebex.app.databinding.ItemRecommendGuruBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseBindingActivityKx
import com.melrotor.renlebex.app.module.activity.appeal.AppealEditInfoActivity
import com.melrotor.renlebex.app.module.activity.personal.PersonalPageNavigator
import com.melrotor.renlebex.app.module.bean.GuruViewBean
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.app.network.result.CreateAppealResult
import com.melrotor.renlebex.app.network.result.GuruRecommandResult
import com.melrotor.renlebex.app.network.result.RecOfferHelp
import java.text.DecimalFormat

class AppealSuccessNewActivity : BaseBindingActivityKx<ActivityAppealSuccessNewBinding>() {

    var result: CreateAppealResult? = null
    var decimalFormat = DecimalFormat("0.00")

    override fun initActivity(savedInstanceState: Bundle) {
        // The cast is to a non-null type, so a missing extra throws here rather than leaving
        // result null.
        result = intent.getSerializableExtra("com.melrotor.renlebex.bundle_appeal_commit_result") as CreateAppealResult
        rootBinding.title.setRightTextClickListener { onBackPressed() }
        result?.apply {
            rootBinding.tvAppealHint.text = String.format(getString(R.string.appeal_hint), recNum.toString())
            addRecommendGurus(recAndSysOfferHelpList)
        }
    }

    private fun addRecommendGurus(guruRecommandResultList: MutableList<GuruRecommandResult>?) {
        if (!guruRecommandResultList.isNullOrEmpty()) {
            val size = guruRecommandResultList.size
            // The index also counts null entries, so only positions 0 to 4 are considered.
            // Example: in a list of seven where index 2 is null, rows come from 0, 1, 3 and 4.
            for (i in 0 until size) {
                val guru = guruRecommandResultList[i] ?: continue
                if (i < 5) {
                    addRecommendGuru(guru.recOfferHelp)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Closes the earlier steps of the appeal flow before this screen finishes.
        ActivityUtils.finishActivity(AppealEditInfoActivity::class.java)
        ActivityUtils.finishActivity(AppealAddTagActivity::class.java)
        super.onBackPressed()
    }

    private fun addRecommendGuru(recOfferHelp: RecOfferHelp?) {
        // A null recOfferHelp adds no row.
        if (recOfferHelp == null) return
        val recommendGuruBinding = DataBindingUtil.inflate<ItemRecommendGuruBinding>(LayoutInflater.from(this),
                R.layout.item_recommend_guru, null, false)
        val guruViewBean = GuruViewBean()
        guruViewBean.apply {
            avatorUrl = recOfferHelp.tiny
            guruId = recOfferHelp.userId
            positionDesc = recOfferHelp.workDesc
            skillDesc = "擅长：" + buildSkillDesc(recOfferHelp.tags)
            userName = recOfferHelp.name
        }
        recommendGuruBinding.setViewBean(guruViewBean)
        try {
            // chatPrice is divided by 100 and formatted to two decimals, for example 1999 becomes
            // "19.99". Any exception is swallowed and leaves price unset.
            guruViewBean.price = decimalFormat.format(recOfferHelp.chatPrice / 100.0)
        } catch (e: Exception) {
        }
        recommendGuruBinding.root.setOnClickListener(GuruItemClickListener(guruViewBean, recOfferHelp))
        rootBinding?.llRecommendGuruContainer?.addView(recommendGuruBinding.root)
    }

    private class GuruItemClickListener(private val viewBean: GuruViewBean, private val help: RecOfferHelp) : View.OnClickListener {
        override fun onClick(v: View) {
            ActionTracker.track(117, null, viewBean.guruId, null)
            PersonalPageNavigator.openPersonalPage(viewBean.guruId, help.auth, null)
        }
    }

    /**
     * Joins the tags with commas and no trailing separator, for example [a, b, c] gives "a,b,c". A
     * null or empty list gives the wait_complete string instead.
     */
    private fun buildSkillDesc(tags: MutableList<String>?): String {
        val skillBuilder = StringBuilder()
        if (tags != null && tags.isNotEmpty()) {
            val size = tags.size
            for (i in 0 until size) {
                skillBuilder.append(tags[i])
                if (i != tags.size - 1) {
                    skillBuilder.append(",")
                }
            }
        } else {
            skillBuilder.append(getString(R.string.wait_complete))
        }
        return skillBuilder.toString()
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_appeal_success_new
    }

    override fun injectTarget(): View? {
        return null
    }
}
