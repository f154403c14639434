/*
 * Pre-login settings screen: a RecyclerView of setting blocks with a footer. A ViewModel loads
 * app-module data for the footer's links and config data for the list.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.login

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.setStatusBarLight
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.usermodule.view.setting.SettingBlockAdapter

/**
 * F4登录-系统设置
 *
 */
class LoginF4SettingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_f4_setting)
        setStatusBarLight()

        // Inflated with the RecyclerView for layout params but not attached; it must be set before
        // the app-module observer reads tvReport from it.
        footView = layoutInflater.inflate(R.layout.view_setting_footer, findViewById<RecyclerView>(R.id.recyclerView), false)
        settingAdapter.setFooterView(footView)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = settingAdapter
        bindBackClick()

        mViewModel.loadAppModule()

        mViewModel.appModuleLiveData.observe(this, { resp ->
            if (resp != null) {
                mViewModel.bindContentLinks(resp, footView.findViewById<TextView>(R.id.tvReport), supportFragmentManager)
            }
        })
        mViewModel.loadConfig()
        // Each config emission replaces the whole adapter list.
        mViewModel.configLiveData.observe(this, {
            settingAdapter.setNewData(it)
        })
    }

    /**
     * Scoped to this activity by ViewModelProvider(this); the lazy delegate creates it on first
     * use in onCreate.
     */
    val mViewModel by lazy {
        ViewModelProvider(this).get(UnLoginConfigViewModel::class.java)
    }

    private val settingAdapter by lazy {
        SettingBlockAdapter()
    }

    /**
     * If read before onCreate assigns it, it throws UninitializedPropertyAccessException.
     */
    private lateinit var footView: View

    private fun bindBackClick() {
        findViewById<ImageView>(R.id.ivLeftImageKt).setOnClickListener {
            finish()
        }
    }

}
