/*
 * Builds the user's own page: a header with avatar, name and follow, fan and like counts, a list
 * of page entries, and a footer of link text. Every onRefresh, which runs on pull-to-refresh and
 * on each onResume, fills the header and footer from the logged-in user held by UserManagerV2,
 * asks CompanyConfigViewModel for the entries for the user id, and reloads user info. Entry
 * results replace the list and stop the refresh animation; user-info results may update the
 * expected-job text. hasFollowing and hasFans, set while binding, decide whether tapping a count
 * opens its user list.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.analytics.EventTracker
import com.blankj.utilcode.util.LogUtils
import com.melrotor.renlebex.app.R
import app.activelog.ActiveLogReporter
import com.melrotor.renlebex.app.kotlin.common.PersonalInfoBean
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.common.ktx.smoothScrollToPositionWithSpeed
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import app.interview.UserPageBean
import app.velvovo.LinkTextBean
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.usermodule.UserObtainWorkConditionViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.MyAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.CompanyConfigViewModel
import app.util3.ListUtils
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout
import com.melrotor.renlebex.view.refresh.PullRefreshListener

/**
 * 我的页面碎片
 */
class MyFragment : BaseStateFragment(), PullRefreshListener, View.OnClickListener {
    /**
     * Created lazily on first use and scoped to this fragment.
     */
    private val viewModel: UserObtainWorkConditionViewModel by lazy { ViewModelProvider(this).get(UserObtainWorkConditionViewModel::class.java) }
    private lateinit var headView: View
    private var footerView: View? = null
    private lateinit var adapter: MyAdapter
    /**
     * Both flags stay false until bindUserInfo runs with a logged-in user, so taps on the counts
     * do nothing before that.
     */
    private var hasFollowing: Boolean = false
    private var hasFans: Boolean = false
    /**
     * Set in initView; while it is null, the `?.` calls in onRefresh skip fetching entries.
     */
    private var configViewModel: CompanyConfigViewModel? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_my
    }

    //页面是否需要loading展示
    override fun needLoadingWhenInit(): Boolean {
        return true
    }

    override fun initView() {
        rootView.findViewById<KZRefreshLayout>(R.id.refreshLayout).setOnPullRefreshListener(this)
        configViewModel = ViewModelProvider(this).get(CompanyConfigViewModel::class.java)
        // Inflated with the recycler view as parent for layout parameters but not attached; the
        // adapter adds header and footer itself.
        headView = layoutInflater.inflate(R.layout.layout_my_header, rootView.findViewById(R.id.recyclerView), false)
        footerView = layoutInflater.inflate(R.layout.layout_my_footer, rootView.findViewById(R.id.recyclerView), false);
        adapter = MyAdapter().apply {
            addHeaderView(headView)
            addFooterView(footerView)
        }
        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // All five click targets share onClick, which picks the action by view id.
        headView.findViewById<ConstraintLayout>(R.id.clRoot).setOnClickListener(this)
        headView.findViewById<TextView>(R.id.tvFocusNum).setOnClickListener(this)
        headView.findViewById<TextView>(R.id.tvFocusLabel).setOnClickListener(this)
        headView.findViewById<TextView>(R.id.tvFansNum).setOnClickListener(this)
        headView.findViewById<TextView>(R.id.tvFansLabel).setOnClickListener(this)
        // Each emission replaces the whole list below the header.
        configViewModel?.configLiveData?.observe(this) {
            updateList(it)
        }
        viewModel.userInfo.observe(this) { it ->
            updateExpectJob(it)
        }
    }

    private fun updateList(list: List<UserPageBean?>?) {
        //停止刷新动画
        rootView.findViewById<KZRefreshLayout>(R.id.refreshLayout).finishLoading()
        rootView.findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPositionWithSpeed(0)
        // Null entries are dropped; a null list is passed on as null.
        adapter.setNewData(list?.filterNotNull())
    }

    override fun initData() {
    }

    override fun onRefresh() {
        bindUserInfo()
        configViewModel?.fetchConfig(UserManagerV2.getUserId())
        //更新用户沟通工作状况
        viewModel.loadUserInfo()
    }

    private fun updateExpectJob(bean: PersonalInfoBean) {
        bean.let {
            // Only an explicit true updates the text; false or null leaves the current text in
            // place.
            if (bean.hasExpectJob == true){
                headView.findViewById<TextView>(R.id.tvUserPageEnter).setTextOrDefault(it.getHopeWorkString())
                return
            }
        }
    }

    private fun bindUserInfo() {
        val loginUserInfo = UserManagerV2.getLoginUserInfo()
        rootView.findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPositionWithSpeed(0)
        // With no logged-in user, header and footer keep their previous content.
        loginUserInfo?.let { userInfo ->
            footerView?.let {
                // Joined text of all links, passed to LogUtils.d under "link". A null text is appended
                // as the string "null".
                var str = ""
                userInfo.contentLinkList?.forEach {
                    it.text?.replace("\n", "\n")
                    str += it.text
                }
                LogUtils.d("link", str)
                // The footer is styled only when its root view is a TextView.
                if (it is TextView) {
                    val tv: TextView = it
                    tv.setRichTextWithClick(
                        userInfo.contentLinkList?.toMutableList<LinkTextBean?>(), "",
                        ContextCompat.getColor(tv.context, R.color.C4)
                    )
                    // The footer is hidden when the link list is null or empty, and shown
                    // otherwise.
                    when {
                        ListUtils.isNullOrEmpty(userInfo.contentLinkList) -> {
                            tv.gone()
                        }
                        else -> {
                            tv.visible()
                        }
                    }
                }
            }
            headView.findViewById<CircleAvatarView>(R.id.ivHeader).also {
                // The avatar size is set before binding the image.
                it.setAvatarSize(it.context, 64)
                it.bind(userInfo.tinyAvatar, userInfo.vImg)
            }
            headView.findViewById<TextView>(R.id.tvUserName).text = userInfo.nickName
            // For example, userFollowNum 0 makes hasFollowing false, so tapping the count or label
            // does nothing; 5 opens the follow list.
            hasFollowing = userInfo.userFollowNum != 0L
            headView.findViewById<TextView>(R.id.tvFocusNum).text = userInfo.userFollowNum.toString()
            hasFans = userInfo.userFollowedNum != 0L
            headView.findViewById<TextView>(R.id.tvFansNum).text = userInfo.userFollowedNum.toString()
            headView.findViewById<TextView>(R.id.tvPraiseOrCollectNum).text = userInfo.ugcLikedFollowedNum.toString()
        }
    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clRoot -> {
                EventTracker.track("user_main_profile", null, null)
                // The event is tracked and the activity reported before going to the personal info
                // screen.
                ActiveLogReporter.report(152, null, null, null)
                KzRouter.intentPersonalInfo(v.context)
            }
            // The number and its label share one action, gated by the flag from bindUserInfo.
            R.id.tvFocusNum, R.id.tvFocusLabel ->
                if (hasFollowing) {
                    KzRouter.intentFocusUserList(v.context, UserManagerV2.getUserId())
                }
            R.id.tvFansNum, R.id.tvFansLabel ->
                if (hasFans) {
                    KzRouter.intentFansUserList(v.context, UserManagerV2.getUserId())
                }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
