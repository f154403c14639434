/*
 * Fetches the app configuration at startup and caches three lists from it as JSON strings in
 * shared preferences. start() calls refreshTopicTags(), which posts the "appConfig" request with
 * no parameters through ApiClient. On success it serializes the hot city list, the company scale
 * list and the skill tag list with ApiClient.gson and saves each one under its own key.
 */
package com.melrotor.renlebex.app.kotlin.common

import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ConfigResult
import com.melrotor.renlebex.app.utils.log.LL
import com.melrotor.renlebex.app.utils.preferences.SPUtils

/**
 * app启动任务
 */
class AppStartTasks {
    companion object {
        @JvmStatic
        fun start() {
            //刷新应用配置
            refreshTopicTags()
        }

        /**
         * 刷新应用配置（热门城市、公司规模、技能标签）并缓存
         */
        private fun refreshTopicTags() {
            ApiClient.getInstance().post(
                "appConfig",
                null,
                object :
                    HttpCallBack<ApiResult<ConfigResult>>() {

                    // Failure is ignored and none of the three keys is written, so they keep
                    // whatever was saved earlier.
                    override fun onHttpFail(code: Int, reason: String) {
                    }

                    override fun onHttpSuccess(result: ApiResult<ConfigResult>) {
                        // Each list is stored as JSON text, so readers must parse it back into a
                        // matching list type.
                        SPUtils.saveStringData(
                            "com_renlebex_HOT_CITY_LIST_TYPE_KEY",
                            ApiClient.gson.toJson(result.resp.hotCityList)
                        )
                        SPUtils.saveStringData(
                            "com_renlebex_SCALE_LIST_TYPE_KEY",
                            ApiClient.gson.toJson(result.resp.scaleList)
                        )
                        SPUtils.saveStringData(
                            "com_renlebex_COMMON_SKILL_TAG_LIST",
                            ApiClient.gson.toJson(result.resp.workEmphasisTag)
                        )
                        LL.i("1技能标签" + ApiClient.gson.toJson(result.resp.workEmphasisTag))
                    }

                })
        }
    }
}
