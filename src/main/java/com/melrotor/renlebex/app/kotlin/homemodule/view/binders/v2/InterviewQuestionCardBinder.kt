/*
 * Binds an interview question group into a card with a company header, a more-questions link and
 * question rows, and logs exposure and clicks. Each click opens a detail screen. Header and row
 * views are found once per item view and cached by that view's hash code, so later binds reuse
 * them. convert defers the binding to a post on the item view. Exposure is logged once per item
 * through its shown flag.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import analytics.ActiveLogRequest
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.common.view.CompanyInfoItemView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyModuleType
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.model.CompanyUgcQuestion
import app.multiitem.ItemConverter
import home.recommend.HomeQuestionGroupBean
import home.recommend.HomeRecommendRootBean

class InterviewQuestionCardBinder(private var fragmentManager: FragmentManager?) : ItemConverter<HomeRecommendRootBean> {
    override fun getItemLayoutId(): Int = R.layout.item_home_interview_question_v2

    // 缓存当前页面中的布局
    private val viewsCache = HashMap<Int, InterviewCardViews>()

    private fun bindQuestionItem(question: CompanyUgcQuestion, views: QuestionItemViews, position: Int) {
        views.questionNameView?.setTextOrGone(question.question)
        views.avatarView?.bind(question.avatar)
        // A null, empty or "0" count shows the no-answers text; otherwise the suffix is appended,
        // so "12" becomes "12条回答".
        views.answerCountView?.text =
            if (TextUtils.isEmpty(question.answerCount) || question.answerCount == "0") {
                "暂无回答"
            } else {
                question.answerCount + "条回答"
            }
        views.sourceView?.text = question.sourceDes
        // The click opens the detail for this question's encQuestionId and logs that id with the
        // position captured at bind time.
        views.root?.clickWithInterval {
            Navigator.openInterviewQuestionDetail(question.encQuestionId)
            // 记录点击
            ActiveLogRequest.builder()
                .setAction("f1_rec_card_click")
                .setParam1("interview_question_card")
                .setParam2(question.encQuestionId)
                .setParam4("question_detail")
                .setParam5(position)
                .build().send()
        }
    }


    private fun bindInterviewCard(item: HomeRecommendRootBean?, helper: BaseViewHolder, position: Int) {
        if (item == null) {
            return
        }
        // Items without interviewQuestionCardVO return before any view lookup, so the card keeps
        // whatever it showed before.
        val interviewQuestionCardVO = item.interviewQuestionCardVO ?: return
        val views = getCardViews(helper)
        // Only logging is supplied for the header click; param2 joins every question id, e.g. ids
        // a and b give "a,b", and a null list gives null.
        views.companyInfoView?.bind(interviewQuestionCardVO.companyInfo, click = {
            ActiveLogRequest.builder()
                .setAction("f1_rec_card_click")
                .setParam1("interview_question_card")
                .setParam2(interviewQuestionCardVO.questionCardList?.map { it.encQuestionId }?.joinToString(","))
                .setParam4("company_detail")
                .setParam5(position)
                .build().send()
        })
        views.questionCountView?.clickWithInterval {
            // A missing company or companyId falls back to 0, while encCompanyId is passed as is,
            // possibly null.
            Navigator.openCompanyDetail(
                companyId = interviewQuestionCardVO.companyInfo?.companyId?:0,
                encCompanyId = interviewQuestionCardVO.companyInfo?.encCompanyId,
                from = CompanyModuleType.INTERVIEW.type)
            // 记录点击
            ActiveLogRequest.builder()
                .setAction("f1_rec_card_click")
                .setParam1("interview_question_card")
                .setParam2(interviewQuestionCardVO.questionCardList?.map { it.encQuestionId }?.joinToString(","))
                .setParam4("company_detail")
                .setParam5(position)
                .build().send()
        }
        bindQuestionCards(interviewQuestionCardVO, views, position)

    }

    private fun getCardViews(holder: BaseViewHolder): InterviewCardViews {
        // The key is the item view's hash code, so one entry is added for each distinct hash this
        // binder sees, and entries stay for the binder's lifetime.
        val hashCode = holder.itemView.hashCode()
        var views = viewsCache[hashCode]
        if (views == null) {
            views = InterviewCardViews()
            views.companyInfoView = holder.itemView.findViewById(R.id.civTop)
            views.questionCountView = holder.itemView.findViewById(R.id.tvMoreQuestion)

            val firstQuestionRoot = holder.itemView.findViewById<View>(R.id.icFirstQuestion)
            views.firstQuestionViews = createQuestionViews(firstQuestionRoot)
            val secondQuestionRoot = holder.itemView.findViewById<View>(R.id.icSecondQuestion)
            views.secondQuestionViews = createQuestionViews(secondQuestionRoot)
            val thirdQuestionRoot = holder.itemView.findViewById<View>(R.id.icThirdQuestion)
            views.thirdQuestionViews = createQuestionViews(thirdQuestionRoot)

            viewsCache[hashCode] = views
        }
        return views
    }

    /**
     * Children are looked up under the given row root, so the three included rows can reuse the
     * same child ids.
     */
    private fun createQuestionViews(view: View): QuestionItemViews {
        return QuestionItemViews().apply {
            root = view
            avatarView = view.findViewById(R.id.fivHead)
            questionNameView = view.findViewById(R.id.tvQuestionName)
            sourceView = view.findViewById(R.id.tvSource)
            answerCountView = view.findViewById(R.id.tvAnswerCount)
        }
    }

    // 绑定最多3个问题
    private fun bindQuestionCards(card: HomeQuestionGroupBean, views: InterviewCardViews, position: Int) {
        // 获取问题控件列表
        val firstQuestionRoot = views.firstQuestionViews?.root
        // All rows are hidden first so a reused card shows no rows left from an earlier item. Only
        // rows that get a question are shown again. If the list is null, the method returns after
        // the count text is set, leaving every row hidden.
        val secondQuestionRoot = views.secondQuestionViews?.root
        val thirdQuestionRoot = views.thirdQuestionViews?.root
        // 隐藏所有问题
        firstQuestionRoot?.goneView()
        secondQuestionRoot?.goneView()
        thirdQuestionRoot?.goneView()
        // 设置问题个数
        views.questionCountView?.setTextOrGone(card.questionCountDesc)
        // 获取问题数据
        val questionList = card.questionCardList ?: return
        // Index 0 and 1 use the first and second rows, and every later index uses the third, so
        // with four questions the third row ends up showing the fourth.
        for ((index, question) in questionList.withIndex()) {
            when (index) {
                0 -> {
                    firstQuestionRoot?.visibleView()
                }
                1 -> {
                    secondQuestionRoot?.visibleView()
                }
                else -> {
                    thirdQuestionRoot?.visibleView()
                }
            }
            val questionViews = when (index) {
                0 -> {
                    views.firstQuestionViews
                }
                1 -> {
                    views.secondQuestionViews
                }
                else -> {
                    views.thirdQuestionViews
                }
            }
            // A null slot also had a null root above, so that question is neither shown nor bound.
            if (questionViews != null) {
                bindQuestionItem(question, questionViews, position)
            }
        }
    }

    override fun convert(
        item: HomeRecommendRootBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // If the holder is bound again before this runnable runs, both posted binds run in order
        // and the later one's data stays on screen.
        helper.itemView.post {
            bindInterviewCard(item, helper, position)
        }
    }

    override fun onExpose(item: HomeRecommendRootBean?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item == null) {
            return
        }
        val interviewQuestionCardVO = item.interviewQuestionCardVO ?: return
        if (!item.itemShowed) {
            item.itemShowed = true
            ActiveLogRequest.builder()
                .setAction("f1_rec_card_expose")
                .setParam1("interview_question_card")
                .setParam2(interviewQuestionCardVO.questionCardList?.map { it.encQuestionId }?.joinToString(","))
                .setParam5(position)
                .build().send()
        }
    }

    /**
     * Built and cached by getCardViews; the three row holders map to the first, second and third
     * included question layouts.
     */
    class InterviewCardViews {
        var companyInfoView: CompanyInfoItemView? = null
        var firstQuestionViews: QuestionItemViews? = null
        var secondQuestionViews: QuestionItemViews? = null
        var thirdQuestionViews: QuestionItemViews? = null
        var questionCountView: TextView? = null
    }

    /**
     * Views of one question row; root is the included layout, used both for visibility and as the
     * click target.
     */
    class QuestionItemViews {
        var root: View? = null
        var avatarView: CircleAvatarView? = null
        var questionNameView: TextView? = null
        var sourceView: TextView? = null
        var answerCountView: TextView? = null
    }
}
