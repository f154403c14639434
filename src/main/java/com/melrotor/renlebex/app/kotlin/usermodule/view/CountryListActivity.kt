/*
 * Shows a scrollable list of country calling codes parsed from a JSON string resource, with the
 * hot list first and the normal list after it. The same countryList instance is shared by the
 * sticky-header decoration, the adapter and the IndexBar, so initView wires them before initData
 * fills the list. The decoration reports the pinned section tag to the IndexBar. The IndexBar uses
 * the shared layout manager to move the list.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import analytics.ActiveLogRequest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.CountryCodeAdapter
import com.melrotor.renlebex.app.network.result.CountryCodeDataBean
import com.melrotor.renlebex.app.network.result.CountryCodeList
import com.melrotor.renlebex.app.views.indexview.IndexBar.widget.IndexBar
import app.ui.extensions.setStatusBarLight
import suspension.SuspensionDecoration

class CountryListActivity : BaseActivity() {

    /**
     * Filled once in initData; the decoration keeps a reference to this list, so it must be
     * changed in place, never replaced.
     */
    private val countryList: MutableList<CountryCodeDataBean> = ArrayList()

    private val countryAdapter: CountryCodeAdapter = CountryCodeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country_list)
        setStatusBarLight()
        initView()
        initData()
    }

    private fun initView() {
        with(findViewById<ImageView>(R.id.ivBack)) {
            visibility = View.VISIBLE
            setOnClickListener {
                onBackPressed()
                ActiveLogRequest.builder()
                    .setEvent("login_country_b")
                    .addCommonParams()
                    .send()
            }
        }
        findViewById<TextView>(R.id.tvTitle).setText(R.string.activity_title_country_list)

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        with(findViewById<RecyclerView>(R.id.rvCountry)) {
            layoutManager = linearLayoutManager
            val itemDecoration = SuspensionDecoration(this@CountryListActivity, countryList)
            // Keeps the IndexBar highlight matched to the section whose header is currently pinned
            // while scrolling.
            itemDecoration.setOnTagChangedListener { tag, _ ->
                if (this@CountryListActivity.findViewById<IndexBar>(R.id.indexBar) != null) {
                    val indexBar = this@CountryListActivity.findViewById<IndexBar>(R.id.indexBar)
                    indexBar?.setSelectedTag(tag)
                }
            }
            // Inserted at index 0 so this decoration comes before any other added decorations.
            addItemDecoration(itemDecoration, 0)
            adapter = countryAdapter
        }
        val indexBar: IndexBar = findViewById(R.id.indexBar)
        indexBar.apply {
            val textView: TextView = this@CountryListActivity.findViewById(R.id.tvOverlay)
            setOverlayView(textView).setLayoutManager(linearLayoutManager).setHotTag("热")
                .setNeedRealIndex(false).setSourceSorted(true).setShowAllIndex(false)
        }

    }

    private fun initData() {
        val json = getString(R.string.country_code)
        val countryCodeList: CountryCodeList? =
            ApiClient.jsonParser.fromJson(json, CountryCodeList::class.java)
        // A null parse returns early, leaving the list, adapter and IndexBar empty with no
        // message.
        if (countryCodeList == null) return

        // Hot entries are added before normal ones, so they take the top of the list.
        countryList.addAll(countryCodeList.hotCityList)
        countryList.addAll(countryCodeList.normalCityList)
        countryAdapter.updataData(countryList, true)
        findViewById<IndexBar>(R.id.indexBar).setSourceData(countryList)
    }

}
