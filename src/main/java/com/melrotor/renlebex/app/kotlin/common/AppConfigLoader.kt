/*
 * Fetches the app configuration from the server and caches three lists from it in PreferenceStore
 * as JSON strings. load() is the public entry point. The callback writes on success and does
 * nothing on failure, so values stored by an earlier successful call stay in place.
 */
package com.melrotor.renlebex.app.kotlin.common

import log.Logger
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ConfigResult
import app.api.ApiClient

class AppConfigLoader {
    companion object {
        private fun requestAppConfig() {
            ApiClient.getInstance().postAsync("appConfig", null, AppConfigCallback())
        }
        fun load() {
            requestAppConfig()
        }
        class AppConfigCallback : ApiCallback<ApiResult<ConfigResult>>() {
            public override fun onHttpSuccess(result: ApiResult<ConfigResult>) {
                val gson = ApiClient.gson
                PreferenceStore.putString2("com_renlebex_HOT_CITY_LIST_TYPE_KEY", gson.toJson(result.resp.hotCityList))
                PreferenceStore.putString2("com_renlebex_SCALE_LIST_TYPE_KEY", gson.toJson(result.resp.scaleList))
                PreferenceStore.putString2("com_renlebex_COMMON_SKILL_TAG_LIST", gson.toJson(result.resp.workEmphasisTag))
                Logger.info("1技能标签" + gson.toJson(result.resp.workEmphasisTag))
            }

            public override fun onHttpFail(code: Int, reason: String) {}
        }
    }
}
