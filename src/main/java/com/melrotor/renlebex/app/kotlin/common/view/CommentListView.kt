/*
 * Shows a paged list of comments or answers for an interview, review, topic or question, with a
 * bottom input bar for writing new comments and replies. showCommentInput must run first: it picks
 * the fragment, or else the view's own context, as lifecycle and ViewModel owner, inflates the
 * layout once, fills the shared CommentViewModel and then wires the observers and the list binder.
 * The ViewModel chooses the endpoint and id parameters from commentType and publishes each loaded
 * page as a RefreshBean, which the RecyclerView wrapper renders. A posted ReviewListResp event
 * either forces a full reload or replaces the single row at replyIndex. release unregisters the
 * keyboard listener and drops the held references.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import analytics.ActiveLogRequest
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrotor.renlebex.app.kotlin.companymodule.model.CommentItemBean
import app.model.InterviewCommentTopicRootResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewListResp
import app.model2.RefreshBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visibleOrGone
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.clickRequireLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CommentItemBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.TopicDetailPointerBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.view.CommentAvatarView
import com.melrotor.renlebex.app.module.dialog.LoadingDialog
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import okhttp3.Callback

/**
 * Implements AutoLoadListener so the list wrapper, registered in setupRecyclerView, can ask for
 * the next page through onAutoLoad.
 */
class CommentListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AutoLoadListener {

    /**
     * Obtained from the owner's ViewModelProvider, so the same instance is returned on every later
     * call with that owner until release nulls this field.
     */
    var mCommentListViewModel: CommentViewModel? = null
    var view: View? = null
    var activity: FragmentActivity? = null
    var fragment: Fragment? = null
    /**
     * Set in showCommentInput from the fragment's context, or from the view's own context when no
     * fragment is given.
     */
    private var context: Context? = null
    private var viewModelStoreOwner: ViewModelStoreOwner? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var bottomInputView: BottomInputCommentView? = null
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Maps view ids to views already found under this layout.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Entry point, safe to call more than once: the layout, ViewModel, input view and loading
     * dialog are created only when still null, while the ids, type and pointer are overwritten and
     * both setup methods run again on each call.
     */
    fun showCommentInput(
        encCompanyId: String?,
        bizId: Long,
        encId: String?,
        replyUserName: String?,
        activity: FragmentActivity,
        fragment: Fragment?,
        //默认为面经,需要修改请带上参数
        commentType: OriginType = OriginType.INTERVIEW,
        topicPointer: TopicDetailPointerBean? = null
    ) {
        // Without a fragment, the view's context must itself implement ViewModelStoreOwner and
        // LifecycleOwner, or these casts throw ClassCastException.
        if (fragment == null) {
            this.context = getContext()
            this.viewModelStoreOwner = getContext() as ViewModelStoreOwner
            this.lifecycleOwner = getContext() as LifecycleOwner
        } else {
            this.context = fragment.context
            this.viewModelStoreOwner = fragment
            this.lifecycleOwner = fragment
        }
        // ADJUST_RESIZE shrinks the window above the soft keyboard so the bottom input bar stays
        // visible; STATE_HIDDEN keeps the keyboard closed when the screen opens.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        if (view == null) {
            // With attachToRoot true, inflate returns this FrameLayout itself, so
            // view?.findViewById and getCachedView search the same tree.
            view =
                LayoutInflater.from(context).inflate(R.layout.comment_list_view, this, true)
        }
        if (mCommentListViewModel == null) {
            mCommentListViewModel = ViewModelProvider(viewModelStoreOwner!!).get(
                CommentViewModel::class.java
            )
        }
        if (bottomInputView == null) {
            // Looked up only when setBottomInputView has not already supplied an input view.
            bottomInputView = view?.findViewById(R.id.bottomInputView)
        }
        this.activity = activity
        this.fragment = fragment
        mCommentListViewModel?.encCompanyId = encCompanyId
        mCommentListViewModel?.encId = encId
        mCommentListViewModel?.bizId = bizId
        mCommentListViewModel?.replyUserName = replyUserName
        mCommentListViewModel?.fragment = fragment
        mCommentListViewModel?.commentType = commentType
        mCommentListViewModel?.topicPointer = topicPointer
        // Built once from the first activity and handed to the ViewModel, so its network callback
        // can dismiss it after a load.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(activity)
            mCommentListViewModel?.loadingDialog = mLoadingDialog
        }
        // setupComments already requests the first page, but the list observer added later in
        // setupRecyclerView still receives it, because LiveData delivers its latest value to a new
        // observer.
        setupComments(encCompanyId, bizId, encId, commentType, topicPointer)
        setupRecyclerView(commentType, topicPointer)
    }

    private fun setupComments(
        encCompanyId: String?,
        bizId: Long,
        encId: String?,
        commentType: OriginType,
        topicPointer: TopicDetailPointerBean?
    ) {
        // An empty name or the anonymous-name placeholder is swapped for a fixed default label, so
        // the reply hint set below is not blank.
        if (mCommentListViewModel?.replyUserName.isNullOrEmpty() || mCommentListViewModel?.replyUserName == "匿名用户") {
            mCommentListViewModel?.replyUserName = "楼主"
        }
        // Empty reply id and reply user name put the input in the same state that clearInputText
        // resets to.
        bottomInputView?.initInput(
            encCompanyId, bizId, encId, "", "",
            this@CommentListView.fragment, commentType, topicPointer
        )
        mCommentListViewModel?.inputView = this.bottomInputView
        bottomInputView?.setReplyHint(mCommentListViewModel?.replyUserName)
        // activity was assigned earlier in showCommentInput, so the non-null assertion holds here;
        // the callback receives the keyboard height, which is 0 when it closes.
        KeyboardUtils.registerSoftInputChangedListener(activity!!) { height: Int ->
            onKeyboardVisibilityChanged(height)
        }

        // Answer lists hide the top entry bar and use their own empty-state text; all other types
        // get a login-gated entry bar.
        if (commentType == OriginType.ANSWER) {
            view?.findViewById<LinearLayout>(R.id.llAnswerLayout)?.gone()
            view?.findViewById<KZRecyclerViewWrapperV2>(R.id.rvCommentList)?.emptyInflateCallback = {
                it?.run {
                    findViewById<TextView>(R.id.tvBaseEmptyHint).text = "还没有回答"
                    setPadding(0, DimenUtils.dp(20), 0, 0)
                    setBackgroundColor(ColorUtils.getColor(R.color.base_white))
                }
            }
        } else {
            // Tapping the bar clears the reply target, so the text is sent as a new top-level
            // comment and the next review event triggers a full reload.
            view?.findViewById<LinearLayout>(R.id.llAnswerLayout)?.clickRequireLogin("登录后评论") {
                trackTopicClick(topicPointer, commentType)
                clearInputText()
                bottomInputView?.setReplyHint(mCommentListViewModel?.replyUserName, true)
                bottomInputView?.resetInputAndShowKeyboard()
                bottomInputView?.closedKeyboard = false
            }
            view?.findViewById<KZRecyclerViewWrapperV2>(R.id.rvCommentList)?.emptyInflateCallback = {
                it?.run {
                    findViewById<TextView>(R.id.tvBaseEmptyHint).text = "还没有评论"
                    setPadding(0, DimenUtils.dp(20), 0, 0)
                    setBackgroundColor(ColorUtils.getColor(R.color.base_white))
                }
            }
        }

        // Runs each time the input's company list loads: the avatar shows only when logged in,
        // uses the user's avatar when no company is selected, and otherwise shows the company
        // logo, passing true only when that company has a non-blank encCompanyId.
        bottomInputView?.mInputCommentViewModel?.loadedLiveData?.observe(lifecycleOwner!!) {
            val ivUserLogoView =
                getCachedView(R.id.ivUserLogo) as CommentAvatarView
            ivUserLogoView.visibleOrGone(UserManagerV2.instance.isLoggedIn())
            val selectedCompanyBean = bottomInputView?.mInputCommentViewModel?.selectedCompany
            if (selectedCompanyBean == null) {
                ivUserLogoView.setAvatar(UserManagerV2.instance.getAvatarUrl(), false)
            } else
                ivUserLogoView.setAvatar(
                    selectedCompanyBean.logo,
                    !selectedCompanyBean.encCompanyId.isNullOrBlank()
                )
        }
        // Reloads the company list whenever the user changes, so the avatar and company choices
        // follow the current account.
        UserManagerV2.instance.observeUserUpdate(lifecycleOwner!!) {
            bottomInputView?.mInputCommentViewModel?.loadCompanyList()
        }
        observeCountLiveData()
        observeReviewEvents()
        // Requests the first page as a refresh.
        mCommentListViewModel?.updateList(true)
        // Tapping the root layout hides the keyboard.
        view?.findViewById<LinearLayout>(R.id.rlRoot)?.clickWithInterval {
            bottomInputView?.hideKeyboard()
        }

    }

    /**
     * The input bar and its inner llInput are visible only while the keyboard is open; a height of
     * 0 hides both.
     */
    private fun onKeyboardVisibilityChanged(height: Int) {
        bottomInputView?.let {
            it.visibleOrGone(height != 0)
        }
        bottomInputView?.view?.findViewById<ShadowLayout>(R.id.llInput)?.let {
            it.visibleOrGone(height != 0)
        }
    }

    /**
     * With a count of 5 the label is shown with 5 in the answer or comment template; with 0 or
     * less it is hidden, though its text still gets "0".
     */
    private fun observeCountLiveData() {
        mCommentListViewModel?.countLiveData?.observe(lifecycleOwner!!) {
            view?.findViewById<TextView>(R.id.tvAllCommentAndCount)?.visibleOrGone(it > 0)
            val count = if (it > 0) it.toString() else "0"
            if (mCommentListViewModel?.commentType == OriginType.ANSWER) {
                view?.findViewById<TextView>(R.id.tvAllCommentAndCount)?.text = "回答·$count"
            } else {
                view?.findViewById<TextView>(R.id.tvAllCommentAndCount)?.text = "共${count}条评论"
            }
            // Posts the raw count on this bus key for other observers, even when it is 0 or less.
            LiveEventBus.get<Int>("com_techowlf_kanzhuncomment_bottom_count")
                .post(
                    it
                )
        }
    }

    /**
     * Handles ReviewListResp events posted on the bus after a comment is sent or deleted.
     */
    private fun observeReviewEvents() {
        LiveEventBus.get(ReviewListResp::class.java).observe(lifecycleOwner!!) {
            val replyId = bottomInputView?.mInputCommentViewModel?.replyId
            val reviewId = bottomInputView?.mInputCommentViewModel?.reviewId

            // A full refresh happens when no review id and no reply id are set, or when the
            // event reports a deletion.
            if (reviewId.isNullOrEmpty() && replyId.isNullOrEmpty() || it.isDelete) {
                mCommentListViewModel?.updateList(true)
            }
            // The input text is cleared for every event, whatever path is taken below.
            bottomInputView?.setCommentEditText("")
            // The first item of voList is treated as the updated comment; when present, the total
            // count from the event replaces the shown count.
            val bean = it?.voList?.getOrNull(0)
            if (bean != null) {
                mCommentListViewModel?.countLiveData?.value = it.totalCount
            }
            val commentListBind = view?.findViewById<KZRecyclerViewWrapperV2>(R.id.rvCommentList)
            val list = commentListBind?.adapter?.data ?: arrayListOf()
            // replyIndex is -1 until a row is tapped; with 10 rows and replyIndex 3, only row 3 is
            // replaced and redrawn, while -1 or 10 leave the list unchanged.
            val replyIndex = mCommentListViewModel?.replyIndex ?: 0
            if (bean != null) {
                if (replyIndex >= 0 && replyIndex < list.size) {
                    list[replyIndex] = bean
                    commentListBind?.adapter?.notifyItemChanged(
                        replyIndex
                    )
                }
            } else {
                // An event without an item scrolls back to the top.
                commentListBind?.scrollToTop()
            }
        }
    }

    /**
     * Sends the tracking event only for topic comments whose pointer has a non-empty topic name.
     */
    private fun trackTopicClick(topicPointer: TopicDetailPointerBean?, commentType: OriginType?) {
        if (commentType == OriginType.TOPIC && topicPointer != null && !topicPointer.topicName.isNullOrEmpty()) {
            ActiveLogRequest.builder()
                .event("topic_specific_comment_list_top_comment_click")
                .encTopicId(topicPointer.encTopicId)
                .topicName(topicPointer.topicName)
                .praiseCount(topicPointer.praiseCount)
                .commentCount(topicPointer.commentCount)
                .source(topicPointer.source)
                .build().send()
        }
    }


    /**
     * Every touch, with its coordinates and action, goes to the input view before normal dispatch,
     * so it can react to taps outside the input; a null event is passed as 0, 0 and action 0.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val x = ev?.x?.toInt() ?: 0
        val y = ev?.y?.toInt() ?: 0
        bottomInputView?.onKeyboardStateChanged(x, y, ev?.action ?: 0, activity)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Empties both ids, so the input is no longer a reply and the next posted review event reloads
     * the whole list.
     */
    fun clearInputText() {
        bottomInputView?.mInputCommentViewModel?.replyId = ""
        bottomInputView?.mInputCommentViewModel?.reviewId = ""
    }

    /**
     * Loads the next page, appending rather than replacing.
     */
    override fun onAutoLoad() {
        mCommentListViewModel?.updateList(false)
    }

    /**
     * Sets the name directly, without the placeholder substitution that setupComments applies.
     */
    fun setDefaultReplyUserName(nickName: String?) {
        mCommentListViewModel?.replyUserName = nickName
        bottomInputView?.setReplyHint(nickName)
    }

    /**
     * Affects setup only when called before showCommentInput, because setupComments wires
     * whichever input view is held at that moment.
     */
    fun setBottomInputView(inputView: BottomInputCommentView) {
        this.bottomInputView = inputView
    }

    /**
     * Unregisters the keyboard listener by the activity's window, then drops the held references
     * so later safe calls on them do nothing.
     */
    fun release() {
        if (activity != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(activity!!.window)
        }
        activity = null
        fragment = null
        view = null
        context = null
        viewModelStoreOwner = null
        lifecycleOwner = null
        bottomInputView = null
        mCommentListViewModel = null
        mLoadingDialog = null
    }

    // Looks up a child view by id and caches it
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        // Only hits are stored, so an id that finds no view is searched again on the next call.
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Pull-to-refresh is disabled here, even though a pull listener is installed further down.
     */
    private fun setupRecyclerView(commentType: OriginType, topicPointer: TopicDetailPointerBean?) {
        view?.findViewById<KZRecyclerViewWrapperV2>(R.id.rvCommentList)?.setOnAutoLoadListener(this)
        view?.findViewById<KZRecyclerViewWrapperV2>(R.id.rvCommentList)?.setRefreshEnabled(false)
        val commentListBind = getCachedView(R.id.rvCommentList) as KZRecyclerViewWrapperV2
        // CommentType.valueOf needs a CommentType constant with each OriginType's name, otherwise
        // it throws IllegalArgumentException. Tapping a row points the input at that reply, stores
        // its index for observeReviewEvents and opens the keyboard; the delete callback shows the
        // loading dialog.
        commentListBind.addBinder(
            0, CommentItemBinder(
                mCommentListViewModel?.bizId ?: 0L,
                mCommentListViewModel?.encId,
                replyMode = true,
                foldReplies = true, commentType = CommentType.valueOf(commentType.name),
                clickItemCallback = { replyId, replyUserName, bean, replyIndex ->
                    bottomInputView?.initInput(
                        mCommentListViewModel?.encCompanyId,
                        mCommentListViewModel?.bizId ?: 0L,
                        mCommentListViewModel?.encId,
                        replyId,
                        replyUserName,
                        fragment,
                        commentType,
                        topicPointer
                    )
                    mCommentListViewModel?.replyIndex = replyIndex
                    bottomInputView?.setReplyHint(bean.nickName)
                    bottomInputView?.resetInputAndShowKeyboard()
                    bottomInputView?.closedKeyboard = false
                }, topicInfo = topicPointer,
                deleteButtonCallback = {
                    mLoadingDialog.takeIf {
                        // The dialog is shown only when it is not already showing; the network
                        // callback dismisses it once the reload answers.
                        mLoadingDialog?.isShowing?.not() == true
                    }?.run {
                        mLoadingDialog?.showLoading(false, "")
                    }

                })
        )
        // Each RefreshBean tells the wrapper whether to replace or append, whether the load
        // succeeded and whether more pages exist; a null list becomes an empty one.
        mCommentListViewModel?.list?.observe(lifecycleOwner!!) {
            view?.findViewById<KZRecyclerViewWrapperV2>(R.id.rvCommentList)
                ?.setData(it.list?.toMutableList() ?: arrayListOf(), it.isRefresh, it.isSuccess, it.hasNext)
        }
        // A vertical LinearLayoutManager; a pull still reloads from the first page.
        view?.findViewById<KZRecyclerViewWrapperV2>(R.id.rvCommentList)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setOnPullRefreshListener {
                mCommentListViewModel?.updateList(true)
            }
        }
    }


    /**
     * Holds the request state that the view writes before each load; buildParams, getApi and the
     * callback read commentType when a request runs, so changing it switches both the endpoint and
     * the parsing.
     */
    class CommentViewModel : PagedViewModel<MultiItemEntity>() {
        var bizId = 0L
        private var tempEncId: String? = ""
        var encId: String? = ""
        var encCompanyId: String? = ""
        var replyUserName: String? = ""
        /**
         * -1 means no row is being replied to.
         */
        var replyIndex = -1
        var commentType: OriginType = OriginType.INTERVIEW
        var fragment: Fragment? = null

        /**
         * Keeps the input view so the network callback can re-initialise it after each load.
         */
        @SuppressLint("StaticFieldLeak")
        var inputView: BottomInputCommentView? = null
        var topicPointer: TopicDetailPointerBean? = null
        var loadingDialog: LoadingDialog? = null

        /**
         * Total comment count, written by loads and by review events, observed by the view.
         */
        val countLiveData by lazy { MutableLiveData<Int>() }

        override fun buildParams(
            params: Params<String, Any>,
            isRefresh: Boolean
        ): Params<String, Any> {
            // Ids are added only when set: for INTERVIEW with bizId 12 and an empty encId, only
            // interviewId=12 is sent; ANSWER sends only encQuestionId, and other types add
            // nothing.
            when (commentType) {
                OriginType.INTERVIEW -> {
                    if (bizId > 0) {
                        params.put("interviewId", bizId)
                    }
                    if (!TextUtils.isEmpty(encId)) {
                        params.put("encInterviewId", encId!!)
                    }
                }

                OriginType.REVIEW -> {
                    if (bizId > 0) {
                        params.put("balaId", bizId)
                    }
                    if (!TextUtils.isEmpty(encId)) {
                        params.put("encBalaId", encId!!)
                    }
                }

                OriginType.TOPIC -> {
                    if (bizId > 0) {
                        params.put("topicId", bizId)
                    }
                    if (!TextUtils.isEmpty(encId)) {
                        params.put("encTopicId", encId!!)
                    }
                }
                OriginType.ANSWER -> {
                    if (!TextUtils.isEmpty(encId)) {
                        params.put("encQuestionId", encId!!)
                    }
                }
                else -> {

                }
            }
            // The base class then adds its own parameters.
            return super.buildParams(params, isRefresh)
        }

        /**
         * REVIEW and any type not listed use the bala review list endpoint.
         */
        override fun getApi(): String {
            return when (commentType) {
                OriginType.INTERVIEW -> "company.interview.review.list"
                OriginType.TOPIC -> "kz.topic.ugc.review.list"
                OriginType.ANSWER -> "company.interview.question.review.list"
                else -> "company.bala.review.list"
            }
        }

        override fun getCallback(isRefresh: Boolean): Callback {
            return object :
                ApiCallback<ApiResult<InterviewCommentTopicRootResp>>() {
                override fun onHttpSuccess(result: ApiResult<InterviewCommentTopicRootResp>?) {
                    loadingDialog?.dismiss()
                    val list = arrayListOf<CommentItemBean>()
                    // Without a page in the response, more pages are assumed
                    var hasNext = true
                    // REVIEW and ANSWER both read vo; other types read their own page object.
                    val reviewListResp = when (commentType) {
                        OriginType.INTERVIEW -> result?.resp?.companyInterviewReviewPageVO
                        OriginType.REVIEW -> result?.resp?.vo
                        OriginType.ANSWER -> result?.resp?.vo
                        OriginType.TOPIC -> result?.resp?.kzTopicReviewPageVO
                        else -> result?.resp?.companyInterviewReviewPageVO
                    }
                    // A present page supplies hasNext, items, total count and the server's
                    // encCompanyId, then re-initialises the input for a top-level comment.
                    reviewListResp?.run {
                        hasNext = this.hasNext
                        list.addAll(this.voList ?: arrayListOf())
                        countLiveData.value = this.totalCount
                        this@CommentViewModel.encCompanyId = this.encCompanyId
                        inputView?.initInput(
                            this@CommentViewModel.encCompanyId, bizId, encId, "", "",
                            fragment,
                            commentType, topicPointer
                        )
                    }
                    // The input's company list is reloaded only on a refresh, not on later pages.
                    if (isRefresh) {
                        inputView?.mInputCommentViewModel?.loadCompanyList()
                    }

                    onSuccessInViewModel(
                        RefreshBean(isRefresh, true, hasNext, list)
                    )
                }

                /**
                 * A failure reports hasNext true and a null list, which the list observer turns
                 * into an empty list.
                 */
                override fun onHttpFail(errno: Int, errmsg: String?) {
                    loadingDialog?.dismiss()
                    onFailInViewModel(
                        RefreshBean(isRefresh, false, true, null)
                    )
                }
            }
        }

    }
}
