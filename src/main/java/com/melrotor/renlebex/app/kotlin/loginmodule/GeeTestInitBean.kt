/*
 * Holds the server's captcha init values and converts them to the JSON passed to the GeeTest SDK.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule

import org.json.JSONObject
import java.io.Serializable

data class GeeTestInitBean(
    var challenge: String? = "",
    var gt: String? = "",
    var newCaptcha: Boolean? = false,
    var status: Int? = 0,
) : Serializable {
    /**
     * Renames newCaptcha to new_captcha and status to success; a null property leaves its key out.
     */
    fun toJSONObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("challenge", challenge)
        jsonObject.put("gt", gt)
        jsonObject.put("new_captcha", newCaptcha)
        jsonObject.put("success", status)
        return jsonObject
    }
}
