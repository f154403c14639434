/*
 * Lets the user pick service types from a list fetched over HTTP and go on with that choice. Setup
 * builds the adapter and its selection listener, wires the Next button, then starts the request
 * whose callback fills the adapter. The listener keeps the latest selection in a shared field, and
 * the Next handler reads that field to navigate and report the chosen ids.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.utils.format.NumberFormatter
import com.melrotor.renlebex.app.network.callback.HttpCallback
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.app.network.HttpClient
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.AppealTagBean
import com.melrotor.renlebex.app.network.result.AppealTagResult
import com.melrotor.renlebex.utils.collection.CollectionUtils
import kotlinx.android.synthetic.main.activity_select_service_type.*
import java.util.ArrayList

class SelectServiceTypeActivity : BaseStateActivity() {

    private lateinit var adapter: ServiceTypeAdapter

    /**
     * Latest selection passed in by the adapter's listener; null until the first callback.
     */
    var serviceList: ArrayList<AppealTagBean>? = null

    override fun initActivity(bundle: Bundle) {
        // The adapter must exist before loadServiceTypes runs, because its callback writes into it
        // and a lateinit read before assignment throws.
        adapter = ServiceTypeAdapter()
        listView.adapter = adapter

        adapter.setOnServicesSelectListener(object : OnServicesSelectListener {
            override fun onServicesSelected(services: ArrayList<AppealTagBean>?) {
                serviceList = services
                // Next is enabled only while the latest selection holds at least one item.
                btnNext.isEnabled = !CollectionUtils.isEmpty(serviceList)
            }
        })

        btnNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                CommentNavigator.navigate(serviceList)
                // The set drops duplicate ids; ids 3 and 5 give the text "[3, 5]", which is
                // trimmed to "3, 5" below.
                var set = HashSet<Any?>()
                for (bean in serviceList!!) {
                    set.add(bean.id)
                }
                // Report the selected ids without the surrounding brackets of the set's text form
                ActionTracker.track(130, null, NumberFormatter.substring(set.toString(), 1, set.toString().length - 1), null, null)
            }
        })
        loadServiceTypes()
    }

    private fun loadServiceTypes() {
        HttpClient.getInstance().request<AppealTagResult>("seek.helpTag", null, object : HttpCallback<ApiResult<AppealTagResult>>() {
            override fun onHttpSuccess(data: ApiResult<AppealTagResult>?) {
                // A success without a resp body gets the same toast as a failed request.
                if (data?.resp != null) {
                    adapter.setData(data.resp?.helpTags)
                } else {
                    showToast("网络异常，获取服务类型失败");
                }
            }

            override fun onHttpFail(errorCode: Int, reason: String) {
                showToast("网络异常，获取服务类型失败");
            }
        })
    }

    override fun injectTarget(): View? {
        return null
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_select_service_type
    }

    /**
     * The adapter calls this with its current selection each time the selection changes.
     */
    interface OnServicesSelectListener {
        fun onServicesSelected(services: ArrayList<AppealTagBean>?)
    }
}
