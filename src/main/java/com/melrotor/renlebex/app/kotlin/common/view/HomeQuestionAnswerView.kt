/*
 * A card that asks one question about a company and offers up to two answer buttons. setViewData
 * fills it from a CompanyQuestionInfo, or hides it and notifies onHideLayoutListener when given
 * null. Tapping an answer posts it through ApiClient. On success the card is refilled from the
 * question in the response, and onAnswerQuestionListener gets the chosen answer and ugcType. A
 * failed post only shows a toast, and tapping the logo area opens the company detail.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import app.model.CompanyQuestionInfo
import app.model.CompanyQuestionInfoResp
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.toast.TextMessageHolder
import app.ui.extensions.goneView
import app.ui.extensions.visibleView

class HomeQuestionAnswerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read from the first attribute of the QuestionAnswerView styleable and defaults to false.
     */
    private var compact = false
    private var onHideLayoutListener: OnHideLayoutListener? = null
    private var onAnswerQuestionListener: OnAnswerQuestionListener? = null
    /**
     * inflate with attachToRoot true returns the root it was given, so this holds the view itself,
     * and hiding it hides the whole card.
     */
    private var contentView: View? = null

    interface OnAnswerQuestionListener {
        fun onAnswer(answerValue: String, ugcType: String)
    }

    interface OnHideLayoutListener {
        fun onHideLayout()
    }

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        contentView =
            LayoutInflater.from(context).inflate(R.layout.layout_home_question_answer, this, true)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.QuestionAnswerView, defStyleAttr, 0)
        compact = typedArray.getBoolean(0, false)
        // The TypedArray must be recycled after reading.
        typedArray.recycle()
    }

    /**
     * Only ugcType, companyId and content are sent; answerValue is used only for the listener
     * after success.
     */
    private fun publishQuestion(ugcType: Int?, companyId: Long?, content: String?, answerValue: String?) {
        ApiClient.getInstance()
            .postAsync("question.test.publish", Params<String, Any>().apply {
                put("ugcType", ugcType)
                put("companyId", companyId)
                put("content", content)
            }, object : ApiCallback<ApiResult<CompanyQuestionInfoResp?>?>() {
                override fun onHttpSuccess(result: ApiResult<CompanyQuestionInfoResp?>?) {
                    // A null resp or a null questionTestInfo hides the card through setViewData
                    // and fires onHideLayout.
                    setViewData(result?.resp?.questionTestInfo)
                    // Nulls become empty strings; for example, ugcType 3 is passed as "3".
                    onAnswerQuestionListener?.onAnswer(answerValue ?: "", ugcType?.toString() ?: "")
                }

                override fun onHttpFail(errorCode: Int, msg: String?) {
                    // Falls back to a fixed text when the server gives no message.
                    TextMessageHolder.showToast(msg ?: "提交失败")
                }
            })
    }

    private fun hideLayout() {
        // The card is hidden first and the listener is told afterwards.
        contentView?.goneView()
        onHideLayoutListener?.onHideLayout()
    }

    private fun showLayout() {
        // Called on each non-null bind, so a card that was hidden earlier reappears.
        contentView?.visibleView()
    }

    fun setOnHideLayoutListener(onHideLayout: OnHideLayoutListener) {
        // Only one listener is kept; a new one replaces the old.
        onHideLayoutListener = onHideLayout
    }

    fun setOnOnAnswerQuestionListener(onAnswerQuestionListener: OnAnswerQuestionListener) {
        this.onAnswerQuestionListener = onAnswerQuestionListener
    }

    /**
     * The views are looked up and their click handlers set again on every call.
     */
    fun setViewData(data: CompanyQuestionInfo?) {
        if (data == null) {
            hideLayout()
            return
        }
        contentView?.let { itemRootView ->
            showLayout()
            itemRootView.findViewById<TextView>(R.id.tvTitle)
                .setTextOrDefault(data.question)
            itemRootView.findViewById<TextView>(R.id.tvTitleHint2)
                .setTextOrDefault(data.companyName)
            itemRootView.findViewById<ImageView>(R.id.ivCompanyLogo)
                .loadRoundedUrl(data.logo, 8)
            val answerInfoList = data.answerInfoList
            // Entries after the second are not shown; with a single entry only stvStart is set.
            if (!answerInfoList.isNullOrEmpty()) {
                if (answerInfoList.size > 0) {
                    itemRootView.findViewById<SuperTextView>(R.id.stvStart).run {
                        text = answerInfoList[0].name
                        clickWithInterval {
                            // The entry's value is posted as the question content, and its name
                            // goes to the listener as answerValue.
                            publishQuestion(
                                data.ugcType,
                                data.companyId,
                                answerInfoList[0].value,
                                answerInfoList[0].name
                            )
                        }
                    }
                }
                if (answerInfoList.size > 1) {
                    itemRootView.findViewById<SuperTextView>(R.id.stvRight).run {
                        text = answerInfoList[1].name
                        clickWithInterval {
                            publishQuestion(
                                data.ugcType,
                                data.companyId,
                                answerInfoList[1].value,
                                answerInfoList[1].name
                            )
                        }
                    }
                }
            }
            itemRootView.findViewById<ConstraintLayout>(R.id.clCompanyLogo)
                .clickWithInterval {
                    // A null companyId opens the company detail with 0.
                    Navigator.openCompanyDetail(
                        data.companyId ?: 0L
                    )
                }
        }
    }
}
