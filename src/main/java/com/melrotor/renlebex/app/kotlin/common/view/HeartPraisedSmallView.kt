/*
 * Provides a small heart praise button that shows a count. When tapped behind clickAfterLogin, it
 * flips the praise state, updates the count and the Lottie heart at once, and sends one request
 * chosen by praiseType. The count text and selection live in tvPraise, while isPros and praisedNum
 * mirror them. bind and updateState set all three from outside without sending a request. Topic
 * dynamics and their comments go to social.pros, the other listed types go to itemUserFul, and
 * either outcome is passed to onPraiseResultCallback.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.ApiClient
import com.airbnb.lottie.LottieAnimationView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickAfterLogin
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.ui.text.TextFormatUtils

class HeartPraisedSmallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle) {

    /**
     * Target id sent by both request kinds; set through bind.
     */
    var ugcId: Long = 0
    var isPros: Boolean = false
    /**
     * Local count, which the click handler keeps at zero or above.
     */
    var praisedNum: Long = 0
    lateinit var view: View

    lateinit var tvPraise: TextView

    /**
     * Receives true when the request succeeds over HTTP and false when it fails.
     */
    var onPraiseResultCallback: OnPraiseResultCallback? = null

    var onPraiseClickListener: OnPraiseClickListener? = null
    /**
     * Holds only ids that were found, so a missing view is looked up again on each call.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    private fun formatCount(count: Long): String {
        // A trailing space is appended to every formatted count.
        return TextFormatUtils.formatCountZero(count) + " "
    }

    /**
     * TOPIC_DYNAMIC and TOPIC_DYNAMIC_COMMENT go to social.pros with ucgType 1 and 2. ANSWER
     * through PRAISE_TYPE_SHORT_REVIEW map to originType 1 to 6 of itemUserFul. Other types send
     * nothing.
     */
    private fun sendPraiseByType(flag: Boolean) {
        when (praiseType) {
            PraiseType.TOPIC_DYNAMIC -> {
                requestSocialPros(flag, 1)
            }
            PraiseType.TOPIC_DYNAMIC_COMMENT -> {
                requestSocialPros(flag, 2)
            }
            PraiseType.ANSWER -> {
                requestItemUseful(1, ugcId, flag)
            }
            PraiseType.ANSWER_PK -> {
                requestItemUseful(2, ugcId, flag)
            }
            PraiseType.REVIEW -> {
                requestItemUseful(3, ugcId, flag)
            }
            PraiseType.INTERVIEW -> {
                requestItemUseful(4, ugcId, flag)
            }
            PraiseType.ANSWER_COMMENT -> {
                requestItemUseful(5, ugcId, flag)
            }
            PraiseType.PRAISE_TYPE_SHORT_REVIEW -> {
                requestItemUseful(6, ugcId, flag)
            }
            else -> {}
        }
    }

    private fun requestItemUseful(originType: Int, originId: Long, flag: Boolean) {
        val params = Params<String, Any>()
        params.put("originType", originType)
        params.put("originId", originId)
        // A praise sends 1 and a withdrawal sends 0.
        params.put("usefulFlag", if (flag) 1 else 0)
        ApiClient.getInstance().postAsync("itemUserFul", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpFail(code: Int, reason: String) {
                onPraiseResultCallback?.onResult(false)
            }

            override fun onHttpSuccess(result: ApiResult<Any>) {
                onPraiseResultCallback?.onResult(true)
            }
        })
    }

    private fun requestSocialPros(flag: Boolean, ucgType: Long) {
        val params = Params<String, Any>()
        params.put("ugcId", ugcId)
        params.put("ucgType", ucgType)
        // Unlike itemUserFul, a withdrawal here is sent as 2, not 0.
        params.put("optionFlag", if (flag) 1 else 2)
        ApiClient.getInstance().postAsync("social.pros", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpFail(code: Int, reason: String) {
                onPraiseResultCallback?.onResult(false)
            }

            override fun onHttpSuccess(result: ApiResult<Any>) {
                onPraiseResultCallback?.onResult(true)
            }
        })
    }

    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_heart_praised_small, this, true)
        tvPraise = view.findViewById(R.id.tv_comment_praise_small)
        // The click handler is attached to the inner layout; if that layout is not found, no
        // handler is set.
        view.findViewById<ConstraintLayout>(R.id.clPraiseSmall)?.run {
            clickAfterLogin("登录后参与互动", false) {
                // Taps are ignored while the heart animation is playing, so a tap cannot cut the
                // animation short.
                if (!(getCachedView(R.id.lavPraise_small) as LottieAnimationView).isAnimating()) {
                    // The new state is the opposite of what the text currently shows, and the
                    // request goes out before the screen changes.
                    isPros = !tvPraise.isSelected
                    sendPraiseByType(isPros)
                    tvPraise.isSelected = isPros
                    praisedNum = if (isPros) praisedNum + 1 else praisedNum - 1
                    // Example: with praisedNum 1 and the heart on, a tap gives isPros false and
                    // praisedNum 0, so the text becomes empty. Lowering a count that is already 0
                    // leaves it at 0.
                    praisedNum = if (praisedNum < 0) 0 else praisedNum
                    val praiseNumStr = if (praisedNum > 0) formatCount(praisedNum) else ""
                    tvPraise.text = praiseNumStr
                    // A praise plays the heart animation; a withdrawal sets the progress to 0
                    // without animating.
                    if (isPros) {
                        (getCachedView(R.id.lavPraise_small) as LottieAnimationView).playAnimation()
                    } else {
                        (getCachedView(R.id.lavPraise_small) as LottieAnimationView).setProgress(0f)
                    }
                    // The listener gets the new count and state right after the local update,
                    // before the request answers.
                    onPraiseClickListener?.onPraiseClick(praisedNum, isPros)
                }
            }
        }
    }

    // Finds a child view by id, caching it for later lookups.
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /** Shows the praise state of the item [ugcId] of [type], without a request. */
    fun bind(ugcId: Long, type: PraiseType, praisedNum: Long, isPros: Boolean) {
        this.ugcId = ugcId
        praiseType = type
        updateState(isPros, praisedNum, "")
    }

    /** The count and the icon as they now stand; a zero count shows [defaultText]. */
    fun updateState(isPros: Boolean, praisedNum: Long, defaultText: String) {
        this.isPros = isPros
        this.praisedNum = praisedNum
        // Text and selection follow the given state. The heart's progress is then set to its end
        // (1) or start (0); the as? cast skips this when no Lottie view is found.
        tvPraise.isSelected = isPros
        tvPraise.text = if (praisedNum > 0) formatCount(praisedNum) else defaultText
        (getCachedView(R.id.lavPraise_small) as? LottieAnimationView)?.progress = if (isPros) 1f else 0f
    }

    /**
     * initView runs here, so tvPraise is set before bind or updateState can be called.
     */
    init {
        initView()
    }

    interface OnPraiseClickListener {
        fun onPraiseClick(praisedNum: Long, pros: Boolean)
    }

    interface OnPraiseResultCallback {
        fun onResult(success: Boolean)
    }

    /**
     * Read only when a tap is handled, so it can be changed after construction.
     */
    var praiseType = PraiseType.TOPIC_DYNAMIC

}
