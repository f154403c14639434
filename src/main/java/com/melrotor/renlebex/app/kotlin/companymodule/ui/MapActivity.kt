package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity

/**
 * The /kz/map route: shows the address and hands the route to an external map app (no map SDK here).
 */
class MapActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_map)
        val viewModel = ViewModelProvider(this).get(MapViewModel::class.java)
        viewModel.latitude = intent.getDoubleExtra(KEY_LATITUDE, 0.0)
        viewModel.longitude = intent.getDoubleExtra(KEY_LONGITUDE, 0.0)
        viewModel.addressName = intent.getStringExtra(KEY_ADDRESS) ?: ""
        findViewById<TextView>(R.id.tvMapAddress).text = viewModel.addressName
        findViewById<TextView>(R.id.tvMapTencent).setOnClickListener { viewModel.navigation(this, 0) }
        findViewById<TextView>(R.id.tvMapBaidu).setOnClickListener { viewModel.navigation(this, 1) }
        findViewById<TextView>(R.id.tvMapAmap).setOnClickListener { viewModel.navigation(this, 2) }
        findViewById<TextView>(R.id.tvMapCancel).setOnClickListener { finish() }
    }

    companion object {
        const val KEY_LATITUDE = "com.melrotor.renlebex.bundle_LATITUDE"
        const val KEY_LONGITUDE = "com.melrotor.renlebex.bundle_LONGITUDE"
        const val KEY_ADDRESS = "com.melrotor.renlebex.bundle_ADDRESS"
    }
}
