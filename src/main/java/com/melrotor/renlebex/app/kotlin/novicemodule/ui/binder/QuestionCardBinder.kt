/*
 * Binds one question card in a multi-item list. It shows the question text and fills up to five
 * radio buttons with option text, each styled by whether that option is correct. On the first
 * selection it shows the layer view. One second later it resets the card, signals the next card
 * and reports the answer to the activity-scoped DoExerciseViewModel. The view's tag under
 * R.id.layer holds the bean it currently shows, and the bean's hasSelected flag blocks further
 * picks until the delayed step runs.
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
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.novicemodule.LessonCardBean
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.DoExerciseViewModel
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class QuestionCardBinder: KZViewBinder<LessonCardBean> {
    override fun convert(
        data: LessonCardBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A recycled holder with no data, or a null bean, leaves the view untouched.
        if (holder == null || data == null) return
        // The empty listener makes the layer clickable, so while it is visible it takes the taps
        // meant for the options beneath it.
        holder.itemView.findViewById<View>(R.id.layer).setOnClickListener { }
        // Each bind starts with the layer hidden, because a recycled view may still show it from
        // another card.
        holder.itemView.findViewById<View>(R.id.layer).gone()
        // The delayed reset compares this tag with its own bean to tell whether the view still
        // shows the same card.
        holder.itemView.setTag(R.id.layer, data)
        val tvCartContent = holder.itemView.findViewById<TextView>(R.id.tvCartContent)
        tvCartContent.textAndVisible(data.content)
        // Slot i shows option i, which matches the id-to-index table in the listener below.
        val rbList = mutableListOf (
            holder.itemView.findViewById<RadioButton>(R.id.rb1),
            holder.itemView.findViewById<RadioButton>(R.id.rb2),
            holder.itemView.findViewById<RadioButton>(R.id.rb3),
            holder.itemView.findViewById<RadioButton>(R.id.rb4),
            holder.itemView.findViewById<RadioButton>(R.id.rb5),
        )
        // This runs before the new listener is set, so any callback it fires gets id -1, maps to
        // -1 and is ignored.
        holder.itemView.findViewById<RadioGroup>(R.id.rgAnswerList).clearCheck()
        // A null option list counts as zero and hides all five buttons; with more than five
        // options only the first five are shown.
        val itemCount= data.opetion?.size ?: 0
        rbList.forEachIndexed { index, radioButton ->
            if (index < itemCount){
                radioButton.visible()
                data.opetion?.get(index)?.let {
                    radioButton.text = it.optionDesc
                    //设置是 否正确
                    setRadioButtonStyle(radioButton, it.isRight)
                }
            }else{
                radioButton.gone()
            }

        }
        // The listener is replaced on every bind, so it always closes over the current bean and
        // holder.
        holder.itemView.findViewById<RadioGroup>(R.id.rgAnswerList).setOnCheckedChangeListener { group, checkedId ->
            val selectedIndex = when (checkedId) {
                R.id.rb1 -> 0
                R.id.rb2 -> 1
                R.id.rb3 -> 2
                R.id.rb4 -> 3
                R.id.rb5 -> 4
                else -> -1
            }
            // Only the first real pick is handled. hasSelected stays true until the delayed block
            // clears it, so later checks within that second are dropped.
            if (selectedIndex >= 0 && !data.hasSelected){
                data.hasSelected = true
                holder.itemView.findViewById<View>(R.id.layer).visible()
                // The view model is taken from the activity scope so the exercise screen shares
                // it, which needs the view's context to be a FragmentActivity.
                val activity = holder.itemView.findViewById<RadioGroup>(R.id.rgAnswerList).context
                if (activity is FragmentActivity) {
                    val activityViewModel = ViewModelProvider(activity).get(DoExerciseViewModel::class.java)
                    holder.itemView.postDelayed({
                        // If the view has since been rebound to another bean, its layer and check
                        // belong to that card and are left alone.
                        if (holder.itemView.getTag(R.id.layer) === data) {
                            holder.itemView.findViewById<View>(R.id.layer).gone()
                            holder.itemView.findViewById<RadioGroup>(R.id.rgAnswerList).clearCheck()
                        }
                        // The flag is reset on the bean in either case, so the card can be
                        // answered again when it is shown.
                        data.hasSelected = false
                        // nextEvent is set before lessonChoose is called.
                        activityViewModel.nextEvent.value = true
                        // For example, with three options a tap on rb2 gives index 1 and reports
                        // option 1's isRight; a button can only be checked while its index is
                        // below the option count.
                        val optionBean = data.opetion?.get(selectedIndex)
                            optionBean?.let {
                                activityViewModel.lessonChoose(data.id, null,  it.isRight)
                            }
                    }, 1000)
                }
            }
        }
    }
    /**
     * An isRight of 1 gets the correct-answer background, colour and end icon, and any other value
     * gets the error styling.
     */
    private fun setRadioButtonStyle(radioButton: RadioButton, isRight: Int) {
        if (isRight == 1) {
            radioButton.setBackgroundResource(R.drawable.right_answer_bg)
            radioButton.setTextColor(ContextCompat.getColorStateList(radioButton.context, R.color.right_answer_color))
            radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.right_answer_icon, 0)
        } else {
            radioButton.setBackgroundResource(R.drawable.error_answer_bg)
            radioButton.setTextColor(ContextCompat.getColorStateList(radioButton.context, R.color.error_answer_color))
            radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.error_answer_icon, 0)
        }
    }

    /**
     * This layout must contain every id looked up in convert.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.exercise_question_card
    }
}
