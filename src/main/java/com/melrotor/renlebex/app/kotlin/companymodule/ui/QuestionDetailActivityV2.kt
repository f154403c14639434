/*
 * Shows one question's detail screen: a header with the question's title, content, tags and follow
 * state, above a refreshable list of entries whose item types are drawn by separate binders.
 * onCreate reads the question id from the intent, builds the header and binders, subscribes to
 * QuestionDetailViewModel's LiveData and then calls refresh, so the view model must have its id
 * before anything reads it. Scroll positions decide whether the top bar shows the search box or
 * the title, and whether a floating follow and answer bar appears. Follow requests go through a
 * shared CommonViewModel, and the result flips the cached follow flag that drives both follow
 * buttons.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.FooterItem
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.runAfterLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.viewmodel.CommonViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter.QuestionDetailHeadTagAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.ActionBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.DividerBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.QuestionBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.RecommendCompanyBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.RecommendUniversalBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.ReplyBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.SpaceBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders.StateBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodel.QuestionDetailViewModel
import com.melrotor.renlebex.app.kotlin.homemodule.model.FeedItemType
import decoration.SpaceItemDecoration
import com.melrotor.renlebex.app.module.presenter.ShareParamsPresenter
import com.melrotor.renlebex.app.module.presenter.ShareParamsPresenter.ShareTypeListener
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.utils.display.DensityUtils
import com.melrotor.renlebex.utils.view.ActivityHelper
import com.melrotor.renlebex.utils.ui.expandTouchArea
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import kotlinx.android.synthetic.main.activity_question_detail_v2.*
import kotlinx.android.synthetic.main.question_detail_head_layout_v2.view.*

class QuestionDetailActivityV2 : BaseActivity(), View.OnClickListener,
    AutoLoadListener, PullRefreshListener {

    // Holds the question id, sort type and detail data; it is created in onCreate before
    // initHeadView, because the binders and click handlers read its questionId.
    private lateinit var mViewModel: QuestionDetailViewModel

    // Header inflated against the RecyclerView without being attached, then handed to the adapter
    // as its header view.
    private lateinit var mHeadView: View


    /**
     * 关注图标
     */
    private lateinit var focusDrawable: Drawable
    // Start drawables taken from the layout's own follow buttons, used for the not-followed state;
    // the two nullable drawables below are for the followed state.
    private lateinit var floatFocusDrawable: Drawable
    private var grayFocusDrawable: Drawable? = null
    private var focusQuestionDrawable: Drawable? = null


    // Built on the first share tap and reused afterwards, so its listener is registered only once.
    private var sharePresenter: ShareParamsPresenter? = null

    // The CommonViewModel is created on first access, through the commonViewModel getter, from
    // either a click or observeViewModel.
    private val lazyCommonViewModel by lazy {
        ViewModelProviders.of(this).get(CommonViewModel::class.java)
    }

    // Grows by each scroll delta.
    private var scrollOffset = 0
    // Stays false until the first question detail arrives; until then the scroll callbacks leave
    // the top bar and floating buttons unchanged.
    private var hasInit = false

    // Defaults mean the search box shows and the floating buttons stay hidden until a scroll moves
    // the header.
    private var showSearch = true
    private var showFloatButtons = false

    private var popupWindow: PopupWindow? = null
    private val headTagAdapter = QuestionDetailHeadTagAdapter()

    // Reused buffers for getLocationInWindow, so each scroll event does not allocate new arrays.
    private var contentLocation = IntArray(2)
    private var focusLocation = IntArray(2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_question_detail_v2)

        ActivityHelper.setup(this)

        mViewModel = ViewModelProviders.of(this).get(QuestionDetailViewModel::class.java)
        // Falls back to 0 when the extra is missing; the id must be set here, before initHeadView
        // passes it to the binders.
        mViewModel.questionId = intent.getLongExtra("com.melrotor.renlebex.bundle_LONG", 0)
        initHeadView()
        observeViewModel()
        // Observers are registered before refresh, so the first results reach the header and the
        // list.
        mViewModel.refresh()
    }

    private fun initHeadView() {
        mHeadView = layoutInflater.inflate(
            R.layout.question_detail_head_layout_v2,
            refreshLayout.mRecyclerView, false
        )
        mHeadView.rlvTags.adapter = headTagAdapter
        mHeadView.rlvTags.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dp2px(15f),
                0,
                0,
                0
            )
        )
        // setCompoundDrawables draws a drawable within its bounds, so these drawables, loaded in
        // code, get bounds equal to their intrinsic minimum size before updateFollowState uses
        // them.
        grayFocusDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_gray_focus_question)
        grayFocusDrawable?.run {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }

        focusQuestionDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_focus_question_1)
        focusQuestionDrawable?.run {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }

        mHeadView.setOnClickListener(this)
        tvFloatWriteAnswer.setOnClickListener(this)
        tvSearch.setOnClickListener(this)
        mHeadView.tvFocus.setOnClickListener(this)
        mHeadView.tvReply.setOnClickListener(this)
        mHeadView.tvSort.setOnClickListener(this)
        tvFloatFocus.setOnClickListener(this)
        tvFloatWriteAnswer.setOnClickListener(this)
        ivShare.setOnClickListener(this)

        // Index 0 is the start drawable; its bounds were set when the layout was inflated, so it
        // can be passed back to setCompoundDrawables unchanged.
        focusDrawable = mHeadView.tvFocus.compoundDrawablesRelative[0]
        floatFocusDrawable = tvFloatFocus.compoundDrawablesRelative[0]

        ivBack.expandTouchArea()

        // When this flag is set, the back icon becomes a close icon; only the image changes.
        if (intent.getBooleanExtra("com.melrotor.renlebex.bundle_BOOLEAN", false)) {
            ivBack.setImageResource(R.mipmap.ic_close_black)
        }

        refreshLayout.adapter.setHeaderView(mHeadView)

        bindAdapterBinders()

        refreshLayout.setOnPullRefreshListener(this)
        refreshLayout.setOnAutoLoadListener(this)


        // Recomputes both top-bar states on every scroll from window positions rather than from
        // scrollOffset. Example at density 3: 65dp is 195px, so a content title at window y 300
        // gives 105 > 0 and the search box shows; once the button row's y falls below 195, the
        // floating buttons appear.
        refreshLayout.mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy

                mHeadView.tvContentTitle.getLocationInWindow(contentLocation)
                mHeadView.clBtn.getLocationInWindow(focusLocation)
                showSearch = contentLocation[1] - DensityUtils.dp2px(65f) > 0
                showFloatButtons = focusLocation[1] - DensityUtils.dp2px(65f) < 0
                updateSearchVisibility()
                updateFloatButtons()

            }
        })

    }

    // Registers one binder per item type key. Because questionId is read here, these binders keep
    // the id set in onCreate. StateBinder gets the writeAnswerEvent, and the observer in
    // observeViewModel answers that event.
    private fun bindAdapterBinders() {
        refreshLayout.addBinder(99, StateBinder(mViewModel.writeAnswerEvent))
        refreshLayout.addBinder(102, DividerBinder())
        refreshLayout.addBinder(
            103,
            SpaceBinder(DensityUtils.dp2px(50f))
        )
        refreshLayout.addBinder(
            0,
            ActionBinder(mViewModel)
        )
        refreshLayout.addBinder(
            FeedItemType.RECOMMEND_CARD_COMPANY.type,
            RecommendCompanyBinder(mViewModel.questionId, 3)
        )

        refreshLayout.addBinder(
            FeedItemType.QUESTION.type,
            QuestionBinder(mViewModel.questionId, 3)
        )

        refreshLayout.addBinder(
            FeedItemType.REPLY.type,
            ReplyBinder(mViewModel.questionId, 3)
        )

        refreshLayout.addBinder(
            FeedItemType.RECOMMEND_CARD_UNIVERSAL.type,
            RecommendUniversalBinder(mViewModel.questionId, 3)
        )
    }

    // Shows either the search box or the title in the top bar, never both, and does nothing before
    // hasInit.
    private fun updateSearchVisibility() {
        if (hasInit) {
            if (showSearch) {
                tvSearch.visible()

                tvTitle.gone()
            } else {
                tvSearch.gone()

                tvTitle.visible()
            }
        }
    }

    // Shows the floating follow and answer bar only after the header's button row has scrolled
    // under the top bar.
    private fun updateFloatButtons() {
        if (hasInit) {
            if (showFloatButtons) {
                clFloatButtons.visible()
            } else {
                clFloatButtons.gone()
            }
        }
    }


    // The header and floating versions of a button do the same thing; the tracker type 0 or 1
    // records which one was tapped.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvReply -> {

                EventTracker.builder().action("question-detail-answer").id(mViewModel.questionId).type(0).build().send()
                CommentNavigator.toWriteAnswer(mViewModel.questionId, mViewModel.questionTitle)
            }
            R.id.tvFloatWriteAnswer -> {
                EventTracker.builder().action("question-detail-answer").id(mViewModel.questionId).type(1).build().send()
                CommentNavigator.toWriteAnswer(mViewModel.questionId, mViewModel.questionTitle)

            }
            // The follow request is only sent once detail data exists. The third argument is true
            // when followFlag is 0, i.e. the request is to follow when not following yet; the
            // local flag changes only in the followResult observer.
            R.id.tvFocus -> runAfterLogin(v, "登录后关注", false) {
                mViewModel.questionDetail.value?.run {
                    EventTracker.builder().action("question-detail-focus").id(mViewModel.questionId).type(0).build()
                        .send()
                    commonViewModel.follow(this.questionId, 1, followFlag == 0)
                }
            }
            R.id.tvFloatFocus -> runAfterLogin(v, "登录后关注", false) {
                mViewModel.questionDetail.value?.run {
                    EventTracker.builder().action("question-detail-focus").id(mViewModel.questionId).type(1).build()
                        .send()
                    commonViewModel.follow(this.questionId, 1, followFlag == 0)
                }
            }
            R.id.ivShare -> {
                showShareDialog()
            }
            R.id.tvSearch -> {
                EventTracker.builder().action("question-detail-search").id(mViewModel.questionId).build().send()
                CommentNavigator.openSearch()
            }
            R.id.tvSort -> {
                showSortPopup()
            }
        }
    }

    // The popup is inflated once and reused on later taps. Choosing an option sets the sort label,
    // closes the popup, stores sortType (0 recommended, 1 latest) and reloads the list from the
    // start.
    private fun showSortPopup() {
        if (popupWindow == null) {
            val view =
                layoutInflater.inflate(R.layout.question_detail_sort_popup_window, null)
            popupWindow = PopupWindow(
                view,
                DensityUtils.dp2px(144f),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )

            popupWindow?.run {
                isTouchable = true
                isOutsideTouchable = true
                // A non-null background is set together with isOutsideTouchable, because
                // PopupWindow on older platform versions does not dismiss on an outside touch
                // without a background.
                setBackgroundDrawable(BitmapDrawable(App.get().resources, null as Bitmap?))
            }

            view.findViewById<TextView>(R.id.tvRecommend).setOnClickListener {
                mHeadView.tvSort.setText(R.string.recomand)
                popupWindow?.dismiss()
                mViewModel.sortType = 0
                mViewModel.refresh()
            }
            view.findViewById<TextView>(R.id.tvLatest).setOnClickListener {
                popupWindow?.dismiss()
                mHeadView.tvSort.setText(R.string.latest)
                mViewModel.sortType = 1
                mViewModel.refresh()
            }
        }
        popupWindow?.run {
            PopupWindowCompat.showAsDropDown(
                this, tvSort,
                0, 0, Gravity.BOTTOM
            )
        }
    }

    // The share parameters are built by createParams, which reads questionId from the view model
    // each time it is called. The listener sends a distinct ActionTracker code for selected
    // positions 0, 1 and 2; any other position sends nothing.
    private fun showShareDialog() {
        if (sharePresenter == null) {
            sharePresenter = object : ShareParamsPresenter() {

                override fun createParams(): Params<String, Any> {
                    val params = Params<String, Any>()
                    params.put("shareFlag", 2)
                    params.put("entityId", mViewModel.questionId)
                    return params
                }
            }
            sharePresenter?.setOnShareTypeSelctListener(object :
                ShareTypeListener {
                override fun onShareTypeSelected(position: Int) {
                    when (position) {
                        0 -> {
                            ActionTracker.send(
                                22,
                                null,
                                mViewModel.questionId,
                                1
                            )
                        }
                        1 -> {
                            ActionTracker.send(
                                21,
                                null,
                                mViewModel.questionId,
                                1
                            )
                        }
                        2 -> {
                            ActionTracker.send(
                                272,
                                null,
                                mViewModel.questionId,
                                1
                            )
                        }
                    }
                }
            })
        }
        sharePresenter?.share(this)
    }


    // Sets up every LiveData subscription for the screen. Only questionDetail sets hasInit, so
    // scroll-driven bar changes wait for the header data.
    private fun observeViewModel() {
        mViewModel.questionDetail.observe(this, Observer { data ->
            data?.run {
                // Empty or null tag lists hide the tag row, so no blank gap is left in the header.
                if (this.questionMarks.isNullOrEmpty()) {
                    mHeadView.rlvTags.gone()
                } else {
                    mHeadView.rlvTags.visible()
                    headTagAdapter.questionId = mViewModel.questionId
                    headTagAdapter.setNewData(this.questionMarks)
                }
                mHeadView.tvContentTitle.text = this.title
                tvTitle.text = this.title
                mHeadView.tvAnswerNum.textAndVisible(this.replyCountDesc)
                mHeadView.tvContent.setContentText(this.content, false)
                mHeadView.tvNum.text = this.desc
                mHeadView.tvTime.text = this.pubTimeDesc
                // The screen's followFlag drives both follow buttons through updateFollowState.
                updateFollowState(this.followFlag)
                // Only a showShare value of exactly 1 shows the share icon; any other value hides
                // it.
                ivShare.visibility = if (this.showShare == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }


                hasInit = true

            }
        })
        // pageList and list go into the same setListData call; a null list becomes an empty list,
        // and the refresh, success and hasNext flags go through as given.
        mViewModel.pageList.observe(this, Observer { result ->
            refreshLayout.setListData(
                result.list ?: arrayListOf(),
                result.isRefresh,
                result.isSuccess,
                result.hasNext
            )
        })

        // Inserted items go before the footer so the footer stays last; if no FooterItem exists,
        // they are appended at the end.
        mViewModel.insertList.observe(this, Observer { result ->
            val adapter = refreshLayout.adapter
            val footerIndex =
                adapter.data.indexOfFirst { it is FooterItem }
            if (footerIndex == -1) {
                adapter.addData(result.list?.toMutableList() ?: arrayListOf())
            } else {
                adapter.addData(footerIndex, result.list?.toMutableList() ?: arrayListOf())
            }
        })

        mViewModel.list.observe(this, Observer { result ->
            refreshLayout.setListData(
                result.list ?: arrayListOf(),
                result.isRefresh,
                result.isSuccess,
                result.hasNext
            )

        })

        // On success the cached flag flips locally instead of reloading: 0 becomes 1, and any
        // other value becomes 0. Failed or null results leave the buttons as they are.
        commonViewModel.followResult.observe(this, Observer {
            if (it != null && it.isSuccess) {
                val detail = mViewModel.questionDetail.value
                detail?.run {
                    this.followFlag = if (this.followFlag == 0) {
                        1
                    } else {
                        0
                    }
                    updateFollowState(this.followFlag)
                }
            }
        })

        // Raised through the StateBinder; the title is taken from the loaded detail, and nothing
        // happens if the detail has not arrived yet.
        mViewModel.writeAnswerEvent.observe(this, Observer {
            mViewModel.questionDetail.value?.run {
                CommentNavigator.toWriteAnswer(mViewModel.questionId, this.title)
            }

        })

    }

    // Pull to refresh reloads through refresh, the same call the sort options use.
    override fun onRefresh() {
        mViewModel.refresh()
    }

    // Loading further entries calls updateList with false, unlike refresh.
    override fun onAutoLoad() {

        mViewModel.updateList(false)
    }

    private val commonViewModel get() = lazyCommonViewModel

    // A flag of 0 shows the not-followed style: a green header label, a white floating label and
    // the layout's own icons. Any other value shows the followed style with gray and light green
    // colors and the drawables loaded in initHeadView, which may be null and then clear the icon.
    private fun updateFollowState(followFlag: Int) {
        if (followFlag == 0) {
            mHeadView.tvFocus.setCompoundDrawables(focusDrawable, null, null, null)
            tvFloatFocus.setCompoundDrawables(floatFocusDrawable, null, null, null)
            mHeadView.tvFocus.setText(R.string.focus_question)
            mHeadView.tvFocus.setTextColor(ContextCompat.getColor(this, R.color.color_00BE6D))
            tvFloatFocus.setTextColor(ContextCompat.getColor(this, R.color.white))
            buttonDivider.setBackgroundResource(R.color.white)
            tvFloatFocus.setText(R.string.focus_question)
        } else {
            mHeadView.tvFocus.setCompoundDrawables(grayFocusDrawable, null, null, null)
            tvFloatFocus.setCompoundDrawables(focusQuestionDrawable, null, null, null)
            mHeadView.tvFocus.setText(R.string.focused_question)
            mHeadView.tvFocus.setTextColor(ContextCompat.getColor(this, R.color.color_7E7E7E))
            tvFloatFocus.setTextColor(ContextCompat.getColor(this, R.color.color_ABEAD3))
            buttonDivider.setBackgroundResource(R.color.color_ABEAD3)
            tvFloatFocus.setText(R.string.focused_question)
        }
    }


}
