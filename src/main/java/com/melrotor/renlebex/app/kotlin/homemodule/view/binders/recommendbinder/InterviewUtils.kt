/*
 * Helpers for interview cards: flattening content links into one list of styled text segments,
 * posting a like interaction, and painting the like and result-status views. collectContentLinks
 * rewrites the link beans of type-5 contents in place before returning them. The helpers share no
 * state and can be called in any order.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.widget.ImageView
import android.widget.TextView
import app.api.ApiClient
import home.recommend.HomeRecommendInterviewBean
import com.blankj.utilcode.util.ColorUtils
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.ui.extensions.setVisibleOrInvisible
import app.model.InterviewInteractResp
import app.velvovo.LinkTextBean

object InterviewUtils {

/**
 * Each content with non-null links contributes its links followed by a newline segment of style 0.
 * Contents with null links add nothing, not even the newline. For type 5, a style-1 link gets a
 * "#" prefix and a style-0 link becomes style 2. For example, [("Java",1),("x",0)] becomes
 * [("#Java",1),("x",2),("\n",0)]. The startsWith check keeps a second pass from adding another
 * "#".
 */
fun collectContentLinks(bean: HomeRecommendInterviewBean): List<LinkTextBean> {
    val list = arrayListOf<LinkTextBean>()
    bean.interviewContents?.forEach { content ->
        content.contentLinks?.let { linkTexts ->
            if (content.type == 5) {
                linkTexts.forEach { link ->
                    val text = link.text ?: ""
                    if (link.style == 1 && !text.startsWith("#")) {
                        // A null text is treated as empty here, so it becomes "#".
                        link.text = "#$text"
                    } else if (link.style == 0) {
                        link.style = 2
                    }
                }
            }
            list.addAll(linkTexts)
            list.add(LinkTextBean(text = "\n", style = 0))
        }
    }
    return list
}

/**
 * The type and sourceType are fixed at 1, and flag is 1 when isLiked. On success, hasLikeType is
 * set to 1 only when isLiked is false. A failure is ignored, so the bean keeps its current state.
 */
fun postLikeInteraction(bean: HomeRecommendInterviewBean, originId: Long, isLiked: Boolean) {
    val params = Params<String, Any>().apply {
        put("originId", originId)
        put("type", 1)
        put("flag", if (isLiked) 1 else 0)
        put("sourceType", 1)
    }
    ApiClient.getInstance().postAsync(
        "user.interaction.v2",
        params,
        object : ApiCallback<ApiResult<InterviewInteractResp?>>() {
            override fun onHttpSuccess(result: ApiResult<InterviewInteractResp?>?) {
                if (!isLiked) {
                    bean.hasLikeType = 1
                }
            }

            override fun onHttpFail(httpCode: Int, reason: String?) {
            }
        }
    )
}

/**
 * The liked state picks the icon and the count color. Counts above 999 show likeCacheCountStr,
 * zero shows an empty string, and other counts show the number. For example, 1500 shows the cached
 * string and 42 shows "42". The count view is made invisible, keeping its space, whenever
 * likeCount is not positive.
 */
fun bindLikeState(
    isLiked: Boolean,
    likeCount: Long,
    likeCacheCountStr: String?,
    likeCountTv: TextView?,
    likeIv: ImageView?
) {
    if (isLiked) {
        likeIv?.setImageResource(R.drawable.recommend_icon_interview_liked_new)
        likeCountTv?.setTextColor(ColorUtils.getColor(R.color.c_ffda44))
    } else {
        likeIv?.setImageResource(R.drawable.recommend_icon_interview_like_new)
        likeCountTv?.setTextColor(ColorUtils.getColor(R.color.c_a2a3b3))
    }
    val countText = when {
        likeCount > 999L -> likeCacheCountStr
        likeCount == 0L -> ""
        else -> likeCount.toString()
    }
    likeCountTv?.text = countText
    likeCountTv?.setVisibleOrInvisible(likeCount > 0)
}

/**
 * Statuses 2 and 3 share a label and colors. Any status not listed falls back to the same
 * appearance as 4.
 */
fun bindResultStatus(status: Int, textView: SuperTextView) {
    when (status) {
        1 -> {
            textView.text = "未通过"
            textView.setTextColor(ColorUtils.getColor(R.color.c_ff646d))
            textView.setSolid(ColorUtils.getColor(R.color.c_fff0f2))
        }
        2, 3 -> {
            textView.text = "确定通过"
            textView.setTextColor(ColorUtils.getColor(R.color.c_ffda44))
            textView.setSolid(ColorUtils.getColor(R.color.white))
        }
        4 -> {
            textView.text = "感觉靠谱"
            textView.setTextColor(ColorUtils.getColor(R.color.c_ffda44))
            textView.setSolid(ColorUtils.getColor(R.color.white))
        }
        5 -> {
            textView.text = "感觉没戏"
            textView.setTextColor(ColorUtils.getColor(R.color.c_ff646d))
            textView.setSolid(ColorUtils.getColor(R.color.c_fff0f2))
        }
        6 -> {
            textView.text = "暂无结果"
            textView.setTextColor(ColorUtils.getColor(R.color.c_908fa6))
            textView.setSolid(ColorUtils.getColor(R.color.c_f6f6f6))
        }
        else -> {
            textView.text = "感觉靠谱"
            textView.setTextColor(ColorUtils.getColor(R.color.c_ffda44))
            textView.setSolid(ColorUtils.getColor(R.color.white))
        }
    }
}
}
