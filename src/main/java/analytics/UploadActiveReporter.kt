/*
 * Posts an asynchronous upload.active request when asked, and both callback methods do nothing
 * with the outcome.
 */
package analytics

import app.api.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult

object UploadActiveReporter {

    fun reportActive(needReportActive: Boolean) {
        // When false, no request is made, so each caller decides whether the report happens.
        if (needReportActive) {
            ApiClient.getInstance().postAsync(
                "upload.active", null, UploadActiveCallback()
            )
        }
    }

    private class UploadActiveCallback : ApiCallback<ApiResult<Any>>() {
        override fun onHttpFail(code: Int, message: String?) {}

        override fun onHttpSuccess(result: ApiResult<Any>) {
        }
    }

}
