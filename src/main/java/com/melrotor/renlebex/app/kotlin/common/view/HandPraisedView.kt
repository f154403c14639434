/*
 * Shows a praise count for one HomeRecommendInterviewBean and toggles the praise when the view is
 * clicked behind clickAfterLogin. The click handler changes the bean's hasLike and useFulCount in
 * place and redraws the count through updatePraiseView. It then sends the request chosen by
 * praiseType. This class does not undo the screen change when the request fails. Callers set
 * itemBean and praiseType before any click, and hear about the click and the request outcome
 * through the two listener interfaces.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickAfterLogin
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.InterviewInteractResp
import home.recommend.HomeRecommendInterviewBean

class HandPraisedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle) {
    lateinit var view: View

    var itemBean: HomeRecommendInterviewBean? = null

    lateinit var tvPraise: TextView
    lateinit var ivPraise: ImageView

    /**
     * Receives error = true when the request fails over HTTP and false when it succeeds. It is not
     * called for praise types that send no request.
     */
    var onPraiseResultCallback: OnPraiseResultCallback? = null

    var onPraiseClickListener: OnPraiseClickListener? = null
    /**
     * INTERVIEW sends sourceType 1 and REVIEW sends sourceType 2. Any other type makes no request,
     * so the local change stands alone.
     */
    private fun sendPraise(bean: HomeRecommendInterviewBean, flag: Boolean) {
        when (praiseType) {
            PraiseType.INTERVIEW -> {
                requestPraise(1, bean.ugcId, flag)
            }

            PraiseType.REVIEW -> {
                requestPraise(2, bean.ugcId, flag)
            }

            else -> {}
        }
    }

    /**
     * The fixed type of 1 and a flag of 1 or 0 go out with the target id. A flag of true means
     * praise, and false means withdraw it.
     */
    private fun requestPraise(sourceType: Int, originId: Long, flag: Boolean) {
        val params = Params<String, Any>()
        params.put("originId", originId)
        params.put("type", 1)
        params.put("flag", if (flag) 1 else 0)
        params.put("sourceType", sourceType)
        ApiClient.getInstance()
            .postAsync("user.interaction.v2", params, object : ApiCallback<ApiResult<InterviewInteractResp>>() {
                override fun onHttpFail(code: Int, reason: String?) {
                    onPraiseResultCallback?.onResult(true)
                }

                override fun onHttpSuccess(t: ApiResult<InterviewInteractResp>?) {
                    onPraiseResultCallback?.onResult(false)
                }
            })
    }

    /**
     * The selected state follows bean.showPraised(), so it replaces the isSelected value that the
     * click handler sets just before this call.
     */
    private fun updatePraiseView(bean: HomeRecommendInterviewBean) {
        tvPraise.text = bean.useFulCount.toString()
        tvPraise.isSelected = bean.showPraised()
    }

    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_hand_praised, this, true)
        tvPraise = view.findViewById(R.id.tvPraiseNum)
        ivPraise = view.findViewById(R.id.ivPraise)

        // Runs only after the login gate passes, and does nothing while itemBean is null. Example:
        // an unpraised bean with useFulCount 5 becomes hasLike 1 and useFulCount 6, shows 6, and
        // sends flag 1.
        this.clickAfterLogin("登录后参与互动", false) {
            itemBean?.let { bean ->
                if (bean.hasPraised()) {
                    bean.run {
                        hasLike = 0
                        useFulCount -= 1
                    }
                    tvPraise.isSelected = false
                    updatePraiseView(bean)
                    sendPraise(bean, false)
                } else {
                    bean.run {
                        hasLike = 1
                        useFulCount += 1
                    }
                    tvPraise.isSelected = true
                    updatePraiseView(bean)
                    sendPraise(bean, true)
                }
                // The listener receives the bean after its fields have already been changed.
                onPraiseClickListener?.onPraiseClick(itemBean!!)
            }
        }

    }

    init {
        initView()
    }

    interface OnPraiseClickListener {
        fun onPraiseClick(itemBean: HomeRecommendInterviewBean)
    }

    interface OnPraiseResultCallback {
        fun onResult(error: Boolean)
    }

    /**
     * Read only when a click is handled, so setting it after construction still takes effect.
     */
    var praiseType = PraiseType.INTERVIEW
}
