/*
 * Builds the UI state for a personal profile screen from one "userCenterViewV2" request.
 * getUserInfo posts the request; on success, onSuccess fills headViewBean and rebuilds
 * viewBeanList through transToListViewBean, which creates each row with getItemViewBean.
 * requestComplete marks the end of a refresh, and initState from BaseViewModel reports SUCCESS or
 * RETRY for the whole screen. workExperienceSize and eduExperienceSize are shared state:
 * transToListViewBean sets them before building child rows, getItemViewBean reads them for row
 * visibility, and deleteEduOrWork decrements them after a delete.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.InitState
import com.melrotor.renlebex.app.kotlin.common.PersonalInfoBean
import com.melrotor.renlebex.app.kotlin.common.PersonalInfoResult
import com.melrotor.renlebex.app.kotlin.common.PersonalInfoSerializable
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.viewbean.PersonalInfoHeaderViewBean
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.viewbean.PersonalInfoItemViewBean
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.viewbean.PersonalIntoItemType
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.toast.T

/**
 * viewBeanList is an ObservableArrayList, so rows cleared, added or removed here can be seen by a
 * bound list. Rows are identified by their index, which deleteEduOrWork relies on.
 */
class PersonalInfoViewModel : BaseViewModel() {

    /*** 列表-界面UI列表数据*/
    val viewBeanList: MutableList<PersonalInfoItemViewBean> by lazy { ObservableArrayList() }

    /*** 头像 、昵称等*/
    val headViewBean: PersonalInfoHeaderViewBean by lazy { PersonalInfoHeaderViewBean() }

    /*** 请求接口是否完成*/
    val requestComplete: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /*** 工作经历数量*/
    var workExperienceSize = 0

    /***教育经历数量*/
    var eduExperienceSize = 0

    /**
     * 获取个人资料
     */
    fun getUserInfo(
        isRefresh: Boolean,
        userId: Long
    ) {
        //获取接口数据并更新列表
        val param = Params<String, Any>()
        param.put("userid", userId)
        ApiClient.getInstance()
            .post("userCenterViewV2",
                param,
                object : HttpCallBack<PersonalInfoResult>() {
                    override fun onHttpSuccess(result: PersonalInfoResult?) {
                        // This is set before the body is checked, so on a refresh any HTTP success
                        // ends the refresh state, even one with no data.
                        if (isRefresh) requestComplete.value = true

                        val userInfo = result?.resp
                        if (userInfo != null) {
                            onSuccess(userInfo)
                        } else {
                            // With no body, a refresh keeps what is already shown and reports
                            // SUCCESS, while a first load reports RETRY.
                            initState.value = if (isRefresh) {
                                InitState.SUCCESS  //下拉刷新属于成功
                            } else {
                                InitState.RETRY
                            }
                        }


                    }

                    override fun onHttpFail(code: Int, reason: String?) {
                        // Code 3 is handled on its own: when UserManagerV2.currentUser is set,
                        // only requestComplete is raised; otherwise the screen falls back to
                        // RETRY.
                        if (code == 3) {
                            if (UserManagerV2.currentUser != null) {
                                requestComplete.value = true
                            } else {
                                initState.value = InitState.RETRY   // 重试
                            }
                        } else {
                            // For other failures, content that is already on screen (a refresh, or
                            // an earlier SUCCESS) is kept and only requestComplete is raised; a
                            // first load with nothing shown gets RETRY.
                            if (isRefresh || initState.value == InitState.SUCCESS) {
                                requestComplete.value = true
                            } else {
                                initState.value = InitState.RETRY // 重试
                            }
                        }
                    }
                })

    }



    private fun onSuccess(
        data: PersonalInfoBean
    ) {
        // The header values are written before the list is rebuilt, so the avatar and nickname
        // update even though the rows are replaced separately.
        headViewBean.run {
            nickname.value = data.nickName   //姓名
            avatar.value = data.tinyAvatar  //头像
        }
        //转为List UIViewBean
        viewBeanList.clear()

        // This runs after clear() so the rows replace the old ones instead of adding duplicates;
        // initState becomes SUCCESS only once the full list exists.
        transToListViewBean(data)
        initState.value = InitState.SUCCESS

    }


    /****
     * 转换数据到列表UI 状态
     */
    fun transToListViewBean(userInfo: PersonalInfoBean) {

        // The fixed row order is: the hope parent, then the hope child, the work parent and its
        // children, the edu parent and its children, and self intro last. For example, two work
        // entries and no education give 8 rows. This one snapshot of the job-hope fields is passed
        // as itemData to the hope parent and, when a job hope exists, to its child.
        val workHopeSerializable = PersonalInfoSerializable(
            userInfo.jobTitle,
            userInfo.positionId,
            userInfo.workYear,
            userInfo.workYearName,
            userInfo.cityCodeView
        )

        //1、期望
        viewBeanList.add(
            getItemViewBean(
                PersonalIntoItemType.WORK_HOPE_PARENT,
                "想找什么工作", "编辑", userInfo = workHopeSerializable
            )
        )  // 第1个item
        // hasExpectJob is compared with true, so a null flag takes the placeholder branch. The
        // placeholder has no itemData, and its title "待填写" is what getItemViewBean checks to set
        // childContentVisible.
        if (userInfo.hasExpectJob == true) {
            //有
            val viewBean = getItemViewBean(
                dataType = PersonalIntoItemType.WORK_HOPE_CHILD,
                title = userInfo.hopeWorkString,
                content = "",
                userInfo = workHopeSerializable
            )

            viewBeanList.add(viewBean)
        } else {
            viewBeanList.add(
                getItemViewBean(
                    dataType = PersonalIntoItemType.WORK_HOPE_CHILD,
                    title = "待填写",
                    content = ""
                )
            )
        }


        //3、工作经历
        viewBeanList.add(
            getItemViewBean(
                PersonalIntoItemType.WORK_EXPERIENCE_PARENT,
                "工作经历", "添加"
            )
        )
        // The size has to be assigned before the children are built, because getItemViewBean reads
        // workExperienceSize to set childContentVisible. Each child also stores that total in
        // workCount.
        if (!userInfo.workExps.isNullOrEmpty()) {
            //有
            workExperienceSize = userInfo.workExps.size ?: 0
            userInfo.workExps.forEach { work ->
                getItemViewBean(
                    dataType = PersonalIntoItemType.WORK_EXPERIENCE_CHILD,
                    title = "${work.companyName} · ${work.jobTitle}",
                    content = work.workYearDesc,
                    id = work.workId
                ).also { childItem ->
                    childItem.workExperience = work
                    childItem.workCount = workExperienceSize
                    viewBeanList.add(childItem)
                }
            }
        } else {
            // It is reset to zero before the placeholder is built, so the placeholder gets
            // childContentVisible false even if an earlier load had entries.
            workExperienceSize = 0
            getItemViewBean(
                dataType = PersonalIntoItemType.WORK_EXPERIENCE_CHILD,
                title = "完善你的工作经历",
                content = ""

            ).also {
                viewBeanList.add(it)
            }
        }

        // 4、教育经历
        viewBeanList.add(
            getItemViewBean(
                PersonalIntoItemType.EDU_EXPERIENCE_PARENT,
                "教育经历", "添加"
            )
        )
        // This mirrors the work branch: eduExperienceSize is set before the children are created,
        // and each child keeps the total in eduCount.
        if (!userInfo.eduExps.isNullOrEmpty()) {
            //有
            eduExperienceSize = userInfo.eduExps.size ?: 0
            userInfo.eduExps.forEach { edu ->
                getItemViewBean(
                    dataType = PersonalIntoItemType.EDU_EXPERIENCE_CHILD,
                    title = "${edu.university} · ${edu.major}",
                    content = edu.eduYearDesc,
                    id = edu.eduId
                ).also { childItem ->
                    childItem.eduExperience = edu
                    childItem.eduCount = eduExperienceSize
                    viewBeanList.add(childItem)
                }
            }
        } else {
            // Resetting to zero first makes the education placeholder's childContentVisible false.
            eduExperienceSize = 0
            viewBeanList.add(
                getItemViewBean(
                    dataType = PersonalIntoItemType.EDU_EXPERIENCE_CHILD,
                    title = "完善你的教育经历",
                    content = ""
                )
            )
        }



        //6、自我介绍
        getItemViewBean(
            PersonalIntoItemType.SELF_INTRO,
            "自我介绍",
            if (userInfo.personalDesc.isNullOrEmpty()) "完善你的形象，获取更多关注" else userInfo.personalDesc!!.trim()
        ).also {
            // Only this last row overrides the false default from getItemViewBean, so the bottom
            // divider shows once, at the end of the list.
            it.lastDividerVisible.value = true
            viewBeanList.add(it)
        }
    }


    /***
     * 获取列表item viewBean数据
     */
    private fun getItemViewBean(
        dataType: PersonalIntoItemType,
        title: String,
        content: String,
        id: Long = 0,
        authIconVisible: Boolean = false,
        userInfo: PersonalInfoSerializable? = null
    ): PersonalInfoItemViewBean {
        // Shared defaults are set first, and the when block below then overrides them per type;
        // later writes win. For example, WORK_HOPE_PARENT resets addSymboVisible to false, and
        // types not listed keep the defaults.
        return PersonalInfoItemViewBean().also {
            it.itemType = dataType
            it.itemData = userInfo
            it.titleName.value = title       // 标题
            it.content.value = content     //内容
            it.authIconVisible.value = authIconVisible    //认证conten
            it.childContentVisible.value = true   // 内容title视图可见
            it.lastDividerVisible.value = false     //下部横线视图不可见
            // Only the work and education parent rows pass the literal "添加" as content, so only
            // they show the add symbol.
            it.addSymboVisible.value = content == "添加"
            // Rows with empty content, such as the child placeholders, get the "请选择" hint; rows
            // with any content get an empty hint.
            it.contentHintText.value = if (content.isNullOrEmpty()) "请选择" else ""

            // The parent and self-intro style rows use viewType 0, and child rows use viewType 1,
            // which the list rendering can use to choose a layout.
            when (dataType) {
                PersonalIntoItemType.WORK_EXPERIENCE_PARENT -> {
                    it.viewType = 0
                    it.dividerVisible.value = true //分割线
                    it.arrowVisible.value = false   //箭头
                    it.contentTextColorRes.value = R.color.color_0AB76D
                    it.contentTextSizeRes.value = 14
                }
                PersonalIntoItemType.EDU_EXPERIENCE_PARENT -> {
                    it.viewType = 0
                    it.dividerVisible.value = true //分割线
                    it.arrowVisible.value = false   //箭头
                    it.contentTextColorRes.value = R.color.color_0AB76D
                    it.contentTextSizeRes.value = 14
                }
                PersonalIntoItemType.WORK_EXPERIENCE_CHILD -> {
                    it.viewType = 1
                    it.dividerVisible.value = false
                    it.itemId = id
                    // The counter is read when the row is created, so a child gets true only when
                    // the list built in transToListViewBean has at least one work entry.
                    it.childContentVisible.value = workExperienceSize != 0
                }
                PersonalIntoItemType.EDU_EXPERIENCE_CHILD -> {
                    it.viewType = 1
                    it.dividerVisible.value = false
                    it.itemId = id
                    it.childContentVisible.value = eduExperienceSize != 0
                }
                PersonalIntoItemType.SELF_INTRO -> {
                    //自我介绍
                    it.viewType = 0
                    it.dividerVisible.value = true
                    it.arrowVisible.value = true
                    it.contentTextColorRes.value = R.color.color_AAAAAA
                    it.contentTextSizeRes.value = 13
                }
                PersonalIntoItemType.GURU_STORY -> {
                    //大神故事
                    it.viewType = 0
                    it.dividerVisible.value = true
                    it.arrowVisible.value = true
                    it.contentTextColorRes.value = R.color.color_AAAAAA
                    it.contentTextSizeRes.value = 13
                }

                PersonalIntoItemType.GURU_SKILL -> {
                    //职业技能特长
                    it.viewType = 0
                    it.dividerVisible.value = false
                    it.arrowVisible.value = true
                    it.contentTextColorRes.value = R.color.color_AAAAAA
                    it.contentTextSizeRes.value = 13
                }

                PersonalIntoItemType.WORK_HOPE_PARENT -> {
                    it.viewType = 0
                    it.dividerVisible.value = false
                    it.arrowVisible.value = false
                    it.addSymboVisible.value = false
                    it.contentTextColorRes.value = R.color.color_0AB76D
                    it.contentTextSizeRes.value = 14
                }

                PersonalIntoItemType.WORK_HOPE_CHILD -> {
                    it.viewType = 1
                    it.dividerVisible.value = false
                    it.itemId = id
                    // Unlike the experience children, visibility here depends on the title, so it
                    // is true only for the "待填写" placeholder.
                    it.childContentVisible.value = title == "待填写"
                }


                else -> {
                }
            }

        }
    }


    /****
     * 根据列表标签构造拼接适用于展示的字符串
     * 两个之间用顿号分隔
     */
    private fun buildLableString(list: List<String>): String {
        // This joins the labels with "、" between them. ["a","b","c"] gives "a、b、c", a single label
        // gets no separator, and an empty list returns "".
        if (list.isEmpty()) return ""
        val sb = StringBuilder()
        list.forEachIndexed { index, s ->
            sb.append(s)
            if (index != list.size - 1) {
                //分割符
                sb.append("、")
            }
        }
        return sb.toString()
    }


    /***
     * 删除 工作或教育经历
     * @type 类型
     * @id 经历id
     * position 当前点击位置
     * work 标记 true：工作，false：教育
     */
    fun deleteEduOrWork(
        type: Int,
        id: Long,
        position: Int,
        work: Boolean
    ) {
        // The row is removed only after the server confirms the delete. position must be the row's
        // current index in viewBeanList, and work selects which counter is decremented.
        val param = Params<String, Any>()
        param.put("type", type)
        param.put("id", id)
        ApiClient.getInstance()
            .post("usereduwork-del", param, object : HttpCallBack<ApiResult<*>>() {
                override fun onHttpSuccess(result: ApiResult<*>) {
                    viewBeanList.removeAt(position)
                    // The decrement changes what getItemViewBean reads for rows built later; rows
                    // that already exist keep their stored counts and visibility.
                    if (work) workExperienceSize-- else eduExperienceSize--

                }

                override fun onHttpFail(code: Int, reason: String) {
                    // On failure, the list and counters stay unchanged and only a toast is shown.
                    T.ss("删除失败，请稍后重试~")
                }
            })


    }


}
