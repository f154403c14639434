/*
 * Implements a bottom comment bar that collects text, lets a logged-in user choose which
 * authenticated company identity to post as, and submits the comment to one of four endpoints
 * picked by comment type. Hosts must call initInput first: it picks the fragment or the host
 * context as ViewModel and lifecycle owner, inflates the layout once, copies the target ids into
 * InputCommentViewModel and wires the listeners. The ViewModel holds all posting state (target
 * ids, selected identity, input text, submitting flag) and loads the identity list, and its
 * LiveData result shows or hides the avatar switch. A successful post is broadcast over
 * LiveEventBus as the new comment data plus a shared close-keyboard event that every initialised
 * bar observes.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.AttachPopupView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginRequiredClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnThrottleClickListener
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.TopicDetailPointerBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.view.CommentAvatarView
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import com.lordera.keyboard.utils.KeyboardUtil
import analytics.ActiveLogRequest
import app.api.ApiClient
import app.model.AuthCompanyBean
import app.model.InterviewCommentRootResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewListResp
import app.toast.TextMessageHolder
import app.ui.extensions.setVisibleOrGone
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.enums.PopupType
import util.screen.ScreenUtils

/**
 * Child views exist only after initInput inflates the layout, so every method that looks up
 * children with findViewById needs initInput to have run first.
 */
class BottomInputCommentView : FrameLayout {
    /**
     * Context used to inflate the layout; it comes from the fragment when one is passed to
     * initInput, otherwise from the view's own context.
     */
    private var context: Context? = null
    private var viewModelStoreOwner: ViewModelStoreOwner? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * When non-empty, this value replaces the ViewModel's encId just before each send, whatever
     * the comment type is.
     */
    var encInterviewId: String = ""

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Identity picker attached above the avatar switch. The list passed in is the ViewModel's own
     * list, so isSelect changes made here persist into later popups.
     */
    private class InterviewAuthCompanyListPopupView(
        context: Context,
        val list: MutableList<AuthCompanyBean>,
        val clickCallback: (AuthCompanyBean) -> Unit
    ) : AttachPopupView(context) {

        override fun getImplLayoutId(): Int {
            return R.layout.bottom_dialog_auth_company_list
        }

        protected override fun onCreate() {
            super.onCreate()
            val rvAuthCompanyList = findViewById<RecyclerView>(R.id.rvAuthCompanyList)
            rvAuthCompanyList.setAdapter(object :
                BaseQuickAdapter<AuthCompanyBean, BaseViewHolder>(
                    R.layout.item_bottom_auth_company, list
                ) {
                // Null rows are left unbound.
                override fun convert(holder: BaseViewHolder, item: AuthCompanyBean?) {
                    if (item == null) {
                        return
                    }
                    holder.itemView.findViewById<TextView>(R.id.tvAuthCompanyName).setText(item.companyName)
                    val avatarView = holder.itemView.findViewById<CommentAvatarView>(R.id.avatarView)
                    avatarView.setAvatar(
                        item.logo,
                        !item.encCompanyId.isNullOrBlank()
                    )
                    holder.itemView.findViewById<ImageView>(R.id.ivAuthSelect)
                        .setImageResource(if (item.isSelect) R.mipmap.icon_check else R.mipmap.icon_check_unchoose)
                    // Tapping the already selected row only closes the popup. Example: rows [A
                    // selected, B, self]; tapping B clears A at index 0 and refreshes that row,
                    // marks B, reports B through clickCallback, then dismisses.
                    holder.itemView.setOnThrottleClickListener {
                        if (item.isSelect) {
                            dismiss()
                            return@setOnThrottleClickListener
                        }
                        // The loop stops at the first selected row, which keeps at most one row
                        // marked as long as the list began with at most one.
                        val size = list.size
                        for (i in 0 until size) {
                            if (list[i].isSelect) {
                                list[i].isSelect = false
                                notifyItemChanged(i)
                                break
                            }
                        }
                        item.isSelect = true
                        // The tapped row's icon is set directly because that row is not passed to
                        // notifyItemChanged.
                        holder.itemView.findViewById<ImageView>(R.id.ivAuthSelect)
                            .setImageResource(R.mipmap.icon_check)
                        clickCallback.invoke(item)
                        dismiss()
                    }
                }
            })
        }
    }

    /**
     * Obtained through ViewModelProvider for the owner chosen in initInput, so two bars
     * initialised with the same owner share one instance and all of its state.
     */
    class InputCommentViewModel : BaseViewModel() {
        var interviewId: Long = 0
        /**
         * Drives the avatar on the switch and the company params on submit; it stays null until
         * the identity list has loaded.
         */
        var selectedCompany: AuthCompanyBean? = null

        //弹层切换身份时的数据源
        val companyList: MutableList<AuthCompanyBean> = ArrayList()
        /**
         * Posts true once the list loaded with server entries and false when the server returned
         * none; nothing is posted on a failed request.
         */
        val loadedLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
        var encId: String? = ""
        var inputText: String? = ""
        /**
         * Selects both the id param keys and the endpoint used by submitComment.
         */
        var commentType = OriginType.INTERVIEW
        var analyticsSource: String? = ""
        var replyToName: String? = ""
        var reviewId: String? = ""  // 回复二级评论时记录一级评论的id
        var replyId: String? = "" //直接回复的三级评论，记录其id
        var pointerBean: TopicDetailPointerBean? = null
        /**
         * Guards against a second send while one request is in flight; both response callbacks
         * clear it.
         */
        var submitting = false
        /**
         * Does nothing when logged out, and fetches only while the list is empty, so one
         * successful load is reused for the ViewModel's lifetime. A failed request leaves the list
         * empty, so a later call tries again.
         */
        fun loadCompanyList() {
            if (!UserManagerV2.isLoggedIn()) {
                return
            }
            if (companyList.isEmpty()) {
                val params = Params<String, Any?>()
                ApiClient.getInstance().postAsync(
                    "user.auth.company.list",
                    params,
                    object : ApiCallback<ApiResult<ListData<AuthCompanyBean>>>() {
                        override fun onHttpSuccess(result: ApiResult<ListData<AuthCompanyBean>>?) {
                            companyList.clear()
                            // A missing resp or list is treated as an empty result.
                            val resultList = result?.resp?.list ?: ArrayList()
                            if (resultList.isNotEmpty()) {
                                companyList.addAll(resultList)
                                //添加自己为头像
                                val myself =
                                    AuthCompanyBean(
                                        logo = UserManager.personInfo?.avatar ?: "",
                                        companyName = UserManager.personInfo?.nickname ?: ""
                                    )
                                companyList.add(myself)
                                selectedCompany = myself
                                var hasSelect = false
                                // Example: server returns [A, B] and analyticsSource equals B's
                                // encCompanyId; the list becomes [A, B, self], B is marked and
                                // selected. With no match, self stays selected and is marked.
                                for (authCompanyBean in companyList) {
                                    if (TextUtils.equals(
                                            authCompanyBean.encCompanyId,
                                            analyticsSource
                                        )
                                    ) {
                                        authCompanyBean.isSelect = true
                                        hasSelect = true
                                        selectedCompany = authCompanyBean
                                        break
                                    }
                                }
                                if (!hasSelect && companyList.isNotEmpty()) {
                                    myself.isSelect = true
                                }
                                loadedLiveData.setValue(true)
                            } else {
                                loadedLiveData.setValue(false)
                            }
                        }

                        override fun onHttpFail(code: Int, message: String?) {
                        }
                    })
            }
        }

        /**
         * The click log is sent before the guards, so taps that are rejected while submitting are
         * logged too. Empty content returns without any toast and without setting submitting.
         */
        fun submitComment(content: String?, reviewId: String?, replyId: String?) {
            ActiveLogRequest.builder()
                .setAction(if ((replyId.isNullOrBlank())) "discuss_button_click" else "reply_discuss_click")
                .setParam1(1).build().send()
            if (submitting) {
                TextMessageHolder.show("发布中，请稍后")
                return
            }
            if (!TextUtils.isEmpty(content)) {
                submitting = true
                val params = Params<String?, Any?>()
                // Example: commentType TOPIC, encId "t1", reviewId "r1", blank replyId gives
                // params encTopicId=t1, encReviewId=r1 and content, posted to the topic endpoint;
                // interviewId is sent only for REVIEW and INTERVIEW and only when above zero.
                when (commentType) {
                    OriginType.REVIEW -> {
                        if (interviewId > 0) {
                            params.put("balaId", interviewId)
                        }
                        if (!TextUtils.isEmpty(encId)) {
                            params.put("encBalaId", encId)
                        }
                    }

                    OriginType.INTERVIEW -> {
                        if (interviewId > 0) {
                            params.put("interviewId", interviewId)
                        }
                        if (!TextUtils.isEmpty(encId)) {
                            params.put("encInterviewId", encId)
                        }
                    }

                    OriginType.TOPIC -> {
                        if (!TextUtils.isEmpty(encId)) {
                            params.put("encTopicId", encId)
                        }
                    }

                    OriginType.ANSWER -> {
                        if (!TextUtils.isEmpty(encId)) {
                            params.put("encQuestionId", encId)
                        }
                    }
                }
                // A non-empty reviewId targets a top-level comment and a non-empty replyId targets
                // a reply inside it; both can be sent together.
                if (!TextUtils.isEmpty(reviewId)) {
                    params.put("encReviewId", reviewId)
                }
                if (!TextUtils.isEmpty(replyId)) {
                    params.put("encReplyId", replyId)
                }
                val authCompanyBean = selectedCompany
                // Company params are added only when the selected identity has a non-blank
                // encCompanyId, and both keys carry the same value.
                if (authCompanyBean != null && !authCompanyBean.encCompanyId.isNullOrBlank()) {
                    params.put("encAuthCompanyId", authCompanyBean.encCompanyId)
                    params.put("encCompanyId", authCompanyBean.encCompanyId)
                }
                params.put("content", content)
                val method = when (commentType) {
                    OriginType.REVIEW -> {
                        "company.bala.review.push"
                    }

                    OriginType.INTERVIEW -> {
                        "company.interview.review.push"
                    }

                    OriginType.TOPIC -> {
                        "kz.topic.ugc.review.push"
                    }

                    OriginType.ANSWER -> {
                        "company.interview.question.review.publish"
                    }
                }
                // Both callbacks reset submitting, so the guard never stays set after a response
                // arrives.
                ApiClient.getInstance().postAsync(
                    method, params,
                    object : ApiCallback<ApiResult<InterviewCommentRootResp>>() {
                        override fun onHttpFail(code: Int, message: String?) {
                            submitting = false
                            TextMessageHolder.show("发布失败，请稍后再试")
                        }

                        override fun onHttpSuccess(result: ApiResult<InterviewCommentRootResp>?) {
                            TextMessageHolder.show("发布成功")
                            submitting = false
                            //发布完成收键盘
                            LiveEventBus.get<Boolean>(("com_techowlf_kanzhunclose_soft"))
                                .post(true)
                            // Each type posts a different response field on the same
                            // ReviewListResp channel; a missing resp posts null.
                            when (commentType) {
                                OriginType.REVIEW -> {
                                    LiveEventBus.get(ReviewListResp::class.java)
                                        .post(result?.resp?.vo)
                                }

                                OriginType.INTERVIEW -> {
                                    ActiveLogRequest.builder()
                                        .setAction("interview-release-comment").setParam1(
                                            interviewId,
                                        ).build().send()
                                    LiveEventBus.get(ReviewListResp::class.java)
                                        .post(result?.resp?.companyInterviewReviewPageVO)
                                }

                                OriginType.TOPIC -> {
                                    LiveEventBus.get(ReviewListResp::class.java)
                                        .post(result?.resp?.kzTopicReviewPageVO)
                                }

                                OriginType.ANSWER -> {
                                    LiveEventBus.get(ReviewListResp::class.java)
                                        .post(result?.resp?.vo)
                                }
                            }
                            // The notification prompt runs only after a successful post.
                            PermissionUtils.showNotificationPrompt()
                        }
                    })
            }
        }
    }

    /**
     * Set on first inflation and used as a guard so repeated initInput calls do not inflate the
     * layout again.
     */
    var view: View? = null
    var mInputCommentViewModel: InputCommentViewModel? = null
    var fragment: Fragment? = null
    /**
     * While true, resetInputAndShowKeyboard neither clears the text nor opens the keyboard;
     * resetClosedKeyboard sets it back to false.
     */
    var closedKeyboard = false
    private fun refreshAvatar() {
        bindCompanyAvatar()
    }

    private fun refreshTopicEntry() {
        bindTopicClick()
    }

    private fun resetClosedKeyboard() {
        closedKeyboard = false
    }

    /**
     * Wires the avatar switch, the text watcher and the send button, then starts the identity load
     * and observes its result.
     */
    private fun setupListeners() {
        findViewById<ImageView>(R.id.btnSend).isSelected = false
        findViewById<CommentAvatarView>(R.id.bottomAvatarSwitch)
            .setOnClickListener { onAvatarSwitchClick(it) }
        val etCommentInput = findViewById<EditText>(R.id.etCommentInput)
        etCommentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The trimmed text drives the send state. Example: "  hi " stores "hi", selects and
            // enables send and hides the hint; "   " stores "", disables send and shows the hint
            // again.
            override fun afterTextChanged(p0: Editable?) {
                mInputCommentViewModel?.inputText = p0?.toString()?.trim()
                val send = findViewById<ImageView>(R.id.btnSend)
                send.isSelected = !TextUtils.isEmpty(mInputCommentViewModel?.inputText)
                findViewById<TextView>(R.id.tvInputHint).setVisibleOrGone(
                    mInputCommentViewModel?.inputText.isNullOrBlank(),
                )
                send.isEnabled = send.isSelected
            }
        })
        findViewById<ImageView>(R.id.btnSend).setLoginRequiredClick(
            "登录后评论",
            false
        ) {
            // This only installs a logging click listener on the root for topic comments; it does
            // not send anything.
            refreshTopicEntry()
            // A value from setEncInterViewId takes priority over the encId given to initInput.
            if (!encInterviewId.isNullOrEmpty()) {
                mInputCommentViewModel?.encId = encInterviewId
            }
            mInputCommentViewModel?.submitComment(
                mInputCommentViewModel?.inputText,
                mInputCommentViewModel?.reviewId,
                mInputCommentViewModel?.replyId
            )
        }
        // Widens the send button's touch area by 80dp.
        ClickUtils.expandClickArea(findViewById(R.id.btnSend),
            DimenUtils.dpToPx(80)
        )
        // The observer is attached right after the request starts; because LiveData passes its
        // latest value to a new active observer, a list loaded earlier still updates the switch.
        mInputCommentViewModel?.loadCompanyList()
        observeSwitchState()
    }



    /**
     * isNullOrEmpty is true both for an empty list and for a missing ViewModel, so the popup only
     * opens once identities have loaded.
     */
    private fun onAvatarSwitchClick(view: View) {
        if (mInputCommentViewModel?.companyList.isNullOrEmpty()) {
            return
        }
        showCompanyPopup()
        ActiveLogRequest.builder()
            .setAction("interview-click-Identity")
            .setParam1(mInputCommentViewModel?.interviewId).build().send()
    }

    private fun observeSwitchState() {
        // lifecycleOwner is assigned in initInput; calling this before initInput throws on the
        // non-null assertion.
        mInputCommentViewModel?.loadedLiveData?.observe(
            lifecycleOwner!!
        ) { aBoolean ->
            onSwitchStateChanged(
                aBoolean
            )
        }
    }

    /**
     * true shows the avatar switch and its arrow and draws the selected identity; false hides
     * both.
     */
    private fun onSwitchStateChanged(loaded: Boolean) {
        findViewById<CommentAvatarView>(R.id.bottomAvatarSwitch).setVisibleOrGone(loaded)
        findViewById<ImageView>(R.id.ivSwitch).setVisibleOrGone(loaded)
        refreshAvatar()
    }

    private fun onKeyboardCloseEvent() {
        hideKeyboard()
    }

    private fun showCompanyPopup() {
        ActiveLogRequest.builder().setAction("click-Identity")
            .setParam1(mInputCommentViewModel?.analyticsSource).build().send()
        // Passes the ViewModel's list instance itself, so selection flags changed in the popup
        // stay in the ViewModel.
        val companyList = mInputCommentViewModel?.companyList ?: ArrayList()
        // The popup is destroyed on dismiss, so each tap builds a new one; it opens above the
        // switch, 10dp higher, and is closed by an outside touch but not by the back key.
        XPopup.Builder(getContext())
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .popupPosition(PopupPosition.Top)
            .offsetY(
                ScreenUtils.dpToPx(
                    (-10).toFloat()
                )
            )
            .popupAnimation(PopupAnimation.ScaleAlphaFromLeftBottom)
            .popupType(PopupType.AttachView)
            .atView(findViewById(R.id.bottomAvatarSwitch))
            .asCustom(
                InterviewAuthCompanyListPopupView(
                    getContext(),
                    companyList
                ) { company ->
                    mInputCommentViewModel?.selectedCompany = company
                    // The chosen identity takes effect for the next submit and immediately updates
                    // the avatar.
                    refreshAvatar()
                }).show()
    }

    private fun bindCompanyAvatar() {
        // Leaves the avatar unchanged until an identity has been selected.
        val auth = mInputCommentViewModel?.selectedCompany ?: return
        findViewById<CommentAvatarView>(R.id.bottomAvatarSwitch).setAvatar(
            auth.logo,
            !auth.encCompanyId.isNullOrBlank()
        )
    }

    private fun bindTopicClick() {
        // Acts only for TOPIC comments with a pointerBean and a non-empty topicName; otherwise the
        // root's click handling is untouched.
        val pointerBean = mInputCommentViewModel?.pointerBean ?: return
        if (mInputCommentViewModel?.commentType == OriginType.TOPIC) {
            val topicName = pointerBean.topicName
            if (!topicName.isNullOrEmpty()) {
                val rlRoot = view?.findViewById<LinearLayout>(R.id.rlRoot) ?: return
                rlRoot.setOnThrottleClickListener {
                    ActiveLogRequest.builder()
                        .setAction("topic_specific_reply_send_click")
                        .setParam1(pointerBean.encTopicId)
                        .setParam2(pointerBean.topicName)
                        .setParam3(pointerBean.praiseCount)
                        .setParam4(pointerBean.commentCount)
                        .setParam5(pointerBean.source)
                        .build()
                        .send()
                }
            }
        }

    }

    /**
     * Empty ids skip encReviewId and encReplyId, so the next send is a top-level comment logged as
     * discuss_button_click.
     */
    fun clearInputFields() {
        mInputCommentViewModel?.replyId = ""
        mInputCommentViewModel?.reviewId = ""
    }

    /**
     * Focus is cleared first so the field does not keep focus once the keyboard closes.
     */
    fun hideKeyboard() {
        findViewById<EditText>(R.id.etCommentInput).clearFocus()
        KeyboardUtil.closeKeyboard(findViewById<EditText>(R.id.etCommentInput))
    }

    fun onKeyboardStateChanged(
        showKeyboardHeight: Int,
        screenHeight: Int,
        showKeyboardStatus: Int,
        fragmentActivity: FragmentActivity?
    ) {
        if (showKeyboardStatus == 0 && fragmentActivity != null && showKeyboardStatus == 1 && closedKeyboard) {
            App.getInstance().mainHandler.postDelayed({
                    resetClosedKeyboard()
                }, 100)
        }
    }

    /**
     * When fragment is null, the view's context must implement both ViewModelStoreOwner and
     * LifecycleOwner, or the casts throw ClassCastException.
     */
    fun initInput(
        analyticsSource: String?, interviewId: Long, encId: String?, reviewId: String?,
        replyId: String?, fragment: Fragment?, commentType: OriginType = OriginType.INTERVIEW,
        pointerBean: TopicDetailPointerBean? = null,
    ) {
        if (fragment == null) {
            context = getContext()
            viewModelStoreOwner = (getContext() as ViewModelStoreOwner)
            lifecycleOwner = (getContext() as LifecycleOwner)
        } else {
            context = fragment.context
            viewModelStoreOwner = fragment
            lifecycleOwner = fragment
        }
        if (view == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.common_view_bottom_input_comment, this, true)
        }
        // The ViewModel is fetched once per view; later calls reuse it even when a different
        // fragment is passed.
        if (mInputCommentViewModel == null) {
            mInputCommentViewModel = ViewModelProvider(viewModelStoreOwner!!)
                .get(InputCommentViewModel::class.java)
        }
        // Each call overwrites the posting targets, so the last initInput decides where the next
        // comment goes.
        mInputCommentViewModel?.analyticsSource = analyticsSource
        mInputCommentViewModel?.encId = encId
        mInputCommentViewModel?.interviewId = interviewId
        mInputCommentViewModel?.reviewId = reviewId
        mInputCommentViewModel?.replyId = replyId
        mInputCommentViewModel?.commentType = commentType
        mInputCommentViewModel?.pointerBean = pointerBean
        this.fragment = fragment
        setupListeners()
        // Subscribes this bar to the close-keyboard event posted after any successful send.
        LiveEventBus.get<Boolean>(("com_techowlf_kanzhunclose_soft"))
            .observe(lifecycleOwner!!) { aBoolean: Boolean? ->
                onKeyboardCloseEvent()
            }
    }

    fun resetInputAndShowKeyboard() {
        if (!closedKeyboard) {
            // Clears both the field and the stored text before opening the keyboard for a fresh
            // entry.
            findViewById<EditText>(R.id.etCommentInput)?.setText("")
            mInputCommentViewModel?.inputText = ""
            KeyboardUtil.openKeyboard(findViewById<EditText>(R.id.etCommentInput))
        }
    }

    /**
     * setText fires the text watcher, so the stored text, send state and hint update as if the
     * user had typed it.
     */
    fun setCommentEditText(text: String) {
        findViewById<EditText>(R.id.etCommentInput).setText(text)
    }


    /**
     * Null becomes empty, which leaves the ViewModel's encId in use on send.
     */
    fun setEncInterViewId(encId: String?) {
        this.encInterviewId = encId ?: ""
    }

    /**
     * Changes only the hint text and the stored name; which comment the reply targets is still
     * decided by reviewId and replyId. When isReplyHint is true the generic sayHint is shown;
     * otherwise the text is "回复 " followed by replyName.
     */
    fun setReplyHint(replyName: String?, isReplyHint: Boolean = false, sayHint:String = "说点什么") {
        mInputCommentViewModel?.replyToName = replyName
        if (isReplyHint) {
            findViewById<TextView>(R.id.tvInputHint)?.text = sayHint
        } else {
            findViewById<TextView>(R.id.tvInputHint)?.text = "回复 " + replyName + "："
        }
    }
}
