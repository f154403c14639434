/*
 * Loads a lesson's cards from the server, groups them into pages for the exercise screen, and
 * reports progress, answers and how long each card was viewed. getLessonDetail keeps only cards of
 * content type 1 or 4 and gives each kept card its position across the whole lesson. It also finds
 * the card whose id matches the server's lastItem, so the screen can resume there, and publishes
 * the pages through cardItems. lessonId and encLessonId must be set before any request, because
 * every call sends them. swipetimingPoint measures from cardStartTime and then resets it, so each
 * call covers the time since the previous call.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import app.lesson.LessonCard
import app.lesson.LessonResp
import app.lesson.OptionBean
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder.CardPageBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class DoExerciseViewModel : BaseViewModel() {
    //    课程id
    var lessonId = 0L

    var encLessonId = ""

    var isPlan = 1

    var cardItems = MutableLiveData<List<CardPageBean>>()

    var nextEvent = MutableLiveData<Boolean>()

    /**
     * Resume position; set only when a kept card matches lastItem, otherwise it keeps its earlier
     * value (0 on a new instance).
     */
    var mTargetIndexInTotal = 0

    var mTargetCardIndexInPage = 0

    var mTargetPageIndex = 0

    var bgId: Int = -1

    /**
     * Holds the raw response, possibly null, and is set before any card processing happens.
     */
    var cardDetail = MutableLiveData<LessonResp?>()

    /**
     * 卡片开始时间
     */
    var cardStartTime = System.currentTimeMillis()

    /**
     * 上一张卡片索引
     */
    var preIndex = -1

    /**
     * Flat list of every kept card in page order; realIndexAtAll indexes into it.
     */
    val totalCards: MutableList<LessonCard> = mutableListOf()
    var hasInit = false

    fun getLessonDetail() {
        val params = Params<String, Any>()
        params["lessonId"] = lessonId
        params["encLessonId"] = encLessonId
        ApiClient.getInstance().post("lesson.item.listByLesson", params, object : HttpCallBack<ApiResult<LessonResp>>() {
            override fun onHttpSuccess(result: ApiResult<LessonResp>?) {

                cardDetail.value = result?.resp
                val dataList = mutableListOf<CardPageBean>()
                // A missing lastItem becomes -2L, so no target is set unless a card's id is -2.
                val lastItem = result?.resp?.lastItem ?: -2L
                // The TypeToken keeps the generic List<OptionBean?> type so Gson can parse
                // optionJson into a typed list; it is built once and reused for every card.
                val opeionType = object : TypeToken<List<OptionBean?>?>() {}.type
                result?.resp?.youleLessonItemVOList?.forEachIndexed { index, groupCardBean ->
                    LogUtils.i(TAG_PROGRESS, "groupIndex = $index，共有 ${groupCardBean.youleLessonItemBOList?.size} 个")
                    val currentGroupData = mutableListOf<LessonCard>()
                    groupCardBean.youleLessonItemBOList?.forEachIndexed { cardIndex, lessonCardBean ->
                        if (lessonCardBean.contentType == 4 && !lessonCardBean.optionJson.isNullOrEmpty()) {
                            lessonCardBean.opetion = ApiClient.gson.fromJson(lessonCardBean.optionJson, opeionType)
                        }
                        // Cards of any other type are dropped: they get no realIndexAtAll and
                        // appear on no page.
                        if (lessonCardBean.contentType == 4 || lessonCardBean.contentType == 1) {
                            // The index is the list size before adding, so numbering runs on
                            // across pages: a first page with 3 kept cards gets 0..2, and the next
                            // page starts at 3.
                            lessonCardBean.realIndexAtAll = totalCards.size
                            if (lastItem == lessonCardBean.id) {
                                mTargetPageIndex = index
                                // cardIndex counts every card in the group, including dropped
                                // types.
                                mTargetCardIndexInPage = cardIndex
                                mTargetIndexInTotal = lessonCardBean.realIndexAtAll
                                LogUtils.i(TAG_PROGRESS, "cardIndex = $cardIndex")
                                // The resume card is reported again as the current progress.
                                lessonShow(itemId = lessonCardBean.id, itemSort = lessonCardBean.sort,
                                    itemCount = lessonCardBean.itemCount)
                            }
                            currentGroupData.add(lessonCardBean)
                            totalCards.add(lessonCardBean)
                        }
                    }
                    val currenttotalCount = currentGroupData.size
                    val currentrealCount = totalCards.size
                    // The range is this page's slice of totalCards. For example, 2 kept cards
                    // after 3 earlier ones give 3 until 5. A page with no kept cards is still
                    // added, with an empty range.
                    dataList.add(CardPageBean(currenttotalCount, currentGroupData, (currentrealCount - currenttotalCount) until currentrealCount))
                }
                // Every page before the target page points at its own last card, so it shows as
                // finished. A target page of 2 marks pages 0 and 1, and an empty earlier page gets
                // -1.
                if (mTargetPageIndex > 0) {
                    repeat(mTargetPageIndex) {
                        val lastIndex = dataList[it].data.size - 1
                        dataList[it].currentIndexInPage = lastIndex
                    }
                }
                // setValue is used, so this callback must run on the main thread.
                cardItems.value = dataList
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // On failure cardItems is left unchanged.
                setRetryState()
            }
        })
    }

    /**
     * Sends the user's answer for one card; isRight defaults to 0. Both callbacks are empty, so
     * the result and any failure are discarded.
     */
    fun lessonChoose(itemId: Long, encItemId: String? = "", isRight: Int = 0) {
        val params = Params<String, Any>()
        params["lessonId"] = lessonId
        params["encLessonId"] = encLessonId
        params["itemId"] = itemId
        params["encItemId"] = encItemId
        params["isRight"] = isRight
        ApiClient.getInstance().post("user.lesson.choose", params, object : HttpCallBack<ApiResult<Any?>?>() {
            override fun onHttpSuccess(result: ApiResult<Any?>?) {
            }

            override fun onHttpFail(code: Int, reason: String?) {
            }
        })
    }

    /**
     * Reports a card as the current progress point. itemSort and itemCount default to 0, and the
     * response is ignored.
     */
    fun lessonShow(itemId: Long, encItemId: String? = "", itemSort: Int = 0, itemCount: Int = 0) {
        val params = Params<String, Any>()
        params["lessonId"] = lessonId
        params["encLessonId"] = encLessonId
        params["itemId"] = itemId
        params["encItemId"] = encItemId
        params["itemSort"] = itemSort
        params["itemCount"] = itemCount
        ApiClient.getInstance().post("user.lesson.progress", params, object : HttpCallBack<ApiResult<Any?>?>() {
            override fun onHttpSuccess(result: ApiResult<Any?>?) {
            }

            override fun onHttpFail(code: Int, reason: String?) {
            }
        })
    }

    /**
     * 上报滑动时长
     */
    fun swipetimingPoint(bean: LessonCard) {
        // P1 is the milliseconds since cardStartTime. P2 labels content types 1 and 4 and is empty
        // for other types. P3 is the card id.
        RenleBexPointer.builder()
            .addAction("student-swipetiming")
            .addP1((System.currentTimeMillis() - cardStartTime))
            .addP2(when (bean.contentType) {
                1 -> "图文"
                4 -> "问题"
                else -> ""
            })
            .addP3(bean.id)
            .build()
            .point()
        // The reset makes the next call measure only the next card.
        cardStartTime = System.currentTimeMillis()
    }

    companion object {
        private const val TAG_PROGRESS = "user.lesson.progress"
    }
}
