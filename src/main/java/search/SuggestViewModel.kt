/*
 * Turns typed text into autocomplete suggestions. submitQuery feeds a subject that is debounced by
 * 200 ms and delivered on the main thread to fetchSuggestions. That method records the query as
 * the latest and calls auto.complete.v4. It drops any reply whose query is no longer the latest,
 * appends an entry for searching the typed text itself, and publishes the list to suggestions.
 */
package search

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import salary.AutoCompletedBean
import java.util.concurrent.TimeUnit

class SuggestViewModel : BaseViewModel() {

    /**
     * Entry point for raw keystrokes; all queries pass through the debounce before any request.
     */
    private val queryInput: PublishSubject<String?> = PublishSubject.create<String?>()

    // The query most recently sent on; replies for any other query are dropped.
    private var latestQuery: String? = null

    val suggestions = MutableLiveData<List<AutoCompletedBean>>()

    init {
        // Only the last value in a quiet period of 200 ms passes. If "a", "ab" and "abc" arrive
        // less than 200 ms apart, only "abc" is fetched.
        queryInput
            .debounce(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { query ->
                fetchSuggestions(query)
            }
            .subscribe()
    }

    private fun fetchSuggestions(query: String?) {
        // Recorded before the empty check, so clearing the input also makes any in-flight reply
        // for an earlier query stale.
        latestQuery = query
        if (TextUtils.isEmpty(query)) {
            // Empty or null input clears the suggestions without a request.
            suggestions.value = ArrayList()
            return
        }
        val params = Params<String, Any>()
        params.put("query", query)
        ApiClient.getInstance().postAsync(
            "auto.complete.v4",
            params,
            object : ApiCallback<ApiResult<ListData<AutoCompletedBean>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<AutoCompletedBean>>) {
                    // Drops stale replies. If "ab" is sent and then "abc", a late reply for "ab"
                    // is discarded.
                    if (query != latestQuery) return
                    val list: MutableList<AutoCompletedBean> = result.resp?.list ?: ArrayList()
                    // append an entry that searches for the typed text itself
                    if (!query.isNullOrBlank()) {
                        // The appended row wraps the query in em tags as its highlight and uses
                        // type 0. It always goes last, after the server's rows.
                        val items = arrayListOf("查找“<em>$query</em>”")
                        list.add(AutoCompletedBean(value = query, highlights = items, type = 0))
                    }
                    suggestions.value = list
                }

                // A failed request leaves the previous suggestions in place.
                override fun onHttpFail(i: Int, reason: String) {
                }
            }
        )
    }

    fun submitQuery(query: String?) {
        queryInput.onNext(query)
    }

}
