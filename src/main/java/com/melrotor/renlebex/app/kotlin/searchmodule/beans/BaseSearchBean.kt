/*
 * Gives multi-item list entities a mutable hasBrowse flag, false by default.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class BaseSearchBean : MultiItemEntity {

    var hasBrowse: Boolean = false
}
