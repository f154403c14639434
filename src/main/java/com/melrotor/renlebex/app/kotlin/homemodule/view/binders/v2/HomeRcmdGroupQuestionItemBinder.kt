/*
 * Binds a home-feed recommendation card that shows one company's interview questions: a company
 * header, a "more questions" link and up to three question rows. convert defers its work to the
 * item view's message queue, fetches a cached holder of child views keyed by the item view's hash
 * code, and then fills the header, the link and the rows. The link and each row open a screen
 * through KzRouter and send a click event; the header sends a click event through its onClick
 * callback. onExpose sends an expose event at most once per bean, using the bean's itemShowed
 * flag.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.common.view.CompanyInfoItemView
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyUgcQuestionBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeQuestionGroupBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class HomeRcmdGroupQuestionItemBinder(var fragmentManager: FragmentManager? = null) :
    KZViewBinder<HomeRecommendRootBean> {
    override fun getItemLayoutId(): Int = R.layout.item_home_rcmd_group_question

    /**
     * Caches one view holder per item view hash code, so findViewById runs only the first time
     * each item view is bound; this code never removes entries.
     */
    private val cardQuestionHolderMap = HashMap<Int, QuestionCardItemViewHolder>()

    override fun convert(
        item: HomeRecommendRootBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?

    ) {
        // The body runs in a posted runnable, so binding happens after convert returns; if the
        // item or interviewQuestionCardVO is null then, the views keep whatever an earlier bind
        // put in them.
        helper.itemView.post{
            item ?: return@post
            val group = item.interviewQuestionCardVO ?: return@post
            val cardHolder = getQuestionCardHolder(helper)

            //title
            cardHolder.civTop?.setCompanyInfo(group.companyInfo, onClick = {
                RenleBexPointer.builder().addAction("f1_rec_card_click").addP1("interview_question_card")
                    .addP2(group.questionCardList?.map { it.encQuestionId }?.joinToString(","))
                    .addP4("company_detail").addP5(position)
                    .build().point()
            })
            //查看更多公司面试问题
            cardHolder.tvMoreQuestion?.clickWithTrigger {
                // companyId falls back to 0L when companyInfo is null; encCompanyId is passed as
                // well, and the interview tab type is requested.
                KzRouter.intentCompanyActivity(
                    group.companyInfo?.companyId ?: 0L,
                    encCompanyId = group.companyInfo?.encCompanyId,
                    tabType = CompanyTabType.INTERVIEW.type
                )
                // p2 is the card's question ids joined by commas, so ids "a" and "b" give "a,b"; a
                // null list gives a null p2.
                RenleBexPointer.builder().addAction("f1_rec_card_click").addP1("interview_question_card")
                    .addP2(group.questionCardList?.map { it.encQuestionId }?.joinToString(","))
                    .addP4("company_detail").addP5(position)
                    .build().point()
            }


            //items
            setQuestionItemData(group, cardHolder,position)
        }
    }



    private fun setQuestionItemData(
        group: HomeQuestionGroupBean,
        cardHolder: QuestionCardItemViewHolder,position: Int
    ) {
        val viewOne = cardHolder.firstQuestionHolder?.smallQuestionItem
        val viewTwo = cardHolder.secondQuestionHolder?.smallQuestionItem
        val viewThree = cardHolder.thirdQuestionHolder?.smallQuestionItem
        // All three rows are hidden first because the holder is reused across items; without this,
        // a group with fewer questions would still show rows left over from an earlier bind.
        viewOne?.gone()
        viewTwo?.gone()
        viewThree?.gone()
        cardHolder.tvMoreQuestion?.textAndVisible(group.questionCountDesc)
        // Indexes 0 and 1 go to the first and second rows, and every index from 2 up goes to the
        // third row. With four questions, the third row is bound twice and ends up showing the
        // fourth. A null or empty list leaves all rows hidden.
        group.questionCardList?.forEachIndexed { index, question ->
            when(index){
                0->{
                    viewOne?.visible()
                }
                1->{
                    viewTwo?.visible()
                }
                else->{
                    viewThree?.visible()
                }
            }
            val smallInterviewHolder =  when(index){
                0->{
                    cardHolder.firstQuestionHolder
                }
                1->{
                    cardHolder.secondQuestionHolder
                }
                else-> cardHolder.thirdQuestionHolder
            }
            smallInterviewHolder?.let {
                bindQuestionItem(question,it,position)
            }

        }

    }

    override fun onExpose(
        item: HomeRecommendRootBean?,
        itemView: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {

        item ?: return
        val group = item.interviewQuestionCardVO ?: return

        // The flag lives on the bean, so scrolling the same bean into view again sends nothing; a
        // null item or group returns before the flag is set.
        if (item.itemShowed) {
            return
        }

        item.itemShowed = true

        RenleBexPointer.builder().addAction("f1_rec_card_expose").addP1("interview_question_card")
            .addP2(group.questionCardList?.map { it.encQuestionId }?.joinToString(","))
            .addP5(position)
            .build().point()
    }


    private fun bindQuestionItem(
        question: CompanyUgcQuestionBean,
        smallInterviewHolder: SmallQuestionHolder, position: Int) {
        smallInterviewHolder.tvQuestion?.textAndVisible(question.question)
        smallInterviewHolder.fivHead?.show(question.avatar)
        // TextUtils.isEmpty covers null. So null, "" or "0" show "暂无回答", and "5" shows "5条回答".
        smallInterviewHolder.tvAnswerCount?.text =
            if (TextUtils.isEmpty(question.answerCount) || question.answerCount == "0")
                "暂无回答" else question.answerCount + "条回答"
        smallInterviewHolder.tvSource?.text = question.sourceDes
        // A click opens the detail screen for this question and logs p4 "question_detail", with
        // only this question's id in p2.
        smallInterviewHolder.smallQuestionItem?.clickWithTrigger {
            KzRouter.intentInterviewQuestionDetail(question.encQuestionId)
            RenleBexPointer.builder().addAction("f1_rec_card_click").addP1("interview_question_card")
                .addP2(question.encQuestionId)
                .addP4("question_detail").addP5(position)
                .build().point()
        }
    }


    /**
     * The first bind of an item view builds its holder from the card and its three included row
     * layouts; later binds of the same view reuse it.
     */
    private fun getQuestionCardHolder(baseViewHolder: BaseViewHolder): QuestionCardItemViewHolder {
        val code = baseViewHolder.itemView.hashCode()
        var holder = cardQuestionHolderMap[code]
        if (holder == null) {
            holder = QuestionCardItemViewHolder()
            holder.civTop = baseViewHolder.itemView.findViewById(R.id.civTop)
            holder.tvMoreQuestion = baseViewHolder.itemView.findViewById(R.id.tvMoreQuestion)
            holder.firstQuestionHolder = getSmallQuestionHolder(baseViewHolder.itemView.findViewById(R.id.icFirstQuestion))
            holder.secondQuestionHolder = getSmallQuestionHolder(baseViewHolder.itemView.findViewById(R.id.icSecondQuestion))
            holder.thirdQuestionHolder = getSmallQuestionHolder(baseViewHolder.itemView.findViewById(R.id.icThirdQuestion))
            cardQuestionHolderMap[code] = holder
        }
        return holder
    }

    /**
     * The row root is kept so that the caller can switch the visibility of the whole row and
     * attach the click to it.
     */
    private fun getSmallQuestionHolder(viewQuestion: View): SmallQuestionHolder {
        val holder = SmallQuestionHolder()
        holder.smallQuestionItem = viewQuestion
        holder.fivHead = viewQuestion.findViewById(R.id.fivHead)
        holder.tvQuestion = viewQuestion.findViewById(R.id.tvQuestionName)
        holder.tvSource = viewQuestion.findViewById(R.id.tvSource)
        holder.tvAnswerCount = viewQuestion.findViewById(R.id.tvAnswerCount)
        return holder
    }


    /**
     * Child views of one card. The fields are nullable and filled once by getQuestionCardHolder.
     */
    class QuestionCardItemViewHolder {
        var civTop: CompanyInfoItemView? = null
        var tvMoreQuestion: TextView? = null
        var firstQuestionHolder: SmallQuestionHolder? = null
        var secondQuestionHolder: SmallQuestionHolder? = null
        var thirdQuestionHolder: SmallQuestionHolder? = null
    }

    /**
     * Child views of one question row, filled once by getSmallQuestionHolder.
     */
    class SmallQuestionHolder {
        var smallQuestionItem: View? = null
        var fivHead: CircleAvatarView? = null
        var tvQuestion: TextView? = null
        var tvSource: TextView? = null
        var tvAnswerCount: TextView? = null
    }

}
