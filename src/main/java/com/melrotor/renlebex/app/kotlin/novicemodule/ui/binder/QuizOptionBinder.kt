/*
 * Binds a quiz card whose radio group offers up to five options, each styled in advance as right
 * or wrong from its isRight flag. Choosing an option marks the LessonCard as answered and shows
 * the layer view. One second later, the answer is reported to the activity-scoped
 * LessonDetailViewModel and the card is reset. The item is stored as the itemView tag under
 * R.id.layer, so the delayed step can tell whether the recycled view still shows the same card.
 * The item's hasSelected flag blocks a second choice while the report is pending.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.LessonDetailViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.lesson.LessonCard
import app.multiitem.ItemConverter

class QuizOptionBinder : ItemConverter<LessonCard> {

    override fun convert(
        item: LessonCard?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (holder != null && item != null) {
            holder.itemView.findViewById<View>(R.id.layer).setOnClickListener {
                onLayerClick(it)
            }
            holder.itemView.findViewById<View>(R.id.layer).goneView()
            // Compared by identity in onAnswerDelayed: once the view is rebound to another card,
            // the tag changes and that card's check and layer are left alone.
            holder.itemView.setTag(R.id.layer, item)

            val rbList = arrayOf<RadioButton>(
                holder.itemView.findViewById(R.id.rb1),
                holder.itemView.findViewById(R.id.rb2),
                holder.itemView.findViewById(R.id.rb3),
                holder.itemView.findViewById(R.id.rb4),
                holder.itemView.findViewById(R.id.rb5),
            )
            holder.itemView.findViewById<TextView>(R.id.tvCartContent).setTextOrGone(item.content)
            // Clearing happens before the new listener is set, so any listener still attached from
            // an earlier bind receives -1 and returns early.
            holder.itemView.findViewById<RadioGroup>(R.id.rgAnswerList).clearCheck()
            val optionLists = item.opetion
            val size = optionLists?.size ?: 0
            for ((i, radioButton) in rbList.withIndex()) {
                // Buttons past the option count are hidden: three options show rb1 to rb3 and hide
                // rb4 and rb5, and a null option list hides all five.
                if (i < size) {
                    radioButton.visibleView()
                    optionLists?.get(i)?.let { option ->
                        radioButton.text = option.optionDesc
                        styleOptionButton(radioButton, option.isRight)
                    }
                } else {
                    radioButton.goneView()
                }
            }

            holder.itemView.findViewById<RadioGroup>(R.id.rgAnswerList)
                .setOnCheckedChangeListener { rg, radiocheckedId ->
                    onOptionChecked(item, holder, rg, radiocheckedId)
                }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.exercise_question_card
    }

    private fun onLayerClick(view: View) {
    }

    /**
     * State 1 gets the right-answer background, text colors and end icon; any other value,
     * including 0, gets the wrong-answer set.
     */
    private fun styleOptionButton(button: RadioButton, state: Int) {
        if (state == 1) {
            button.setBackgroundResource(R.drawable.right_answer_bg)
            button.setTextColor(
                ContextCompat.getColorStateList(
                    button.context,
                    R.color.quiz_option_text_answered
                )
            )
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.right_answer_icon, 0)
        } else {
            button.setBackgroundResource(R.drawable.error_answer_bg)
            button.setTextColor(
                ContextCompat.getColorStateList(
                    button.context,
                    R.color.quiz_option_text_default
                )
            )
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.error_answer_icon,
                0
            )
        }
    }

    private fun onOptionChecked(
        item: LessonCard,
        holder: BaseViewHolder,
        group: RadioGroup?,
        checkedId: Int
    ) {
        // Buttons map to option indices by id in the same order as rbList; any other id, such as
        // the -1 sent by clearCheck, gives -1.
        val answerIndex = when (checkedId) {
            R.id.rb1 -> 0
            R.id.rb2 -> 1
            R.id.rb3 -> 2
            R.id.rb4 -> 3
            R.id.rb5 -> 4
            else -> -1
        }
        if (answerIndex < 0 || item.hasSelected) {
            return
        }
        item.hasSelected = true
        holder.itemView.findViewById<View>(R.id.layer).visibleView()

        val context = holder.itemView.findViewById<RadioGroup>(R.id.rgAnswerList).context
        // Only a FragmentActivity context schedules the report; otherwise hasSelected stays true
        // and later choices on this card are ignored.
        if (context is FragmentActivity) {
            val lessonVm = ViewModelProvider(context).get(LessonDetailViewModel::class.java)
            holder.itemView.postDelayed({
                onAnswerDelayed(holder, item, lessonVm, answerIndex)
            }, 1000)
        }
    }

    private fun onAnswerDelayed(
        holder: BaseViewHolder,
        item: LessonCard,
        viewmodel: LessonDetailViewModel,
        index: Int
    ) {
        if (holder.itemView.getTag(R.id.layer) === item) {
            holder.itemView.findViewById<View>(R.id.layer).goneView()
            holder.itemView.findViewById<RadioGroup>(R.id.rgAnswerList).clearCheck()
        }
        // Cleared even when the view now shows another card, so the answered card accepts a new
        // choice after it is bound again.
        item.hasSelected = false
        viewmodel.finishedLiveData.value = true
        // The index is always below the option count, because only buttons that have an option are
        // visible and can be checked.
        item.opetion?.get(index)?.let {
            viewmodel.chooseAnswer(
                itemId = item.id,
                encItemId = null,
                isRight = it.isRight
            )
        }
    }
}
