/*
 * Shows a company's registration details: initActivity reads a numeric and an encoded company id
 * from the intent and asks the view model to load the business data. The observer fills labelled
 * rows from the result's registerInfoVO, and former names are joined into one multi-line value.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyIntroViewModel2
import kotlinx.android.synthetic.main.activity_company_industry_commerce.*
import app.model.CompanyIndustryCommerceResult
import app.ui.extensions.setStatusBarLight

class CompanyIndustryCommerceActivity : BaseStateActivity(){
    private val viewModel by lazy { ViewModelProvider(this)[CompanyIntroViewModel2::class.java] }

    override fun getContentLayout() = R.layout.activity_company_industry_commerce

    override fun injectTarget(): View? = null

    override fun initActivity(bundle: Bundle) {
        setStatusBarLight()
        // The observer is attached before loading so the delivered resource is rendered.
        observeData()
        // A missing numeric id defaults to 0, and the encoded id may be null; both are passed on
        // as they are.
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID",0)
        val encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.loadBusiness(companyId,encCompanyId)
    }

    private fun observeData(){
        viewModel.businessData.observe(this){
            renderRegisterInfo(it)
        }
    }

    private fun renderRegisterInfo(resource: Resource<CompanyIndustryCommerceResult>){
        // When the resource has no data or no registerInfoVO, no row is updated and the rows keep
        // their layout content.
        val registerInfoVO = resource.data?.registerInfoVO
        if(registerInfoVO != null){
            tltLegalPerson?.setDesc(registerInfoVO.legalPersonName)
            tltRegisterCapital?.setDesc(registerInfoVO.registerMoney)
            tltOperateState?.setDesc(registerInfoVO.manageStatus)
            tltEstablishDate?.setDesc(registerInfoVO.createDate)
            tltEnterpriseType?.setDesc(registerInfoVO.companyType)
            tltInsured?.setDesc(registerInfoVO.insuredPersonName)
            tltIndustry?.setDesc(registerInfoVO.industry)
            tltSocialCreditCode?.setDesc(registerInfoVO.socialCode)
            tltRegisterNo?.setDesc(registerInfoVO.registerNumber)
            tltOperateDeadline?.setDesc(registerInfoVO.deadLine)
            tltApprovalDate?.setDesc(registerInfoVO.checkDate)
            tltRegisterOrgan?.setDesc(registerInfoVO.registerOffice)
            tltRegisterLocation?.setDesc(registerInfoVO.registerAddress)
            tltOperateScope?.setDesc(registerInfoVO.manageScope)
            tltPersonNum?.setDesc(registerInfoVO.scale)
            tltTaxpayerId?.setDesc(registerInfoVO.taxpayerIdentity)
            tltOrganizationCode?.setDesc(registerInfoVO.organizationCode)
            // Joins the former names with newlines and no trailing break, e.g. ["A","B"] becomes
            // "A\nB"; a null or empty list shows "-".
            val usedNameListStr = buildString {
                if(registerInfoVO.usedNameList.isNullOrEmpty()){
                    append("-")
                }else{
                    registerInfoVO.usedNameList!!.forEachIndexed { index, s ->
                        append(s)
                        if(index < registerInfoVO.usedNameList!!.size - 1){
                            append("\n")
                        }
                    }
                }
            }
            tltUsedName?.setDesc(usedNameListStr)
        }
    }
}
