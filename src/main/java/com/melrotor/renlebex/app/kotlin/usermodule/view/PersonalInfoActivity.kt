/*
 * Shows the signed-in user's profile as a pull-to-refresh list: a tappable header, then section
 * title rows and child rows for work experience, education, self introduction and work hope.
 * initActivity builds the header and the adapter and wires the list to UserInfoViewModel. onResume
 * and onRefresh reload with init = true, onRetry with init = false, and each refreshState emission
 * makes the list run its refresh. Title rows open the editor for a whole section, and child rows
 * open one entry on tap or offer deletion on long press, guarded so that at least one work and one
 * education entry remain.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.databinding.ActivityPersonalInfoBinding
import com.melrotor.renlebex.app.databinding.ItemChildPersonalInfoBinding
import com.melrotor.renlebex.app.databinding.ItemTitlePersonalInfoBinding
import com.melrotor.renlebex.app.databinding.LayoutHeaderPersonalInfoBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseBindingActivityKx
import com.melrotor.renlebex.app.kotlin.common.bindingadapter.RefreshRecyclerViewBindingAdapterKt
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.common.ktx.setThrottledClick
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.usermodule.view.edit.EditSelfIntroductionActivity
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.UserInfoViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.item.PersonalInfoItem
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.item.PersonalInfoItemType
import com.melrotor.renlebex.utils.view.ActivityHelper
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import kotlinx.android.synthetic.main.activity_personal_info.*
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

/**
 * 个人信息页面
 **/
class PersonalInfoActivity : BaseBindingActivityKx<ActivityPersonalInfoBinding>(), PullRefreshListener {

    /**
     * Created lazily on first use, which happens in initActivity through registerNetState and
     * again when the adapter getter reads viewModel.getItems().
     */
    private val viewModel: UserInfoViewModel by lazy { ViewModelProvider(this).get(UserInfoViewModel::class.java) }

    override fun getContentLayout(): Int = R.layout.activity_personal_info

    override fun initActivity(bundle: Bundle) {
        ActivityHelper.register(this)
        registerNetState(viewModel.initState)

        vTitle.findViewById<TextView>(R.id.tvTitleKt).text = "个人资料"
        vTitle.findViewById<View>(R.id.menu_divider).visibility = View.GONE

        // 视图头
        val header = DataBindingUtil.inflate<LayoutHeaderPersonalInfoBinding>(LayoutInflater.from(this), R.layout.layout_header_personal_info,
            null, false)
        // Setting lifecycleOwner lets the header binding observe lifecycle-aware values exposed by
        // the bean returned from headerBean().
        header.viewBean = viewModel.headerBean()
        header.lifecycleOwner = this
        header.root.setOnClickListener {
            CommentNavigator.openSettings(this)
        }
        // 视图头像
        header.root.find<CircleAvatarView>(R.id.ivAvatar).setup(applicationContext, 64)

        // The adapter property builds a new adapter object on every read, so it is read once here
        // and kept in listAdapter. Reading adapter again elsewhere would give an instance that is
        // not attached to rvList.
        val listAdapter = adapter.apply {
            setHeaderView(header.root)
            setEnableLoadMore(false)
            setHeaderAndEmpty(true)
        }
        rvList.setAdapter(listAdapter)
        rvList.setOnPullRefreshListener(this)
        // Each emission of refreshState triggers the list's own refresh call. This keeps the
        // visible list in step with loads started by the view model.
        viewModel.refreshState().observe(this, Observer {
            rvList.refresh(true, true, false)
        })
        // The event is submitted once per initActivity call, not on every resume or refresh.
        EventTracker.instance().event("user-info").build().submit()
    }

    override fun onResume() {
        super.onResume()
        // The profile reloads on every resume, so changes made in the editor screens opened from
        // this page appear on return.
        viewModel.load(init = true, userId = UserInfoHolder.getUserId())
    }

    override fun injectTarget(): View = rvList

    override fun onRetry() {
        // Retry loads with init = false before handing control to the base class retry handling.
        viewModel.load(init = false, userId = UserInfoHolder.getUserId())
        super.onRetry()
    }

    override fun onRefresh() {
        viewModel.load(init = true, userId = UserInfoHolder.getUserId())
    }

    /**
     * Each read wraps the list from viewModel.getItems() in a fresh anonymous adapter. Row type
     * comes from each item's viewType: 0 is a section title and any other value a child row.
     */
    val adapter: RefreshRecyclerViewBindingAdapterKt<PersonalInfoItem, ViewDataBinding>
        get() = object : RefreshRecyclerViewBindingAdapterKt<PersonalInfoItem, ViewDataBinding>(viewModel.getItems()) {

            override fun getViewType(position: Int): Int = mData[position].viewType

            // The binding casts depend on getLayoutId returning the matching layout for the same
            // viewType. For example, 0 inflates item_title_personal_info, which produces an
            // ItemTitlePersonalInfoBinding.
            override fun convert(binding: ViewDataBinding, data: PersonalInfoItem) {
                when (data.viewType) {
                    0 -> {
                        bindTitleItem(binding as ItemTitlePersonalInfoBinding, data)
                    }
                    1 -> {
                        // The position is found with indexOf, which uses equals. If two items
                        // compare equal, both rows get the index of the first one.
                        bindChildItem(binding as ItemChildPersonalInfoBinding, data, mData.indexOf(data))
                    }
                }
            }

            override fun getLayoutId(viewType: Int): Int {
                return if (viewType == 0) R.layout.item_title_personal_info
                else R.layout.item_child_personal_info
            }
        }

    /**
     * 绑定分组
     */
    private fun bindTitleItem(item: ItemTitlePersonalInfoBinding, data: PersonalInfoItem) {
        item.viewBean = data

        // Only the four listed section types get a tap handler on tvDesc. A title row of any other
        // type gets no listener from this method.
        when (data.itemType) {
            PersonalInfoItemType.WORK_EXPERIENCE_PARENT -> {
                item.tvDesc.setOnClickListener {
                    CommentNavigator.open(it.context, isWorkExp = true)
                }
            }
            PersonalInfoItemType.EDU_EXPERIENCE_PARENT -> {
                item.tvDesc.setOnClickListener {
                    CommentNavigator.open(it.context, isWorkExp = false)
                }
            }
            PersonalInfoItemType.SELF_INTRO -> {
                item.tvDesc.setOnClickListener {
                    it.context?.let { context ->
                        context.startActivity<EditSelfIntroductionActivity>()
                    }
                }
            }
            PersonalInfoItemType.WORK_HOPE_PARENT -> {
                // The work hope title uses a throttled click and passes the item's itemData
                // straight to the work hope screen.
                item.tvDesc.setThrottledClick {
                    CommentNavigator.openWorkHope(data.itemData)
                }
            }
        }
    }

    /**
     * 绑定子数据条目
     */
    private fun bindChildItem(item: ItemChildPersonalInfoBinding, data: PersonalInfoItem, position: Int) {
        item.viewBean = data
        // Tapping a child row opens the editor for that single entry, chosen by its item type.
        item.root.setOnClickListener {
            when (data.itemType) {
                PersonalInfoItemType.WORK_EXPERIENCE_CHILD -> {
                    // 工作经历
                    openWorkExperience(data, position)
                }
                PersonalInfoItemType.EDU_EXPERIENCE_CHILD -> {
                    // 教育经历
                    if (data.itemId > 0) {
                        CommentNavigator.open(
                            context = it.context,
                            isWorkExp = false,
                            id = data.itemId,
                            firmCompanyId = data.eduExperience.schoolId,
                            firmPositionId = data.eduExperience.majorId,
                            firmPositionName = data.eduExperience.major,
                            firmCompanyName = data.eduExperience.university,
                            industry = "",
                            degree = data.eduExperience.degree,
                            beginYear = data.eduExperience.eduBeginYear,
                            endYear = data.eduExperience.eduEndYear,
                            count = data.eduCount
                        )
                    }
                }
                PersonalInfoItemType.WORK_HOPE_CHILD -> {
                    // 期望工作
                    CommentNavigator.openWorkHope(data.itemData)
                }
            }
        }

        // 添加子项长按删除功能
        item.root.setOnLongClickListener {
            // Only work and education child rows open a delete dialog. Other child types do
            // nothing on long press.
            when (data.itemType) {
                PersonalInfoItemType.WORK_EXPERIENCE_CHILD -> {
                    // 工作经历
                    confirmDeleteWork(data, position)
                }
                PersonalInfoItemType.EDU_EXPERIENCE_CHILD -> {
                    // 教育经历
                    confirmDeleteEdu(data, position)
                }
            }
            // The handler returns true for every item type, so the long press is always consumed,
            // even on rows that show no dialog.
            return@setOnLongClickListener true
        }
    }

    /**
     * 跳转到工作经历
     */
    private fun openWorkExperience(data: PersonalInfoItem, position: Int) {
        // Entries whose itemId is 0 do not open. For work entries, positionName goes into industry
        // and degree is fixed at 0, the reverse of the education call.
        if (data.itemId == 0L) return
        CommentNavigator.open(
            context = this,
            isWorkExp = true,
            id = data.itemId,
            firmCompanyId = data.workExperience.companyId,
            firmPositionId = data.workExperience.positionId,
            firmPositionName = data.workExperience.jobTitle,
            firmCompanyName = data.workExperience.companyName,
            industry = data.workExperience.positionName,
            degree = 0,
            beginYear = data.workExperience.workBeginYear,
            endYear = data.workExperience.workEndYear,
            count = data.workCount
        )
    }

    /**
     * 删除教育经历
     */
    private fun confirmDeleteEdu(data: PersonalInfoItem, position: Int) {
        if (data.itemId == 0L) return

        // Deletion is offered only while the view model reports more than one education entry.
        // With one left, an alert explains that it must stay. The position is passed along so the
        // view model can remove that row.
        if (viewModel.eduCount() > 1) {
            ConfirmDialog.confirm()
                .setMessage("您确定删除本条教育经历")
                .setPositive("确定") {
                    viewModel.deleteItem(2, data.itemId, position, isWorkExp = false)
                }
                .setNegative("取消") { }
                .show(supportFragmentManager)
        } else {
            ConfirmDialog.alert().setTitle("提示").setMessage("请至少保留一条教育经历").show(supportFragmentManager)
        }
    }

    /**
     * 删除工作经历
     */
    private fun confirmDeleteWork(data: PersonalInfoItem, position: Int) {
        if (data.itemId == 0L) return

        // This applies the same rule to work entries. With workCount() at 1 or less, only the
        // alert is shown and nothing is deleted.
        if (viewModel.workCount() > 1) {
            ConfirmDialog.confirm()
                .setMessage("您确定要删除本条工作经历?")
                .setPositive("确定") {
                    viewModel.deleteItem(1, data.itemId, position, isWorkExp = true)
                }
                .setNegative("取消") { }
                .show(supportFragmentManager)
        } else {
            ConfirmDialog.alert().setTitle("提示").setMessage("请至少保留一条工作经历").show(supportFragmentManager)
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use PersonalInfoActivity.intent() without going through
         * Companion.
         */
        @JvmStatic
        fun intent() {
            // Prefers the current top activity and falls back to the application context when
            // there is none, which needs FLAG_ACTIVITY_NEW_TASK.
            val topActivity = ActivityUtils.getTopActivity()
            val context: Context? = topActivity
                ?: App.getInstance().applicationContext
            context?.startActivity(Intent(context, PersonalInfoActivity::class.java).apply {
                // The new-task flag is added only on the application-context path, because
                // starting an activity from a non-activity context needs it.
                if (topActivity == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
