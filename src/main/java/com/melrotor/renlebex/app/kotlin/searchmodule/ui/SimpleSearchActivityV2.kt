/*
 * Shows the multi-search layout and adds no behaviour of its own beyond BaseActivity.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import android.os.Bundle
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity

class SimpleSearchActivityV2 : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_search)
    }
}
