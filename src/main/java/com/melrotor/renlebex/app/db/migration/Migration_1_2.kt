/*
 * Room migration from schema version 1 to 2 that creates the UserInfo table with an
 * autoincrementing integer id as its primary key, leaving any existing UserInfo table as it is.
 * migrate runs one CREATE TABLE statement, and any exception from it is caught and logged under
 * the "room" tag, so a failure does not propagate out of migrate.
 */
package com.melrotor.renlebex.app.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.twf.log.TWLLog

/**
 * 1-2的升级方法
 * 创建以自增Id作为主键的UserInfo表（已存在则跳过）
 */
class Migration_1_2: Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        var sql = ""
        try {

            // Most INTEGER columns are NOT NULL DEFAULT 0, while TEXT columns and 'regist' stay
            // nullable. Room checks the resulting table against the entity schema after migrating,
            // so names, types and nullability here must match the UserInfo entity. IF NOT EXISTS
            // also skips a table whose columns differ.
            sql =
                    "CREATE TABLE IF NOT EXISTS 'UserInfo'( 'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0,'webTicket' TEXT ,'appTicket' TEXT ,'userSecretKey' TEXT ,'regist' INTEGER ,'integral' INTEGER NOT NULL DEFAULT 0 ,'userId' INTEGER NOT NULL DEFAULT 0,'localUserType' INTEGER NOT NULL  DEFAULT 0 ,'bossSyncInfoStatus' INTEGER NOT NULL  DEFAULT 0 ,'nickName' TEXT ,'tinyAvatar' TEXT ,'largeAvatar' TEXT ,'identity' INTEGER NOT NULL  DEFAULT 0 ,'defaultPwd' INTEGER NOT NULL  DEFAULT 0 ,'auth' INTEGER NOT NULL  DEFAULT 0 ,'money' INTEGER NOT NULL  DEFAULT 0 ,'caReason' TEXT ,'mobile' TEXT ,'workExps' TEXT ,'eduExps' TEXT ,'addHelpFreeze' INTEGER NOT NULL  DEFAULT 0 ,'caIdCard' INTEGER NOT NULL  DEFAULT 0 ,'caPosition' INTEGER NOT NULL  DEFAULT 0 ,'officialDesc' TEXT ,'positionPics' TEXT ,'workEmphasis' TEXT ,'bossSyncBirdStatus' INTEGER NOT NULL  DEFAULT 0 ,'bossBCompanyName' TEXT ,'bossBPositionName' TEXT ,'regionCode' TEXT ,'email' TEXT ,'emailValidateStatus' TEXT ,'detailCompleteLevel' INTEGER NOT NULL  DEFAULT 0 ,'industryCodeInfo' TEXT ,'positionCodeInfo' TEXT ,'personalDesc' TEXT ,'gender' INTEGER NOT NULL  DEFAULT 0 ,'cityCodeView' TEXT ,'isShowDetail' INTEGER NOT NULL  DEFAULT 0 ,'autoClaimStatus' INTEGER NOT NULL  DEFAULT 0 ,'companyId' INTEGER NOT NULL  DEFAULT 0 ,'companyFullName' TEXT ,'companyName' TEXT ,'parentIndustry' TEXT ,'parentIndustryCode' INTEGER NOT NULL  DEFAULT 0 ,'industry' TEXT ,'industryCode' INTEGER NOT NULL  DEFAULT 0 ,'workStartDate' INTEGER NOT NULL  DEFAULT 0 ,'workEndDate' INTEGER NOT NULL  DEFAULT 0 ,'gParentPosition' TEXT ,'gParentPositionCode' INTEGER NOT NULL  DEFAULT 0 ,'parentPosition' TEXT ,'parentPositionCode' INTEGER NOT NULL  DEFAULT 0 ,'position' TEXT ,'positionCode' INTEGER NOT NULL  DEFAULT 0 ,'caStatus' TEXT ,'userFollowNum' INTEGER NOT NULL  DEFAULT 0 ,'userFollowedNum' INTEGER NOT NULL  DEFAULT 0 ,'ugcLikedFollowedNum' INTEGER NOT NULL  DEFAULT 0 ,'weiboNickName' TEXT ,'weiboBindStatus' INTEGER NOT NULL  DEFAULT 0 ,'hasNewOldCompany' INTEGER NOT NULL  DEFAULT 0 ,'vImg' INTEGER NOT NULL  DEFAULT 0 ,'openWxServiceFlag' INTEGER NOT NULL  DEFAULT 0 ,'contentLinkList' TEXT )"
            database.execSQL(sql)

        } catch (e: Exception) {
            // Only the exception's toString is logged, not the statement text.
            TWLLog.json("room",e.toString())
        }
    }
}
