package com.melrotor.renlebex.app.kotlin.topicmodule.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrotor.renlebex.app.kotlin.common.RequestResult
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicBean2
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.SearchData

/**
 * The question editor's state: the preset or picked companies (keys "company1"/"company2"), the
 * topic, the position and where the editor was opened from; publishQuestion posts it.
 */
class WriteQuestionViewModel : ViewModel() {
    private var companyId = 0L
    private var companyName: String? = ""
    private var entranceType = 0
    private var publishAlsoAsRequest = false
    private var selectedCompanies = HashMap<String, SearchData>()
    private var selectedTopic: TopicBean2? = null
    private var positionCategoryId = 0L
    private var positionName: String? = ""
    private val publishResult = MutableLiveData<RequestResult>()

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
}
