/*
 * Turns typed keywords into autocomplete suggestions. getKeywordSuggest pushes each keyword into a
 * subject, and a 200ms debounce keeps only the latest one. That keyword is posted to
 * "auto.complete.v4", and the result list is published through autoCompleteResults. Empty keywords
 * clear the list without making a request.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.AutoCompletedBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import java.util.concurrent.TimeUnit
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class SearchSuggestViewModelV4 : BaseViewModel() {
    /**
     * Nullable so that a null keyword passes through to requestSearchResult, which treats it like
     * an empty one.
     */
    private val mSubject: PublishSubject<String?> = PublishSubject.create()

     val autoCompleteResults: MutableLiveData<List<AutoCompletedBean>> = MutableLiveData()


    init {
        // Debounce keystrokes so only the last keyword within 200ms triggers a request
        mSubject.debounce(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { requestSearchResult(it) }
            .subscribe()


    }

    fun getKeywordSuggest(keyWord: String?) {
        mSubject.onNext(keyWord)
    }

    private fun requestSearchResult(query: String?) {
        // TextUtils.isEmpty covers both null and "", so either one publishes an empty list.
        if (TextUtils.isEmpty(query)) {
            autoCompleteResults.value = arrayListOf()
            return
        }
        val params = Params<String, Any>()
        params.put("query", query)
        ApiClient.getInstance().post("auto.complete.v4", params, object : HttpCallBack<ApiResult<ListData<AutoCompletedBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<AutoCompletedBean>>) {
                // A missing resp or list becomes a new empty list, and the keyword itself is
                // appended last. For example, query "ab" yields the server items followed by one
                // entry with value "ab", highlighted in em tags.
                val autoComplete =result.resp?.list ?: arrayListOf()
                if (!query.isNullOrBlank()) {
                    autoComplete.add(AutoCompletedBean(value = query, highlights = mutableListOf("查找“<em>$query</em>”")))
                }
                autoCompleteResults.value = autoComplete
            }

            override fun onHttpFail(code: Int, reason: String) {
                //do nothing
            }

        })


    }
}
