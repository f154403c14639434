/*
 * Holds one integer count per category of company record in a single value object, and implements
 * Serializable so the whole object can go through Java serialization, for example when passed
 * between components.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * Every count defaults to zero except clearComCount and judgmentCount, which each constructor call
 * must supply. bankruptcyCount is the only var, so only it can change after construction. Because
 * the generated equals and hashCode read it, changing it on an instance already stored in a
 * hash-based collection can make that instance unfindable.
 */
data class CompanyIndexCount(
        val administrationPunishCount: Int = 0,
        val appInfoCount: Int = 0,
        val beneficiaryCount: Int = 0,
        val changeRecord: Int = 0,
        val clearComCount: Int,
        val companyNewsCount: Int = 0,
        val copyrightCount: Int = 0,
        val courtNoticeCount: Int = 0,
        val courtTrialCount: Int = 0,
        var bankruptcyCount: Int = 0,
        val velvovoInfoCount: Int = 0,
        val endCaseCount: Int = 0,
        val equityPledgedCount: Int = 0,
        val excutivePersonCount: Int = 0,
        val executiveCount: Int = 0,
        val holdingCount: Int = 0,
        val illegalCount: Int = 0,
        val investCount: Int = 0,
        val judgmentCount: Int,
        val judicialAssistCount: Int = 0,
        val licenseCount: Int = 0,
        val licenseGsxtCount: Int = 0,
        val licenseTotalCount: Int = 0,
        val limitHightPayCount: Int = 0,
        val manageAbnormalCount: Int = 0,
        val patentCount: Int = 0,
        val randomCheckCount: Int = 0,
        val spotCheckCount: Int = 0,
        val stockCount: Int = 0,
        val teamCount: Int = 0,
        val weiboInfoCount: Int = 0,
        val weiboWeixinTotalCount: Int = 0,
        val phoneCount: Int = 0,
        val emailCount: Int = 0,
        val webCount: Int = 0,
        val addressCount: Int = 0,
        val weixinInfoCount: Int = 0
) : Serializable
