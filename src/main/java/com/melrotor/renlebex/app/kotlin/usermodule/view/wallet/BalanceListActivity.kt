package com.melrotor.renlebex.app.kotlin.usermodule.view.wallet

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.wallet.balance.BalanceListLoader
import app.wallet.balance.BalanceRecordItemBinder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView

/**
 * 个人中心 -- 我的钱包 -- 交易明细: the wallet's records (wc.detail), a page at a time; a record
 * opens its order detail.
 */
class BalanceListActivity : BaseActivity(), RefreshContract {

    private val loader by lazy { ViewModelProvider(this)[BalanceListLoader::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_balance_list)
        findViewById<TextView>(R.id.tvTitle).text = "交易明细"
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        bindRefresh()
        loader.updateList(true)
    }

    override fun getRecyclerViewWrapper(): RefreshListView = findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerView)

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> = loader

    override fun registerBinder(binder: RefreshListView) {
        binder.addBinder(0, BalanceRecordItemBinder())
    }
}
