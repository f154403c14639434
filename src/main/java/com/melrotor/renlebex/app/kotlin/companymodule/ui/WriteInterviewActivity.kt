/*
 * Collects a company interview review on one form and then either saves it as a draft or passes it
 * on to a publishing step. The form covers a feeling, a difficulty, a position, flow steps, a
 * result and a source. onCreate copies company and interview ids from the intent into
 * InterviewDraftViewModel and wires the radio groups and pickers. It then observes the view model
 * before calling loadDraft, so a loaded draft reaches fillDraft. Choices live partly in activity
 * fields and partly in the view model's draftInfo, and buildParams merges them with the shared
 * form held by PublishInterviewViewModel into one request map. submit checks required choices in a
 * fixed order, the back key offers save-or-discard once anything is chosen, and most actions send
 * an ActiveLogRequest event.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import analytics.ActiveLogRequest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.view.InterviewFlowDialog
import com.melrotor.renlebex.app.kotlin.common.view.InterviewResultDialog
import com.melrotor.renlebex.app.kotlin.common.view.InterviewSourceDialog
import com.melrotor.renlebex.app.kotlin.common.view.stateTintDrawable
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.HandleResult
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.InterviewDraftViewModel
import com.melrotor.renlebex.app.network.parmas.Params
import app.push.AppConstants
import kotlinx.android.synthetic.main.activity_write_interview.*
import log.Logger
import app.model.InterviewDraftInfo
import app.model.InterviewDraftResp
import app.filter.select.InterviewSelectAction
import app.select.SelectRequest
import app.ui.extensions.setStatusBarLight
import app.toast.TextMessageHolder

class WriteInterviewActivity: BaseActivity() {

    /**
     * Pixel distance, from 85 dp, that the toast sits above its resting place while hidden.
     * showSlideToast treats the toast as hidden only when translationY equals exactly the negative
     * of this value.
     */
    private var toastHiddenOffset = DimenUtils.dp2px(85).toFloat()
    /**
     * Ids chosen in the flow dialog. updateFlowSummary replaces the whole list. submit requires it
     * to be non-empty, and buildParams sends it as one comma-joined string.
     */
    private val selectedFlowIds : ArrayList<Long> by lazy { ArrayList() }
    /**
     * Each picker dialog is created on first use and kept, so later taps reuse the same instance.
     */
    private var flowDialog : InterviewFlowDialog ?= null
    private var resultDialog : InterviewResultDialog ?= null
    /**
     * Chosen result id. 0 means nothing chosen, because every check tests for a value above 0.
     */
    private var resultId : Long = 0
    private var sourceDialog : InterviewSourceDialog ?= null
    /**
     * Chosen source id, with the same 0-means-none rule. submit does not require it.
     */
    private var sourceId : Long = 0
    /**
     * Wall-clock milliseconds set in onResume. onPause subtracts it to report how long this visit
     * lasted.
     */
    private var resumeTime : Long = 0

    private lateinit var mViewModel: InterviewDraftViewModel

    /**
     * Maps the checked difficulty button to a level from 1 (rbSimple) to 5 (rbVeryHard). It
     * returns 0 when no known button is checked.
     */
    private fun difficultyLevel(): Int {
        return when (rblDifficulty.checkedRadioButtonId) {
            R.id.rbHard -> 4
            R.id.rbLittleHard -> 3
            R.id.rbNormal -> 2
            R.id.rbSimple -> 1
            R.id.rbVeryHard -> 5
            else -> 0
        }
    }

    /**
     * Reverse of difficultyLevel for levels 2 to 5. Every other value, including 1, 0 or something
     * like 7, falls through to rbSimple, so callers pass only levels above 0, as fillDraft does.
     */
    private fun difficultyToRadioId(level :Int): Int {
        return when(level) {
            2 -> R.id.rbNormal
            3 -> R.id.rbLittleHard
            4 -> R.id.rbHard
            5 -> R.id.rbVeryHard
            else -> R.id.rbSimple
        }
    }

    /**
     * Returns 3 for good and 2 for so-so. Anything else, including no selection, returns 1, so
     * buildParams checks isFeelSelected before calling it.
     */
    private fun feelLevel() : Int {
        return when (rgInterviewFeel.checkedRadioButtonId) {
            R.id.rbFeelGood ->3
            R.id.rbFeelSoSo ->2
            else ->1
        }
    }
    /**
     * Both tip setters use getText, so any styling in the string resource is kept on the label.
     */
    private fun difficultyTip(stringRes: Int) {
        tvInterviewDifficultyTip?.text = getText(stringRes)
    }

    private fun feelTip(stringRes: Int) {
        tvInterviewFeelTip?.text = getText(stringRes)
    }

    /**
     * Updates the feel tip first and only then logs, so param3 carries the new tip text. Because
     * the listener is attached in onCreate, the checks that applyExperience makes while filling a
     * draft also pass through here and log.
     */
    private fun onFeelChecked(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rbFeelBad -> feelTip(R.string.app_select_interview_feel_3)
            R.id.rbFeelSoSo -> feelTip(R.string.app_select_interview_feel_2)
            R.id.rbFeelGood -> feelTip(R.string.app_select_interview_feel_1)
            else -> feelTip(R.string.app_select_interview_feel_tip_default)
        }
        // Param2 codes the edited field: 1 feel, 2 difficulty, 3 position, 4 flow, 5 result, 6
        // source. reportExitState and submit's failure events use the same numbering.
        ActiveLogRequest.builder().setAction("interview-edit-message")
            .setParam1(mViewModel.companyId)
            .setParam2(1)
            .setParam3(tvInterviewFeelTip.text)
            .build().send()
    }

    // Shows the tip text belonging to the checked difficulty button
    private fun updateDifficultyTip(checkedId: Int) {
        when (checkedId) {
            R.id.rbSimple -> difficultyTip(R.string.interview_difficulty_simple)
            R.id.rbNormal -> difficultyTip(R.string.app_select_interview_feel_2)
            R.id.rbLittleHard -> difficultyTip(R.string.interview_difficulty_little_hard)
            R.id.rbHard -> difficultyTip(R.string.interview_difficulty_hard)
            R.id.rbVeryHard -> difficultyTip(R.string.interview_difficulty_very_hard)
            else -> difficultyTip(R.string.app_select_interview_feel_tip_default)
        }
    }

    /**
     * Same pattern as onFeelChecked: the tip is updated before the log reads it, and param2 2
     * marks difficulty.
     */
    private fun onDifficultyChecked(group: RadioGroup?, checkedId: Int) {
        updateDifficultyTip(checkedId)
        ActiveLogRequest.builder().setAction("interview-edit-message")
            .setParam1(mViewModel.companyId)
            .setParam2(2)
            .setParam3(tvInterviewDifficultyTip.text)
            .build().send()
    }

    /**
     * Copies a loaded draft into the views and state. Each part is applied only when the draft
     * holds a value, so missing fields keep their defaults. For example, difficulty 3 checks
     * rbLittleHard and shows that button's tip, while difficulty 0 leaves the group unchecked.
     */
    private fun fillDraft(info: InterviewDraftInfo, activity: WriteInterviewActivity) {
        if (info.difficulty > 0) {
            rblDifficulty?.check(difficultyToRadioId(info.difficulty))
            // The tip is also set directly, with the same radio id that was just checked.
            updateDifficultyTip(difficultyToRadioId(info.difficulty))
        }
        activity.applyExperience(info)
        if (!TextUtils.isEmpty(info.jobTitle)) {
            // The position goes into the view model's draftInfo because buildParams, submit and
            // onBackPressed all read it from there.
            mViewModel.draftInfo.positionId = info.positionId
            mViewModel.draftInfo.positionName = info.jobTitle ?: ""
            refreshPosition()
        }
        info.interviewMethodArray?.let {
            if (!it.isEmpty()) {
                // The draft's flow ids become selectedFlowIds through the same path as a dialog
                // selection.
                updateFlowSummary(it)
            }
        }

        // Result and source are restored only when both the id is above 0 and the name is
        // non-empty. updateResult also logs an edit event while doing so.
        if (info.result > 0 && !info.resultName.isNullOrEmpty()) {
            updateResult(info.result.toLong(), info.resultName)
        }
        if (info.source > 0 && !info.sourceName.isNullOrEmpty()) {
            updateSource(info.source.toLong(), info.sourceName)
        }
        // If a shared form exists, it receives the current user's avatar and nickname plus the
        // draft's title, content and photos. Photos fall back to an empty list. buildParams later
        // reads title, content, anonymity and photos back from this same form.
        PublishInterviewViewModel.getCurrentDraftForm()?.let {
            it.avatar = UserManager.get().avatar
            it.nickName = UserManager.get().nickname
            it.title = info.title
            it.contentArray = info.interviewExtraDraftInfos
            it.photos = info.photos ?: emptyList()
        }
    }

    /**
     * Experience 1, 2 and 3 check bad, so-so and good, the reverse of feelLevel, and set the
     * matching tip. Any other value checks nothing and shows the default tip.
     */
    private fun applyExperience(info: InterviewDraftInfo) {
        when (info.experience) {
            1 -> {
                rbFeelBad.isChecked = true
                tvInterviewFeelTip?.text = getText(R.string.app_select_interview_feel_3)
            }
            2 -> {
                rbFeelSoSo.isChecked = true
                tvInterviewFeelTip?.text = getText(R.string.app_select_interview_feel_2)
            }
            3 -> {
                rbFeelGood.isChecked = true
                tvInterviewFeelTip?.text = getText(R.string.app_select_interview_feel_1)
            }
            else -> {
                tvInterviewFeelTip?.text = getText(R.string.app_select_interview_feel_tip_default)
            }
        }
    }


    /**
     * Logs a position edit and shows draftInfo's name. It runs both after the picker callback and
     * when a draft is filled.
     */
    private fun refreshPosition() {
        ActiveLogRequest.builder()
            .setAction("interview_edit_position")
            .setParam1(mViewModel.companyId)
            .build()
            .send()
        stvInterviewPosition.setText(mViewModel.draftInfo.positionName)
    }

    /**
     * RadioGroup reports -1 when nothing is checked, so any positive id counts as a selection.
     */
    private fun isDifficultySelected(): Boolean {
        return rblDifficulty.checkedRadioButtonId > 0
    }

    private fun isFeelSelected(): Boolean {
        return rgInterviewFeel.checkedRadioButtonId > 0
    }


    /**
     * Builds the map used for both saving and publishing. Each key is added only when its value is
     * set: ids above 0, non-empty strings, checked groups. Example: good feel, hard difficulty and
     * flow ids 4 and 7 give experience 3, difficulty 4 and interviewMethod "4,7". The form keys
     * are added whenever a shared form exists, whatever their values.
     */
    private fun buildParams(): Params<String, Any> {
        val params = Params<String, Any>()
        if (mViewModel.companyId > 0) {
            params["companyId"] = mViewModel.companyId
        }
        if (!mViewModel.encCompanyId.isNullOrEmpty()) {
            params["encCompanyId"] = mViewModel.encCompanyId
        }
        if (mViewModel.interviewId > 0) {
            params["interviewId"] = mViewModel.interviewId
        }
        if (!mViewModel.encInterviewId.isNullOrEmpty()) {
            params["encInterviewId"] = mViewModel.encInterviewId
        }
        if (isDifficultySelected()) {
            params["difficulty"] = difficultyLevel()
        }
        if (isFeelSelected()) {
            params["experience"] = feelLevel()
        }
        if (!TextUtils.isEmpty(mViewModel.draftInfo.positionName)) {
            // positionId is sent alongside jobTitle, and the pair is gated on the name alone.
            params["jobTitle"] = mViewModel.draftInfo.positionName
            params["positionId"] = mViewModel.draftInfo.positionId
        }
        if (selectedFlowIds.size > 0) {
            params["interviewMethod"] = getFlowIdList()
        }
        if (resultId > 0) {
            params["result"] = resultId
        }
        if (sourceId > 0) {
            params["source"] = sourceId
        }
        val form = PublishInterviewViewModel.getCurrentDraftForm()
        if (form != null) {
            params["title"] = form.title
            params["contentArray"] = form.contentArray
            params["anonymity"] = form.anonymity
            params["photos"] = form.photos
        }
        return params
    }

    /**
     * Detail responses fill the form and save responses close the screen. onCreate registers both
     * observers before calling loadDraft.
     */
    private fun observeViewModel() {
        mViewModel.detailLiveData.observe(
            this
        ) { resp: InterviewDraftResp? ->
            resp?.let {
                Logger.log(mViewModel.detailLiveData.toString())
                if (it.hasDraft) {
                    showSlideToast("草稿已加载")
                }
                // pendingText is taken from the response before fillDraft runs.
                mViewModel.pendingText = it.tips
                fillDraft(it.interviewDraftInfo, this)
            }
        }
        // Any non-null save result dismisses the progress dialog that saveDraft opened. The screen
        // finishes only on success, so a failed save leaves the user on the form.
        mViewModel.saveLiveData.observe(
            this
        ) { state: HandleResult? ->
            state?.let {
                dismissProgressDialog()
                if (it.isSuccess) {
                    finish()
                }
            }
        }
    }

    /**
     * Reuses the kept dialog. Only when it is not already showing does it get the current
     * selection and a fresh listener and get shown, so a repeated tap does not show it twice.
     */
    private fun showFlowDialog(view: View) {
        val dialog = flowDialog ?: InterviewFlowDialog()
        this.flowDialog = dialog
        if (!dialog.isVisible) {
            dialog.setSelectedIds(selectedFlowIds)
            dialog.setOnCompleteClickedListener(object : InterviewFlowDialog.OnCompleteClickedListener {
                override fun onCompleted(selectIdList: ArrayList<Long>) {
                    updateFlowSummary(selectIdList)
                }
            })
            dialog.setDimAmount(0.3f)
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.AnimationTranslateUp)
                .show(supportFragmentManager)
        }
    }

    /**
     * The label shows the selection count, for example two ids produce the "已选2项" text, and it is
     * empty for none. selectedFlowIds then takes a copy of the given ids.
     */
    private fun updateFlowSummary(selectIdList: ArrayList<Long>) {
        stvInterviewFlow.text = if (selectIdList.size > 0) "已选${selectIdList.size}项" else ""
        selectedFlowIds.clear()
        selectedFlowIds.addAll(selectIdList)
    }

    /**
     * Joins ids with commas, for example [4, 7] gives "4,7". An empty list gives an empty string.
     */
    fun getFlowIdList(): String {
        return selectedFlowIds.joinToString(",")
    }


    /**
     * The dialog receives resultId only when it is first created. On each show the listener is
     * attached again, so selections always reach updateResult.
     */
    private fun showResultDialog(view: View) {
        val dialog = resultDialog ?: InterviewResultDialog(resultId)
        this.resultDialog = dialog
        if (!dialog.isVisible) {
            dialog.onItemSelectListener = (object : InterviewResultDialog.ResultSelectListener {
                override fun onItemSelected(id: Long, name: String?) {
                    updateResult(id, name)
                }
            })
            dialog.setDimAmount(0.3f)
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.AnimationTranslateUp)
                .show(supportFragmentManager)
        }
    }

    /**
     * Stores the id and label, then logs. Called both from the dialog and from fillDraft.
     */
    private fun updateResult(id: Long, name: String?) {
        resultId = id
        stvInterviewResult.text = name
        ActiveLogRequest.builder()
            .setAction("interview_edit_result")
            .setParam1(mViewModel.companyId)
            .build()
            .send()
    }


    /**
     * Same reuse-and-show pattern as showResultDialog, feeding updateSource.
     */
    private fun showSourceDialog(view: View) {
        val dialog = sourceDialog ?: InterviewSourceDialog(sourceId)
        this.sourceDialog = dialog
        if (!dialog.isVisible) {
            dialog.onItemSelectListener = (object : InterviewSourceDialog.SourceSelectListener {
                override fun onItemSelected(id: Long, name: String?) {
                    updateSource(id, name)
                }
            })
            dialog.setDimAmount(0.3f)
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.AnimationTranslateUp)
                .show(supportFragmentManager)
        }
    }


    /**
     * Stores the id and label. Unlike updateResult, it sends no log event.
     */
    private fun updateSource(id: Long, name: String?) {
        sourceId = id
        stvInterviewSource.text = name
    }

    /**
     * Opens the progress dialog before the request. The saveLiveData observer closes it and
     * finishes the screen on success.
     */
    private fun saveDraft() {
        val params = buildParams()
        showPorgressDailog("存储中", true)
        mViewModel.saveDraft(params)
    }

    private fun showSlideToast(text: String) {
        // If the toast is visible or still animating, translationY differs from the hidden offset
        // and the new text is dropped.
        if (tvToast.translationY == -toastHiddenOffset) {
            tvToast.text = text
            // Slides in over 500 ms, then hideToast runs 3000 ms after this call.
            tvToast.animate().translationY(0f).setDuration(500).start()
            tvToast.postDelayed({ this.hideToast() }, 3000)
        }
    }

    private fun hideToast() {
        // Returns the toast to exactly the hidden offset, which showSlideToast tests for.
        tvToast.animate().translationY(-toastHiddenOffset).setDuration(200).start()
    }

    override fun onBackPressed() {
        // Any chosen field counts as unsaved work. Position counts here through positionId above
        // 0.
        val isChange: Boolean = (isDifficultySelected()
                || isFeelSelected()
                || mViewModel.draftInfo.positionId > 0
                || selectedFlowIds.size > 0
                || resultId > 0
                || sourceId > 0)
        if (isChange) {
            // Three choices are offered. tv_dialog_cancel only closes the dialog, tv_top discards
            // and finishes, and tv_bottom saves and leaves closing to the saveLiveData observer.
            NiceDialog.init()
                .setLayoutId(R.layout.dialog_exit)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.setText(R.id.tv_content, "你还没有保存，确定放弃编辑吗？")
                        holder.setText(R.id.tv_right, getString(R.string.texts_save_money))
                        holder.setOnClickListener(R.id.tv_dialog_cancel) {
                            dialog.dismissAllowingStateLoss()
                        }
                        holder.setOnClickListener(R.id.tv_top) {
                            dialog.dismissAllowingStateLoss()
                            finish()
                            ActiveLogRequest.builder()
                                .setAction("interview_unsave_button_click")
                                .build()
                                .send()
                        }
                        holder.setOnClickListener(R.id.tv_bottom) {
                            dialog.dismissAllowingStateLoss()
                            saveDraft()
                            ActiveLogRequest.builder()
                                .setAction("interview_save_button_click")
                                .build()
                                .send()
                        }
                    }
                })
                .setDimAmount(0.3f)
                .setShowBottom(true)
                .setOutCancel(true)
                .show(supportFragmentManager)
        } else {
            reportExitState()
            super.onBackPressed()
        }
    }

    private fun reportExitState() {
        val actions = ArrayList<Int>();
        if (isFeelSelected()) {
            actions.add(1)
        }
        if (isDifficultySelected()) {
            actions.add(2)
        }
        if (!TextUtils.isEmpty(mViewModel.draftInfo.positionName)) {
            actions.add(3)
        }
        if (selectedFlowIds.isNotEmpty()) {
            actions.add(4)
        }
        if (resultId > 0) {
            actions.add(5)
        }
        if (sourceId > 0) {
            actions.add(6)
        }
        if(actions.isNotEmpty()) {
            ActiveLogRequest.builder()
                .setAction("interview_first_return_button_click")
                .setParam1(actions.joinToString(","))
                .build()
                .send()
        }
    }

    /**
     * Order matters: views and the hidden toast offset come first, then the view model is filled
     * from the intent, then listeners are attached, then the draft is loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_interview)
        setStatusBarLight()
        // Starts the toast at its hidden position; showSlideToast compares against exactly this
        // offset, so without it no toast would ever show.
        tvToast.translationY = -toastHiddenOffset
        mViewModel = ViewModelProvider(this).get(
            InterviewDraftViewModel::class.java
        )
        // Missing extras default to empty strings, 0 for ids and 1 for mode.
        mViewModel.draftSource = intent.getStringExtra("com.melrotor.renlebex.bundle_STRING") ?: ""
        mViewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID") ?: ""
        mViewModel.companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_LONG", 0)
        mViewModel.interviewId =
            intent.getLongExtra("com.melrotor.renlebex.bundle_interview_id", 0)
        mViewModel.encInterviewId =
            intent.getStringExtra("com.melrotor.renlebex.bundle_enc_interview_id") ?: ""
        mViewModel.mode =
            intent.getIntExtra("com.melrotor.renlebex.bundle_interview_edit_from_page", 1)

        // draftInfo gets the company id from the intent.
        mViewModel.draftInfo.companyId = mViewModel.companyId

        // The title bar's right text runs submit.
        tvTitle.setRightTextClickListener { onTitleRightClick(it) }

        rgInterviewFeel.setOnCheckedChangeListener { group, checkedId -> onFeelChecked(group, checkedId) }
        rblDifficulty.setOnCheckedChangeListener { group, checkedId -> onDifficultyChecked(group, checkedId) }

        // The picker callback writes the position into draftInfo and refreshes the label. The log
        // records the label text at tap time.
        stvInterviewPosition.clickWithInterval {
            val action = InterviewSelectAction(
                sourceType = "interview",
                callback = { positionId: Long, positionName: String ->
                    mViewModel.draftInfo.positionId = positionId
                    mViewModel.draftInfo.positionName = positionName
                    refreshPosition()
                }
            )
            SelectRequest.from(this).setModel(action).build().start()
            ActiveLogRequest.builder()
                .setAction("interview-edit-message")
                .setParam1(mViewModel.companyId)
                .setParam2(3)
                .setParam3(stvInterviewPosition.text)
                .build().send()
        }
        stvInterviewFlow.clickWithInterval{
            showFlowDialog(it)
            ActiveLogRequest.builder()
                .setAction("interview-edit-message")
                .setParam1(mViewModel.companyId)
                .setParam2(4)
                .setParam3(stvInterviewFlow.text)
                .build().send()
        }
        stvInterviewResult.clickWithInterval { it ->
            showResultDialog(it)
            ActiveLogRequest.builder()
                .setAction("interview-edit-message")
                .setParam1(mViewModel.companyId)
                .setParam2(5)
                .setParam3(stvInterviewResult.text)
                .build().send()
        }
        stvInterviewSource.clickWithInterval {
            showSourceDialog(it)
            ActiveLogRequest.builder()
                .setAction("interview-edit-message")
                .setParam1(mViewModel.companyId)
                .setParam2(6)
                .setParam3(stvInterviewSource.text)
                .build().send()
        }

        rbSimple.background = stateTintDrawable(this,
            R.mipmap.ic_interview_simple, R.color.F5F6F7, R.color.color_68BF67)
        rbNormal.background = stateTintDrawable(this,
            R.mipmap.ic_interview_normal, R.color.F5F6F7, R.color.color_68BF67)
        rbLittleHard.background = stateTintDrawable(this,
            R.mipmap.ic_interview_little_hard, R.color.F5F6F7, R.color.color_FED151)
        rbHard.background = stateTintDrawable(this,
            R.mipmap.ic_interview_hard, R.color.F5F6F7, R.color.color_FED151)
        rbVeryHard.background = stateTintDrawable(this,
            R.mipmap.ic_interview_very_hard, R.color.F5F6F7, R.color.F6CB4F)

        // Observers are attached before loadDraft so the loaded response is not missed.
        observeViewModel()
        mViewModel.loadDraft()

        // The entry event depends on the intent flag. Param3 is 1 when IS_HOME_RECOMMEND is set,
        // otherwise 2.
        if (intent.getBooleanExtra("com.melrotor.renlebex.bundle_BOOLEAN", false)) {
            ActiveLogRequest.builder().setAction("home-add-edit-ugc")
                .setParam1(mViewModel.companyId).setParam2(3)
                .setParam3(if (intent.getBooleanExtra("IS_HOME_RECOMMEND", false)) 1 else 2)
                .build().send()
        } else {
            ActiveLogRequest.builder().setAction("interview_edit")
                .setParam1(mViewModel.companyId)
                .build().send()
        }

        // Logs 1 for checked and 2 for unchecked. clickProtocol uses 3 for opening the rule page.
        cbUserProtocol.setOnCheckedChangeListener { buttonView, isChecked ->
            ActiveLogRequest.builder().setAction("interview_edit_rule_click")
                .setParam1(mViewModel.companyId)
                .setParam2(if (isChecked) 1 else 2)
                .build().send()
        }
    }

    /**
     * Opens the publish rule page and logs param2 3.
     */
    fun clickProtocol(v: View) {
        v.clickWithInterval {
            val url: String = AppConstants.KZ_CONTENT_PUBLISH_RULE
            navigator.openWebPage(url)
            ActiveLogRequest.builder().setAction("interview_edit_rule_click")
                .setParam1(mViewModel.companyId)
                .setParam2(3)
                .build().send()
        }
    }

    private fun onTitleRightClick(customView: View?) {
        submit()
    }

    /**
     * Checks feel, difficulty, position, flow, result and the protocol box in that order. The
     * first missing item shows a toast and stops; for the first five it also logs param1 2 with
     * the field code as param2. Source is optional. On success it logs the entry-specific event,
     * opens the publish screen with buildParams, and logs param1 1. This screen stays open.
     */
    private fun submit() {
        if (!isFeelSelected()) {
            showSlideToast("你还没有选择面试感受")
            ActiveLogRequest.builder().setAction("interview_next_click")
                .setParam1(2)
                .setParam2(1)
                .build().send()
            return
        }
        if (!isDifficultySelected()) {
            showSlideToast("你还没有选择面试难度")
            ActiveLogRequest.builder().setAction("interview_next_click")
                .setParam1(2)
                .setParam2(2)
                .build().send()
            return
        }
        if (TextUtils.isEmpty(mViewModel.draftInfo.positionName)) {
            showSlideToast("你还没有选择面试职位")
            ActiveLogRequest.builder().setAction("interview_next_click")
                .setParam1(2)
                .setParam2(3)
                .build().send()
            return
        }
        if (selectedFlowIds.isEmpty()) {
            showSlideToast("你还没有选择面试流程")
            ActiveLogRequest.builder().setAction("interview_next_click")
                .setParam1(2)
                .setParam2(4)
                .build().send()
            return
        }
        if (resultId <= 0) {
            showSlideToast("你还没有选择面试结果")
            ActiveLogRequest.builder().setAction("interview_next_click")
                .setParam1(2)
                .setParam2(5)
                .build().send()
            return
        }
        // A protocol failure shows a toast but sends no event.
        if (!cbUserProtocol.isChecked) {
            showSlideToast("请阅读并同意页面下方协议")
            return
        }
        if (intent.getBooleanExtra("com.melrotor.renlebex.bundle_BOOLEAN", false)) {
            if (!intent.getBooleanExtra("IS_HOME_RECOMMEND", false)) {
                ActiveLogRequest.builder().setAction("home-add-edit-submit")
                    .setParam2(3).setParam3(2).build().send()
            } else {
                ActiveLogRequest.builder().setAction("home-add-edit-submit")
                    .setParam2(3).setParam3(1).build().send()
            }
        } else {
            ActiveLogRequest.builder().setAction("interview_edit_publish").build().send()
        }
        val params = buildParams()
        navigator.openInterviewPublish(mViewModel.companyId, params)
        TextMessageHolder.show("面试信息已保存")
        ActiveLogRequest.builder()
            .setAction("interview_next_click")
            .setParam1(1)
            .build()
            .send()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared form so this screen's draft content does not linger in
        // PublishInterviewViewModel.
        PublishInterviewViewModel.setCurrentDraftForm(null)
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Stay time covers one resume-to-pause span and is sent in whole seconds by integer
        // division, so 2500 ms is reported as 2.
        val time = System.currentTimeMillis() - resumeTime
        ActiveLogRequest.builder().setAction("interview_editor_stay_time")
            .setParam1(mViewModel.companyId)
            .setParam2(time/1000)
            .build().send()
    }

    companion object
}
