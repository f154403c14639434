/*
 * Shows a compact like or useful toggle made of a text count and a Lottie animation, and sends the
 * matching network request when tapped. The caller sets the target id, target type, count and
 * selected state through initData, and updatePraise refreshes them later. A tap flips the
 * selection, sends a request chosen by praiseType, and updates the count and animation locally
 * without waiting for the reply. Request results go to onPraiseResultCallback, and the new count
 * and state go to onPraiseClickListener.
 */
package com.melrotor.renlebex.app.kotlin.views

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * @description 点赞
 */
class HeartPraisedSmallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Id of the liked item, sent as "ugcId" to social.pros or as "originId" to itemUserFul.
     */
    var ugcId: Long = 0L
    /**
     * Local count shown in tvPraise, changed by one on each tap and kept at zero or above.
     */
    var praisedNum: Long = 0L
    /**
     * Mirrors tvPraise.isSelected after each tap and each initData call.
     */
    var isPros = false
    lateinit var view: View
    lateinit var tvPraise: TextView
    var onPraiseResultCallback: PraiseResultCallback? = null
    var onPraiseClickListener: PraiseClickListener? = null
    /**
     * Chooses both the endpoint and the numeric type code in sendPraiseByType.
     */
    var praiseType: PraiseTargetType = PraiseTargetType.TOPIC_DYNAMIC

    /**
     * Inflates the layout here so tvPraise exists before any initData call.
     */
    init {
        initView()
    }

    /**
     * Keeps the current ugcId and praiseType and replaces only the count, state and default text.
     */
    fun updatePraise(isPros: Boolean, praiseNum: Long, defaultText: String) {
        initData(ugcId = ugcId, praiseType = praiseType, praisedNum = praiseNum, pros = isPros, defaultText = defaultText)
    }

    /**
     * Omitted arguments reset ugcId to 0 and praiseType to TOPIC_DYNAMIC, so callers should pass
     * both. The default text appears only when the count is exactly 0. The animation jumps
     * straight to its end or start frame without playing.
     */
    fun initData(ugcId: Long = 0L, praiseType: PraiseTargetType = PraiseTargetType.TOPIC_DYNAMIC, praisedNum: Long = 0L, pros: Boolean = false, defaultText: String = "") {
        this.ugcId = ugcId
        this.praiseType = praiseType
        this.praisedNum = praisedNum
        isPros = pros
        tvPraise.text = if (praisedNum == 0L) defaultText else formatCount(praisedNum)
        tvPraise.isSelected = pros
        val lottieAnimationView = findViewById<LottieAnimationView>(R.id.lavPraise_small)
        lottieAnimationView.progress = if (pros) 1f else 0f
    }


    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_praise_view_small, this, true)
        tvPraise = view.findViewById<TextView>(R.id.tv_comment_praise_small)
        val clPraise = view.findViewById<ConstraintLayout>(R.id.clPraiseSmall)
        // The null-safe call means no tap handling if the layout lacks clPraiseSmall.
        clPraise?.setOnClickListener {
            val lottieAnimationView = findViewById<LottieAnimationView>(R.id.lavPraise_small)
            // When d() returns true, the tap is ignored and no state or request changes.
            if (lottieAnimationView.d()) return@setOnClickListener
            // The new state is the opposite of the current selection, so repeated taps alternate
            // between like and unlike.
            isPros = !tvPraise.isSelected
            // The request is sent before the local update, and its result never reverts the count
            // or selection.
            sendPraiseByType(isPros)
            tvPraise.isSelected = isPros
            // For example, if the count is 0 and the view is already selected, unliking drops it
            // to -1, and the next line clamps it to 0.
            praisedNum = if (isPros) ++praisedNum else --praisedNum
            praisedNum = if (praisedNum < 0L) 0L else praisedNum

            // A zero count after a tap shows an empty string, not the defaultText given to
            // initData.
            tvPraise.text = if (praisedNum > 0L) formatCount(praisedNum) else ""
            if (isPros) {
                findViewById<LottieAnimationView>(R.id.lavPraise_small).b()
            } else {
                findViewById<LottieAnimationView>(R.id.lavPraise_small).setProgress(0f)
            }
            // The listener runs after the text and animation change, and it gets the clamped
            // count.
            onPraiseClickListener?.onPraiseClick(praisedNum, isPros)


        }
    }

    /**
     * Formats the count through StringUtils.formatNumber and adds a trailing space.
     */
    private fun formatCount(count: Long): String {
        return StringUtils.formatNumber(count) + " "
    }

    /**
     * Topic types go to social.pros with codes 1 or 2, and answer, review and interview types go
     * to itemUserFul with codes 1 to 6. Any other type sends nothing, but the tap still toggles
     * the view.
     */
    private fun sendPraiseByType(isPros: Boolean) {
        when (praiseType) {
            PraiseTargetType.TOPIC_DYNAMIC -> {
                requestPraise(isPros = isPros, 1)
            }
            PraiseTargetType.TOPIC_DYNAMIC_COMMENT -> {
                requestPraise(isPros = isPros, 2)
            }
            PraiseTargetType.ANSWER -> {
                requestUserful(1, ugcId, isPros)
            }
            PraiseTargetType.ANSWER_PK -> {
                requestUserful(2, ugcId, isPros)
            }
            PraiseTargetType.REVIEW -> {
                requestUserful(3, ugcId, isPros)
            }
            PraiseTargetType.INTERVIEW -> {
                requestUserful(4, ugcId, isPros)
            }
            PraiseTargetType.ANSWER_COMMENT -> {
                requestUserful(5, ugcId, isPros)
            }
            PraiseTargetType.PRAISE_TYPE_SHORT_REVIEW -> {
                requestUserful(6, ugcId, isPros)
            }
            else -> {
            }
        }
    }


    /**
     * optionFlag is 1 to like and 2 to unlike.
     */
    private fun requestPraise(isPros: Boolean, ucgType: Long) {
        val params = Params<String, Any>()
        params.put("ugcId", ugcId)
        params.put("ucgType", ucgType)
        params.put("optionFlag", if (isPros) 1 else 2)
        ApiClient.instance()
                .request("social.pros", params, object : ApiCallback<ApiResult<Any>>() {
                    public override fun onHttpSuccess(result: ApiResult<Any>) {
                        onPraiseResultCallback?.onPraiseResult(true)
                    }

                    public override fun onHttpFail(code: Int, reason: String) {
                        onPraiseResultCallback?.onPraiseResult(false)
                    }
                })
    }

    /**
     * usefulFlag is 1 to mark as useful and 0 to clear it.
     */
    private fun requestUserful(originType: Int, originId: Long, usefulFlag: Boolean) {
        val params = Params<String, Any>()
        params.put("originType", originType)
        params.put("originId", originId)
        params.put("usefulFlag", if (usefulFlag) 1 else 0)
        ApiClient.instance()
                .request("itemUserFul", params, object : ApiCallback<ApiResult<Any>>() {
                    public override fun onHttpSuccess(result: ApiResult<Any>) {
                        onPraiseResultCallback?.onPraiseResult(true)
                    }

                    public override fun onHttpFail(code: Int, reason: String) {
                        onPraiseResultCallback?.onPraiseResult(false)
                    }
                })
    }

    /**
     * Gets true when the request succeeds over HTTP and false when it fails.
     */
    interface PraiseResultCallback {
        fun onPraiseResult(isFinished: Boolean)
    }

    interface PraiseClickListener {
        fun onPraiseClick(count: Long, isPros: Boolean)
    }
}
