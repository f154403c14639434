/*
 * Persists UserInfo records in a SQLite table named UserInfo through Room, and rebuilds them on
 * read, as the UserRecordDao implementation. The constructor prepares four statement holders on
 * one RoomDatabase. Two are adapters, for insert and for update, whose bind methods pass
 * sixty-five UserInfo fields to numbered parameters; the other two are delete statements keyed by
 * userId and by localUserType. insertUsers, updateUsers and delete run their work between e() and
 * i() on the database, with A() on the success path. getAll and getByType walk a cursor and call
 * the UserInfo constructor once per row, and list and object fields pass through the single shared
 * JsonConverter field in both directions.
 */
package com.melrotor.renlebex.app.kotlin.common.user;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.melrotor.renlebex.app.network.result.CityInfoResult;
import com.melrotor.renlebex.app.network.result.EduExperience;
import com.melrotor.renlebex.app.network.result.ImageResult;
import com.melrotor.renlebex.app.network.result.InterestCheckedBean;
import com.melrotor.renlebex.app.network.result.WorkExperience;

import converter.JsonConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import y.b_2;
import y.c_2;
import z.k_2;

/**
 * Every field is final and assigned in the constructor, so the statement holders and the converter
 * stay fixed for the life of the instance. The methods keep no state of their own beyond locals.
 */
public final class UserInfoDaoImpl implements UserRecordDao {
    /**
     * Shared by both bind methods and both read loops. Each complex field uses a matching pair of
     * calls, such as workExpsToString when writing and stringToWorkExps when reading. The text
     * written by one side must therefore be what the other side parses, and changing either method
     * of a pair affects rows already stored.
     */
    private final JsonConverter __converter = new JsonConverter();
    /**
     * Holds the DELETE keyed on userId. delete() takes a statement from it with a(), binds the id,
     * calls v() inside a try, and passes the statement to f() in the finally.
     */
    private final SharedSQLiteStatement __deletePreparedStmtOfDelete;
    /**
     * Holds the DELETE keyed on localUserType. Its single parameter takes the type value, which is
     * compared with = against the stored column.
     */
    private final SharedSQLiteStatement __deletePreparedStmtOfDeleteByType;
    /**
     * The database every method goes through. Each public method calls d() on it before touching a
     * statement or cursor, and the three write methods also bracket their work with e(), A() and
     * i().
     */
    private final RoomDatabase __db;
    /**
     * Holds the INSERT text and bind logic for UserInfo objects; both its SQL and its bind order
     * are defined in the constructor.
     */
    private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;
    /**
     * Holds the UPDATE matched by id. Its bind method repeats the insert's sixty-five bindings and
     * adds the id once more for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

    /**
     * Nothing is run against the database here. The constructor only attaches SQL text and bind
     * logic to each holder, and all four holders are created on the database passed in, so that
     * database must be the one holding the UserInfo table.
     */
    public UserInfoDaoImpl(RoomDatabase database) {
        this.__db = database;
        // The bind method below must fill exactly the positions that the SQL from d() declares, in
        // the same column order.
        this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(database) {

            // Returns the fixed INSERT text for this adapter. Parameter n in the VALUES list lines
            // up with the nth column named in the column list.
            @Override
            public String d() {
                // With OR ABORT, a constraint violation such as a duplicate key makes SQLite abort
                // this statement and undo its changes. The first value is wrapped in nullif(?, 0),
                // so an id of 0 is stored as NULL while any other id, say 7, is stored as 7.
                return "INSERT OR ABORT INTO `UserInfo` (`id`,`userId`,`localUserType`,`webTicket`,`appTicket`,`userSecretKey`,`regist`,`bossSyncInfoStatus`,`nickName`,`tinyAvatar`,`largeAvatar`,`identity`,`integral`,`defaultPwd`,`auth`,`money`,`caReason`,`mobile`,`workExps`,`eduExps`,`addHelpFreeze`,`caIdCard`,`caPosition`,`officialDesc`,`positionPics`,`workEmphasis`,`bossSyncBirdStatus`,`bossBCompanyName`,`bossBPositionName`,`regionCode`,`email`,`emailValidateStatus`,`detailCompleteLevel`,`industryCodeInfo`,`positionCodeInfo`,`personalDesc`,`gender`,`cityCodeView`,`isShowDetail`,`autoClaimStatus`,`companyId`,`companyFullName`,`companyName`,`parentIndustry`,`parentIndustryCode`,`industry`,`industryCode`,`workStartDate`,`workEndDate`,`gParentPosition`,`gParentPositionCode`,`parentPosition`,`parentPositionCode`,`position`,`positionCode`,`caStatus`,`userFollowNum`,`userFollowedNum`,`ugcLikedFollowedNum`,`weiboNickName`,`weiboBindStatus`,`hasNewOldCompany`,`vImg`,`openWxServiceFlag`,`contentLinkList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Passes each field of one UserInfo to the statement at indices 1 to 65, in the column
            // order of d(). Text fields that can be null branch: a null value sends only the index
            // to e0, and otherwise the index and value go to a. Numeric fields, and boolean flags
            // turned into 1 or 0, go straight to b. A new column needs its name added in d() and
            // its binding inserted at the matching index, with every later index renumbered.
            @Override
            public void bind(k_2 statement, UserInfo userInfo) {
                // Position 1 is the nullif(?, 0) slot, so the raw id passed here, including 0,
                // decides whether the stored id becomes NULL.
                statement.b(1, userInfo.getId());
                statement.b(2, userInfo.getUserId());
                statement.b(3, userInfo.getLocalUserType());
                // This is the nullable-text pattern used for every String column below: the getter
                // is checked once, then e0 or a is called with the same index.
                if (userInfo.getWebTicket() == null) {
                    statement.e0(4);
                } else {
                    statement.a(4, userInfo.getWebTicket());
                }
                if (userInfo.getAppTicket() == null) {
                    statement.e0(5);
                } else {
                    statement.a(5, userInfo.getAppTicket());
                }
                if (userInfo.getUserSecretKey() == null) {
                    statement.e0(6);
                } else {
                    statement.a(6, userInfo.getUserSecretKey());
                }
                // regist is a Boolean with three states. Null takes the e0 branch and leaves
                // registValue null, TRUE becomes 1, and FALSE becomes 0 before the call to b. The
                // read loops reverse this mapping, so null, true and false all come back as they
                // went in.
                Integer registValue = null;
                if (userInfo.getRegist() == null) {
                    statement.e0(7);
                } else {
                    if (userInfo.getRegist().booleanValue()) {
                        registValue = 1;
                    } else {
                        registValue = 0;
                    }
                    statement.b(7, registValue.intValue());
                }
                statement.b(8, userInfo.getBossSyncInfoStatus());
                if (userInfo.getNickName() == null) {
                    statement.e0(9);
                } else {
                    statement.a(9, userInfo.getNickName());
                }
                if (userInfo.getTinyAvatar() == null) {
                    statement.e0(10);
                } else {
                    statement.a(10, userInfo.getTinyAvatar());
                }
                if (userInfo.getLargeAvatar() == null) {
                    statement.e0(11);
                } else {
                    statement.a(11, userInfo.getLargeAvatar());
                }
                statement.b(12, userInfo.getIdentity());
                statement.b(13, userInfo.getIntegral());
                // defaultPwd is a primitive boolean, so it has no null case. True binds 1 and
                // false binds 0, and the read loops treat any nonzero value as true.
                statement.b(14, userInfo.getDefaultPwd() ? 1 : 0);
                statement.b(15, userInfo.getAuth());
                statement.b(16, userInfo.getMoney());
                if (userInfo.getCaReason() == null) {
                    statement.e0(17);
                } else {
                    statement.a(17, userInfo.getCaReason());
                }
                if (userInfo.getMobile() == null) {
                    statement.e0(18);
                } else {
                    statement.a(18, userInfo.getMobile());
                }
                // Collection fields are turned into text before binding. If the converter returns
                // null the column takes the e0 branch, and otherwise the text is bound. The same
                // applies to eduExps, positionPics, workEmphasis, the two interest lists,
                // cityCodeView and contentLinkList.
                String workExps = UserInfoDaoImpl.this.__converter.workExpsToString(userInfo.getWorkExps());
                if (workExps == null) {
                    statement.e0(19);
                } else {
                    statement.a(19, workExps);
                }
                String eduExps = UserInfoDaoImpl.this.__converter.eduExpsToString(userInfo.getEduExps());
                if (eduExps == null) {
                    statement.e0(20);
                } else {
                    statement.a(20, eduExps);
                }
                statement.b(21, userInfo.getAddHelpFreeze());
                statement.b(22, userInfo.getCaIdCard());
                statement.b(23, userInfo.getCaPosition());
                if (userInfo.getOfficialDesc() == null) {
                    statement.e0(24);
                } else {
                    statement.a(24, userInfo.getOfficialDesc());
                }
                String positionPics = UserInfoDaoImpl.this.__converter.imagesToString(userInfo.getPositionPics());
                if (positionPics == null) {
                    statement.e0(25);
                } else {
                    statement.a(25, positionPics);
                }
                String workEmphasis = UserInfoDaoImpl.this.__converter.stringsToString(userInfo.getWorkEmphasis());
                if (workEmphasis == null) {
                    statement.e0(26);
                } else {
                    statement.a(26, workEmphasis);
                }
                statement.b(27, userInfo.getBossSyncBirdStatus());
                if (userInfo.getBossBCompanyName() == null) {
                    statement.e0(28);
                } else {
                    statement.a(28, userInfo.getBossBCompanyName());
                }
                if (userInfo.getBossBPositionName() == null) {
                    statement.e0(29);
                } else {
                    statement.a(29, userInfo.getBossBPositionName());
                }
                if (userInfo.getRegionCode() == null) {
                    statement.e0(30);
                } else {
                    statement.a(30, userInfo.getRegionCode());
                }
                if (userInfo.getEmail() == null) {
                    statement.e0(31);
                } else {
                    statement.a(31, userInfo.getEmail());
                }
                if (userInfo.getEmailValidateStatus() == null) {
                    statement.e0(32);
                } else {
                    statement.a(32, userInfo.getEmailValidateStatus());
                }
                statement.b(33, userInfo.getDetailCompleteLevel());
                // industryCodeInfo and positionCodeInfo, just below, both hold InterestCheckedBean
                // lists. Both therefore go through interestsToString here and are read back with
                // stringToInterests.
                String industryCodeInfo = UserInfoDaoImpl.this.__converter.interestsToString(userInfo.getIndustryCodeInfo());
                if (industryCodeInfo == null) {
                    statement.e0(34);
                } else {
                    statement.a(34, industryCodeInfo);
                }
                String positionCodeInfo = UserInfoDaoImpl.this.__converter.interestsToString(userInfo.getPositionCodeInfo());
                if (positionCodeInfo == null) {
                    statement.e0(35);
                } else {
                    statement.a(35, positionCodeInfo);
                }
                if (userInfo.getPersonalDesc() == null) {
                    statement.e0(36);
                } else {
                    statement.a(36, userInfo.getPersonalDesc());
                }
                statement.b(37, userInfo.getGender());
                // cityCodeView is a single CityInfoResult rather than a list. It is converted with
                // cityInfoToString and read back with stringToCityInfo.
                String cityCodeView = UserInfoDaoImpl.this.__converter.cityInfoToString(userInfo.getCityCodeView());
                if (cityCodeView == null) {
                    statement.e0(38);
                } else {
                    statement.a(38, cityCodeView);
                }
                // The getter isShowDetail feeds the isShowDetail column as 1 or 0; the read loops
                // put this value into a local named showDetail.
                statement.b(39, userInfo.isShowDetail() ? 1 : 0);
                statement.b(40, userInfo.getAutoClaimStatus());
                statement.b(41, userInfo.getCompanyId());
                if (userInfo.getCompanyFullName() == null) {
                    statement.e0(42);
                } else {
                    statement.a(42, userInfo.getCompanyFullName());
                }
                if (userInfo.getCompanyName() == null) {
                    statement.e0(43);
                } else {
                    statement.a(43, userInfo.getCompanyName());
                }
                if (userInfo.getParentIndustry() == null) {
                    statement.e0(44);
                } else {
                    statement.a(44, userInfo.getParentIndustry());
                }
                // Codes such as parentIndustryCode and industryCode are numeric and bound with b
                // without a null branch, so their positions are filled even when the value is
                // zero.
                statement.b(45, userInfo.getParentIndustryCode());
                if (userInfo.getIndustry() == null) {
                    statement.e0(46);
                } else {
                    statement.a(46, userInfo.getIndustry());
                }
                statement.b(47, userInfo.getIndustryCode());
                statement.b(48, userInfo.getWorkStartDate());
                statement.b(49, userInfo.getWorkEndDate());
                if (userInfo.getGParentPosition() == null) {
                    statement.e0(50);
                } else {
                    statement.a(50, userInfo.getGParentPosition());
                }
                statement.b(51, userInfo.getGParentPositionCode());
                if (userInfo.getParentPosition() == null) {
                    statement.e0(52);
                } else {
                    statement.a(52, userInfo.getParentPosition());
                }
                statement.b(53, userInfo.getParentPositionCode());
                if (userInfo.getPosition() == null) {
                    statement.e0(54);
                } else {
                    statement.a(54, userInfo.getPosition());
                }
                statement.b(55, userInfo.getPositionCode());
                if (userInfo.getCaStatus() == null) {
                    statement.e0(56);
                } else {
                    statement.a(56, userInfo.getCaStatus());
                }
                // The three follow counters bind through b with no null case and are read back
                // with getLong in the loops.
                statement.b(57, userInfo.getUserFollowNum());
                statement.b(58, userInfo.getUserFollowedNum());
                statement.b(59, userInfo.getUgcLikedFollowedNum());
                if (userInfo.getWeiboNickName() == null) {
                    statement.e0(60);
                } else {
                    statement.a(60, userInfo.getWeiboNickName());
                }
                statement.b(61, userInfo.getWeiboBindStatus());
                statement.b(62, userInfo.getHasNewOldCompany() ? 1 : 0);
                statement.b(63, userInfo.getVImg());
                statement.b(64, userInfo.getOpenWxServiceFlag());
                // contentLinkList is the sixty-fifth and last column; after it the insert has no
                // further parameters.
                String contentLinkList = UserInfoDaoImpl.this.__converter.contentLinksToString(userInfo.getContentLinkList());
                if (contentLinkList == null) {
                    statement.e0(65);
                } else {
                    statement.a(65, contentLinkList);
                }
            }
        };
        // The SQL text and bind of this update adapter must stay in step with the insert adapter,
        // because both list the same sixty-five columns in the same order.
        this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(database) {

            // Returns the UPDATE text: sixty-five SET assignments followed by one WHERE parameter.
            @Override
            public String d() {
                // OR ABORT applies SQLite's abort rule to constraint violations here too. The id
                // is both set and matched, so each object overwrites the row that shares its id.
                // An object whose id matches no row changes nothing, and the SQL itself raises no
                // error for it.
                return "UPDATE OR ABORT `UserInfo` SET `id` = ?,`userId` = ?,`localUserType` = ?,`webTicket` = ?,`appTicket` = ?,`userSecretKey` = ?,`regist` = ?,`bossSyncInfoStatus` = ?,`nickName` = ?,`tinyAvatar` = ?,`largeAvatar` = ?,`identity` = ?,`integral` = ?,`defaultPwd` = ?,`auth` = ?,`money` = ?,`caReason` = ?,`mobile` = ?,`workExps` = ?,`eduExps` = ?,`addHelpFreeze` = ?,`caIdCard` = ?,`caPosition` = ?,`officialDesc` = ?,`positionPics` = ?,`workEmphasis` = ?,`bossSyncBirdStatus` = ?,`bossBCompanyName` = ?,`bossBPositionName` = ?,`regionCode` = ?,`email` = ?,`emailValidateStatus` = ?,`detailCompleteLevel` = ?,`industryCodeInfo` = ?,`positionCodeInfo` = ?,`personalDesc` = ?,`gender` = ?,`cityCodeView` = ?,`isShowDetail` = ?,`autoClaimStatus` = ?,`companyId` = ?,`companyFullName` = ?,`companyName` = ?,`parentIndustry` = ?,`parentIndustryCode` = ?,`industry` = ?,`industryCode` = ?,`workStartDate` = ?,`workEndDate` = ?,`gParentPosition` = ?,`gParentPositionCode` = ?,`parentPosition` = ?,`parentPositionCode` = ?,`position` = ?,`positionCode` = ?,`caStatus` = ?,`userFollowNum` = ?,`userFollowedNum` = ?,`ugcLikedFollowedNum` = ?,`weiboNickName` = ?,`weiboBindStatus` = ?,`hasNewOldCompany` = ?,`vImg` = ?,`openWxServiceFlag` = ?,`contentLinkList` = ? WHERE `id` = ?";
            }

            // Binds the same values as the insert at positions 1 to 65, then the id again. Adding
            // a column would move the WHERE parameter from 66 to 67, in both the SQL and this
            // method.
            @Override
            public void bind(k_2 statement, UserInfo userInfo) {
                // Unlike the insert, position 1 here is a plain SET `id` = ?, so an id of 0 is
                // written as 0, not NULL.
                statement.b(1, userInfo.getId());
                statement.b(2, userInfo.getUserId());
                statement.b(3, userInfo.getLocalUserType());
                if (userInfo.getWebTicket() == null) {
                    statement.e0(4);
                } else {
                    statement.a(4, userInfo.getWebTicket());
                }
                if (userInfo.getAppTicket() == null) {
                    statement.e0(5);
                } else {
                    statement.a(5, userInfo.getAppTicket());
                }
                if (userInfo.getUserSecretKey() == null) {
                    statement.e0(6);
                } else {
                    statement.a(6, userInfo.getUserSecretKey());
                }
                // Same three-state conversion as in the insert: position 7 receives null through
                // e0, or 1, or 0.
                Integer registValue = null;
                if (userInfo.getRegist() == null) {
                    statement.e0(7);
                } else {
                    if (userInfo.getRegist().booleanValue()) {
                        registValue = 1;
                    } else {
                        registValue = 0;
                    }
                    statement.b(7, registValue.intValue());
                }
                statement.b(8, userInfo.getBossSyncInfoStatus());
                if (userInfo.getNickName() == null) {
                    statement.e0(9);
                } else {
                    statement.a(9, userInfo.getNickName());
                }
                if (userInfo.getTinyAvatar() == null) {
                    statement.e0(10);
                } else {
                    statement.a(10, userInfo.getTinyAvatar());
                }
                if (userInfo.getLargeAvatar() == null) {
                    statement.e0(11);
                } else {
                    statement.a(11, userInfo.getLargeAvatar());
                }
                statement.b(12, userInfo.getIdentity());
                statement.b(13, userInfo.getIntegral());
                statement.b(14, userInfo.getDefaultPwd() ? 1 : 0);
                statement.b(15, userInfo.getAuth());
                statement.b(16, userInfo.getMoney());
                if (userInfo.getCaReason() == null) {
                    statement.e0(17);
                } else {
                    statement.a(17, userInfo.getCaReason());
                }
                if (userInfo.getMobile() == null) {
                    statement.e0(18);
                } else {
                    statement.a(18, userInfo.getMobile());
                }
                // The converter calls are the same as in the insert, so an updated row holds its
                // text in the same form as an inserted one.
                String workExps = UserInfoDaoImpl.this.__converter.workExpsToString(userInfo.getWorkExps());
                if (workExps == null) {
                    statement.e0(19);
                } else {
                    statement.a(19, workExps);
                }
                String eduExps = UserInfoDaoImpl.this.__converter.eduExpsToString(userInfo.getEduExps());
                if (eduExps == null) {
                    statement.e0(20);
                } else {
                    statement.a(20, eduExps);
                }
                statement.b(21, userInfo.getAddHelpFreeze());
                statement.b(22, userInfo.getCaIdCard());
                statement.b(23, userInfo.getCaPosition());
                if (userInfo.getOfficialDesc() == null) {
                    statement.e0(24);
                } else {
                    statement.a(24, userInfo.getOfficialDesc());
                }
                String positionPics = UserInfoDaoImpl.this.__converter.imagesToString(userInfo.getPositionPics());
                if (positionPics == null) {
                    statement.e0(25);
                } else {
                    statement.a(25, positionPics);
                }
                String workEmphasis = UserInfoDaoImpl.this.__converter.stringsToString(userInfo.getWorkEmphasis());
                if (workEmphasis == null) {
                    statement.e0(26);
                } else {
                    statement.a(26, workEmphasis);
                }
                statement.b(27, userInfo.getBossSyncBirdStatus());
                if (userInfo.getBossBCompanyName() == null) {
                    statement.e0(28);
                } else {
                    statement.a(28, userInfo.getBossBCompanyName());
                }
                if (userInfo.getBossBPositionName() == null) {
                    statement.e0(29);
                } else {
                    statement.a(29, userInfo.getBossBPositionName());
                }
                if (userInfo.getRegionCode() == null) {
                    statement.e0(30);
                } else {
                    statement.a(30, userInfo.getRegionCode());
                }
                if (userInfo.getEmail() == null) {
                    statement.e0(31);
                } else {
                    statement.a(31, userInfo.getEmail());
                }
                if (userInfo.getEmailValidateStatus() == null) {
                    statement.e0(32);
                } else {
                    statement.a(32, userInfo.getEmailValidateStatus());
                }
                statement.b(33, userInfo.getDetailCompleteLevel());
                String industryCodeInfo = UserInfoDaoImpl.this.__converter.interestsToString(userInfo.getIndustryCodeInfo());
                if (industryCodeInfo == null) {
                    statement.e0(34);
                } else {
                    statement.a(34, industryCodeInfo);
                }
                String positionCodeInfo = UserInfoDaoImpl.this.__converter.interestsToString(userInfo.getPositionCodeInfo());
                if (positionCodeInfo == null) {
                    statement.e0(35);
                } else {
                    statement.a(35, positionCodeInfo);
                }
                if (userInfo.getPersonalDesc() == null) {
                    statement.e0(36);
                } else {
                    statement.a(36, userInfo.getPersonalDesc());
                }
                statement.b(37, userInfo.getGender());
                String cityCodeView = UserInfoDaoImpl.this.__converter.cityInfoToString(userInfo.getCityCodeView());
                if (cityCodeView == null) {
                    statement.e0(38);
                } else {
                    statement.a(38, cityCodeView);
                }
                // isShowDetail, like hasNewOldCompany at index 62, maps true to 1 and false to 0.
                statement.b(39, userInfo.isShowDetail() ? 1 : 0);
                statement.b(40, userInfo.getAutoClaimStatus());
                statement.b(41, userInfo.getCompanyId());
                if (userInfo.getCompanyFullName() == null) {
                    statement.e0(42);
                } else {
                    statement.a(42, userInfo.getCompanyFullName());
                }
                if (userInfo.getCompanyName() == null) {
                    statement.e0(43);
                } else {
                    statement.a(43, userInfo.getCompanyName());
                }
                if (userInfo.getParentIndustry() == null) {
                    statement.e0(44);
                } else {
                    statement.a(44, userInfo.getParentIndustry());
                }
                statement.b(45, userInfo.getParentIndustryCode());
                if (userInfo.getIndustry() == null) {
                    statement.e0(46);
                } else {
                    statement.a(46, userInfo.getIndustry());
                }
                statement.b(47, userInfo.getIndustryCode());
                statement.b(48, userInfo.getWorkStartDate());
                statement.b(49, userInfo.getWorkEndDate());
                if (userInfo.getGParentPosition() == null) {
                    statement.e0(50);
                } else {
                    statement.a(50, userInfo.getGParentPosition());
                }
                statement.b(51, userInfo.getGParentPositionCode());
                if (userInfo.getParentPosition() == null) {
                    statement.e0(52);
                } else {
                    statement.a(52, userInfo.getParentPosition());
                }
                statement.b(53, userInfo.getParentPositionCode());
                if (userInfo.getPosition() == null) {
                    statement.e0(54);
                } else {
                    statement.a(54, userInfo.getPosition());
                }
                statement.b(55, userInfo.getPositionCode());
                if (userInfo.getCaStatus() == null) {
                    statement.e0(56);
                } else {
                    statement.a(56, userInfo.getCaStatus());
                }
                statement.b(57, userInfo.getUserFollowNum());
                statement.b(58, userInfo.getUserFollowedNum());
                statement.b(59, userInfo.getUgcLikedFollowedNum());
                if (userInfo.getWeiboNickName() == null) {
                    statement.e0(60);
                } else {
                    statement.a(60, userInfo.getWeiboNickName());
                }
                statement.b(61, userInfo.getWeiboBindStatus());
                statement.b(62, userInfo.getHasNewOldCompany() ? 1 : 0);
                statement.b(63, userInfo.getVImg());
                statement.b(64, userInfo.getOpenWxServiceFlag());
                // contentLinkList ends the SET list at 65 and uses the same converter call as the
                // insert.
                String contentLinkList = UserInfoDaoImpl.this.__converter.contentLinksToString(userInfo.getContentLinkList());
                if (contentLinkList == null) {
                    statement.e0(65);
                } else {
                    statement.a(65, contentLinkList);
                }
                // binds the WHERE `id` = ? argument
                statement.b(66, userInfo.getId());
            }
        };
        // Matches rows on userId, not on the id column that updates use, so every row sharing a
        // userId is removed together.
        this.__deletePreparedStmtOfDelete = new SharedSQLiteStatement(database) {

            @Override
            public String d() {
                // Deletes every row whose userId equals the bound value. Zero matches remove
                // nothing, and a userId stored in several rows removes them all.
                return "DELETE FROM UserInfo WHERE userId=(?)";
            }
        };
        // Keyed on the same localUserType column that getByType filters on.
        this.__deletePreparedStmtOfDeleteByType = new SharedSQLiteStatement(database) {

            @Override
            public String d() {
                // Removes all rows of the given localUserType in one statement.
                return "DELETE FROM UserInfo WHERE localUserType=(?)";
            }
        };
    }

    /**
     * Returns an immutable empty list; the JsonConverter this class needs is created directly as a
     * field instead of being listed here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Passes the given objects to the insertion adapter in a single h call. The call order is d(),
     * then e() before the try, then h and A() inside it, with i() in the finally. A() is reached
     * only if h returns normally, and i() runs in either case, so an exception from h still passes
     * through i() before it reaches the caller.
     */
    @Override
    public void insertUsers(UserInfo... userInfoArr) {
        this.__db.d();
        this.__db.e();
        try {
            // The whole varargs array goes to h in one call, and each element goes through the
            // adapter's bind method.
            this.__insertionAdapterOfUserInfo.h(userInfoArr);
            // Reached only when h finished without throwing.
            this.__db.A();
        } finally {
            // Runs whether h succeeded or threw, and pairs with the e() call made before the try.
            this.__db.i();
        }
    }

    /**
     * Mirrors insertUsers but uses the update adapter, so each object rewrites the row that
     * matches its id. The d, e, A, i order and the placement of the finally are the same as in
     * insertUsers.
     */
    @Override
    public void updateUsers(UserInfo... userInfoArr) {
        this.__db.d();
        this.__db.e();
        try {
            this.__updateAdapterOfUserInfo.h(userInfoArr);
            this.__db.A();
        } finally {
            this.__db.i();
        }
    }

    /**
     * Removes rows by userId. The statement is taken from its holder and bound before e(), then
     * v() is called inside the try. The finally calls i() and then f(statement), so both run even
     * when v() throws.
     */
    @Override
    public void delete(long userId) {
        this.__db.d();
        // The k_2 returned by a() is bound and then passed to f() in the finally, so each
        // statement obtained here reaches f().
        k_2 statement = this.__deletePreparedStmtOfDelete.a();
        // Position 1 is the single ? in the DELETE text.
        statement.b(1, userId);
        this.__db.e();
        try {
            // v() is called inside the try so that the finally below covers it.
            statement.v();
            // A() only follows a normal return from v().
            this.__db.A();
        } finally {
            this.__db.i();
            // f runs after i, once the statement has no further use in this call.
            this.__deletePreparedStmtOfDelete.f(statement);
        }
    }

    /**
     * Loads every UserInfo row. The query is prepared with no arguments, d() is called, and a
     * cursor is obtained from c_2.b. Column indices are then looked up once and each row is turned
     * into a UserInfo. The cursor is closed and D() is called on the query on both the return path
     * and the exception path.
     */
    @Override
    public List<UserInfo> getAll() {
        ArrayList<UserInfo> list;
        // The second argument of acquire is the argument count; 0 matches a SELECT with no ?
        // placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM UserInfo", 0);
        this.__db.d();
        // c_2.b receives the database, the query, false and null; the cursor it returns is the one
        // closed on both exit paths below.
        Cursor cursor = c_2.b(this.__db, query, false, null);
        try {
            // Each column position is computed once, by passing its name to b_2.e, and reused for
            // every row, so the loop does no name lookups. A column added to the table needs a
            // matching line here and another in the loop.
            int idColumn = b_2.e(cursor, "id");
            int userIdColumn = b_2.e(cursor, "userId");
            int localUserTypeColumn = b_2.e(cursor, "localUserType");
            int webTicketColumn = b_2.e(cursor, "webTicket");
            int appTicketColumn = b_2.e(cursor, "appTicket");
            int userSecretKeyColumn = b_2.e(cursor, "userSecretKey");
            int registColumn = b_2.e(cursor, "regist");
            int bossSyncInfoStatusColumn = b_2.e(cursor, "bossSyncInfoStatus");
            int nickNameColumn = b_2.e(cursor, "nickName");
            int tinyAvatarColumn = b_2.e(cursor, "tinyAvatar");
            int largeAvatarColumn = b_2.e(cursor, "largeAvatar");
            int identityColumn = b_2.e(cursor, "identity");
            int integralColumn = b_2.e(cursor, "integral");
            int defaultPwdColumn = b_2.e(cursor, "defaultPwd");
            int authColumn = b_2.e(cursor, "auth");
            int moneyColumn = b_2.e(cursor, "money");
            int caReasonColumn = b_2.e(cursor, "caReason");
            int mobileColumn = b_2.e(cursor, "mobile");
            int workExpsColumn = b_2.e(cursor, "workExps");
            int eduExpsColumn = b_2.e(cursor, "eduExps");
            int addHelpFreezeColumn = b_2.e(cursor, "addHelpFreeze");
            int caIdCardColumn = b_2.e(cursor, "caIdCard");
            int caPositionColumn = b_2.e(cursor, "caPosition");
            int officialDescColumn = b_2.e(cursor, "officialDesc");
            int positionPicsColumn = b_2.e(cursor, "positionPics");
            int workEmphasisColumn = b_2.e(cursor, "workEmphasis");
            int bossSyncBirdStatusColumn = b_2.e(cursor, "bossSyncBirdStatus");
            int bossBCompanyNameColumn = b_2.e(cursor, "bossBCompanyName");
            int bossBPositionNameColumn = b_2.e(cursor, "bossBPositionName");
            int regionCodeColumn = b_2.e(cursor, "regionCode");
            int emailColumn = b_2.e(cursor, "email");
            int emailValidateStatusColumn = b_2.e(cursor, "emailValidateStatus");
            int detailCompleteLevelColumn = b_2.e(cursor, "detailCompleteLevel");
            int industryCodeInfoColumn = b_2.e(cursor, "industryCodeInfo");
            int positionCodeInfoColumn = b_2.e(cursor, "positionCodeInfo");
            int personalDescColumn = b_2.e(cursor, "personalDesc");
            int genderColumn = b_2.e(cursor, "gender");
            int cityCodeViewColumn = b_2.e(cursor, "cityCodeView");
            int isShowDetailColumn = b_2.e(cursor, "isShowDetail");
            int autoClaimStatusColumn = b_2.e(cursor, "autoClaimStatus");
            int companyIdColumn = b_2.e(cursor, "companyId");
            int companyFullNameColumn = b_2.e(cursor, "companyFullName");
            int companyNameColumn = b_2.e(cursor, "companyName");
            int parentIndustryColumn = b_2.e(cursor, "parentIndustry");
            int parentIndustryCodeColumn = b_2.e(cursor, "parentIndustryCode");
            int industryColumn = b_2.e(cursor, "industry");
            int industryCodeColumn = b_2.e(cursor, "industryCode");
            int workStartDateColumn = b_2.e(cursor, "workStartDate");
            int workEndDateColumn = b_2.e(cursor, "workEndDate");
            int gParentPositionColumn = b_2.e(cursor, "gParentPosition");
            int gParentPositionCodeColumn = b_2.e(cursor, "gParentPositionCode");
            int parentPositionColumn = b_2.e(cursor, "parentPosition");
            int parentPositionCodeColumn = b_2.e(cursor, "parentPositionCode");
            int positionColumn = b_2.e(cursor, "position");
            int positionCodeColumn = b_2.e(cursor, "positionCode");
            int caStatusColumn = b_2.e(cursor, "caStatus");
            int userFollowNumColumn = b_2.e(cursor, "userFollowNum");
            int userFollowedNumColumn = b_2.e(cursor, "userFollowedNum");
            int ugcLikedFollowedNumColumn = b_2.e(cursor, "ugcLikedFollowedNum");
            int weiboNickNameColumn = b_2.e(cursor, "weiboNickName");
            int weiboBindStatusColumn = b_2.e(cursor, "weiboBindStatus");
            int hasNewOldCompanyColumn = b_2.e(cursor, "hasNewOldCompany");
            int vImgColumn = b_2.e(cursor, "vImg");
            int openWxServiceFlagColumn = b_2.e(cursor, "openWxServiceFlag");
            int contentLinkListColumn = b_2.e(cursor, "contentLinkList");
            // The list is sized from the row count up front. An empty table gives an empty list,
            // never null.
            list = new ArrayList<>(cursor.getCount());
            // moveToNext advances from before the first row and returns false after the last, so a
            // result with no rows skips the loop.
            while (cursor.moveToNext()) {
                // Columns bound without a null branch are read directly with getLong or getInt,
                // mirroring their b bindings on write.
                long id = cursor.getLong(idColumn);
                long userId = cursor.getLong(userIdColumn);
                int localUserType = cursor.getInt(localUserTypeColumn);
                // Text columns check isNull first and keep null as null, matching the e0 branch on
                // write.
                String webTicket = cursor.isNull(webTicketColumn) ? null : cursor.getString(webTicketColumn);
                String appTicket = cursor.isNull(appTicketColumn) ? null : cursor.getString(appTicketColumn);
                String userSecretKey = cursor.isNull(userSecretKeyColumn) ? null : cursor.getString(userSecretKeyColumn);
                // regist reverses the write mapping: NULL gives null, 0 gives FALSE, and any other
                // value gives TRUE, so a stored 1 or even 2 reads as TRUE.
                Integer registValue = cursor.isNull(registColumn) ? null : Integer.valueOf(cursor.getInt(registColumn));
                Boolean regist = registValue == null ? null : Boolean.valueOf(registValue.intValue() != 0);
                int bossSyncInfoStatus = cursor.getInt(bossSyncInfoStatusColumn);
                String nickName = cursor.isNull(nickNameColumn) ? null : cursor.getString(nickNameColumn);
                String tinyAvatar = cursor.isNull(tinyAvatarColumn) ? null : cursor.getString(tinyAvatarColumn);
                String largeAvatar = cursor.isNull(largeAvatarColumn) ? null : cursor.getString(largeAvatarColumn);
                int identity = cursor.getInt(identityColumn);
                long integral = cursor.getLong(integralColumn);
                // Primitive flags become true for any nonzero stored value and false for 0.
                boolean defaultPwd = cursor.getInt(defaultPwdColumn) != 0;
                int auth = cursor.getInt(authColumn);
                int money = cursor.getInt(moneyColumn);
                String caReason = cursor.isNull(caReasonColumn) ? null : cursor.getString(caReasonColumn);
                String mobile = cursor.isNull(mobileColumn) ? null : cursor.getString(mobileColumn);
                // Converted columns pass either the stored text or null into the matching
                // converter method, so getString is never called on a NULL column.
                ArrayList<WorkExperience> workExps = this.__converter.stringToWorkExps(cursor.isNull(workExpsColumn) ? null : cursor.getString(workExpsColumn));
                ArrayList<EduExperience> eduExps = this.__converter.stringToEduExps(cursor.isNull(eduExpsColumn) ? null : cursor.getString(eduExpsColumn));
                int addHelpFreeze = cursor.getInt(addHelpFreezeColumn);
                int caIdCard = cursor.getInt(caIdCardColumn);
                int caPosition = cursor.getInt(caPositionColumn);
                String officialDesc = cursor.isNull(officialDescColumn) ? null : cursor.getString(officialDescColumn);
                ArrayList<ImageResult> positionPics = this.__converter.stringToImages(cursor.isNull(positionPicsColumn) ? null : cursor.getString(positionPicsColumn));
                ArrayList<String> workEmphasis = this.__converter.stringToStrings(cursor.isNull(workEmphasisColumn) ? null : cursor.getString(workEmphasisColumn));
                int bossSyncBirdStatus = cursor.getInt(bossSyncBirdStatusColumn);
                String bossBCompanyName = cursor.isNull(bossBCompanyNameColumn) ? null : cursor.getString(bossBCompanyNameColumn);
                String bossBPositionName = cursor.isNull(bossBPositionNameColumn) ? null : cursor.getString(bossBPositionNameColumn);
                String regionCode = cursor.isNull(regionCodeColumn) ? null : cursor.getString(regionCodeColumn);
                String email = cursor.isNull(emailColumn) ? null : cursor.getString(emailColumn);
                String emailValidateStatus = cursor.isNull(emailValidateStatusColumn) ? null : cursor.getString(emailValidateStatusColumn);
                int detailCompleteLevel = cursor.getInt(detailCompleteLevelColumn);
                // Both interest columns use stringToInterests, mirroring the shared
                // interestsToString on write.
                ArrayList<InterestCheckedBean> industryCodeInfo = this.__converter.stringToInterests(cursor.isNull(industryCodeInfoColumn) ? null : cursor.getString(industryCodeInfoColumn));
                ArrayList<InterestCheckedBean> positionCodeInfo = this.__converter.stringToInterests(cursor.isNull(positionCodeInfoColumn) ? null : cursor.getString(positionCodeInfoColumn));
                String personalDesc = cursor.isNull(personalDescColumn) ? null : cursor.getString(personalDescColumn);
                int gender = cursor.getInt(genderColumn);
                CityInfoResult cityCodeView = this.__converter.stringToCityInfo(cursor.isNull(cityCodeViewColumn) ? null : cursor.getString(cityCodeViewColumn));
                // The isShowDetail column lands in showDetail, which is the constructor argument
                // at that position.
                boolean showDetail = cursor.getInt(isShowDetailColumn) != 0;
                int autoClaimStatus = cursor.getInt(autoClaimStatusColumn);
                long companyId = cursor.getLong(companyIdColumn);
                String companyFullName = cursor.isNull(companyFullNameColumn) ? null : cursor.getString(companyFullNameColumn);
                String companyName = cursor.isNull(companyNameColumn) ? null : cursor.getString(companyNameColumn);
                String parentIndustry = cursor.isNull(parentIndustryColumn) ? null : cursor.getString(parentIndustryColumn);
                long parentIndustryCode = cursor.getLong(parentIndustryCodeColumn);
                String industry = cursor.isNull(industryColumn) ? null : cursor.getString(industryColumn);
                long industryCode = cursor.getLong(industryCodeColumn);
                // workStartDate and workEndDate are read as int, and the numeric codes around them
                // as long. The getter chosen here decides the Java type handed to the constructor.
                int workStartDate = cursor.getInt(workStartDateColumn);
                int workEndDate = cursor.getInt(workEndDateColumn);
                String gParentPosition = cursor.isNull(gParentPositionColumn) ? null : cursor.getString(gParentPositionColumn);
                long gParentPositionCode = cursor.getLong(gParentPositionCodeColumn);
                String parentPosition = cursor.isNull(parentPositionColumn) ? null : cursor.getString(parentPositionColumn);
                long parentPositionCode = cursor.getLong(parentPositionCodeColumn);
                String position = cursor.isNull(positionColumn) ? null : cursor.getString(positionColumn);
                long positionCode = cursor.getLong(positionCodeColumn);
                String caStatus = cursor.isNull(caStatusColumn) ? null : cursor.getString(caStatusColumn);
                long userFollowNum = cursor.getLong(userFollowNumColumn);
                long userFollowedNum = cursor.getLong(userFollowedNumColumn);
                long ugcLikedFollowedNum = cursor.getLong(ugcLikedFollowedNumColumn);
                String weiboNickName = cursor.isNull(weiboNickNameColumn) ? null : cursor.getString(weiboNickNameColumn);
                int weiboBindStatus = cursor.getInt(weiboBindStatusColumn);
                boolean hasNewOldCompany = cursor.getInt(hasNewOldCompanyColumn) != 0;
                int vImg = cursor.getInt(vImgColumn);
                int openWxServiceFlag = cursor.getInt(openWxServiceFlagColumn);
                // contentLinkList is kept as raw text here and is converted with
                // stringToContentLinks only inside the constructor call, unlike the other
                // converted fields.
                String contentLinkList = cursor.isNull(contentLinkListColumn) ? null : cursor.getString(contentLinkListColumn);
                // The UserInfo constructor is called by position, so the argument order must
                // follow its parameter order exactly. Adjacent values of the same type, such as
                // parentPositionCode and positionCode, would still compile if swapped but would
                // load into the wrong fields.
                list.add(new UserInfo(id, userId, localUserType, webTicket, appTicket, userSecretKey, regist, bossSyncInfoStatus, nickName, tinyAvatar, largeAvatar, identity, integral, defaultPwd, auth, money, caReason, mobile, workExps, eduExps, addHelpFreeze, caIdCard, caPosition, officialDesc, positionPics, workEmphasis, bossSyncBirdStatus, bossBCompanyName, bossBPositionName, regionCode, email, emailValidateStatus, detailCompleteLevel, industryCodeInfo, positionCodeInfo, personalDesc, gender, cityCodeView, showDetail, autoClaimStatus, companyId, companyFullName, companyName, parentIndustry, parentIndustryCode, industry, industryCode, workStartDate, workEndDate, gParentPosition, gParentPositionCode, parentPosition, parentPositionCode, position, positionCode, caStatus, userFollowNum, userFollowedNum, ugcLikedFollowedNum, weiboNickName, weiboBindStatus, hasNewOldCompany, vImg, openWxServiceFlag, this.__converter.stringToContentLinks(contentLinkList)));
            }
            // On the success path the cursor is closed and D() is called on the query before the
            // list is returned.
            cursor.close();
            query.D();
            return list;
        } catch (Throwable throwable) {
            // Any Throwable triggers the same cleanup and is then rethrown unchanged, so callers
            // see the original exception.
            cursor.close();
            query.D();
            throw throwable;
        }
    }

    /**
     * Loads only the rows whose localUserType equals type, with the same column lookups and row
     * mapping as getAll; any change to one loop must be made in the other. Returns an empty list
     * when no row has that type.
     */
    @Override
    public List<UserInfo> getByType(int type) {
        ArrayList<UserInfo> list;
        // One argument is declared, for the single ? in the WHERE clause.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM UserInfo WHERE localUserType=(?)", 1);
        // The int type is widened to long for bindLong; a type of 3 binds 3L and matches rows
        // stored with localUserType 3.
        query.bindLong(1, type);
        this.__db.d();
        // The cursor is obtained the same way as in getAll and is closed on both exit paths below.
        Cursor cursor = c_2.b(this.__db, query, false, null);
        try {
            // Same column lookups as getAll. The filtered query still selects every column, so all
            // sixty-five indices are looked up here.
            int idColumn = b_2.e(cursor, "id");
            int userIdColumn = b_2.e(cursor, "userId");
            int localUserTypeColumn = b_2.e(cursor, "localUserType");
            int webTicketColumn = b_2.e(cursor, "webTicket");
            int appTicketColumn = b_2.e(cursor, "appTicket");
            int userSecretKeyColumn = b_2.e(cursor, "userSecretKey");
            int registColumn = b_2.e(cursor, "regist");
            int bossSyncInfoStatusColumn = b_2.e(cursor, "bossSyncInfoStatus");
            int nickNameColumn = b_2.e(cursor, "nickName");
            int tinyAvatarColumn = b_2.e(cursor, "tinyAvatar");
            int largeAvatarColumn = b_2.e(cursor, "largeAvatar");
            int identityColumn = b_2.e(cursor, "identity");
            int integralColumn = b_2.e(cursor, "integral");
            int defaultPwdColumn = b_2.e(cursor, "defaultPwd");
            int authColumn = b_2.e(cursor, "auth");
            int moneyColumn = b_2.e(cursor, "money");
            int caReasonColumn = b_2.e(cursor, "caReason");
            int mobileColumn = b_2.e(cursor, "mobile");
            int workExpsColumn = b_2.e(cursor, "workExps");
            int eduExpsColumn = b_2.e(cursor, "eduExps");
            int addHelpFreezeColumn = b_2.e(cursor, "addHelpFreeze");
            int caIdCardColumn = b_2.e(cursor, "caIdCard");
            int caPositionColumn = b_2.e(cursor, "caPosition");
            int officialDescColumn = b_2.e(cursor, "officialDesc");
            int positionPicsColumn = b_2.e(cursor, "positionPics");
            int workEmphasisColumn = b_2.e(cursor, "workEmphasis");
            int bossSyncBirdStatusColumn = b_2.e(cursor, "bossSyncBirdStatus");
            int bossBCompanyNameColumn = b_2.e(cursor, "bossBCompanyName");
            int bossBPositionNameColumn = b_2.e(cursor, "bossBPositionName");
            int regionCodeColumn = b_2.e(cursor, "regionCode");
            int emailColumn = b_2.e(cursor, "email");
            int emailValidateStatusColumn = b_2.e(cursor, "emailValidateStatus");
            int detailCompleteLevelColumn = b_2.e(cursor, "detailCompleteLevel");
            int industryCodeInfoColumn = b_2.e(cursor, "industryCodeInfo");
            int positionCodeInfoColumn = b_2.e(cursor, "positionCodeInfo");
            int personalDescColumn = b_2.e(cursor, "personalDesc");
            int genderColumn = b_2.e(cursor, "gender");
            int cityCodeViewColumn = b_2.e(cursor, "cityCodeView");
            int isShowDetailColumn = b_2.e(cursor, "isShowDetail");
            int autoClaimStatusColumn = b_2.e(cursor, "autoClaimStatus");
            int companyIdColumn = b_2.e(cursor, "companyId");
            int companyFullNameColumn = b_2.e(cursor, "companyFullName");
            int companyNameColumn = b_2.e(cursor, "companyName");
            int parentIndustryColumn = b_2.e(cursor, "parentIndustry");
            int parentIndustryCodeColumn = b_2.e(cursor, "parentIndustryCode");
            int industryColumn = b_2.e(cursor, "industry");
            int industryCodeColumn = b_2.e(cursor, "industryCode");
            int workStartDateColumn = b_2.e(cursor, "workStartDate");
            int workEndDateColumn = b_2.e(cursor, "workEndDate");
            int gParentPositionColumn = b_2.e(cursor, "gParentPosition");
            int gParentPositionCodeColumn = b_2.e(cursor, "gParentPositionCode");
            int parentPositionColumn = b_2.e(cursor, "parentPosition");
            int parentPositionCodeColumn = b_2.e(cursor, "parentPositionCode");
            int positionColumn = b_2.e(cursor, "position");
            int positionCodeColumn = b_2.e(cursor, "positionCode");
            int caStatusColumn = b_2.e(cursor, "caStatus");
            int userFollowNumColumn = b_2.e(cursor, "userFollowNum");
            int userFollowedNumColumn = b_2.e(cursor, "userFollowedNum");
            int ugcLikedFollowedNumColumn = b_2.e(cursor, "ugcLikedFollowedNum");
            int weiboNickNameColumn = b_2.e(cursor, "weiboNickName");
            int weiboBindStatusColumn = b_2.e(cursor, "weiboBindStatus");
            int hasNewOldCompanyColumn = b_2.e(cursor, "hasNewOldCompany");
            int vImgColumn = b_2.e(cursor, "vImg");
            int openWxServiceFlagColumn = b_2.e(cursor, "openWxServiceFlag");
            int contentLinkListColumn = b_2.e(cursor, "contentLinkList");
            // Capacity equals the matched row count, which is zero when no row has this type.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                long userId = cursor.getLong(userIdColumn);
                int localUserType = cursor.getInt(localUserTypeColumn);
                String webTicket = cursor.isNull(webTicketColumn) ? null : cursor.getString(webTicketColumn);
                String appTicket = cursor.isNull(appTicketColumn) ? null : cursor.getString(appTicketColumn);
                String userSecretKey = cursor.isNull(userSecretKeyColumn) ? null : cursor.getString(userSecretKeyColumn);
                // Same three-state regist handling: NULL gives null, 0 gives FALSE, and any other
                // value gives TRUE.
                Integer registValue = cursor.isNull(registColumn) ? null : Integer.valueOf(cursor.getInt(registColumn));
                Boolean regist = registValue == null ? null : Boolean.valueOf(registValue.intValue() != 0);
                int bossSyncInfoStatus = cursor.getInt(bossSyncInfoStatusColumn);
                String nickName = cursor.isNull(nickNameColumn) ? null : cursor.getString(nickNameColumn);
                String tinyAvatar = cursor.isNull(tinyAvatarColumn) ? null : cursor.getString(tinyAvatarColumn);
                String largeAvatar = cursor.isNull(largeAvatarColumn) ? null : cursor.getString(largeAvatarColumn);
                int identity = cursor.getInt(identityColumn);
                long integral = cursor.getLong(integralColumn);
                boolean defaultPwd = cursor.getInt(defaultPwdColumn) != 0;
                int auth = cursor.getInt(authColumn);
                int money = cursor.getInt(moneyColumn);
                String caReason = cursor.isNull(caReasonColumn) ? null : cursor.getString(caReasonColumn);
                String mobile = cursor.isNull(mobileColumn) ? null : cursor.getString(mobileColumn);
                ArrayList<WorkExperience> workExps = this.__converter.stringToWorkExps(cursor.isNull(workExpsColumn) ? null : cursor.getString(workExpsColumn));
                ArrayList<EduExperience> eduExps = this.__converter.stringToEduExps(cursor.isNull(eduExpsColumn) ? null : cursor.getString(eduExpsColumn));
                int addHelpFreeze = cursor.getInt(addHelpFreezeColumn);
                int caIdCard = cursor.getInt(caIdCardColumn);
                int caPosition = cursor.getInt(caPositionColumn);
                String officialDesc = cursor.isNull(officialDescColumn) ? null : cursor.getString(officialDescColumn);
                ArrayList<ImageResult> positionPics = this.__converter.stringToImages(cursor.isNull(positionPicsColumn) ? null : cursor.getString(positionPicsColumn));
                ArrayList<String> workEmphasis = this.__converter.stringToStrings(cursor.isNull(workEmphasisColumn) ? null : cursor.getString(workEmphasisColumn));
                int bossSyncBirdStatus = cursor.getInt(bossSyncBirdStatusColumn);
                String bossBCompanyName = cursor.isNull(bossBCompanyNameColumn) ? null : cursor.getString(bossBCompanyNameColumn);
                String bossBPositionName = cursor.isNull(bossBPositionNameColumn) ? null : cursor.getString(bossBPositionNameColumn);
                String regionCode = cursor.isNull(regionCodeColumn) ? null : cursor.getString(regionCodeColumn);
                String email = cursor.isNull(emailColumn) ? null : cursor.getString(emailColumn);
                String emailValidateStatus = cursor.isNull(emailValidateStatusColumn) ? null : cursor.getString(emailValidateStatusColumn);
                int detailCompleteLevel = cursor.getInt(detailCompleteLevelColumn);
                ArrayList<InterestCheckedBean> industryCodeInfo = this.__converter.stringToInterests(cursor.isNull(industryCodeInfoColumn) ? null : cursor.getString(industryCodeInfoColumn));
                ArrayList<InterestCheckedBean> positionCodeInfo = this.__converter.stringToInterests(cursor.isNull(positionCodeInfoColumn) ? null : cursor.getString(positionCodeInfoColumn));
                String personalDesc = cursor.isNull(personalDescColumn) ? null : cursor.getString(personalDescColumn);
                int gender = cursor.getInt(genderColumn);
                CityInfoResult cityCodeView = this.__converter.stringToCityInfo(cursor.isNull(cityCodeViewColumn) ? null : cursor.getString(cityCodeViewColumn));
                // Flags here follow the same nonzero-is-true rule as in getAll.
                boolean showDetail = cursor.getInt(isShowDetailColumn) != 0;
                int autoClaimStatus = cursor.getInt(autoClaimStatusColumn);
                long companyId = cursor.getLong(companyIdColumn);
                String companyFullName = cursor.isNull(companyFullNameColumn) ? null : cursor.getString(companyFullNameColumn);
                String companyName = cursor.isNull(companyNameColumn) ? null : cursor.getString(companyNameColumn);
                String parentIndustry = cursor.isNull(parentIndustryColumn) ? null : cursor.getString(parentIndustryColumn);
                long parentIndustryCode = cursor.getLong(parentIndustryCodeColumn);
                String industry = cursor.isNull(industryColumn) ? null : cursor.getString(industryColumn);
                long industryCode = cursor.getLong(industryCodeColumn);
                int workStartDate = cursor.getInt(workStartDateColumn);
                int workEndDate = cursor.getInt(workEndDateColumn);
                String gParentPosition = cursor.isNull(gParentPositionColumn) ? null : cursor.getString(gParentPositionColumn);
                long gParentPositionCode = cursor.getLong(gParentPositionCodeColumn);
                String parentPosition = cursor.isNull(parentPositionColumn) ? null : cursor.getString(parentPositionColumn);
                long parentPositionCode = cursor.getLong(parentPositionCodeColumn);
                String position = cursor.isNull(positionColumn) ? null : cursor.getString(positionColumn);
                long positionCode = cursor.getLong(positionCodeColumn);
                String caStatus = cursor.isNull(caStatusColumn) ? null : cursor.getString(caStatusColumn);
                long userFollowNum = cursor.getLong(userFollowNumColumn);
                long userFollowedNum = cursor.getLong(userFollowedNumColumn);
                long ugcLikedFollowedNum = cursor.getLong(ugcLikedFollowedNumColumn);
                String weiboNickName = cursor.isNull(weiboNickNameColumn) ? null : cursor.getString(weiboNickNameColumn);
                int weiboBindStatus = cursor.getInt(weiboBindStatusColumn);
                boolean hasNewOldCompany = cursor.getInt(hasNewOldCompanyColumn) != 0;
                int vImg = cursor.getInt(vImgColumn);
                int openWxServiceFlag = cursor.getInt(openWxServiceFlagColumn);
                String contentLinkList = cursor.isNull(contentLinkListColumn) ? null : cursor.getString(contentLinkListColumn);
                // Same positional constructor call as in getAll; both must change together
                // whenever the UserInfo constructor does.
                list.add(new UserInfo(id, userId, localUserType, webTicket, appTicket, userSecretKey, regist, bossSyncInfoStatus, nickName, tinyAvatar, largeAvatar, identity, integral, defaultPwd, auth, money, caReason, mobile, workExps, eduExps, addHelpFreeze, caIdCard, caPosition, officialDesc, positionPics, workEmphasis, bossSyncBirdStatus, bossBCompanyName, bossBPositionName, regionCode, email, emailValidateStatus, detailCompleteLevel, industryCodeInfo, positionCodeInfo, personalDesc, gender, cityCodeView, showDetail, autoClaimStatus, companyId, companyFullName, companyName, parentIndustry, parentIndustryCode, industry, industryCode, workStartDate, workEndDate, gParentPosition, gParentPositionCode, parentPosition, parentPositionCode, position, positionCode, caStatus, userFollowNum, userFollowedNum, ugcLikedFollowedNum, weiboNickName, weiboBindStatus, hasNewOldCompany, vImg, openWxServiceFlag, this.__converter.stringToContentLinks(contentLinkList)));
            }
            // On normal exit the cursor is closed and D() is called on the query before the list
            // is returned.
            cursor.close();
            query.D();
            return list;
        } catch (Throwable throwable) {
            // On the exception exit the same cleanup runs, and the same throwable is then
            // rethrown.
            cursor.close();
            query.D();
            throw throwable;
        }
    }
}
