/*
 * Binds the empty-state row of the comment list. Its publish button passes through a login gate
 * and then sets the shared showSoftInput LiveData to true, so whatever observes it can open the
 * input; the item itself is not read.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders

import android.widget.Button

import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * showSoftInput is owned outside this binder. Assigning value needs the main thread, which a click
 * callback runs on.
 */
class UgcCommentEmptyBinder(var showSoftInput: MutableLiveData<Boolean>) : KZViewBinder<MultiItemEntity> {
    override fun convert(item: MultiItemEntity?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (holder == null) return
        holder.itemView.findViewById<Button>(R.id.btPublishReview).clickWithTriggerLogin("登录后评论", false) {
            showSoftInput.value = true
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.ugc_comment_empty_item
    }
}
