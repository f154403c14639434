/*
 * Hosts a WebFragment built from four intent extras. Activity results are forwarded to the
 * fragment, so results from activities launched on its behalf reach it.
 */
package com.melrotor.renlebex.app.kotlin.webmodule.ui

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import app.ui.extensions.setStatusBarLight

class WebActivityV3 : BaseActivity() {
    private lateinit var webFragment: WebFragment

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // webFragment is assigned in onCreate, which runs before the platform delivers any result
        // to this activity.
        webFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFormat(PixelFormat.TRANSLUCENT)
        setContentView(R.layout.activity_web_v3)
        setStatusBarLight()
        // Missing extras default to an empty URL, zero ids and showNews false.
        val url = intent?.getStringExtra("com_melrotor_renlebex_url_key").orEmpty()
        val newsId = intent.getLongExtra("com_melrotor_renlebex_news_id", 0L)
        val companyId = intent.getLongExtra("com_melrotor_renlebex_company_id", 0L)
        val showNews = intent.getBooleanExtra("com_melrotor_renlebex_show_news", false)

        webFragment = WebFragment.newInstance(url, showNews, newsId, companyId)
        loadRootFragment(R.id.flContainer, webFragment)
    }
}
