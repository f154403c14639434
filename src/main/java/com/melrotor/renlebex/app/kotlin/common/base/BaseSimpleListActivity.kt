/*
 * Specialises BaseListActivity for list screens whose view model holds MultiItemEntity rows, and
 * uses the shared simple-list layout unless a subclass passes another.
 */
package com.melrotor.renlebex.app.kotlin.common.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseListViewModel

abstract class BaseSimpleListActivity<VM : BaseListViewModel<MultiItemEntity>>(@LayoutRes override var layoutId: Int = R.layout.activity_simple_list) : BaseListActivity<VM>() {

    /**
     * It only delegates to the base class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
