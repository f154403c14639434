/*
 * Fills a company card from a RankCompanyVO and hands taps on the card to the callback given to
 * the constructor. getItemBinding inflates MultiSearchCardCompanyItemBinding and openViewBinding
 * returns true. convert casts holder.binding back to that same binding type, so these three
 * methods must keep using one layout. The extra-message line is hidden on every bind, whatever the
 * item holds.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.splash.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melrotor.renlebex.app.databinding.MultiSearchCardCompanyItemBinding
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder
import app.ui.extensions.goneView
import app.model.RankCompanyVO
import app.multiitem.ItemConverter

class CompanyCardProvider(val callback: (View) -> Unit) :
    ItemConverter<RankCompanyVO> {

    override fun convert(item: RankCompanyVO?, holder: KzBaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item != null) {
            (holder?.binding as MultiSearchCardCompanyItemBinding).apply {
                tvCompanyName.text = item.companyName
                ivHeader.setUrl(item.companyLogo)
                tvBasicDesc.text = item.basicDesc
                tvExtraMessage.goneView()
                tvInterviewExperienceNum.text = item.interviewCountStr
                tvPositionSalaryNum.text = item.salaryCountStr
                // The click listener is set again on each bind, so a recycled card always calls
                // the current callback with the tapped view.
                slCompanyLayout.clickWithInterval { callback.invoke(it) }
            }
        }
    }

    override fun getItemBinding(inflater: LayoutInflater, viewGroup: ViewGroup?, attachParent: Boolean): ViewBinding {
        return MultiSearchCardCompanyItemBinding.inflate(inflater, viewGroup, attachParent)
    }

    override fun openViewBinding(): Boolean {
        return true
    }
}
