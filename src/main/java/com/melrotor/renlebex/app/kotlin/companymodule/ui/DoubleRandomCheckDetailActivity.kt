/*
 * Shows one double-random check record, either passed in through the intent or fetched from the
 * server when it is not passed. On the network path the encrypted company and record IDs go into a
 * `company.random_check.detail` request. A successful response stores the record in `checkDetail`.
 * `renderDetail` then fills four `TwoLineTextView` labels and binds the record's result list to a
 * RecyclerView using `DoubleRandomCheckDetailResultBinder`. `checkDetail` is the state the two
 * paths share, so it must be set before `renderDetail` runs.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.CompanyDoubleRandomCheck
import app.model.CompanyDoubleRandomCheckListBeanResp
import app.ui.extensions.setStatusBarLight

/**
 * 双随机详情页面
 */
class DoubleRandomCheckDetailActivity : BaseStateActivity(){

    /**
     * Null until it is read from the intent or from a successful response; `renderDetail` reads
     * it.
     */
    private var checkDetail: CompanyDoubleRandomCheck? = null

    private val viewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    /**
     * With a null record the labels keep their layout text and the list gets no rows; each call
     * builds a new adapter and layout manager.
     */
    private fun renderDetail() {
        checkDetail?.let {
            findViewById<TwoLineTextView>(R.id.tltCheckTaskNumber).setDesc(it.checkTaskNum)
            findViewById<TwoLineTextView>(R.id.tltCheckTaskName).setDesc(it.checkTaskName)
            findViewById<TwoLineTextView>(R.id.tltCheckAgency).setDesc(it.checkOrg)
            findViewById<TwoLineTextView>(R.id.tltCheckFinishDate).setDesc(it.checkDateStr)
        }
        val resultAdapter = DoubleRandomCheckDetailResultBinder()
        findViewById<RecyclerView>(R.id.tvDoubleRandomCheckDetailResult).apply {
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = resultAdapter
        }
        // A null record or null result list falls back to an empty list, so the RecyclerView shows
        // zero rows.
        resultAdapter.setNewData(checkDetail?.randomCheckDetailList ?: arrayListOf())
    }

    override fun initActivity(bundle: Bundle) {
        // The nullable cast turns a missing extra into null, which sends control to the server
        // request instead.
        checkDetail = intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT") as CompanyDoubleRandomCheck?
        if (checkDetail != null) {
            renderDetail()
        } else {
            // Either ID is null if its extra is missing, and is put into the params as it is.
            val encId = intent.getStringExtra("com.melrotor.renlebex.bundle_encId")
            val encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
            // Creates the view model before the request is sent
            viewModel
            val params = Params<String, Any>()
            params.put("encCompanyId", encCompanyId)
            params.put("encId", encId)
            ApiClient.getInstance().request<Any>("company.random_check.detail", params, object : ApiCallback<ApiResult<CompanyDoubleRandomCheckListBeanResp>>() {
                override fun onHttpSuccess(result: ApiResult<CompanyDoubleRandomCheckListBeanResp>) {
                    // Only code 0 with a non-null `resp` updates the screen; other codes leave it
                    // unfilled.
                    if (result.code == 0) {
                        result.resp?.let {
                            // Assigned before rendering because `renderDetail` reads the field,
                            // not the response.
                            checkDetail = it.randomCheck
                            renderDetail()
                        }
                    }
                }

                override fun onHttpFail(code: Int, reason: String) {
                }

            })
        }
        // Runs on both branches, whether the record came from the intent or is being requested.
        setStatusBarLight()
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_double_random_check_detail
    }

    override fun injectTarget(): View? {
        return null
    }

}
