/*
 * Shows a like or useful toggle built from a text count and a Lottie animation, and sends the
 * matching network request when tapped. The caller sets the target id, target type, count and
 * selected state through initData, and update refreshes them later. Each tap flips the selection,
 * sends a request picked by praiseType, and updates the count and animation locally before any
 * reply. Request outcomes go to onPraiseResultCallback, and the new count and state go to
 * onPraiseClickListener.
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
open class HeartPraisedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Id of the target item, sent as "ugcId" to social.pros or as "originId" to itemUserFul.
     */
    var ugcId: Long = 0L
    /**
     * Local count shown in tvPraise, changed by one per tap and never left below zero.
     */
    var praisedNum: Long = 0L
    /**
     * Tracks tvPraise.isSelected after each tap and each initData call.
     */
    var isPros = false
    lateinit var view: View
    lateinit var tvPraise: TextView
    var onPraiseResultCallback: PraiseResultCallback? = null
    var onPraiseClickListener: PraiseClickListener? = null
    /**
     * Selects both the endpoint and the type code used in sendPraiseByType.
     */
    var praiseType: PraiseTargetType = PraiseTargetType.TOPIC_DYNAMIC

    /**
     * The layout is inflated here so tvPraise is assigned before initData reads it.
     */
    init {
        initView()
    }

    /**
     * Reuses the stored ugcId and praiseType, and defaultText defaults to an empty string.
     */
    fun update(isPros: Boolean, praiseNum: Long, defaultText: String = "") {
        initData(ugcId = ugcId, praiseType = praiseType, praisedNum = praiseNum, pros = isPros, defaultText = defaultText)
    }

    /**
     * Leaving out ugcId or praiseType resets them to 0 and TOPIC_DYNAMIC. The default text shows
     * only for a count of 0. The animation progress is set directly to 1 or 0, so nothing plays.
     */
    fun initData(ugcId: Long = 0L, praiseType: PraiseTargetType = PraiseTargetType.TOPIC_DYNAMIC, praisedNum: Long = 0L, pros: Boolean = false, defaultText: String = "") {
        this.ugcId = ugcId
        this.praiseType = praiseType
        this.praisedNum = praisedNum
        this.isPros = pros
        tvPraise.text = if (praisedNum == 0L) defaultText else formatCount(praisedNum)
        tvPraise.isSelected = pros
        val lottieAnimationView = findViewById<LottieAnimationView>(R.id.lavPraise)
        lottieAnimationView.progress = if (pros) 1f else 0f
    }


    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_praise_view, this, true)
        tvPraise = view.findViewById(R.id.tv_comment_praise) as TextView
        // The nullable cast means no tap handling is attached if clPraise is not in the layout.
        val clPraise = view.findViewById(R.id.clPraise) as ConstraintLayout?
        clPraise?.setOnClickListener {
            val lottieAnimationView = findViewById<LottieAnimationView>(R.id.lavPraise)
            // Returns without changing anything while d() returns true.
            if (lottieAnimationView.d()) return@setOnClickListener
            // The state is inverted from the current selection, so taps alternate between like and
            // unlike.
            isPros = tvPraise.isSelected == false
            // The request is sent first, and the local state is not rolled back if it fails.
            sendPraiseByType(isPros)
            tvPraise.isSelected = isPros
            // For example, a count of 3 that is not selected becomes 4. A selected count of 0
            // becomes -1, and the next line clamps it to 0.
            praisedNum = if (isPros) ++praisedNum else --praisedNum
            praisedNum = if (praisedNum < 0L) 0L else praisedNum

            // After a tap, a zero count shows an empty string rather than the initData default
            // text.
            tvPraise.text = if (praisedNum > 0L) formatCount(praisedNum) else ""
            if (isPros) {
                findViewById<LottieAnimationView>(R.id.lavPraise).b()
            } else {
                findViewById<LottieAnimationView>(R.id.lavPraise).setProgress(0f)
            }
            // Reports the clamped count and new state after the UI has changed.
            onPraiseClickListener?.onPraiseClick(praisedNum, isPros)
        }
    }

    /**
     * Adds a trailing space after the StringUtils.formatNumber result.
     */
    private fun formatCount(count: Long): String {
        return StringUtils.formatNumber(count) + " "
    }

    /**
     * Topic types use social.pros with codes 1 and 2, and answer, review and interview types use
     * itemUserFul with codes 1 to 5. Other types send nothing, though the view still toggles.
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
            else -> {
            }
        }
    }


    /**
     * optionFlag is 1 for like and 2 for unlike.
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
     * usefulFlag is 1 when marking as useful and 0 when clearing it.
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
     * Gets true on HTTP success and false on failure, whichever endpoint was used.
     */
    interface PraiseResultCallback {
        fun onPraiseResult(isFinished: Boolean)
    }

    interface PraiseClickListener {
        fun onPraiseClick(count: Long, isPros: Boolean)
    }
}
