/*
 * Card view that shows one company question and up to two answer buttons, styled flat or as a
 * rounded card with a shadow according to XML attributes. setViewData binds a question or hides
 * the view when given null. Tapping an answer posts it through publishQuestion. The server's reply
 * is the next question, which goes back into setViewData, so each answer replaces the card's
 * content or hides it. Two listeners report hiding and answering to the host. The questionType
 * attribute decides whether a "type" field is sent.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setSafeClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import app.model.CompanyQuestionInfo
import app.model.CompanyQuestionInfoResp
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.toast.TextMessageHolder
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout

class QuestionAnswerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * inflate with attachToRoot true returns the root, so this points at this view itself and
     * hiding it hides the whole card.
     */
    private var contentView: View? = null

    /**
     * "0" is both the default and the value that keeps the "type" field out of the publish
     * request.
     */
    private var questionType: String = "0"

    /**
     * False by default, which applies the rounded, shadowed card styling in initView.
     */
    private var flatStyle = false

    private var onHideLayoutListener: OnHideLayoutListener? = null

    private var onAnswerQuestionListener: OnAnswerQuestionListener? = null

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        contentView = LayoutInflater.from(context).inflate(R.layout.company_info_ask_view, this, true)
        //获取属性值
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.QuestionAnswerView, defStyleAttr, 0)
        // Both attributes must be read before recycle() below releases the TypedArray.
        flatStyle = typedArray.getBoolean(R.styleable.QuestionAnswerView_flatStyle, false)
        val tempStyle: String? = typedArray.getString(R.styleable.QuestionAnswerView_questionType)
        if (tempStyle == null) {
            questionType = "0"
        } else {
            questionType = tempStyle
        }

        // Flat style keeps the inflated layout's own look; otherwise the card gets rounded
        // corners, a zero-width border and shadows on the left, top and right with zero offsets.
        if (!flatStyle) {
            //设置布局样式 圆角带阴影
            contentView?.let {
                it.findViewById<KZConstraintLayout>(R.id.kzLayout).let { kzLayoutTemp ->
                    kzLayoutTemp.setRadius(DimenUtils.dp(16))
                    kzLayoutTemp.setBorderWidth(0)
                    kzLayoutTemp.setBorderColor(ContextCompat.getColor(context, R.color.color_e2e4e9))
                }
                it.findViewById<ShadowLayout>(R.id.slQuestionLayout).let { slQuestionLayoutTemp ->
                    slQuestionLayoutTemp.setShadowEnabled(true)
                    slQuestionLayoutTemp.setLeftShadowEnabled(true)
                    slQuestionLayoutTemp.setTopShadowEnabled(true)
                    slQuestionLayoutTemp.setRightShadowEnabled(true)
                    slQuestionLayoutTemp.setShadowOffsetX(0f)
                    slQuestionLayoutTemp.setShadowRadius(DimenUtils.dp(16))
                    slQuestionLayoutTemp.setShadowOffsetY(0)
                    // LayoutParams here is ConstraintLayout's, replacing the shadow layout's
                    // params with full width, wrap height and no margins.
                    val layoutParams = LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(0, 0, 0, 0)
                    slQuestionLayoutTemp.layoutParams = layoutParams
                }
            }

        }

        typedArray.recycle()
    }

    /**
     * Must be set before a null question or an empty publish reply arrives, or that hide goes
     * unreported.
     */
    fun setOnHideLayoutListener(onHideLayout: OnHideLayoutListener) {
        onHideLayoutListener = onHideLayout
    }

    fun setOnOnAnswerQuestionListener(onAnswerQuestionListener: OnAnswerQuestionListener) {
        this.onAnswerQuestionListener = onAnswerQuestionListener
    }

    /**
     * Null hides the view and fires onHide; any other value shows it again, so the same view can
     * toggle between states.
     */
    fun setViewData(questionInfo: CompanyQuestionInfo?) {
        if (questionInfo == null) {
            hideLayout()
            return
        }
        contentView?.let { rootView ->
            showLayout()
            //设置title
            rootView.findViewById<TextView>(R.id.tvTitle).let { tvTitleTemp ->
                tvTitleTemp.setTextOrGone(questionInfo.question)
            }
            //公司名称
            rootView.findViewById<TextView>(R.id.tvTitleHint2).let { tvTitleHint2 ->
                tvTitleHint2.setTextOrGone(questionInfo.companyName)
            }
            //设置company logo
            rootView.findViewById<ImageView>(R.id.ivCompanyLogo).let { it ->
                it.loadRoundedUrl(questionInfo.logo, 2)
            }


            val answerInfoList = questionInfo.answerInfoList
            // An empty or null list leaves both answer buttons as they were.
            if (answerInfoList.isNullOrEmpty()) {

            } else {
                // Only the first two answers are bound, to stvStart and stvRight; extra entries
                // are ignored. With one answer only stvStart is updated.
                if (answerInfoList.size > 0) {
                    rootView.findViewById<SuperTextView>(R.id.stvStart).let {
                        it.text = answerInfoList[0].name
                        // Each click captures this questionInfo. A later setViewData rebinds the
                        // click, so taps always publish for the currently shown question.
                        it.setSafeClick {
                            publishQuestion(
                                questionInfo.ugcType,
                                questionInfo.companyId,
                                answerInfoList[0].value,
                                answerInfoList[0].name
                            )
                        }
                    }
                }
                if (answerInfoList.size > 1) {
                    rootView.findViewById<SuperTextView>(R.id.stvRight).let {
                        it.text = answerInfoList[1].name
                        it.setSafeClick {
                            publishQuestion(
                                questionInfo.ugcType,
                                questionInfo.companyId,
                                answerInfoList[1].value,
                                answerInfoList[1].name
                            )
                        }
                    }
                }

            }
        }
    }

    private fun hideLayout() {
        contentView?.let {
            it.goneView()
        }
        onHideLayoutListener?.onHide()
    }

    private fun showLayout() {
        contentView?.let {
            it.visibleView()
        }
    }

    /**
     * content carries the answer's value; name is used only for the listener callback after
     * success.
     */
    private fun publishQuestion(ugcType: Int?, companyId: Long?, content: String?, name: String?) {
        val params = Params<String?, Any?>()
        // Example: a view declared with questionType "2" sends type=2, while the default "0" sends
        // no type.
        if (questionType != "0") {
            params.put("type", questionType)
        }
        params.put("ugcType", ugcType)
        params.put("companyId", companyId)
        params.put("content", content)
        ApiClient.getInstance().postAsync(
            "question.test.publish",
            params,
            object : ApiCallback<ApiResult<CompanyQuestionInfoResp?>?>() {
                override fun onHttpSuccess(apiResult: ApiResult<CompanyQuestionInfoResp?>?) {
                    val companyQuestionInfoResp = apiResult?.resp
                    val questionInfo = companyQuestionInfoResp?.questionTestInfo
                    // The reply's next question replaces the current one; a null reply or question
                    // hides the view and fires onHide before onAnswerQuestion is called.
                    setViewData(questionInfo)
                    onAnswerQuestionListener?.let {
                        // Nulls become empty strings, so ugcType 3 with name "Yes" reports ("Yes",
                        // "3").
                        it.onAnswerQuestion(name ?: "", ugcType?.toString() ?: "")
                    }
                }

                override fun onHttpFail(errCode: Int, errMsg: String?) {
                    // On failure the server message is shown, or a fixed fallback message when it
                    // is null; the view keeps its current question.
                    TextMessageHolder.show(errMsg ?: "提交失败")
                }

            })
    }

    /**
     * Called after each successful publish with the chosen answer's name and the question's
     * ugcType as text.
     */
    interface OnAnswerQuestionListener {
        fun onAnswerQuestion(answer: String, answerType: String)
    }

    /**
     * Called whenever setViewData receives null, including after a publish whose reply has no next
     * question.
     */
    interface OnHideLayoutListener {
        fun onHide()
    }
}
