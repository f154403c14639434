package com.melrotor.renlebex.app.kotlin.topicmodule.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrotor.renlebex.app.kotlin.common.RequestResult
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicBean2
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicTag
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.WriteQuestionResp
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import util.screen.ScreenUtils
import com.melrotor.renlebex.app.network.result.SearchData

/**
 * The question editor's state: the preset or picked companies (keys "company1"/"company2"), the
 * topic, the position and where the editor was opened from; publishQuestion posts it. The tagged
 * editor (WriteQuestionActivityV2) keeps its topic tags, the tag search, the questions like the
 * typed title and the bottom bar's margins here; publish posts its question.
 */
class WriteQuestionViewModel : ViewModel(), SelectTagViewModel {
    private var companyId = 0L
    private var companyName: String? = ""
    private var entranceType = 0
    private var publishAlsoAsRequest = false
    private var selectedCompanies = HashMap<String, SearchData>()
    private var selectedTopic: TopicBean2? = null
    private var positionCategoryId = 0L
    private var positionName: String? = ""
    private val publishResult = MutableLiveData<RequestResult>()
    private var anonymityFlag = 0
    private var searchKeyword = ""
    private var searchPage = 1
    val recommendQuestions = MutableLiveData<List<TopicTag>>()
    val selectedTags = MutableLiveData<List<TopicTag>>()
    val dialogTags = MutableLiveData<MutableList<TopicTag>>()
    override val selectDialogTags get() = dialogTags
    val searchResult = MutableLiveData<RefreshBean<TopicTag>>()
    /** The bar's margin above the keyboard, and the room it leaves for the recommended questions. */
    var baseBottomMargin = 0
    var extraBottomMargin = ScreenUtils.dpToPx(160f)

    fun setCompanyId(id: Long) { companyId = id }
    fun getCompanyId() = companyId
    fun setCompanyName(name: String?) { companyName = name }
    fun getCompanyName() = companyName
    /** The "is_from_home" extra: the entrance the editor was opened from (4 is a topic's page). */
    fun setIsFromHome(from: Int) { entranceType = from }
    fun getEntranceType() = entranceType
    fun setPublishAlsoAsRequest(also: Boolean) { publishAlsoAsRequest = also }
    fun getSelectedCompanies() = selectedCompanies
    fun setSelectedCompanies(companies: HashMap<String, SearchData>) { selectedCompanies = companies }
    fun getSelectedTopic() = selectedTopic
    fun setSelectedTopic(topic: TopicBean2?) { selectedTopic = topic }
    fun setPositionCategoryId(id: Long) { positionCategoryId = id }
    fun setPositionName(name: String?) { positionName = name }
    fun getPositionName() = positionName
    fun getPublishResult(): LiveData<RequestResult> = publishResult

    fun publishQuestion(title: String, content: String, anonymous: Boolean) {
        val params = Params<String, Any>()
        params["title"] = title
        params["content"] = content
        params["anonymityFlag"] = if (anonymous) 1 else 0
        params["addRequest"] = publishAlsoAsRequest
        // "company1" before "company2", comma between: "11,22".
        val ids = listOfNotNull(selectedCompanies["company1"], selectedCompanies["company2"]).map { it.searchId }
        if (ids.isNotEmpty()) {
            params["companyIds"] = ids.joinToString(",")
        }
        selectedTopic?.let { params["socialId"] = it.sciId }
        if (positionCategoryId > 0) {
            params["positionCategoryId"] = positionCategoryId
        }
        ApiClient.getInstance().request<Any>("publishUserQuestion", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpSuccess(result: ApiResult<Any>?) {
                publishResult.postValue(RequestResult(true))
            }

            override fun onHttpFail(code: Int, msg: String?) {
                publishResult.postValue(RequestResult(false, msg, code))
            }
        })
    }

    fun setKeyboardHeight(height: Int) { baseBottomMargin = height }
    fun setAnonymousFlag(flag: Int) { anonymityFlag = flag }

    /** Whether the tag dialog's picks differ from the selected tags (the dialog was closed without completing). */
    fun hasPendingTags() = dialogTags.value.orEmpty() != selectedTags.value.orEmpty()

    fun setSearchKeyword(keyword: String) {
        searchKeyword = keyword
        loadSearchTags(true)
    }

    /** The tags matching the search keyword: the first page on a refresh, else the next one. */
    fun loadSearchTags(refresh: Boolean = false) {
        val page = if (refresh) 1 else searchPage + 1
        val params = Params<String, Any>()
        params["keyword"] = searchKeyword
        params["page"] = page
        ApiClient.getInstance().request<Any>("question.tag.search", params, object : ApiCallback<ApiResult<ListData<TopicTag>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<TopicTag>>?) {
                searchPage = page
                searchResult.postValue(RefreshBean(refresh, true, result?.resp?.hasNext ?: false, result?.resp?.list.orEmpty()))
            }

            override fun onHttpFail(code: Int, msg: String?) {
                searchResult.postValue(RefreshBean(refresh, false, false, emptyList()))
            }
        })
    }

    /** Questions already asked that are like the typed title. */
    fun loadRecommendQuestions(title: String) {
        val params = Params<String, Any>()
        params["title"] = title
        ApiClient.getInstance().request<Any>("question.recommend.list", params, object : ApiCallback<ApiResult<ListData<TopicTag>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<TopicTag>>?) {
                recommendQuestions.postValue(result?.resp?.list.orEmpty())
            }

            override fun onHttpFail(code: Int, msg: String?) {
                recommendQuestions.postValue(emptyList())
            }
        })
    }

    /** Posts the question with its topic tags ("tagIds", in the order picked); the result carries the WriteQuestionResp. */
    fun publish(title: String, content: String) {
        val params = Params<String, Any>()
        params["title"] = title
        params["content"] = content
        params["anonymityFlag"] = anonymityFlag
        params["tagIds"] = selectedTags.value.orEmpty().joinToString(",") { it.ugcId.toString() }
        ApiClient.getInstance().request<Any>("publishUserQuestion", params, object : ApiCallback<ApiResult<WriteQuestionResp>>() {
            override fun onHttpSuccess(result: ApiResult<WriteQuestionResp>?) {
                publishResult.postValue(RequestResult(true, data = result?.resp ?: WriteQuestionResp()))
            }

            override fun onHttpFail(code: Int, msg: String?) {
                publishResult.postValue(RequestResult(false, msg, code))
            }
        })
    }
}
