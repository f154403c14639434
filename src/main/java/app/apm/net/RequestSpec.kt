/*
 * Extends RequestOptions with the response class to parse into; its companion holds a log tag that
 * RequestTypeResolver also uses.
 */
package app.apm.net

import log.Logger
import app.apm.net.ApmResponse as ApiResponse

interface RequestSpec<R : ApiResponse> : RequestOptions {
    companion object RequestSpecHolder {
        private val TAG = Logger.buildLogTag("ObjectReqeustSpec")

        fun getTag(): String {
            return TAG
        }
    }

    fun getRequestClass(): Class<R>
}
