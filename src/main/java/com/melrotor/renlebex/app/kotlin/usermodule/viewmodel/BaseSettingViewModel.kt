/*
 * Fetches a settings response from the server and renders its link list into a TextView. getInfo
 * posts "app.module.v2" with empty parameters and publishes the response body on reportResult. A
 * caller observing reportResult can hand the SettingResp to showReportInfo, which draws the links
 * in grey. For links of style 2 that carry ext strings, a tap opens a bottom list dialog built
 * from those strings.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.ListDialogItem
import com.melrotor.renlebex.app.kotlin.common.ktx.OnLinkClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText1
import com.melrotor.renlebex.app.kotlin.common.ktx.showBottomListDialog
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.view.visible

class BaseSettingViewModel : BaseViewModel() {

    var reportResult = MutableLiveData<SettingResp>()

    fun getInfo() {
        val params = Params<String, Any>()
        ApiClient.getInstance().post("app.module.v2", params, object : HttpCallBack<ApiResult<SettingResp>>() {
            override fun onHttpSuccess(result: ApiResult<SettingResp>?) {
                // A missing result or body sets the value to null, so observers of reportResult
                // may receive null.
                reportResult.value = result?.resp
            }

            override fun onHttpFail(code: Int, reason: String?) {
            }
        })
    }

    fun showReportInfo(resp: SettingResp, textView: TextView, fragmentManager: FragmentManager) {
        // A transparent highlight keeps a tapped link from leaving a coloured press background on
        // the text.
        textView.highlightColor = ColorUtils.getColor(R.color.float_transparent)
        // The grey default colour is resolved against whichever activity is currently on top.
        textView.setLinkText1(resp.contentLinkList, "", ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_999999), object : OnLinkClickListener {
            override fun onClickLink(linkBean: LinkTextBean) {
                // Only style 2 links react to a click; taps on links of any other style do
                // nothing.
                if (linkBean.style == 2) {
                    val exts = linkBean.exts
                    if (exts.isNullOrEmpty()) {
                        return
                    }
                    // Each ext string becomes one row of the bottom dialog, in the same order.
                    val itemList = exts.map {
                        ListDialogItem(it, {

                        })
                    }
                    if (itemList.isEmpty()) {
                        return
                    }
                    showBottomListDialog(itemList, {}, fragmentManager)
                }
            }
        })
        // The view is hidden when the link list is null or empty, for example when the response
        // carried no contentLinkList.
        textView.visible(!resp.contentLinkList.isNullOrEmpty())
    }
}
