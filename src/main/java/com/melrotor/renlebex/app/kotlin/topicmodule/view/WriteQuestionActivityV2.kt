/*
 * Runs the screen for composing a question: a title, an optional body, topic tags and an anonymous
 * switch, then publishes them through WriteQuestionViewModel. Text watchers on both fields update
 * the length hints and the publish button's enabled state. Title changes also request recommended
 * questions, and the recommendations list decides the bottom container's margin and the list's
 * visibility. Tags live in two view model LiveData: selectedTags feeds the main tag row, and
 * dialogTags is a working copy edited in a slide-up tag panel and copied back on completion. A
 * successful publish shows a toast, opens the new question with the answer editor, posts an event
 * and finishes.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.animation.Animator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils
import com.melrotor.renlebex.app.utils.view.OnSoftKeyBoardChangeListener as SoftKeyboardListener
import com.melrotor.renlebex.app.utils.view.SoftKeyBoardListener as SoftKeyboardWatcher
import com.melrotor.renlebex.app.kotlin.common.QuestionPublishedEvent
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.enableBg as setEnabledState
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.common.view.textview.TagView
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicTag
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.WriteQuestionResp
import com.melrotor.renlebex.utils.display.DensityUtils
import com.melrotor.renlebex.utils.toast.T as ToastHelper
import com.melrotor.renlebex.utils.view.ActivityHelper
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.layout.round.KZLinearLayout
import org.greenrobot.eventbus.EventBus

class WriteQuestionActivityV2 : BaseActivity(), View.OnFocusChangeListener {

    /**
     * Activity-scoped view model, created on first access inside initViews, after setContentView.
     */
    private val viewModel by lazy { ViewModelProvider(this)[WriteQuestionViewModel::class.java] }

    private val recommendAdapter by lazy { RecommendQuestionAdapter() }
    /**
     * Built with the shared view model. removeSearchTag and showTagDialog call
     * notifyDataSetChanged after touching dialogTags, so rows are redrawn whenever the panel's
     * working list may have changed.
     */
    private val searchTagAdapter by lazy { SearchTagAdapter(viewModel) }

    /**
     * setContentView must come before initViews because every helper looks views up by id. The
     * title focus request is the last step, after initTitleInput has registered this activity as
     * the title's focus listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_question_v2)
        ActivityHelper.setup(this)
        initViews()
        SoftKeyboardWatcher(this).attach(object : SoftKeyboardListener {
            // While the keyboard is up, the anonymous row stays hidden and the bottom container is
            // placed by updateBottomContainer.
            override fun keyBoardShow(keyboardHeight: Int) {
                viewModel.setKeyboardHeight(keyboardHeight)
                updateBottomContainer()
                ViewUtils.hide(findViewById(R.id.rlAnonymous))
            }

            override fun keyBoardHide(keyboardHeight: Int) {
                // When recommendations are still showing, the container keeps its raised margin so
                // the list stays reachable. Otherwise the margin drops to 0.
                val recommendQuestionIsVisible =
                    findViewById<RecyclerView>(R.id.rclRecommendQuestions).isVisible
                if (!recommendQuestionIsVisible) {
                    val lp = findViewById<LinearLayout>(R.id.llBottomContainer)
                        .layoutParams as ConstraintLayout.LayoutParams
                    lp.bottomMargin = 0
                    findViewById<LinearLayout>(R.id.llBottomContainer).layoutParams = lp
                    // isVisible false covers both gone and invisible, and the anonymous row comes
                    // back only in the gone case.
                    if (findViewById<RecyclerView>(R.id.rclRecommendQuestions).isGone) {
                        ViewUtils.show(findViewById(R.id.rlAnonymous))
                    }
                }
            }
        })
        // Focusing the title fires onFocusChange, which calls updateBottomContainer, before the
        // keyboard callback runs it again.
        findViewById<EditText>(R.id.etTitle).requestFocus()
        KeyboardUtils.showKeyboard(this, findViewById(R.id.etTitle))
    }

    /**
     * Shared by the keyboard-show callback, focus changes, title edits and the recommendations
     * observer. There are two outcomes. If the title is focused and recommendations are non-empty,
     * the margin is base plus extra and the list is shown. If the body is focused or the list is
     * empty, only the base margin applies and the list is hidden.
     */
    private fun updateBottomContainer() {
        val lp =
            findViewById<LinearLayout>(R.id.llBottomContainer).layoutParams as ConstraintLayout.LayoutParams
        if (findViewById<EditText>(R.id.etTitle).isFocused &&
            !viewModel.recommendQuestions.value.isNullOrEmpty()
        ) {
            lp.bottomMargin = viewModel.baseBottomMargin + viewModel.extraBottomMargin
            findViewById<LinearLayout>(R.id.llBottomContainer).layoutParams = lp
            ViewUtils.show(findViewById(R.id.rclRecommendQuestions))
        } else {
            lp.bottomMargin = viewModel.baseBottomMargin
            findViewById<LinearLayout>(R.id.llBottomContainer).layoutParams = lp
            ViewUtils.hide(findViewById(R.id.rclRecommendQuestions))
        }
    }

    /**
     * Only gaining focus triggers a recalculation. Both fields call the same method, and its focus
     * check means recommendations appear only under the title.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (view?.id == R.id.etTitle) {
                updateBottomContainer()
            } else if (view?.id == R.id.etContent) {
                updateBottomContainer()
            }
        }
    }

    /**
     * initTagSelector runs before initTagDialog, so the dialogTags observer already exists when
     * initTagDialog seeds dialogTags.
     */
    private fun initViews() {
        //title
        findViewById<TextView>(R.id.tvTitle).setText(R.string.ask)
        ViewUtils.bindBackClick(findViewById(R.id.ivBack))
        //title input
        initTitleInput()
        //content input
        initContentInput()
        //tags selector
        initTagSelector()
        //tag dialog
        initTagDialog()
        //recommend question
        findViewById<RecyclerView>(R.id.rclRecommendQuestions).adapter = recommendAdapter
        //anonymous
        findViewById<Switch>(R.id.switchAnonymous).setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAnonymousFlag(if (isChecked) 1 else 0)
        }
        //publish button
        findViewById<SuperTextView>(R.id.tvPublish)?.setOnClickListener {
            // The tag check comes first, so with no tags the warning shows and the title field is
            // left unrewritten.
            val tags = viewModel.selectedTags.value
            if (tags.isNullOrEmpty()) {
                ToastHelper.warning("至少给问题添加一个标签吧！")
                return@setOnClickListener
            }
            // The publish button is enabled only for titles of 10 to 50 trimmed characters.
            // Because the "?" is appended only below 50, a 49-character title becomes 50 and never
            // exceeds the limit.
            var title = findViewById<EditText>(R.id.etTitle).text.toString().trim()
            // A title under 50 characters ending in neither an ASCII nor a full-width question mark
            // gets "?" appended, so "怎么样" is sent as "怎么样?". The field is rewritten so the user
            // sees the sent text.
            if (title.length < 50 && !title.endsWith("?") && !title.endsWith("？")) {
                title += "?"
                findViewById<EditText>(R.id.etTitle).setText(title)
            }
            // The title is captured after the rewrite. The body is read inside the callback, at
            // the moment publishing actually starts.
            findViewById<SuperTextView>(R.id.tvPublish).clickWithLogin("登录后发布", false) {
                showPorgressDailog("", true)
                val content = findViewById<AppCompatEditText>(R.id.etContent).text.toString().trim()
                viewModel.publish(title, content)
            }
        }
        //结果
        viewModel.getPublishResult().observe(this) {
            dismissProgressDialog()
            if (it.isSuccess) {
                val resp = it.data as WriteQuestionResp
                // Status 0 and status 1 show different success toasts. Any other status shows no
                // toast but still navigates and finishes.
                when (resp.questionSwitchStatus) {
                    0 -> {
                        ToastHelper.success("发布成功！")
                    }

                    1 -> {
                        ToastHelper.success("发布成功！审核通过后他人可见")
                    }

                    else -> {

                    }
                }
                // The new question opens with the answer editor. The event is posted before finish
                // closes this screen.
                CommentNavigator.route(
                    this@WriteQuestionActivityV2,
                    resp.questionId,
                    openAnswerEdit = true,
                )
                EventBus.getDefault().post(QuestionPublishedEvent())
                finish()
            }
        }
    }

    /**
     * The tag panel is the in-layout dialogView, slid over the page, not a separate window.
     * Scrolling to the end of rlvTags requests the next search page.
     */
    private fun initTagDialog() {
        findViewById<RecyclerView>(R.id.rlvTags).adapter = searchTagAdapter
        searchTagAdapter.disableLoadMoreIfNotFullPage(findViewById<RecyclerView>(R.id.rlvTags))
        searchTagAdapter.setOnLoadMoreListener(
            {
                viewModel.loadSearchTags()
            },
            findViewById<RecyclerView>(
                R.id.rlvTags
            )
        )
        // Closing hides the panel without copying dialogTags into selectedTags, so edits made in
        // the panel do not reach the main tag row.
        findViewById<KZLinearLayout>(R.id.dialogView).findViewById<ImageView>(R.id.ivClose)
            .setOnClickListener {
                hideTagDialog()
            }
        findViewById<KZLinearLayout>(R.id.dialogView).findViewById<TextView>(R.id.tvComplete)
            .setOnClickListener {
                hideTagDialog()
                // Completing copies the panel's working list into selectedTags. setSelectedTags
                // stores a fresh list, so the two LiveData never share one instance.
                setSelectedTags(viewModel.dialogTags.value ?: arrayListOf())
            }
        // The empty listener makes the background consume taps, so touches behind the panel do not
        // reach the form underneath.
        findViewById<FrameLayout>(R.id.dialogBg).setOnClickListener {}
        findViewById<EditText>(R.id.tvSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit pushes the trimmed keyword, including an empty one when the field is
                // cleared.
                val keyword = s.toString().trim()
                viewModel.setSearchKeyword(keyword)
            }

        })
        viewModel.searchResult.observe(this) {
            // A refresh always replaces the rows, so an empty refresh clears them. An empty
            // later page appends nothing.
            if (it.isRefresh) {
                searchTagAdapter.setNewData(it.list ?: arrayListOf())
            } else {
                if (!it.list.isNullOrEmpty()) {
                    searchTagAdapter.addData(it.list ?: arrayListOf())
                }
            }
            // The load-more state is set separately from the rows: a success with more pages marks
            // the page complete, a success on the last page ends loading, and a failure marks the
            // load as failed.
            if (it.isSuccess) {
                if (it.hasNext) {
                    searchTagAdapter.loadMoreComplete()
                } else {
                    searchTagAdapter.loadMoreEnd()
                }
            } else {
                searchTagAdapter.loadMoreFail()
            }
        }
        // Seeds an empty search and an empty working list. The dialogTags observer then renders
        // the "at least 1" prompt and hides the panel's tag row.
        viewModel.setSearchKeyword("")
        viewModel.dialogTags.value = arrayListOf()
    }

    private fun initTitleInput() {
        findViewById<EditText>(R.id.etTitle).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val title = s.toString().trim()
                // Recommendations are requested only for trimmed titles longer than 10 characters.
                // Titles of 10 or fewer clear the list, and the observer then hides it.
                if (title.length > 10) {
                    viewModel.loadRecommendQuestions(title)
                } else {
                    viewModel.recommendQuestions.value = arrayListOf()
                }

                // Hint bands by trimmed length: under 40 the hint is hidden; from 40 to 49 a grey
                // remaining count shows (45 gives 5); at exactly 50 it is hidden; over 50 a red
                // overflow count shows (53 gives 3).
                if (title.length < 40) {
                    ViewUtils.hide(findViewById(R.id.tvTitleHint))
                } else if (title.length < 50) {
                    findViewById<TextView>(R.id.tvTitleHint).text =
                        "还可以输入${50 - title.length}个字"
                    findViewById<TextView>(R.id.tvTitleHint).setTextColor(
                        ContextCompat.getColor(
                            this@WriteQuestionActivityV2,
                            R.color.color_BFBFBF
                        )
                    )
                    ViewUtils.show(findViewById(R.id.tvTitleHint))
                } else if (title.length == 50) {
                    ViewUtils.hide(findViewById(R.id.tvTitleHint))
                } else if (title.length > 50) {
                    ViewUtils.show(findViewById(R.id.tvTitleHint))
                    findViewById<TextView>(R.id.tvTitleHint).text =
                        "已经超过${title.length - 50}个字"
                    findViewById<TextView>(R.id.tvTitleHint).setTextColor(
                        ContextCompat.getColor(
                            this@WriteQuestionActivityV2,
                            R.color.color_FF5C5B
                        )
                    )
                }
                // Button state is checked before the margin, on every edit.
                updatePublishButton()
                updateBottomContainer()
            }
        })
        findViewById<EditText>(R.id.etTitle).onFocusChangeListener = this@WriteQuestionActivityV2
        // Each new recommendations list replaces the adapter rows and then recomputes the
        // container, which hides the list when it is empty.
        viewModel.recommendQuestions.observe(this) {
            recommendAdapter.setNewData(it)
            updateBottomContainer()
        }
    }

    private fun initContentInput() {
        findViewById<AppCompatEditText>(R.id.etContent).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Body bands by trimmed length: up to 280 the hint is invisible; 281 to 299 shows a
            // grey remaining count (290 gives 10); exactly 300 is invisible again; above 300 shows
            // a red overflow count (305 gives 5).
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString().trim()
                if (content.length <= 280) {
                    ViewUtils.invisible(findViewById(R.id.tvContentHint))
                } else if (content.length < 300) {
                    findViewById<TextView>(R.id.tvContentHint).text =
                        "还可以输入${300 - content.length}个字"
                    findViewById<TextView>(R.id.tvContentHint).setTextColor(
                        ContextCompat.getColor(
                            this@WriteQuestionActivityV2,
                            R.color.color_BFBFBF
                        )
                    )
                    ViewUtils.show(findViewById(R.id.tvContentHint))
                } else if (content.length == 300) {
                    ViewUtils.invisible(findViewById(R.id.tvContentHint))
                } else {
                    ViewUtils.show(findViewById(R.id.tvContentHint))
                    findViewById<TextView>(R.id.tvContentHint).text =
                        "已经超过${content.length - 300}个字"
                    findViewById<TextView>(R.id.tvContentHint).setTextColor(
                        ContextCompat.getColor(
                            this@WriteQuestionActivityV2,
                            R.color.color_FF5C5B
                        )
                    )
                }
                // Unlike title edits, body edits do not touch the bottom container.
                updatePublishButton()
            }
        })
        findViewById<AppCompatEditText>(R.id.etContent).onFocusChangeListener =
            this@WriteQuestionActivityV2
    }

    /**
     * Both fields are trimmed before the check. Both ends of 10..50 are inclusive, so 9 characters
     * disables the button, and an empty body is allowed.
     */
    private fun updatePublishButton() {
        val title = findViewById<EditText>(R.id.etTitle).text.toString().trim()
        val content = findViewById<AppCompatEditText>(R.id.etContent).text.toString().trim()
        findViewById<SuperTextView>(R.id.tvPublish).setEnabledState(
            title.length in 10..50 && content.length <= 300
        )
    }

    /**
     * Position 0 of the tag row is a header tag. It is restyled as an add button, while the
     * selected tags follow it from position 1.
     */
    private fun initTagSelector() {
        val addIcon = ContextCompat.getDrawable(this, R.mipmap.ic_green_add)
        // The drawable needs bounds before it is passed to setCompoundDrawablesRelative, which
        // does not size it.
        addIcon?.setBounds(0, 0, addIcon.minimumWidth, addIcon.minimumHeight)
        findViewById<TagView>(R.id.tcvSelectTags).setOnTagInflateListener { index, tagView ->
            if (index == 0) {
                (tagView as SuperTextView).apply {
                    setSolid(ContextCompat.getColor(this@WriteQuestionActivityV2, R.color.white))
                    setTextColor(ContextCompat.getColor(this@WriteQuestionActivityV2, R.color.color_474747))
                    setStrokeWidth(1f)
                    setStrokeColor(ContextCompat.getColor(this@WriteQuestionActivityV2, R.color.color_CCCCCC))
                    setCompoundDrawablesRelative(addIcon, null, null, null)
                }
            }
        }
        findViewById<TagView>(R.id.tcvSelectTags).setOnTagClickListener {
            if (it == 0) {
                showTagDialog()
            } else {
                // Subtracting 1 skips the header, so clicking position 2 removes selectedTags[1].
                removeSelectedTag(it - 1)
            }
        }
        viewModel.selectedTags.observe(this) {
            updateSelectTags(it)
        }
        viewModel.dialogTags.observe(this) {
            refreshTagHint(it)
        }
        // An empty initial list makes the observer draw just the header with its "at least one"
        // text.
        setSelectedTags(arrayListOf())
    }

    /**
     * Fills the panel's counter. Zero tags shows the "add at least 1" prompt, exactly 5 shows the
     * limit text, and other counts show 5 minus the size (2 tags gives 3). The panel tag row is
     * hidden when empty.
     */
    private fun refreshTagHint(tags: List<TopicTag>) {
        val tagWords = tags.map { it.title }
        when (tagWords.size) {
            0 -> {
                SpanUtils.with(findViewById(R.id.tvOperateTagHint))
                    .append("至少添加")
                    .append("1")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.base_green))
                    .append("个标签")
                    .create()
            }

            5 -> {
                findViewById<TextView>(R.id.tvOperateTagHint).text = "标签数已达到上限"
            }

            else -> {
                SpanUtils.with(findViewById(R.id.tvOperateTagHint))
                    .append("还可以添加")
                    .append((5 - tagWords.size).toString())
                    .setForegroundColor(ContextCompat.getColor(this, R.color.base_green))
                    .append("个")
                    .create()
            }
        }
        if (tagWords.isEmpty()) {
            ViewUtils.hide(findViewById(R.id.tcvDialogSelectTags))
        } else {
            ViewUtils.show(findViewById(R.id.tcvDialogSelectTags))
        }
        findViewById<TagView>(R.id.tcvDialogSelectTags).setTags(tagWords)
        // The click listener is re-bound on every refresh. Panel tags have no header, so the
        // clicked index maps straight into dialogTags.
        findViewById<TagView>(R.id.tcvDialogSelectTags).setOnTagClickListener {
            removeSearchTag(it)
        }
    }

    /**
     * The header text carries the count. With more than 5 tags, a warning toast shows and only the
     * first 5 titles are listed under a "5/5" header (7 tags gives the header plus 5 titles).
     */
    private fun updateSelectTags(tags: List<TopicTag>) {
        val tagWords = arrayListOf<String>()
        if (tags.isEmpty()) {
            tagWords.add("话题标签(至少一个)")
        } else if (tags.size > 5) {
            ToastHelper.warning("最多添加5个标签")
            tagWords.add("话题标签(5/5)")
            repeat(5) {
                tagWords.add(tags[it].title)
            }
        } else {
            tagWords.add("话题标签(${tags.size}/5)")
            tags.forEach {
                tagWords.add(it.title)
            }
        }
        findViewById<TagView>(R.id.tcvSelectTags).setTags(tagWords)
    }

    private fun removeSelectedTag(tagIndex: Int) {
        // The list is copied so that LiveData receives a new instance. An index at or beyond the
        // size is ignored.
        val list = viewModel.selectedTags.value.orEmpty().toMutableList()
        if (tagIndex < list.size) {
            list.removeAt(tagIndex)
            setSelectedTags(list)
            viewModel.loadSearchTags(true)
        }
    }

    private fun removeSearchTag(tagIndex: Int) {
        // Same copy-and-bounds rule as removeSelectedTag, applied to the panel's working list. The
        // adapter is redrawn after the change.
        val list = viewModel.dialogTags.value.orEmpty().toMutableList()
        if (tagIndex < list.size) {
            list.removeAt(tagIndex)
            viewModel.dialogTags.value = list
            searchTagAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The tags are always copied into a new ArrayList before being stored, so later changes to the
     * caller's list do not alter selectedTags.
     */
    private fun setSelectedTags(tags: List<TopicTag>) {
        val llTags = arrayListOf<TopicTag>()
        tags.forEach {
            llTags.add(it)
        }
        viewModel.selectedTags.value = llTags
    }

    /**
     * When the view model reports pending tags, the working list is reset to a copy of
     * selectedTags and the search reloads. Otherwise the panel reopens with its previous state.
     * Both input fields lose the keyboard. The panel starts 500dp down and slides to 0 over 200ms,
     * with the background shown as the slide begins.
     */
    private fun showTagDialog() {
        if (viewModel.hasPendingTags()) {
            val newList = arrayListOf<TopicTag>()
            viewModel.selectedTags.value?.forEach {
                newList.add(it)
            }
            viewModel.dialogTags.value = newList
            viewModel.loadSearchTags(false)
        }
        searchTagAdapter.notifyDataSetChanged()
        KeyboardUtils.hideKeyboard(this, findViewById(R.id.etTitle))
        KeyboardUtils.hideKeyboard(this, findViewById(R.id.etContent))
        findViewById<KZLinearLayout>(R.id.dialogView).translationY = DensityUtils.dpToPx(500f).toFloat()
        findViewById<KZLinearLayout>(R.id.dialogView).animate().setDuration(200).translationY(0f)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    ViewUtils.show(findViewById(R.id.dialogBg))
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            }).start()
    }

    /**
     * A confirm dialog appears only for a logged-in user with a non-blank title, non-blank body or
     * at least one selected tag. The non-short-circuit or evaluates all three checks. Only the
     * negative button calls super.onBackPressed to leave; the positive button has no listener.
     */
    override fun onBackPressed() {
        if (UserInfoHolder.isLogin()) {
            if (findViewById<EditText>(R.id.etTitle).text.toString().trim().isNotBlank()
                or (findViewById<AppCompatEditText>(R.id.etContent).text.toString().trim()
                    .isNotBlank())
                or !viewModel.selectedTags.value.isNullOrEmpty()
            ) {
                ConfirmDialog.builder()
                    .setTitle("您确定要放弃提问吗？")
                    .setMessage("你和答案仅一步之遥")
                    .setPositiveButton("继续提问", null)
                    .setNegativeButton("去意已决", View.OnClickListener {
                        super.onBackPressed()
                    })
                    .show(supportFragmentManager)
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Hides the search field's keyboard and slides the panel 500dp down over 200ms. The background
     * is hidden only when the animation ends, so it keeps blocking taps during the slide.
     */
    private fun hideTagDialog() {
        KeyboardUtils.hideKeyboard(
            this,
            findViewById<KZLinearLayout>(R.id.dialogView).findViewById(R.id.tvSearch)
        )
        findViewById<KZLinearLayout>(R.id.dialogView).animate().setDuration(200)
            .translationY(DensityUtils.dpToPx(500f).toFloat()).setListener(object :
                Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    ViewUtils.hide(findViewById(R.id.dialogBg))
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            }).start()
    }
}
