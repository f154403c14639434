package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.module.activity.personal.PersonalPageNavigator
import com.melrotor.renlebex.app.module.adapter.BaseContentAdapter
import com.melrotor.renlebex.app.network.result.Request
import com.melrotor.renlebex.app.views.UserInfoView

/** The rows of the requests I claimed: the asker, time, text, two tags and whether it is solved. */
class MyClaimAdapter : BaseContentAdapter<Request>() {

    override fun getContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.my_claim_item, parent, false)) {}

    override fun getContentViewType(position: Int) = 0

    override fun onBindContentHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val claim = mDatas[position] ?: return
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tvAppealTime).text = claim.publishTimeDesc
        view.findViewById<TextView>(R.id.tvAppealContent).text = claim.content
        val tags = claim.tags.orEmpty()
        view.findViewById<TextView>(R.id.tvTag1).text = tags.getOrNull(0) ?: ""
        view.findViewById<TextView>(R.id.tvTag2).text = tags.getOrNull(1) ?: ""
        view.findViewById<TextView>(R.id.tvIsSolved).text = if (claim.status == 0) "未解决" else "已解决"
        val user = view.findViewById<UserInfoView>(R.id.userInfoView)
        user.setIcon(claim.headImg)
        user.setTitle(claim.name)
        user.setSubTitle(claim.userLabel)
        user.setIsVip(claim.auth)
        user.setOnClickListener { PersonalPageNavigator.openPersonalPage(claim.userId, claim.auth, null) }
        view.findViewById<android.view.View>(R.id.llRoot).setOnClickListener { CommentNavigator.openAppeal(claim.requestId) }
    }
}
