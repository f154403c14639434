/*
 * A praise toggle that shows a count and a Lottie heart. A login-checked tap flips the selected
 * state, changes the count at once, plays or resets the animation, and sends a request whose kind
 * depends on praiseType. Requests go through a PraiseViewModel taken from the hosting activity.
 * Its result LiveData reaches onPraiseResultCallback only when this view has sent a request since
 * the last result. bind and updateState set the shown state from outside and send no request.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithLoginCheck
import app.ui.text.TextFormatUtils
import kotlinx.android.synthetic.main.layout_heart_praised.view.*

open class HeartPraisedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // Called after each accepted tap with the count and state already applied on screen, before
    // any server result.
    var onPraiseClickListener: OnPraiseClickListener? = null
    var onPraiseResultCallback: OnPraiseResultCallback? = null

    // Sent as the item id with every request, for both typed and topic praises.
    var ugcId = 0L

    // Follows the shown text; the tap path clamps it so it never goes below zero.
    var praisedNum: Long = 0L
    lateinit var tvPraise: TextView
    lateinit var lavPraiseView: LottieAnimationView
    // sendPraise uses this to choose which request is sent and with which type code.
    var praiseType: PraiseType = PraiseType.TOPIC_DYNAMIC
    var isPros = false
    private lateinit var mViewModel: PraiseViewModel

    // Set while a praise request is pending so only its result reaches the callback
    private var hasPraiseResult = false

    init {
        initView()
    }

    // The count text always ends in a trailing space.
    private fun formatCount(count: Long) = TextFormatUtils.formatCountEmpty(count) + " "

    // Types not listed here send nothing and leave hasPraiseResult unchanged, so no result is
    // reported for them.
    private fun sendPraise(isChecked: Boolean) {
        when (praiseType) {
            PraiseType.TOPIC_DYNAMIC -> {
                //主题相关的点赞
                sendTopicPraise(isChecked, 1)
            }
            PraiseType.TOPIC_DYNAMIC_COMMENT -> {
                sendTopicPraise(isChecked, 2)
            }
            PraiseType.ANSWER -> {
                sendTypedPraise(1, ugcId, isChecked)
            }
            PraiseType.ANSWER_PK -> {
                sendTypedPraise(2, ugcId, isChecked)
            }
            PraiseType.REVIEW -> {
                sendTypedPraise(3, ugcId, isChecked)
            }
            PraiseType.INTERVIEW -> {
                sendTypedPraise(4, ugcId, isChecked)
            }
            PraiseType.ANSWER_COMMENT -> {
                sendTypedPraise(5, ugcId, isChecked)
            }
            else -> {}
        }
    }

    // The type codes 1 to 5 follow ANSWER, ANSWER_PK, REVIEW, INTERVIEW and ANSWER_COMMENT in that
    // order.
    private fun sendTypedPraise(type: Int, id: Long, praised: Boolean) {
        hasPraiseResult = true
        mViewModel.postUseful(type, id, praised)
    }

    // ugcType is 1 for a topic dynamic and 2 for a comment on one.
    private fun sendTopicPraise(praised: Boolean, ugcType: Long) {
        hasPraiseResult = true
        mViewModel.postSocialPros(praised, ugcType, ugcId)
    }

    fun initView() {
        //observe
        if (context is FragmentActivity) {
            // ViewModelProviders.of(activity) scopes the ViewModel to the activity, so every such
            // view in that activity shares one resultLiveData. hasPraiseResult keeps each view
            // from reporting results it did not request.
            mViewModel =
                ViewModelProviders.of(context as FragmentActivity).get(PraiseViewModel::class.java)
            // LiveData gives a new observer its last value, but hasPraiseResult is still false
            // then, so that value is ignored.
            mViewModel.resultLiveData.observe(context as LifecycleOwner) { commonResult ->
                if (hasPraiseResult) {
                    if (commonResult.isSuccess) {
                        onPraiseResultCallback?.onPraiseResult(true)
                    } else {
                        onPraiseResultCallback?.onPraiseResult(false)
                    }
                }
                // Cleared on every emission, so a later result without a new request is not
                // reported.
                hasPraiseResult = false
            }
        }
        val view = LayoutInflater.from(getContext()).inflate(R.layout.layout_heart_praised, this, true)
        tvPraise = view.tv_comment_praise
        lavPraiseView = view.lavPraise
        view.clPraise?.clickWithLoginCheck("登录后参与互动", false) {
            // Taps during the praise animation are dropped, so the state cannot flip again
            // mid-animation.
            if (lavPraiseView.isAnimating()) {
                return@clickWithLoginCheck
            }
            // The new state is the opposite of the selected flag and is shown before the server
            // answers.
            isPros = !tvPraise.isSelected
            sendPraise(isPros)
            tvPraise.isSelected = isPros
            if (isPros) {
                praisedNum++
            } else {
                praisedNum--
            }
            // Example: a count of 0 that is unpraised becomes -1, is clamped to 0, and the text is
            // set to empty.
            if (praisedNum < 0) {
                praisedNum = 0
            }
            tvPraise.text = if (praisedNum > 0) formatCount(praisedNum) else ""
            if (isPros) {
                lavPraiseView.playAnimation()
            } else {
                // Unpraising jumps to the first frame without playing anything.
                lavPraiseView.setProgress(0f)
            }
            onPraiseClickListener?.onPraiseClick(praisedNum, isPros)
        }
    }

    /** Shows the praise state of the item [ugcId] of [type], without a request. */
    fun bind(ugcId: Long, type: PraiseType, praisedNum: Long, isPros: Boolean, defaultText: String) {
        this.ugcId = ugcId
        praiseType = type
        updateState(isPros, praisedNum, defaultText)
    }

    /** The count and the icon as they now stand; a zero count shows [defaultText]. */
    fun updateState(isPros: Boolean, praisedNum: Long, defaultText: String) {
        this.isPros = isPros
        this.praisedNum = praisedNum
        tvPraise.isSelected = isPros
        // A zero count shows defaultText here, while the tap path shows an empty string.
        tvPraise.text = if (praisedNum > 0) formatCount(praisedNum) else defaultText
        // Progress 1f shows the heart's final frame without playing the animation.
        lavPraiseView.progress = if (isPros) 1f else 0f
    }

    /** Stops a running praise animation. */
    fun reset() {
        lavPraiseView.cancelAnimation()
    }

    interface OnPraiseClickListener {
        fun onPraiseClick(praisedNum: Long, praised: Boolean)
    }

    interface OnPraiseResultCallback {
        fun onPraiseResult(isSuccess: Boolean)
    }
}
