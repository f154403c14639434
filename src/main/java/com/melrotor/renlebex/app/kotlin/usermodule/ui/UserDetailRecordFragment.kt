/*
 * Shows a user's record page as a pull-refresh, auto-loading list of help items with an inflated
 * header on top. The header holds skills and story, or interested industries and positions, plus a
 * work and education timeline. initViews reads the arguments and builds the adapter and header. It
 * then registers observers on the activity-scoped UserDetailModel and requests the header record
 * and page 1. onRefresh and onAutoLoad set isRefresh and pageNo before each request, and
 * HelpListObserver reads isRefresh to decide whether to replace or append rows. HeaderObserver
 * sets hasAuth from the result, and HelpListObserver branches on it when it toggles the
 * help-person views.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity
import com.melrotor.renlebex.app.kotlin.topicmodule.home.TopicEvent
import com.melrotor.renlebex.app.kotlin.usermodule.bean.GuruHelpItem
import com.melrotor.renlebex.app.kotlin.usermodule.bean.UserDetailInfo2
import com.melrotor.renlebex.app.kotlin.usermodule.ui.adapter.UserRecordAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.UserDetailModel
import com.melrotor.renlebex.app.kotlin.views.list.ListSpacing
import com.melrotor.renlebex.app.module.adapter.HistoryAxisAdapter
import com.melrotor.renlebex.app.network.result.InterestCheckedBean
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.user.UserManager
import com.melrotor.renlebex.app.views.OnceExtendTextView
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener
import kotlinx.android.synthetic.main.fragment_user_detail_record.view.*
import kotlinx.android.synthetic.main.head_user_detail_record.view.*
import org.greenrobot.eventbus.EventBus

class UserDetailRecordFragment : BaseFragment(), OnAutoLoadListener, OnPullRefreshListener {

    private lateinit var adapter: UserRecordAdapter
    private lateinit var headerView: View

    /**
     * Read by HelpListObserver when a page arrives: true means the page replaces the current rows,
     * false means it is appended. It is set before each request is sent.
     */
    private var isRefresh = true
    private var isMine: Boolean = false
    /**
     * Decides which branch updateHeader takes, and updateHeader flips it each call. HeaderObserver
     * resets it to true so every new header result starts with the short timeline.
     */
    private var isCollapsed: Boolean = true
    private var userId: Long = 0
    /**
     * Starts at 1 and is reset to 1 on refresh. onAutoLoad pre-increments it, so the first
     * auto-load after page 1 asks for page 2.
     */
    private var pageNo: Long = 1
    /**
     * Starts from the bundle value and is overwritten by each successful header result (caTag ==
     * 1). Until a header result arrives, the list observer branches on the bundle value.
     */
    private var hasAuth: Boolean = false
    private var lid: String = ""

    /**
     * Scoped to the host activity, so other fragments of that activity share this model's
     * LiveData. The first access needs the fragment to be attached, or activity!! throws.
     */
    private val userDetailModel by lazy {
        ViewModelProviders.of(activity!!).get(UserDetailModel::class.java)
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_user_detail_record
    }

    override fun initData() {
        isRefresh = true
    }

    override fun initViews() {
        // Bundle
        arguments?.run {
            // A missing user_id leaves 0, and isMine below is then computed for id 0.
            userId = getLong("user_id", 0)
            hasAuth = getBoolean("user_auth", false)
            lid = getString("bundle_lid", "")
        }
        // Computed once here from the argument id, then reused by both observers and
        // buildInterestText.
        isMine = UserManager.isSelf(userId)

        // List
        val dataList = mutableListOf<GuruHelpItem>()
        // This same list instance is passed to HelpListObserver, which clears it on refresh before
        // handing over the new page.
        adapter = UserRecordAdapter(dataList)
        adapter.setLid(lid)
        adapter.a(ListSpacing())

        // Header
        headerView = LayoutInflater.from(context).inflate(R.layout.head_user_detail_record, null)

        adapter.c(headerView)
        adapter.c(true)

        // Pull-down calls onRefresh and reaching the end calls onAutoLoad, both defined below.
        rootView.rvList.setOnPullRefreshListener(this)
        rootView.rvList.setOnAutoLoadListener(this)
        rootView.rvList.setLayoutManager(LinearLayoutManager(context))
        rootView.rvList.setAdapter(adapter)

        // 观察
        observeHeadData()
        // Each observe helper registers its observer first and then requests data, so the result
        // is delivered to it.
        observeHelpListData(dataList, adapter)
    }

    override fun onAutoLoad() {
        isRefresh = false
        userDetailModel.loadHelpList(userId, ++pageNo)
    }

    override fun onRefresh() {
        isRefresh = true
        pageNo = 1
        // Bumps the shared tab counter by one on every refresh, so observers elsewhere in the
        // activity see a change. A null value becomes 0, then 0 becomes 1, and so on.
        userDetailModel.tabTypeLiveData.value = userDetailModel.tabTypeLiveData.value?.plus(1) ?: 0

        // A refresh reloads both the header and page 1, so both observers fire again.
        userDetailModel.loadUserRecord(userId)
        userDetailModel.loadHelpList(userId, pageNo)

        EventTracker.builder().action("home_person_fresh").param1(userId).build().send()
    }

    private fun observeHeadData() {

        // Bound to this fragment's lifecycle, so updates stop once the fragment is destroyed.
        userDetailModel.userRecordDetailResult2.observe(this, HeaderObserver())

        // 请求头部数据
        userDetailModel.loadUserRecord(userId)
    }

    /**
     * 请求求助的列表数据
     */
    private fun observeHelpListData(
        dataList: MutableList<GuruHelpItem>,
        adapter: UserRecordAdapter
    ) {
        userDetailModel.guruHelpListResult2.observe(this, HelpListObserver(dataList, adapter))

        userDetailModel.loadHelpList(userId, pageNo)
    }

    /**
     * 根据list生成头部行业、职位的文本
     * @param list 主要用户合成的列表
     * @param isGuru 为true时列表为职位，否则为行业
     */
    private fun buildInterestText(list: List<InterestCheckedBean>?, isGuru: Boolean): String {
        // With a null or empty list, the owner gets an add prompt (profession when isGuru, else
        // industry) and visitors get the "none" text. Otherwise the names are joined, e.g. [A, B,
        // C] gives "A、B、C".
        val builder = StringBuilder()

        if (list.isNullOrEmpty()) {
            if (UserManager.isSelf(userId)) {
                builder.append(context?.getString(if(isGuru) R.string.add_interest_profession else R.string.add_interest_industry))
            } else {
                builder.append(context?.getString(R.string.none))
            }
        } else {
            for (i in list!!.indices) {
                val b = list[i]
                builder.append(b.name)
                // Puts the separator between names only, never after the last one.
                if (i != list.size - 1) {
                    builder.append("、")
                }
            }
        }

        return builder.toString()
    }

    inner class HeaderObserver : Observer<Resource<UserDetailInfo2>> {
        override fun onChanged(data: Resource<UserDetailInfo2>?) {
            val userInfo = data?.data
            // Results that failed or carry no data are ignored, so the header keeps whatever it
            // showed before.
            if (data != null && data.isSuccess && userInfo != null) {
                // caTag == 1 selects the guru layout below. Any other value selects the interest
                // layout.
                hasAuth = userInfo.caTag == 1

                if (hasAuth) {
                    // 是大神
                    // 是否是没有求助的
                    val showRecordEmpty = userInfo.recordIsEmpty && !isMine

                    // The owner always sees both sections so they can fill them in. Visitors see a
                    // section only when it has content.
                    headerView.llInfo1.visibility =
                        if (isMine || userInfo.workEmphasis.isNotEmpty()) VISIBLE else GONE
                    headerView.llInfo2.visibility =
                        if (isMine || userInfo.officialDesc.isNotEmpty() || userInfo.recordIsEmpty) VISIBLE else GONE

                    headerView.tcvHelpTag.setTags(userInfo.workEmphasis)
                    headerView.ctvGuruStory.setContentText(userInfo.officialDesc, false)
                    headerView.ctvGuruStory.setOnTextStateChangedListener(StoryTextStateListener())

                    headerView.tvTitle1.text = if (isMine) "我擅长的" else "Ta擅长的"

                    headerView.tcvHelpTag.visibility =
                        if (userInfo.workEmphasis.isNotEmpty()) VISIBLE else GONE
                    headerView.tvTitle1Hint.text = if (isMine) "添加擅长标签，提升3倍开聊率～" else "暂无"
                    headerView.tvTitle1Hint.visibility = if (userInfo.workEmphasis.isEmpty()) VISIBLE else GONE
                    headerView.tvTitle2Hint.text = if (isMine) "展现个人优势，可以吸引更多求助者～" else "暂无"
                    headerView.tvTitle2Hint.visibility =
                        if (showRecordEmpty || !TextUtils.isEmpty(userInfo.officialDesc)) GONE else VISIBLE

                    headerView.ctvGuruStory.visibility = if(TextUtils.isEmpty(userInfo.officialDesc)) GONE else VISIBLE
                    headerView.divider1.visibility = if (userInfo.workEmphasis.isNotEmpty() || userInfo.officialDesc.isNotEmpty()) VISIBLE else GONE

                    // 记录为空时的提示
                    headerView.icAuthRecordEmpty.visibility = if (showRecordEmpty) VISIBLE else GONE
                    headerView.icAuthRecordEmpty.findViewById<SuperTextView>(R.id.stvInvitePerfectInfo).setOnClickListener {
                        userDetailModel.inviteToCompleteInfo(userId)
                        EventTracker.builder().action("home_person_bird_complete").param1(userId).build().send()
                    }


                    // helpList
                    headerView.tvHelpedPersonTitle.visibility =
                        if (adapter.j().size > 0) VISIBLE else GONE
                    headerView.llNoneHelpPerson.visibility =
                        if (adapter.j().size <= 0 && isMine) VISIBLE else GONE

                    // 完全隐藏rookie的内容
                    rootView.clRookieEmpty.visibility = GONE
                } else {
                    // 不是大神
                    headerView.llInfo1.visibility =
                        if (isMine || userInfo.industryCodeInfo.isNotEmpty()) VISIBLE else GONE
                    headerView.llInfo2.visibility =
                        if (isMine || userInfo.positionCodeInfo.isNotEmpty()) VISIBLE else GONE

                    headerView.vDivider2.visibility = GONE
                    headerView.divider1.visibility = if (userInfo.industryCodeInfo.isNotEmpty() || userInfo.positionCodeInfo.isNotEmpty()) VISIBLE else GONE

                    headerView.tvTitle1.text = "感兴趣的行业"
                    headerView.tvTitle2.text = "感兴趣的职位"
                    headerView.tvTitle1Hint.text = buildInterestText(userInfo.industryCodeInfo, false)
                    headerView.tvTitle2Hint.text = buildInterestText(userInfo.positionCodeInfo, true)
                    headerView.tcvHelpTag.visibility = GONE
                    headerView.ctvGuruStory.visibility = GONE
                    headerView.tvTitle1Hint.visibility = VISIBLE
                    headerView.tvTitle2Hint.visibility = VISIBLE

                    headerView.tvHelpedPersonTitle.visibility = GONE
                    headerView.llNoneHelpPerson.visibility = GONE

                    // 是否显示rookie的提示内容
                    rootView.ivHideInfo.visibility = if (userInfo.showDetail) GONE else VISIBLE
                    rootView.rlHideInfoDesc.visibility = if (userInfo.showDetail) GONE else VISIBLE

                    // A visitor viewing a non-guru with an empty record gets the rookie empty
                    // block.
                    rootView.clRookieEmpty.visibility = if (userInfo.recordIsEmpty && !isMine) VISIBLE else GONE
                }

                // Tapping calls updateHeader again. Because the first call below left isCollapsed
                // false, the tap takes the full-list branch.
                headerView.tvUnfold.setOnClickListener {
                    updateHeader(true, userInfo)
                    EventTracker.builder().action("home_person_exp_all").param1(userId).param2(if (hasAuth) 2 else 1).build().send()
                }

                // Resetting first makes the call below always render the short timeline, whatever
                // state the previous result left.
                isCollapsed = true
                updateHeader(false, userInfo)
            }
        }

        private fun updateHeader(changeView: Boolean, userInfo: UserDetailInfo2) {
            // 判断是否需要显示展开收起
            val workCount = userInfo.workExps.size
            val eduCount = userInfo.eduExps.size
            // The toggle only appears when work and education entries together exceed two.
            headerView.tvUnfold.visibility = if (workCount + eduCount > 2) VISIBLE else GONE

            if (isCollapsed) {
                // Shows at most two entries, with work first and education filling the rest. For
                // example, 1 work and 3 edu gives 1 work and min(3, 2-1) = 1 edu, while 3 work and
                // 2 edu gives 2 work and min(2, 0) = 0 edu.
                val unfoldWorkList =
                    userInfo.workExps.subList(0, if (userInfo.workExps.size > 2) 2 else userInfo.workExps.size)
                val unfoldEduList = userInfo.eduExps.subList(
                    0, Math.min(
                        userInfo.eduExps.size, if ((2 - userInfo.workExps.size) < 0) 0 else (2 - userInfo.workExps.size)!!
                    )
                )

                headerView.lvGuruHistory.setAdapter(
                    HistoryAxisAdapter(
                        unfoldWorkList,
                        unfoldEduList
                    )
                )

                headerView.tvUnfold.text = "展开"
                // Marks the next call to take the full-list branch, which is what the unfold tap
                // triggers.
                isCollapsed = false

                if (changeView) {
                    adapter.notifyDataSetChanged()
                }
            } else {
                // 是否有教育经历
                if (eduCount == 0) {
                    headerView.tvNoneEdu.visibility = GONE
                }
                headerView.tvUnfold.text = "收起"
                // After expanding, the toggle is hidden, so the full list stays until the next
                // header result collapses it again.
                headerView.tvUnfold.visibility = GONE
                isCollapsed = true
                headerView.lvGuruHistory.setAdapter(
                    HistoryAxisAdapter(
                        userInfo.workExps,
                        userInfo.eduExps
                    )
                )
            }
        }

        /**
         * Only expansion is tracked. Collapsing the story sends nothing.
         */
        inner class StoryTextStateListener : OnceExtendTextView.OnTextStateChangedListener {
            override fun onTextStateChanged(expanded: Boolean) {
                if(expanded) {
                    EventTracker.builder().action("home_person_story_all").param1(userId).build().send()
                }
            }
        }
    }

    inner class HelpListObserver(private val dataList: MutableList<GuruHelpItem>, private val adapter: UserRecordAdapter) : Observer<Resource<ListData<GuruHelpItem>>> {
        override fun onChanged(data: Resource<ListData<GuruHelpItem>>?) {
            data?.data?.run {
                // A null list counts as empty, the same as a list with no items.
                val isListEmpty = this@run.list?.isEmpty() ?: true
                // 更新loading状态
                rootView.rvList.updateLoadState(
                    isRefresh, data.isSuccess, hasNext && !isListEmpty
                )

                // An empty or null page leaves the current rows untouched, even on refresh.
                list?.let {
                    if (it.size > 0) {
                        if (isRefresh) {
                            // On refresh, the shared list is cleared before the page goes to the
                            // adapter. Auto-load hands the page over without clearing.
                            dataList.clear()
                            adapter.a(it)
                        } else {
                            adapter.a(it as Collection<GuruHelpItem>)
                        }
                    }
                }

                // Uses the same rule as the load state, so auto-load is turned off once a page
                // comes back empty.
                rootView.rvList.setCanAutoLoad(hasNext && !isListEmpty)

                // Guru pages toggle the title and the owner's empty block on every result.
                // Non-guru pages only switch them on once items exist and never reset them.
                if (hasAuth) {
                    // These are looked up through rootView with safe calls, so nothing happens
                    // when a view is not found there.
                    rootView.tvHelpedPersonTitle?.visibility = if (isListEmpty) GONE else VISIBLE
                    rootView.llNoneHelpPerson?.visibility =
                        if (isListEmpty && isMine) VISIBLE else GONE
                } else {
                    if (!isListEmpty) {
                        rootView.tvHelpedPersonTitle?.visibility = VISIBLE
                        rootView.llNoneHelpPerson?.visibility = GONE
                        rootView.vDivider2?.visibility = VISIBLE
                    }
                }

                // 认领提问
                rootView.tvClaimHelp?.setOnClickListener {
                    MainActivity.selectTab(8)
                    EventBus.getDefault().post(TopicEvent(2))
                    EventTracker.builder().action("home_person_claim_question").param1(userId).build().send()
                }
            }
        }

    }
}
