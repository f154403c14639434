/*
 * Loads one lesson's cards from the server and builds paged card data for the UI. It also reports
 * swipe timing, answer choices and progress for that lesson. loadLessonItems parses the options of
 * question cards and keeps only content types 1 and 4. It groups the kept cards into CardPageBean
 * pages and also adds them to one flat list, itemListData. It then finds the card matching the
 * server's lastItem, stores that card's group, in-group and flat positions, and reports progress
 * for it before publishing the pages. lessonId and encLessonId are sent with every request, so
 * they must be set before any network method is called.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import analytics.ActiveLogRequest
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.lesson.LessonCard
import app.lesson.LessonResp
import app.lesson.OptionBean
import com.blankj.utilcode.util.LogUtils
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder.CardPageBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken

class LessonDetailViewModel: BaseViewModel() {

    var lessonId = 0L
    var encLessonId = ""
    var groupIndex = 0 //分组（页）
    var cardIndex = 0  //条目
    /**
     * Index of the resume card inside itemListData, taken from its realIndexAtAll.
     */
    var realIndex = 0
    var locked = false
    /**
     * Start of the current swipe-timing interval; reportSwipeTiming resets it after each report.
     */
    var lastPlayTime = System.currentTimeMillis()
    var pendingIndex = -1;

    val itemsLiveData = MutableLiveData<List<CardPageBean>>()
    val finishedLiveData = MutableLiveData<Boolean>()
    var selectedIndex = -1
    val lessonLiveData = MutableLiveData<LessonResp>()

    var pageStep = 1

    /**
     * Flat list of the kept cards from all groups, in server order. Each card's realIndexAtAll is
     * its position here, and each CardPageBean range points into it.
     */
    val itemListData = mutableListOf<LessonCard>()

    /**
     * Param1 is the milliseconds since the previous report, or since the view model was created.
     * For example, lastPlayTime 1000 and a report at 4500 sends 3500. Content types other than 1
     * and 4 send an empty label.
     */
    fun reportSwipeTiming(bean: LessonCard) {
        ActiveLogRequest.builder()
            .setAction("student-swipetiming")
            .setParam1(System.currentTimeMillis() - lastPlayTime)
            .setParam2(when (bean.contentType) {
                1-> "图文"
                4 -> "问题"
                else -> ""
            })
            .setParam3(bean.id)
            .build()
            .send()
        lastPlayTime = System.currentTimeMillis()
    }

    fun loadLessonItems() {
        val params = Params<String, Any>()
        params.put("lessonId", lessonId)
        params.put("encLessonId", encLessonId)
        ApiClient.instance.postAsync("lesson.item.listByLesson", params, object :
            ApiCallback<ApiResult<LessonResp>>() {

            // A failure only sets the retry state, so itemsLiveData keeps its previous value.
            override fun onHttpFail(code: Int, reason: String?) {
                setRetryState()
            }

            override fun onHttpSuccess(result: ApiResult<LessonResp>?) {

                // Published before the pages are built, and null when the response carries no
                // resp.
                lessonLiveData.setValue(result?.resp)

                val items = mutableListOf<CardPageBean>()

                // The -2 fallback means that, when lastItem is missing, no card matches unless its
                // id is -2, so the resume fields stay unchanged.
                val lastItem = result?.resp?.lastItem ?: -2L
                // A TypeToken keeps the generic element type so that Gson can build a
                // List<OptionBean?>.
                val optionType: Type = object : TypeToken<List<OptionBean?>?>() {}.type

                result?.resp?.youleLessonItemVOList?.let { groups ->

                    groups.forEachIndexed { index, group ->

                        LogUtils.d("user.lesson.progress", "groupIndex = $index，共有 ${group.youleLessonItemBOList?.size} 个")
                        val groupItemList = mutableListOf<LessonCard>()

                        group.youleLessonItemBOList?.forEachIndexed { cardIdx, c ->

                            //互动内容类型（1：图文内容 4：问题）

                            if (c.contentType == 4 && !c.optionJson.isNullOrEmpty()) {
                                // Options are parsed only for question cards that have non-empty
                                // optionJson.
                                c.opetion = ApiClient.gson.fromJson(c.optionJson, optionType)
                            }

                            // Cards of any other type are dropped from both lists, so page ranges
                            // and flat indices count only types 1 and 4.
                            if(c.contentType == 4 || c.contentType == 1) {

                                // Set before the add, so the value equals the card's index in
                                // itemListData.
                                c.realIndexAtAll = itemListData.size

                                if(lastItem == c.id) {

                                    groupIndex = index
                                    // cardIdx is the position in the raw group list, which still
                                    // counts any dropped cards before this one.
                                    this@LessonDetailViewModel.cardIndex = cardIdx
                                    this@LessonDetailViewModel.realIndex = c.realIndexAtAll
                                    LogUtils.d("user.lesson.progress", "cardIndex = $cardIdx")
                                    reportProgress(c.id, itemSort = c.sort, itemCount = c.itemCount)
                                }

                                groupItemList.add(c)
                                itemListData.add(c)

                            }
                        }

                        // The range covers this group's slice of itemListData. For example, if
                        // group 0 keeps 3 cards and group 1 keeps 2, group 1 gets 3 until 5. An
                        // empty group gets an empty range.
                        items.add(CardPageBean(groupItemList.size, groupItemList, itemListData.size - groupItemList.size until itemListData.size))
                    }
                }

                // Every page before the resume group is placed on its last card. For example,
                // groupIndex 2 sets items[0] and items[1] to size - 1, and an empty page gets -1.
                if(groupIndex > 0) {
                    (0 until groupIndex).forEach { i ->
                        items[i].currentIndexInPage = items[i].data.size - 1
                    }
                }

                itemsLiveData.value = items
            }
        })
    }

    /**
     * The result is sent and the response is ignored, so a failed request has no visible effect.
     */
    fun chooseAnswer(itemId: Long, encItemId: String?, isRight: Int) {
        val params = Params<String, Any>()
        params.put("lessonId", lessonId)
        params.put("encLessonId", encLessonId)
        params.put("itemId", itemId)
        params.put("encItemId", encItemId)
        params.put("isRight", isRight)

        ApiClient.instance.postAsync("user.lesson.choose", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpFail(code: Int, reason: String?) {
            }

            override fun onHttpSuccess(result: ApiResult<Any>?) {
            }
        })
    }

    /**
     * Called from loadLessonItems without encItemId, so an empty string is sent there.
     */
    fun reportProgress(itemId: Long, encItemId: String? = "", itemSort: Int = 0, itemCount: Int = 0) {
        val params = Params<String, Any>()
        params.put("lessonId", lessonId)
        params.put("encLessonId", encLessonId)
        params.put("itemId", itemId)
        params.put("encItemId", encItemId)
        params.put("itemSort", itemSort)
        params.put("itemCount", itemCount)
        ApiClient.instance.postAsync("user.lesson.progress", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpFail(code: Int, reason: String?) {
            }

            override fun onHttpSuccess(result: ApiResult<Any>?) {
            }
        })
    }
}
