package com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import kotlinx.android.synthetic.main.view_ad_banner.view.*
import app.push.PushRouter
import app.api.ApiClient
import listener.AdActionListener
import home.recommend.BannerConfig
import util.screen.ScreenUtils

class AdView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), View.OnClickListener {

    private var banner: BannerConfig? = null
    private var listener: AdActionListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_ad_banner, this, true)
        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AdView)

        // adRatio defaults to 0.43 when unset. The image height is screen width times ratio,
        // truncated: 1080 px wide gives 464 px (464.4).
        val aspectRatio = if (typedArray.hasValue(R.styleable.AdView_adRatio)) {
            typedArray.getFloat(R.styleable.AdView_adRatio, 0.43f)
        } else {
            0.43f
        }
        // The typed array must be recycled after reading, and every value is read above this line.
        typedArray.recycle()
        val screenWidth = ScreenUtils.getScreenWidth(context)
        ivAdImage.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, (screenWidth * aspectRatio).toInt())
        ivAdImage.setOnClickListener(this)
        ivAdClose.setOnClickListener(this)
    }

    /**
     * The close request's result is ignored either way, so the view never waits on the server.
     */
    private class CloseBannerCallback : ApiCallback<ApiResult<Any>>() {
        override fun onHttpSuccess(result: ApiResult<Any>?) {}
        override fun onHttpFail(code: Int, reason: String?) {}
    }

    private fun closeBanner(bannerId: Long) {
        val param = Params<String, Any>()
        param.put("bannerId", bannerId)
        ApiClient.getInstance().postAsync("close.banner.advertising", param, CloseBannerCallback())
    }


    /**
     * A null entity leaves the last image shown, but clicks then neither route nor send a close
     * request.
     */
    fun setAdData(entity: BannerConfig?, listener: AdActionListener?) {
        banner = entity
        this.listener = listener
        banner?.let {
            ivAdImage.setUrl(it.tiny_img)
        }
    }

    fun setBottomDividerVisible(show: Boolean) {
        bottomAdDivider.visibility = if (show) VISIBLE else GONE
    }

    fun setTopDividerVisible(show: Boolean) {
        topAdDivider.visibility = if (show) VISIBLE else GONE
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivAdImage -> {
                banner?.let {
                    // An empty page_url skips routing, yet the click listener below is still
                    // notified.
                    if (!TextUtils.isEmpty(it.page_url)) {
                        PushRouter.route(it.page_url, it.type)
                    }
                }
                listener?.onAdClick()
            }
            // onAdClose fires even with no banner set. Only the server request depends on one.
            R.id.ivAdClose -> {
                banner?.let {
                    closeBanner(it.banner_id)
                }
                listener?.onAdClose()
            }
        }
    }
}
