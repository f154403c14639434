/*
 * Shows a single interview question. The question id comes from the launching intent and is handed
 * to the nested ViewModel, which posts it to the API and publishes the result through LiveData.
 * Each delivered result binds the author, a clickable company line, the question text, the comment
 * input and all click handlers. Keyboard height changes and a comment-count event from
 * LiveEventBus adjust the bottom bar. As a ShareCallback, the activity supplies this screen and a
 * bitmap of its scroll content for sharing.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import analytics.ActiveLogRequest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.api.ApiClient
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnIntervalClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnLoginClick
import com.melrotor.renlebex.app.kotlin.common.ktx.ResultCallback
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.OriginType
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyModuleType
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import kotlinx.android.synthetic.main.activity_interview_question_detail_v2.*
import label.AppLabels
import app.velvovo.LinkTextBean
import app.share3.ShareCallback
import app.share3.ShareUgcType

class InterviewQuestionDetailActivityV2 : BaseStateActivity(), ShareCallback {

    /**
     * Created lazily on first access and scoped to this activity, so refreshes and repeated loads
     * all use the same instance and the same LiveData.
     */
    val mViewModel: InterviewQuestionViewModel by lazy {
        ViewModelProvider(this).get(InterviewQuestionViewModel::class.java)
    }
    // region BaseStateActivity

    override fun initActivity(bundle: Bundle) {
        setStatusBarLight()
        // 注册网络状态
        registerNetState(mViewModel.initState)
        observeData()
    }

    override fun getContentLayout(): Int = R.layout.interview_question_detail_activity_v2

    override fun injectTarget(): View = findViewById<FrameLayout>(R.id.flContent)

    // endregion

    //region 数据逻辑

    private fun observeData() {
        // The id must be set before loadDetail, because loadDetail reads it into the request
        // parameters; a missing extra leaves it null and null is sent as the id.
        mViewModel.encQuestionId = intent.getStringExtra("com.melrotor.renlebex.bundle_question_id")
        // 请求数据
        mViewModel.loadDetail()
        // 接收数据
        mViewModel.getQuestionData().observe(this) { onQuestionLoaded(it) }
        // 监听键盘状态变化
        KeyboardUtils.registerSoftInputChangedListener(
            this
        ) { onKeyboardChanged(it) }
        // 监听输入框评论数变化
        LiveEventBus.get<Int>("com_techowlf_kanzhuncomment_bottom_count")
            .observe(
                this
            ) { onCommentCountChanged(it) }
        // 刷新数据
        refreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    /**
     * 加载完数据
     */
    private fun onQuestionLoaded(detail: InterviewQuestionDetailBean?) {
        // Runs before the null check, so the refresh header is also closed when the first load or
        // a refresh fails.
        refreshLayout.finishRefresh()
        detail?.let {
            // UI 数据绑定
            avatarView.loadUrlCropped(it.avatar)
            tvUserName.setTextOrGone(it.nickName)
            // 标题
            val linkTextBeanList = arrayListOf<LinkTextBean?>()
            linkTextBeanList.add(LinkTextBean("在 "))
            linkTextBeanList.add(LinkTextBean(it.companyName, style = 1))
            linkTextBeanList.add(LinkTextBean(" 遇到的面试题"))
            tvCompanyName.setRichTextWithClick(
                linkTextBeanList,
                "-", ColorUtils.getColor(R.color.text_hint_gray),
                callback = object : ResultCallback {
                    // Whichever segment is reported, this opens the company's interview list with
                    // type INTERVIEW, using the ids captured from this detail.
                    override fun onResult(bean: LinkTextBean) {
                        RouteNavigator.openCompanyInterview(
                            it.companyId,
                            entCompanyId = it.encCompanyId,
                            type = CompanyModuleType.INTERVIEW.type
                        )
                    }
                },
                needHandleScheme = false
            )
            // 问题
            tvContent.setTextOrGone(it.question)
            clInterviewQuestion.setBottomInputView(questionInputView)
            // Called after setBottomInputView so the input view is already attached; it gets the
            // question's encrypted company and question ids, the author's nickname and
            // OriginType.ANSWER.
            clInterviewQuestion.showCommentInput(
                it.encCompanyId,
                0L,
                it.encQuestionId,
                it.nickName,
                this,
                null,
                OriginType.ANSWER,
                null
            )
            // Runs on every successful load, so after a refresh the listeners are replaced by ones
            // that capture the newest detail.
            bindOnClick(it)
        }
    }

    /**
     * 键盘变化，控制底部栏显示/隐藏
     */
    private fun onKeyboardChanged(isShow: Int) {
        // The callback value is the keyboard height. A height of 0 means the keyboard is hidden,
        // so the bottom bar is shown; any positive height hides the bar.
        if (mViewModel.isBottomInputEnabled) {
            clBottomLayout.setVisibleOrGone(isShow == 0)
        }
    }

    /**
     * 评论数改变
     */
    private fun onCommentCountChanged(count: Int?) {
        // A null count is treated as 0. A count of 0 leaves the label unchanged, so the label
        // keeps its previous text; a count of 5 shows "5".
        val countInt = count ?: 0
        if (countInt != 0) {
            tvBottomComment.text = countInt.toString()
        }
    }

    /**
     * 刷新
     */
    private fun onRefresh(layout: RefreshLayout) {
        mViewModel.loadDetail()
    }

    /**
     * 设置监听
     */
    private fun bindOnClick(detail: InterviewQuestionDetailBean) {
        // Logs the click with the interview and question ids first, then opens the company page.
        tvCompanyName.setOnIntervalClick {
            // 埋点
            ActiveLogRequest.builder()
                .event("interview_question_card_company_click")
                .encInterviewId(detail.encInterviewId)
                .encId(detail.encQuestionId)
                .prepare().send()
            RouteNavigator.openCompany(
                detail.companyId,
                entCompanyId = detail.encCompanyId
            )
        }
        avatarView.setOnIntervalClick {
            // 埋点
            ActiveLogRequest.builder()
                .event("interview_question_card_head_click")
                .encInterviewId(detail.encInterviewId)
                .encId(detail.encQuestionId)
                .prepare().send()
            // The click is logged in every case, but a userId of 0 opens no profile.
            if (detail.userId != 0L) {
                // 面试题详情-点击头像 打开他人主页
                RouteNavigator.openUserProfile(detail.userId)
            }
        }
        // Same logging and the same userId guard as the avatar click, so either view leads to the
        // same profile.
        tvUserName.setOnIntervalClick {
            // 埋点
            ActiveLogRequest.builder()
                .event("interview_question_card_head_click")
                .encInterviewId(detail.encInterviewId)
                .encId(detail.encQuestionId)
                .prepare().send()
            if (detail.userId != 0L) {
                // 面试题详情-点击昵称 打开他人主页
                RouteNavigator.openUserProfile(detail.userId)
            }
        }
        // Logs interview type 11 at position 1 with the interview id, then opens the full
        // interview this question belongs to.
        stvCheckDetail.setOnIntervalClick {
            // 埋点
            ActiveLogRequest.builder()
                .event("interview_card_click")
                .interviewType(11)
                .encId(detail.encInterviewId)
                .position(1)
                .prepare()
                .send()
            // 面试题详情-查看全文
            RouteNavigator.openInterviewDetail(
                detail.interviewId,
                encInterviewId = detail.encInterviewId,
                encCompanyId = detail.encCompanyId
            )
        }
        ivBottomShare.setOnIntervalClick {
            // The share is keyed by the question's encrypted id; the numeric id passed is 0.
            startShare(0L, ShareUgcType.SHARE_UGC_TYPE_QUESTION_INTERVIEW, encEntityId = detail.encQuestionId)
        }
        // Both comment entry points run the same steps: the hint addresses the author, old input
        // is cleared, the keyboard opens and closedKeyboard is reset to false.
        stvWriteComment.setOnLoginClick("登录后评论") {
            // 点击输入框的时候弹出输入框为回复状态
            questionInputView?.let {
                it.setReplyHint(detail.nickName, false, "写下你的回答...")
                it.clearInputFields()
                it.resetInputAndShowKeyboard()
                it.closedKeyboard = false
            }
        }
        llBottomComment.setOnLoginClick("登录后评论") {
            // 点击输入框的时候弹出输入框为回复状态
            questionInputView?.let {
                it.setReplyHint(detail.nickName, false, "写下你的回答...")
                it.clearInputFields()
                it.resetInputAndShowKeyboard()
                it.closedKeyboard = false
            }
        }
    }

    /**
     * 面试题详情页
     */
    class InterviewQuestionViewModel : BaseViewModel() {
        /**
         * Starts empty and is replaced by the intent value in observeData before any request.
         */
        var encQuestionId: String? = ""
        private var bottomInputEnabled = true
        /**
         * Read-only from outside; only the ViewModel can change bottomInputEnabled, and while it
         * is true the bottom bar follows the keyboard.
         */
        val isBottomInputEnabled: Boolean get() = bottomInputEnabled
        private val questionData = MutableLiveData<InterviewQuestionDetailBean?>()
        /**
         * Returns the MutableLiveData itself rather than a read-only view.
         */
        fun getQuestionData(): MutableLiveData<InterviewQuestionDetailBean?> {
            return questionData
        }

        /**
         * Each call first sets the loading state, then sends the current time and question id. The
         * callback sets the retry or success state before posting the value, so the page state
         * changes before the UI is rebound.
         */
        fun loadDetail() {
            setLoadingState()
            val params: Params<String, Any> = Params()
            params.put("time", AppLabels.currentTime())
            params.put("encQuestionId", encQuestionId)
            ApiClient.getInstance().postAsync(
                "company.interview.question.detail",
                params,
                object : ApiCallback<ApiResult<InterviewQuestionDetailResultBean>?>() {
                    override fun onHttpFail(code: Int, msg: String?) {
                        // questionData receives null on failure, so onQuestionLoaded only ends
                        // the refresh.
                        setRetryState()
                        questionData.value = null
                    }

                    override fun onHttpSuccess(result: ApiResult<InterviewQuestionDetailResultBean>?) {
                        setSuccessState()
                        // A missing result or resp posts null here as well; the state is still
                        // success, but the UI only closes the refresh header.
                        questionData.value =
                            result?.resp?.interviewQuestionVO
                    }
                })
        }

    }
    //endregion

    // region 分享

    /**
     * 分享的图片
     */
    override fun onShareBitmap(): Bitmap? {
        // The bitmap is drawn from the nested scroll view, so the share image shows the page
        // content.
        return DimenUtils.viewToBitmap(nestScrollView)
    }

    /**
     * 分享的activity
     */
    override fun getShareContext(): FragmentActivity {
        return this
    }
    // endregion

    override fun onPause() {
        super.onPause()
        // 通知关闭软键盘
        LiveEventBus.get<Boolean>("com_techowlf_kanzhunclose_soft").post(true)
    }
}
