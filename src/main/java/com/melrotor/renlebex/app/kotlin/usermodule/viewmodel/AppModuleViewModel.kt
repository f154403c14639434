/*
 * Fetches a settings response from "app.module.v2" into appModuleLiveData and renders its content
 * links into a TextView as clickable rich text. loadAppModule publishes the response on success
 * and ignores failures, so on failure observers keep whatever value they last had.
 * bindContentLinks takes such a response and wires link clicks to LinkClickHandler, which opens a
 * bottom list dialog for style-2 links.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import com.melrotor.renlebex.app.R
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.velvovo.LinkTextBean
import app.ui.extensions.setVisibleOrGone
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.ListDialogItem
import com.melrotor.renlebex.app.kotlin.common.ktx.ResultCallback
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithSpanUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.showBottomListDialog
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

open class AppModuleViewModel : BaseViewModel() {
    val appModuleLiveData = MutableLiveData<SettingResp?>()

    fun loadAppModule() {
        ApiClient.getInstance().postAsync("app.module.v2", Params(), object : ApiCallback<ApiResult<SettingResp?>>() {
            override fun onHttpSuccess(result: ApiResult<SettingResp?>?) {
                // A null result or null resp publishes null, replacing any earlier response.
                appModuleLiveData.value = result?.resp
            }

            override fun onHttpFail(code: Int, message: String?) {

            }
        })
    }

    fun bindContentLinks(resp: SettingResp, textView: TextView, fragmentManager: FragmentManager) {
        textView.highlightColor = ColorUtils.getColor(R.color.link_highlight)
        var content = ""
        resp.contentLinkList?.forEach { item ->
            item.text?.replace("\n", "\n")
            content += item.text
        }
        // The link color is resolved against the current top activity, so this needs an activity
        // to be on screen when it runs.
        textView.setRichTextWithSpanUtils(resp.contentLinkList?.toMutableList(), "", ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.link_text), LinkClickHandler(fragmentManager))
        // The TextView is shown only when the link list has at least one item; it is gone for a
        // null or empty list.
        textView.setVisibleOrGone(!resp.contentLinkList.isNullOrEmpty())

    }

    // 内嵌处理类
    class LinkClickHandler(private val fragmentManager: FragmentManager) : ResultCallback {
        override fun onResult(linkBean: LinkTextBean) {
            // Only style 2 is handled; every other style does nothing on click, and so does a
            // style-2 link with no exts.
            if (linkBean.style == 2) {
                if (!linkBean.exts.isNullOrEmpty()) {
                    // Each ext string becomes one dialog item whose click action is empty, so
                    // picking an item only closes or dismisses as the dialog itself decides.
                    val list = linkBean.exts?.map {
                        ListDialogItem(it, {

                        })
                    }
                    if (!list.isNullOrEmpty()) {
                        showBottomListDialog(list.toMutableList(), {}, fragmentManager)
                    }
                }
            }
        }
    }
}
