package search

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import rx.schedulers.c_2
import rx.subjects.a_2
import salary.AutoCompletedBean
import scheduler.MainScheduler
import java.util.concurrent.TimeUnit

class SuggestViewModel : BaseViewModel() {

    private val queryInput: a_2<String?> = a_2.o<String?>()

    val suggestions = MutableLiveData<List<AutoCompletedBean>>()

    /**
     * The chain is built once, at construction. Queries given to submitQuery reach
     * fetchSuggestions only through it.
     */
    init {
        queryInput
            .b(200, TimeUnit.MILLISECONDS)
            .m(c_2.b())
            .f(MainScheduler.mainThread())
            .d { query ->
                fetchSuggestions(query)
            }
            .i()
    }

    private fun fetchSuggestions(query: String?) {
        // A null or empty query clears the suggestions without a request.
        if (TextUtils.isEmpty(query)) {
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
                    // A null server list is replaced by a new list, so the typed-text entry is
                    // still added.
                    val list: MutableList<AutoCompletedBean> = result.resp?.list ?: ArrayList()
                    // append an entry that searches for the typed text itself
                    if (!query.isNullOrBlank()) {
                        val items = arrayListOf("查找“<em>$query</em>”")
                        list.add(AutoCompletedBean(name = query, itemList = items, type = 0))
                    }
                    suggestions.value = list
                }

                // On failure, the previous suggestions stay shown.
                override fun onHttpFail(i: Int, reason: String) {
                }
            }
        )
    }

    fun submitQuery(query: String?) {
        // This only feeds the input stream; it never fetches directly.
        queryInput.onNext(query)
    }

}
