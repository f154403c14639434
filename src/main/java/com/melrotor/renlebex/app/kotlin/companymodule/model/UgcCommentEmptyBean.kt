/*
 * Serializable list entry with no fields that reports item type 99 to multi-item adapters.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class UgcCommentEmptyBean : MultiItemEntity, Serializable {
    override fun getItemType(): Int = 99
}
