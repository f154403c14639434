/*
 * Keeps UserInfo rows in a local SQLite table through Room and turns them back into UserInfo
 * objects. Two statement adapters bind a UserInfo to parameters: one for an insert, one for an
 * update keyed by id. Two shared statements delete rows by userId or by localUserType, and two
 * queries read rows, filtered or all, into new objects. Every write runs inside a transaction on
 * the RoomDatabase held in __db, so a multi-object call commits as a whole or not at all. List,
 * image, city and link fields are stored as text, converted both ways by one KZRoomConverter
 * instance. The column order in the SQL text, the bind indexes and the UserInfo constructor
 * arguments must stay aligned.
 */
package com.melrotor.renlebex.app.kotlin.common.user;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrotor.renlebex.app.db.converter.KZRoomConverter;
import app.velvovo.LinkTextBean;
import com.melrotor.renlebex.app.network.result.CityInfoResult;
import com.melrotor.renlebex.app.network.result.EduExperience;
import com.melrotor.renlebex.app.network.result.ImageResult;
import com.melrotor.renlebex.app.network.result.InterestCheckedBean;
import com.melrotor.renlebex.app.network.result.WorkExperience;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserInfoDao_Impl implements UserInfoDao {
  /**
   * The one database that every method here goes through. It opens and ends the transactions, runs
   * the query cursors, and owns each adapter and shared statement built in the constructor. All
   * work on this object therefore shares that database's connection and transaction rules.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert(). It holds the INSERT text and the per-object binding below. A column
   * added to the table has to be added to both its SQL text and its bind method, in the same
   * position.
   */
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  /**
   * Used only by update(). It binds every column plus the id for the WHERE clause and runs the
   * statement once for each object passed in.
   */
  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  /**
   * Compiled DELETE by userId, reused across calls to delete(). Each call acquires it, binds the
   * userId and releases it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Compiled DELETE by localUserType, reused across calls to deleteByLocalUserType() in the same
   * acquire, bind and release pattern as the userId delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocalUserType;

  /**
   * One converter instance serves every bind and every row read in this object. It turns the work,
   * education, image, string-list, code-info, city and link fields into strings and back. Because
   * its methods are called directly here, any state it keeps is shared by all calls on this DAO.
   */
  private final KZRoomConverter __kZRoomConverter = new KZRoomConverter();

  /**
   * Only connects the four statement holders to the given database and supplies their SQL text.
   * The statements are prepared from that text when a write first acquires them.
   */
  public UserInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // The 65 column names and the 65 placeholders correspond one to one, and bind() fills them
        // by position in this same order. nullif(?, 0) stores NULL instead of an id of 0, so a new
        // object with id 0 has its key picked by SQLite when id is an integer primary key; an id
        // of 7 is stored as 7. OR ABORT makes a constraint clash, such as an id that already
        // exists, throw and undo this statement.
        return "INSERT OR ABORT INTO `UserInfo` (`id`,`userId`,`localUserType`,`webTicket`,`appTicket`,`userSecretKey`,`regist`,`bossSyncInfoStatus`,`nickName`,`tinyAvatar`,`largeAvatar`,`identity`,`integral`,`defaultPwd`,`auth`,`money`,`caReason`,`mobile`,`workExps`,`eduExps`,`addHelpFreeze`,`caIdCard`,`caPosition`,`officialDesc`,`positionPics`,`workEmphasis`,`bossSyncBirdStatus`,`bossBCompanyName`,`bossBPositionName`,`regionCode`,`email`,`emailValidateStatus`,`detailCompleteLevel`,`industryCodeInfo`,`positionCodeInfo`,`personalDesc`,`gender`,`cityCodeView`,`isShowDetail`,`autoClaimStatus`,`companyId`,`companyFullName`,`companyName`,`parentIndustry`,`parentIndustryCode`,`industry`,`industryCode`,`workStartDate`,`workEndDate`,`gParentPosition`,`gParentPositionCode`,`parentPosition`,`parentPositionCode`,`position`,`positionCode`,`caStatus`,`userFollowNum`,`userFollowedNum`,`ugcLikedFollowedNum`,`weiboNickName`,`weiboBindStatus`,`hasNewOldCompany`,`vImg`,`openWxServiceFlag`,`contentLinkList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per object being inserted. Every index is the position of its column in
      // createQuery, so reordering one side without the other writes values into the wrong columns
      // without any error. Nullable values are bound as SQL NULL rather than as an empty string or
      // zero.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final UserInfo value) {
        // The id goes through nullif in the SQL. Binding 0 here therefore means "assign a new
        // key", not "use key 0".
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getLocalUserType());
        // Nullable text columns all follow this pattern. A null getter result becomes SQL NULL,
        // and any other value, an empty string included, is stored as text.
        if (value.getWebTicket() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWebTicket());
        }
        if (value.getAppTicket() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppTicket());
        }
        if (value.getUserSecretKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserSecretKey());
        }
        // regist has three states. null stays NULL, true becomes 1 and false becomes 0. The query
        // methods read any non-zero number back as true.
        final Integer _tmp;
        if (value.getRegist() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRegist() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // Numeric fields are all bound through bindLong, whatever their Java width, so int and
        // long values land in the same SQLite integer storage class.
        stmt.bindLong(8, value.getBossSyncInfoStatus());
        if (value.getNickName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNickName());
        }
        if (value.getTinyAvatar() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTinyAvatar());
        }
        if (value.getLargeAvatar() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLargeAvatar());
        }
        // identity and integral are bound the same way, but the queries read integral with getLong
        // and identity with getInt.
        stmt.bindLong(12, value.getIdentity());
        stmt.bindLong(13, value.getIntegral());
        // defaultPwd, unlike regist, has no null branch. It is stored as 1 for true and 0 for
        // false.
        final int _tmp_1 = value.getDefaultPwd() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        stmt.bindLong(15, value.getAuth());
        stmt.bindLong(16, value.getMoney());
        if (value.getCaReason() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCaReason());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMobile());
        }
        // Structured fields are written in whatever string form KZRoomConverter produces. When the
        // converter returns null, the column is set to NULL; which inputs give null is decided by
        // the converter.
        final String _tmp_2 = __kZRoomConverter.workListToString(value.getWorkExps());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        // Education entries use their own converter pair. This writer must match
        // stringToSomeEduList, which the queries use to read the column back.
        final String _tmp_3 = __kZRoomConverter.eduListToString(value.getEduExps());
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_3);
        }
        stmt.bindLong(21, value.getAddHelpFreeze());
        stmt.bindLong(22, value.getCaIdCard());
        stmt.bindLong(23, value.getCaPosition());
        if (value.getOfficialDesc() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOfficialDesc());
        }
        // positionPics is a list of ImageResult written by imageResultToString. The queries read
        // it back with stringToImageResult.
        final String _tmp_4 = __kZRoomConverter.imageResultToString(value.getPositionPics());
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_4);
        }
        // workEmphasis is a list of plain strings. stringListToString and stringToStringList have
        // to agree on one text format for the values to survive a round trip.
        final String _tmp_5 = __kZRoomConverter.stringListToString(value.getWorkEmphasis());
        if (_tmp_5 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_5);
        }
        stmt.bindLong(27, value.getBossSyncBirdStatus());
        if (value.getBossBCompanyName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBossBCompanyName());
        }
        if (value.getBossBPositionName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBossBPositionName());
        }
        if (value.getRegionCode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getRegionCode());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getEmail());
        }
        if (value.getEmailValidateStatus() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getEmailValidateStatus());
        }
        stmt.bindLong(33, value.getDetailCompleteLevel());
        // industryCodeInfo and positionCodeInfo, at the next index, share one converter method.
        // Both columns therefore hold the same text format and are decoded by
        // stringToInterestCheckedBeanList.
        final String _tmp_6 = __kZRoomConverter.interestCheckedBeanListToString(value.getIndustryCodeInfo());
        if (_tmp_6 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_6);
        }
        final String _tmp_7 = __kZRoomConverter.interestCheckedBeanListToString(value.getPositionCodeInfo());
        if (_tmp_7 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_7);
        }
        if (value.getPersonalDesc() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getPersonalDesc());
        }
        stmt.bindLong(37, value.getGender());
        // cityCodeView is one CityInfoResult object, not a list. A null from the converter still
        // becomes NULL in the column.
        final String _tmp_8 = __kZRoomConverter.cityInfoResultToString(value.getCityCodeView());
        if (_tmp_8 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_8);
        }
        // isShowDetail and, further down, hasNewOldCompany are encoded as 1 or 0 with no NULL
        // case, the same as defaultPwd.
        final int _tmp_9 = value.isShowDetail() ? 1 : 0;
        stmt.bindLong(39, _tmp_9);
        stmt.bindLong(40, value.getAutoClaimStatus());
        stmt.bindLong(41, value.getCompanyId());
        if (value.getCompanyFullName() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCompanyFullName());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCompanyName());
        }
        if (value.getParentIndustry() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getParentIndustry());
        }
        stmt.bindLong(45, value.getParentIndustryCode());
        if (value.getIndustry() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getIndustry());
        }
        stmt.bindLong(47, value.getIndustryCode());
        stmt.bindLong(48, value.getWorkStartDate());
        stmt.bindLong(49, value.getWorkEndDate());
        if (value.getGParentPosition() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getGParentPosition());
        }
        stmt.bindLong(51, value.getGParentPositionCode());
        if (value.getParentPosition() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getParentPosition());
        }
        stmt.bindLong(53, value.getParentPositionCode());
        if (value.getPosition() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getPosition());
        }
        stmt.bindLong(55, value.getPositionCode());
        if (value.getCaStatus() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getCaStatus());
        }
        stmt.bindLong(57, value.getUserFollowNum());
        stmt.bindLong(58, value.getUserFollowedNum());
        stmt.bindLong(59, value.getUgcLikedFollowedNum());
        if (value.getWeiboNickName() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getWeiboNickName());
        }
        stmt.bindLong(61, value.getWeiboBindStatus());
        final int _tmp_10 = value.getHasNewOldCompany() ? 1 : 0;
        stmt.bindLong(62, _tmp_10);
        stmt.bindLong(63, value.getVImg());
        stmt.bindLong(64, value.getOpenWxServiceFlag());
        // Index 65 is the last placeholder and matches the last column in the list. A new column
        // needs its binding appended after this one and a matching name and placeholder added to
        // createQuery.
        final String _tmp_11 = __kZRoomConverter.linkTextListToString(value.getContentLinkList());
        if (_tmp_11 == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, _tmp_11);
        }
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, on the row whose id equals the value bound at index 66.
        // An object whose id matches no row changes nothing and raises no error. OR ABORT undoes
        // the statement when a constraint clash occurs, and the exception then rolls back the
        // whole update() batch.
        return "UPDATE OR ABORT `UserInfo` SET `id` = ?,`userId` = ?,`localUserType` = ?,`webTicket` = ?,`appTicket` = ?,`userSecretKey` = ?,`regist` = ?,`bossSyncInfoStatus` = ?,`nickName` = ?,`tinyAvatar` = ?,`largeAvatar` = ?,`identity` = ?,`integral` = ?,`defaultPwd` = ?,`auth` = ?,`money` = ?,`caReason` = ?,`mobile` = ?,`workExps` = ?,`eduExps` = ?,`addHelpFreeze` = ?,`caIdCard` = ?,`caPosition` = ?,`officialDesc` = ?,`positionPics` = ?,`workEmphasis` = ?,`bossSyncBirdStatus` = ?,`bossBCompanyName` = ?,`bossBPositionName` = ?,`regionCode` = ?,`email` = ?,`emailValidateStatus` = ?,`detailCompleteLevel` = ?,`industryCodeInfo` = ?,`positionCodeInfo` = ?,`personalDesc` = ?,`gender` = ?,`cityCodeView` = ?,`isShowDetail` = ?,`autoClaimStatus` = ?,`companyId` = ?,`companyFullName` = ?,`companyName` = ?,`parentIndustry` = ?,`parentIndustryCode` = ?,`industry` = ?,`industryCode` = ?,`workStartDate` = ?,`workEndDate` = ?,`gParentPosition` = ?,`gParentPositionCode` = ?,`parentPosition` = ?,`parentPositionCode` = ?,`position` = ?,`positionCode` = ?,`caStatus` = ?,`userFollowNum` = ?,`userFollowedNum` = ?,`ugcLikedFollowedNum` = ?,`weiboNickName` = ?,`weiboBindStatus` = ?,`hasNewOldCompany` = ?,`vImg` = ?,`openWxServiceFlag` = ?,`contentLinkList` = ? WHERE `id` = ?";
      }

      // Indexes 1 to 65 bind exactly as in the insert adapter, so a change to one binder has to be
      // copied into the other. Index 66 alone differs: it supplies the key for the WHERE clause.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final UserInfo value) {
        // Unlike the insert, the id is bound as it is, without nullif. An object with id 0
        // therefore only matches a row whose stored id really is 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getLocalUserType());
        if (value.getWebTicket() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWebTicket());
        }
        if (value.getAppTicket() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppTicket());
        }
        if (value.getUserSecretKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserSecretKey());
        }
        final Integer _tmp;
        if (value.getRegist() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRegist() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        stmt.bindLong(8, value.getBossSyncInfoStatus());
        if (value.getNickName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNickName());
        }
        if (value.getTinyAvatar() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTinyAvatar());
        }
        if (value.getLargeAvatar() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLargeAvatar());
        }
        stmt.bindLong(12, value.getIdentity());
        stmt.bindLong(13, value.getIntegral());
        final int _tmp_1 = value.getDefaultPwd() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        stmt.bindLong(15, value.getAuth());
        stmt.bindLong(16, value.getMoney());
        if (value.getCaReason() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCaReason());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMobile());
        }
        final String _tmp_2 = __kZRoomConverter.workListToString(value.getWorkExps());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        final String _tmp_3 = __kZRoomConverter.eduListToString(value.getEduExps());
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_3);
        }
        stmt.bindLong(21, value.getAddHelpFreeze());
        stmt.bindLong(22, value.getCaIdCard());
        stmt.bindLong(23, value.getCaPosition());
        if (value.getOfficialDesc() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOfficialDesc());
        }
        final String _tmp_4 = __kZRoomConverter.imageResultToString(value.getPositionPics());
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_4);
        }
        final String _tmp_5 = __kZRoomConverter.stringListToString(value.getWorkEmphasis());
        if (_tmp_5 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_5);
        }
        stmt.bindLong(27, value.getBossSyncBirdStatus());
        if (value.getBossBCompanyName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBossBCompanyName());
        }
        if (value.getBossBPositionName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBossBPositionName());
        }
        if (value.getRegionCode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getRegionCode());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getEmail());
        }
        if (value.getEmailValidateStatus() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getEmailValidateStatus());
        }
        stmt.bindLong(33, value.getDetailCompleteLevel());
        final String _tmp_6 = __kZRoomConverter.interestCheckedBeanListToString(value.getIndustryCodeInfo());
        if (_tmp_6 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_6);
        }
        final String _tmp_7 = __kZRoomConverter.interestCheckedBeanListToString(value.getPositionCodeInfo());
        if (_tmp_7 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_7);
        }
        if (value.getPersonalDesc() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getPersonalDesc());
        }
        stmt.bindLong(37, value.getGender());
        final String _tmp_8 = __kZRoomConverter.cityInfoResultToString(value.getCityCodeView());
        if (_tmp_8 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_8);
        }
        final int _tmp_9 = value.isShowDetail() ? 1 : 0;
        stmt.bindLong(39, _tmp_9);
        stmt.bindLong(40, value.getAutoClaimStatus());
        stmt.bindLong(41, value.getCompanyId());
        if (value.getCompanyFullName() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCompanyFullName());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCompanyName());
        }
        if (value.getParentIndustry() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getParentIndustry());
        }
        stmt.bindLong(45, value.getParentIndustryCode());
        if (value.getIndustry() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getIndustry());
        }
        stmt.bindLong(47, value.getIndustryCode());
        stmt.bindLong(48, value.getWorkStartDate());
        stmt.bindLong(49, value.getWorkEndDate());
        if (value.getGParentPosition() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getGParentPosition());
        }
        stmt.bindLong(51, value.getGParentPositionCode());
        if (value.getParentPosition() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getParentPosition());
        }
        stmt.bindLong(53, value.getParentPositionCode());
        if (value.getPosition() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getPosition());
        }
        stmt.bindLong(55, value.getPositionCode());
        if (value.getCaStatus() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getCaStatus());
        }
        stmt.bindLong(57, value.getUserFollowNum());
        stmt.bindLong(58, value.getUserFollowedNum());
        stmt.bindLong(59, value.getUgcLikedFollowedNum());
        if (value.getWeiboNickName() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getWeiboNickName());
        }
        stmt.bindLong(61, value.getWeiboBindStatus());
        final int _tmp_10 = value.getHasNewOldCompany() ? 1 : 0;
        stmt.bindLong(62, _tmp_10);
        stmt.bindLong(63, value.getVImg());
        stmt.bindLong(64, value.getOpenWxServiceFlag());
        final String _tmp_11 = __kZRoomConverter.linkTextListToString(value.getContentLinkList());
        if (_tmp_11 == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, _tmp_11);
        }
        // The same id as index 1 now selects the row. Because the SET clause writes that identical
        // value back, this statement leaves the key of the row unchanged.
        stmt.bindLong(66, value.getId());
      }
    };
    // Deletes by userId, which is a separate column from the id key. If several rows share one
    // userId, all of them are removed together.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder in parentheses works the same as a plain placeholder. delete()
        // binds it at index 1.
        final String _query = "DELETE FROM UserInfo WHERE userId=(?)";
        return _query;
      }
    };
    // Removes every row of one local user type at once. For example, a localUserType of 2 clears
    // each row stored with 2, whatever its userId.
    this.__preparedStmtOfDeleteByLocalUserType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the userId delete. The one argument is bound at index 1 by
        // deleteByLocalUserType().
        final String _query = "DELETE FROM UserInfo WHERE localUserType=(?)";
        return _query;
      }
    };
  }

  /**
   * Writes all given objects in a single transaction. If any one fails, for example an OR ABORT
   * conflict on the third of five, the exception skips setTransactionSuccessful and endTransaction
   * rolls back the first two as well. New row ids are neither returned nor written into the
   * objects, so an object inserted with id 0 still holds 0 and must be read back before update()
   * can match it.
   */
  @Override
  public void insert(final UserInfo... user) {
    // Room rejects the call here, before any transaction opens, when it runs inside a suspending
    // transaction's coroutine context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the shared insert statement once for each element, in array order. An empty
      // array runs nothing and still commits an empty transaction.
      __insertionAdapterOfUserInfo.insert(user);
      // Marks the work for commit. It has to stay the last statement in the try so that any
      // earlier throw skips it.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path. It commits if the transaction was marked successful and rolls back
      // otherwise. If the caller already holds a transaction, this one nests inside it and nothing
      // is final until the outer one ends.
      __db.endTransaction();
    }
  }

  /**
   * Applies each object as an UPDATE keyed by id inside one transaction, so the batch is
   * all-or-nothing in the same way as insert().
   */
  @Override
  public void update(final UserInfo... user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed. The count is discarded here, so callers
      // cannot tell a matched id from one that found no row.
      __updateAdapterOfUserInfo.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by userId, not by the id key, within its own transaction. A userId with no rows
   * deletes nothing and is not an error.
   */
  @Override
  public void delete(final long userId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. The matching release in the finally block must run on
    // every path so that later calls can reuse the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction begins. The statement only runs inside the try, so a
    // bind error throws before any transaction opens.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction and also when execution throws. The statement is handed back for
      // reuse only once this method's transaction is closed.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Same transaction and statement handling as delete(), but it matches on localUserType. An int
   * with no matching rows removes nothing and is not an error.
   */
  @Override
  public void deleteByLocalUserType(final int localUserType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocalUserType.acquire();
    int _argIndex = 1;
    // The int argument is widened to long for binding, so negative values are bound and compared
    // exactly as given.
    _stmt.bindLong(_argIndex, localUserType);
    __db.beginTransaction();
    try {
      // Removes every matching row in one statement. The row count is ignored, just as in
      // delete().
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement after the transaction closes, including when the DELETE
      // threw.
      __preparedStmtOfDeleteByLocalUserType.release(_stmt);
    }
  }

  /**
   * Returns each row whose localUserType equals the argument as a newly built UserInfo. The order
   * is whatever SQLite yields, since there is no ORDER BY. With no match it returns an empty list,
   * not null. No explicit transaction wraps this read.
   */
  @Override
  public List<UserInfo> query(final int localUserType) {
    // Selects with *, so the column positions are looked up by name below rather than assumed from
    // the table's layout.
    final String _sql = "SELECT * FROM UserInfo WHERE localUserType=(?)";
    // Borrows a pooled query object sized for one argument. The release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parameter index starts at 1, as SQLite requires. localUserType is widened to long for
    // binding.
    _statement.bindLong(_argIndex, localUserType);
    // Same guard as in the writes: reading from within a suspending transaction's coroutine
    // context is rejected before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null means there is no
    // cancellation signal. The cursor reads rows lazily and must be closed once mapping ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once, before the loop. A column missing from the table
      // makes getColumnIndexOrThrow throw before any row is read, and the finally block still
      // closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfLocalUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "localUserType");
      final int _cursorIndexOfWebTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "webTicket");
      final int _cursorIndexOfAppTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "appTicket");
      final int _cursorIndexOfUserSecretKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userSecretKey");
      final int _cursorIndexOfRegist = CursorUtil.getColumnIndexOrThrow(_cursor, "regist");
      final int _cursorIndexOfBossSyncInfoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bossSyncInfoStatus");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfTinyAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "tinyAvatar");
      final int _cursorIndexOfLargeAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "largeAvatar");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "integral");
      final int _cursorIndexOfDefaultPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPwd");
      final int _cursorIndexOfAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "auth");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfCaReason = CursorUtil.getColumnIndexOrThrow(_cursor, "caReason");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfWorkExps = CursorUtil.getColumnIndexOrThrow(_cursor, "workExps");
      final int _cursorIndexOfEduExps = CursorUtil.getColumnIndexOrThrow(_cursor, "eduExps");
      final int _cursorIndexOfAddHelpFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "addHelpFreeze");
      final int _cursorIndexOfCaIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "caIdCard");
      final int _cursorIndexOfCaPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "caPosition");
      final int _cursorIndexOfOfficialDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "officialDesc");
      final int _cursorIndexOfPositionPics = CursorUtil.getColumnIndexOrThrow(_cursor, "positionPics");
      final int _cursorIndexOfWorkEmphasis = CursorUtil.getColumnIndexOrThrow(_cursor, "workEmphasis");
      final int _cursorIndexOfBossSyncBirdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bossSyncBirdStatus");
      final int _cursorIndexOfBossBCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bossBCompanyName");
      final int _cursorIndexOfBossBPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "bossBPositionName");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmailValidateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "emailValidateStatus");
      final int _cursorIndexOfDetailCompleteLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "detailCompleteLevel");
      final int _cursorIndexOfIndustryCodeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "industryCodeInfo");
      final int _cursorIndexOfPositionCodeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "positionCodeInfo");
      final int _cursorIndexOfPersonalDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "personalDesc");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCityCodeView = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCodeView");
      final int _cursorIndexOfIsShowDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowDetail");
      final int _cursorIndexOfAutoClaimStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "autoClaimStatus");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfCompanyFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyFullName");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfParentIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "parentIndustry");
      final int _cursorIndexOfParentIndustryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parentIndustryCode");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfIndustryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "industryCode");
      final int _cursorIndexOfWorkStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "workStartDate");
      final int _cursorIndexOfWorkEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "workEndDate");
      final int _cursorIndexOfGParentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "gParentPosition");
      final int _cursorIndexOfGParentPositionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gParentPositionCode");
      final int _cursorIndexOfParentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPosition");
      final int _cursorIndexOfParentPositionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPositionCode");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPositionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "positionCode");
      final int _cursorIndexOfCaStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "caStatus");
      final int _cursorIndexOfUserFollowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "userFollowNum");
      final int _cursorIndexOfUserFollowedNum = CursorUtil.getColumnIndexOrThrow(_cursor, "userFollowedNum");
      final int _cursorIndexOfUgcLikedFollowedNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ugcLikedFollowedNum");
      final int _cursorIndexOfWeiboNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "weiboNickName");
      final int _cursorIndexOfWeiboBindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "weiboBindStatus");
      final int _cursorIndexOfHasNewOldCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNewOldCompany");
      final int _cursorIndexOfVImg = CursorUtil.getColumnIndexOrThrow(_cursor, "vImg");
      final int _cursorIndexOfOpenWxServiceFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "openWxServiceFlag");
      final int _cursorIndexOfContentLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLinkList");
      // The list capacity is taken from the cursor's row count, so it never has to grow while
      // filling. A result with no rows skips the loop and returns an empty list.
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      // Each pass builds one UserInfo from the current row. The locals are read in the same order
      // as the constructor parameters.
      while (_cursor.moveToNext()) {
        final UserInfo _item;
        final long _tmpId;
        // Numeric columns are read without an isNull check, which treats them as holding a number
        // in every row.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpLocalUserType;
        _tmpLocalUserType = _cursor.getInt(_cursorIndexOfLocalUserType);
        final String _tmpWebTicket;
        // Text columns are checked with isNull first, so a SQL NULL is passed on as a Java null
        // explicitly instead of depending on what getString returns for it.
        if (_cursor.isNull(_cursorIndexOfWebTicket)) {
          _tmpWebTicket = null;
        } else {
          _tmpWebTicket = _cursor.getString(_cursorIndexOfWebTicket);
        }
        final String _tmpAppTicket;
        if (_cursor.isNull(_cursorIndexOfAppTicket)) {
          _tmpAppTicket = null;
        } else {
          _tmpAppTicket = _cursor.getString(_cursorIndexOfAppTicket);
        }
        final String _tmpUserSecretKey;
        if (_cursor.isNull(_cursorIndexOfUserSecretKey)) {
          _tmpUserSecretKey = null;
        } else {
          _tmpUserSecretKey = _cursor.getString(_cursorIndexOfUserSecretKey);
        }
        // regist is decoded in two steps. NULL gives a null Integer and then a null Boolean;
        // otherwise the stored number is compared with zero, so 1 or 5 gives true and 0 gives
        // false.
        final Boolean _tmpRegist;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRegist)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRegist);
        }
        if (_tmp == null) {
          _tmpRegist = null;
        } else {
          _tmpRegist = _tmp != 0;
        }
        final int _tmpBossSyncInfoStatus;
        _tmpBossSyncInfoStatus = _cursor.getInt(_cursorIndexOfBossSyncInfoStatus);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final String _tmpTinyAvatar;
        if (_cursor.isNull(_cursorIndexOfTinyAvatar)) {
          _tmpTinyAvatar = null;
        } else {
          _tmpTinyAvatar = _cursor.getString(_cursorIndexOfTinyAvatar);
        }
        final String _tmpLargeAvatar;
        if (_cursor.isNull(_cursorIndexOfLargeAvatar)) {
          _tmpLargeAvatar = null;
        } else {
          _tmpLargeAvatar = _cursor.getString(_cursorIndexOfLargeAvatar);
        }
        final int _tmpIdentity;
        _tmpIdentity = _cursor.getInt(_cursorIndexOfIdentity);
        final long _tmpIntegral;
        _tmpIntegral = _cursor.getLong(_cursorIndexOfIntegral);
        // defaultPwd is a plain boolean with no null branch. Any non-zero value reads as true.
        final boolean _tmpDefaultPwd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultPwd);
        _tmpDefaultPwd = _tmp_1 != 0;
        final int _tmpAuth;
        _tmpAuth = _cursor.getInt(_cursorIndexOfAuth);
        final int _tmpMoney;
        // money is read as an int, while integral above was read as a long. Each local has to keep
        // the type the UserInfo constructor expects at that position.
        _tmpMoney = _cursor.getInt(_cursorIndexOfMoney);
        final String _tmpCaReason;
        if (_cursor.isNull(_cursorIndexOfCaReason)) {
          _tmpCaReason = null;
        } else {
          _tmpCaReason = _cursor.getString(_cursorIndexOfCaReason);
        }
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        // Columns backed by the converter pass the raw text, or null for SQL NULL, to the matching
        // KZRoomConverter reader. Whether a null input yields null or an empty list is decided by
        // the converter, not here.
        final ArrayList<WorkExperience> _tmpWorkExps;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWorkExps)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWorkExps);
        }
        // The reader has to accept exactly the format that workListToString produced in the insert
        // and update binders.
        _tmpWorkExps = __kZRoomConverter.stringToSomeWorkList(_tmp_2);
        final ArrayList<EduExperience> _tmpEduExps;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEduExps)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEduExps);
        }
        _tmpEduExps = __kZRoomConverter.stringToSomeEduList(_tmp_3);
        final int _tmpAddHelpFreeze;
        _tmpAddHelpFreeze = _cursor.getInt(_cursorIndexOfAddHelpFreeze);
        final int _tmpCaIdCard;
        _tmpCaIdCard = _cursor.getInt(_cursorIndexOfCaIdCard);
        final int _tmpCaPosition;
        _tmpCaPosition = _cursor.getInt(_cursorIndexOfCaPosition);
        final String _tmpOfficialDesc;
        if (_cursor.isNull(_cursorIndexOfOfficialDesc)) {
          _tmpOfficialDesc = null;
        } else {
          _tmpOfficialDesc = _cursor.getString(_cursorIndexOfOfficialDesc);
        }
        final ArrayList<ImageResult> _tmpPositionPics;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPositionPics)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPositionPics);
        }
        // positionPics comes back as an ArrayList of ImageResult through stringToImageResult, the
        // reader paired with imageResultToString.
        _tmpPositionPics = __kZRoomConverter.stringToImageResult(_tmp_4);
        final ArrayList<String> _tmpWorkEmphasis;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfWorkEmphasis)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfWorkEmphasis);
        }
        _tmpWorkEmphasis = __kZRoomConverter.stringToStringList(_tmp_5);
        final int _tmpBossSyncBirdStatus;
        _tmpBossSyncBirdStatus = _cursor.getInt(_cursorIndexOfBossSyncBirdStatus);
        final String _tmpBossBCompanyName;
        if (_cursor.isNull(_cursorIndexOfBossBCompanyName)) {
          _tmpBossBCompanyName = null;
        } else {
          _tmpBossBCompanyName = _cursor.getString(_cursorIndexOfBossBCompanyName);
        }
        final String _tmpBossBPositionName;
        if (_cursor.isNull(_cursorIndexOfBossBPositionName)) {
          _tmpBossBPositionName = null;
        } else {
          _tmpBossBPositionName = _cursor.getString(_cursorIndexOfBossBPositionName);
        }
        final String _tmpRegionCode;
        if (_cursor.isNull(_cursorIndexOfRegionCode)) {
          _tmpRegionCode = null;
        } else {
          _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpEmailValidateStatus;
        if (_cursor.isNull(_cursorIndexOfEmailValidateStatus)) {
          _tmpEmailValidateStatus = null;
        } else {
          _tmpEmailValidateStatus = _cursor.getString(_cursorIndexOfEmailValidateStatus);
        }
        final int _tmpDetailCompleteLevel;
        _tmpDetailCompleteLevel = _cursor.getInt(_cursorIndexOfDetailCompleteLevel);
        final ArrayList<InterestCheckedBean> _tmpIndustryCodeInfo;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIndustryCodeInfo)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfIndustryCodeInfo);
        }
        // Both code-info columns are decoded by this one method, mirroring the single writer they
        // share.
        _tmpIndustryCodeInfo = __kZRoomConverter.stringToInterestCheckedBeanList(_tmp_6);
        final ArrayList<InterestCheckedBean> _tmpPositionCodeInfo;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPositionCodeInfo)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPositionCodeInfo);
        }
        _tmpPositionCodeInfo = __kZRoomConverter.stringToInterestCheckedBeanList(_tmp_7);
        final String _tmpPersonalDesc;
        if (_cursor.isNull(_cursorIndexOfPersonalDesc)) {
          _tmpPersonalDesc = null;
        } else {
          _tmpPersonalDesc = _cursor.getString(_cursorIndexOfPersonalDesc);
        }
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final CityInfoResult _tmpCityCodeView;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCityCodeView)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCityCodeView);
        }
        // The city column decodes to a single CityInfoResult object rather than a list.
        _tmpCityCodeView = __kZRoomConverter.stringToCityInfoResult(_tmp_8);
        final boolean _tmpIsShowDetail;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsShowDetail);
        _tmpIsShowDetail = _tmp_9 != 0;
        final int _tmpAutoClaimStatus;
        _tmpAutoClaimStatus = _cursor.getInt(_cursorIndexOfAutoClaimStatus);
        final long _tmpCompanyId;
        _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        final String _tmpCompanyFullName;
        if (_cursor.isNull(_cursorIndexOfCompanyFullName)) {
          _tmpCompanyFullName = null;
        } else {
          _tmpCompanyFullName = _cursor.getString(_cursorIndexOfCompanyFullName);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpParentIndustry;
        if (_cursor.isNull(_cursorIndexOfParentIndustry)) {
          _tmpParentIndustry = null;
        } else {
          _tmpParentIndustry = _cursor.getString(_cursorIndexOfParentIndustry);
        }
        final long _tmpParentIndustryCode;
        _tmpParentIndustryCode = _cursor.getLong(_cursorIndexOfParentIndustryCode);
        final String _tmpIndustry;
        if (_cursor.isNull(_cursorIndexOfIndustry)) {
          _tmpIndustry = null;
        } else {
          _tmpIndustry = _cursor.getString(_cursorIndexOfIndustry);
        }
        final long _tmpIndustryCode;
        _tmpIndustryCode = _cursor.getLong(_cursorIndexOfIndustryCode);
        // The two work dates are bound with bindLong but read with getInt, so only values within
        // int range come back unchanged.
        final int _tmpWorkStartDate;
        _tmpWorkStartDate = _cursor.getInt(_cursorIndexOfWorkStartDate);
        final int _tmpWorkEndDate;
        _tmpWorkEndDate = _cursor.getInt(_cursorIndexOfWorkEndDate);
        final String _tmpGParentPosition;
        if (_cursor.isNull(_cursorIndexOfGParentPosition)) {
          _tmpGParentPosition = null;
        } else {
          _tmpGParentPosition = _cursor.getString(_cursorIndexOfGParentPosition);
        }
        final long _tmpGParentPositionCode;
        _tmpGParentPositionCode = _cursor.getLong(_cursorIndexOfGParentPositionCode);
        final String _tmpParentPosition;
        if (_cursor.isNull(_cursorIndexOfParentPosition)) {
          _tmpParentPosition = null;
        } else {
          _tmpParentPosition = _cursor.getString(_cursorIndexOfParentPosition);
        }
        final long _tmpParentPositionCode;
        _tmpParentPositionCode = _cursor.getLong(_cursorIndexOfParentPositionCode);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        final long _tmpPositionCode;
        _tmpPositionCode = _cursor.getLong(_cursorIndexOfPositionCode);
        final String _tmpCaStatus;
        if (_cursor.isNull(_cursorIndexOfCaStatus)) {
          _tmpCaStatus = null;
        } else {
          _tmpCaStatus = _cursor.getString(_cursorIndexOfCaStatus);
        }
        final long _tmpUserFollowNum;
        _tmpUserFollowNum = _cursor.getLong(_cursorIndexOfUserFollowNum);
        final long _tmpUserFollowedNum;
        _tmpUserFollowedNum = _cursor.getLong(_cursorIndexOfUserFollowedNum);
        final long _tmpUgcLikedFollowedNum;
        _tmpUgcLikedFollowedNum = _cursor.getLong(_cursorIndexOfUgcLikedFollowedNum);
        final String _tmpWeiboNickName;
        if (_cursor.isNull(_cursorIndexOfWeiboNickName)) {
          _tmpWeiboNickName = null;
        } else {
          _tmpWeiboNickName = _cursor.getString(_cursorIndexOfWeiboNickName);
        }
        final int _tmpWeiboBindStatus;
        _tmpWeiboBindStatus = _cursor.getInt(_cursorIndexOfWeiboBindStatus);
        final boolean _tmpHasNewOldCompany;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfHasNewOldCompany);
        // hasNewOldCompany, like isShowDetail above, is true for any non-zero stored value.
        _tmpHasNewOldCompany = _tmp_10 != 0;
        final int _tmpVImg;
        _tmpVImg = _cursor.getInt(_cursorIndexOfVImg);
        final int _tmpOpenWxServiceFlag;
        _tmpOpenWxServiceFlag = _cursor.getInt(_cursorIndexOfOpenWxServiceFlag);
        final ArrayList<LinkTextBean> _tmpContentLinkList;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfContentLinkList)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfContentLinkList);
        }
        // contentLinkList is the last column read. It is decoded with stringToLinkTextList, the
        // counterpart of linkTextListToString used when binding.
        _tmpContentLinkList = __kZRoomConverter.stringToLinkTextList(_tmp_11);
        // The arguments follow the table's column order, and the constructor must take them in
        // exactly this order. Many neighbouring arguments share a type, such as the runs of String
        // and long values, so a swap would still compile but fill the wrong fields.
        _item = new UserInfo(_tmpId,_tmpUserId,_tmpLocalUserType,_tmpWebTicket,_tmpAppTicket,_tmpUserSecretKey,_tmpRegist,_tmpBossSyncInfoStatus,_tmpNickName,_tmpTinyAvatar,_tmpLargeAvatar,_tmpIdentity,_tmpIntegral,_tmpDefaultPwd,_tmpAuth,_tmpMoney,_tmpCaReason,_tmpMobile,_tmpWorkExps,_tmpEduExps,_tmpAddHelpFreeze,_tmpCaIdCard,_tmpCaPosition,_tmpOfficialDesc,_tmpPositionPics,_tmpWorkEmphasis,_tmpBossSyncBirdStatus,_tmpBossBCompanyName,_tmpBossBPositionName,_tmpRegionCode,_tmpEmail,_tmpEmailValidateStatus,_tmpDetailCompleteLevel,_tmpIndustryCodeInfo,_tmpPositionCodeInfo,_tmpPersonalDesc,_tmpGender,_tmpCityCodeView,_tmpIsShowDetail,_tmpAutoClaimStatus,_tmpCompanyId,_tmpCompanyFullName,_tmpCompanyName,_tmpParentIndustry,_tmpParentIndustryCode,_tmpIndustry,_tmpIndustryCode,_tmpWorkStartDate,_tmpWorkEndDate,_tmpGParentPosition,_tmpGParentPositionCode,_tmpParentPosition,_tmpParentPositionCode,_tmpPosition,_tmpPositionCode,_tmpCaStatus,_tmpUserFollowNum,_tmpUserFollowedNum,_tmpUgcLikedFollowedNum,_tmpWeiboNickName,_tmpWeiboBindStatus,_tmpHasNewOldCompany,_tmpVImg,_tmpOpenWxServiceFlag,_tmpContentLinkList);
        // Rows are appended in cursor order, so the list keeps the sequence SQLite returned.
        _result.add(_item);
      }
      // The finally block runs before the caller receives the list, so by then the cursor is
      // closed and the query object released.
      return _result;
    } finally {
      // Closes the cursor on every path, including when a converter or constructor throws while
      // mapping a row.
      _cursor.close();
      // Returns the pooled query object only after the cursor is done with it. The borrowed object
      // must not be used after this call.
      _statement.release();
    }
  }

  /**
   * Same row mapping as query(), but with no filter. It returns every stored row, in no set order,
   * or an empty list when the table is empty. A change to the mapping must be made in both
   * methods.
   */
  @Override
  public List<UserInfo> queryAll() {
    final String _sql = "SELECT * FROM UserInfo";
    // A query object with no arguments, so nothing is bound before the cursor opens.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // As in query(), the cursor is read in place, not copied, and it can be cancelled by no
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here before any row is read. The finally block below still closes
      // the cursor and releases the query object.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfLocalUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "localUserType");
      final int _cursorIndexOfWebTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "webTicket");
      final int _cursorIndexOfAppTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "appTicket");
      final int _cursorIndexOfUserSecretKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userSecretKey");
      final int _cursorIndexOfRegist = CursorUtil.getColumnIndexOrThrow(_cursor, "regist");
      final int _cursorIndexOfBossSyncInfoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bossSyncInfoStatus");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfTinyAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "tinyAvatar");
      final int _cursorIndexOfLargeAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "largeAvatar");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "integral");
      final int _cursorIndexOfDefaultPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPwd");
      final int _cursorIndexOfAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "auth");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfCaReason = CursorUtil.getColumnIndexOrThrow(_cursor, "caReason");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfWorkExps = CursorUtil.getColumnIndexOrThrow(_cursor, "workExps");
      final int _cursorIndexOfEduExps = CursorUtil.getColumnIndexOrThrow(_cursor, "eduExps");
      final int _cursorIndexOfAddHelpFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "addHelpFreeze");
      final int _cursorIndexOfCaIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "caIdCard");
      final int _cursorIndexOfCaPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "caPosition");
      final int _cursorIndexOfOfficialDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "officialDesc");
      final int _cursorIndexOfPositionPics = CursorUtil.getColumnIndexOrThrow(_cursor, "positionPics");
      final int _cursorIndexOfWorkEmphasis = CursorUtil.getColumnIndexOrThrow(_cursor, "workEmphasis");
      final int _cursorIndexOfBossSyncBirdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bossSyncBirdStatus");
      final int _cursorIndexOfBossBCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "bossBCompanyName");
      final int _cursorIndexOfBossBPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "bossBPositionName");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmailValidateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "emailValidateStatus");
      final int _cursorIndexOfDetailCompleteLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "detailCompleteLevel");
      final int _cursorIndexOfIndustryCodeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "industryCodeInfo");
      final int _cursorIndexOfPositionCodeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "positionCodeInfo");
      final int _cursorIndexOfPersonalDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "personalDesc");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCityCodeView = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCodeView");
      final int _cursorIndexOfIsShowDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowDetail");
      final int _cursorIndexOfAutoClaimStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "autoClaimStatus");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfCompanyFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyFullName");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfParentIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "parentIndustry");
      final int _cursorIndexOfParentIndustryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parentIndustryCode");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfIndustryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "industryCode");
      final int _cursorIndexOfWorkStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "workStartDate");
      final int _cursorIndexOfWorkEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "workEndDate");
      final int _cursorIndexOfGParentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "gParentPosition");
      final int _cursorIndexOfGParentPositionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gParentPositionCode");
      final int _cursorIndexOfParentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPosition");
      final int _cursorIndexOfParentPositionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPositionCode");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPositionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "positionCode");
      final int _cursorIndexOfCaStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "caStatus");
      final int _cursorIndexOfUserFollowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "userFollowNum");
      final int _cursorIndexOfUserFollowedNum = CursorUtil.getColumnIndexOrThrow(_cursor, "userFollowedNum");
      final int _cursorIndexOfUgcLikedFollowedNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ugcLikedFollowedNum");
      final int _cursorIndexOfWeiboNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "weiboNickName");
      final int _cursorIndexOfWeiboBindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "weiboBindStatus");
      final int _cursorIndexOfHasNewOldCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNewOldCompany");
      final int _cursorIndexOfVImg = CursorUtil.getColumnIndexOrThrow(_cursor, "vImg");
      final int _cursorIndexOfOpenWxServiceFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "openWxServiceFlag");
      final int _cursorIndexOfContentLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLinkList");
      // Sized from the full table's row count. An empty table gives an empty list rather than
      // null.
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      // The loop body repeats query()'s mapping field by field. The two methods have to decode
      // every column identically for both to return the same object for the same row.
      while (_cursor.moveToNext()) {
        final UserInfo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpLocalUserType;
        _tmpLocalUserType = _cursor.getInt(_cursorIndexOfLocalUserType);
        final String _tmpWebTicket;
        if (_cursor.isNull(_cursorIndexOfWebTicket)) {
          _tmpWebTicket = null;
        } else {
          _tmpWebTicket = _cursor.getString(_cursorIndexOfWebTicket);
        }
        final String _tmpAppTicket;
        if (_cursor.isNull(_cursorIndexOfAppTicket)) {
          _tmpAppTicket = null;
        } else {
          _tmpAppTicket = _cursor.getString(_cursorIndexOfAppTicket);
        }
        final String _tmpUserSecretKey;
        if (_cursor.isNull(_cursorIndexOfUserSecretKey)) {
          _tmpUserSecretKey = null;
        } else {
          _tmpUserSecretKey = _cursor.getString(_cursorIndexOfUserSecretKey);
        }
        // Same three-state decoding of regist as in query(): NULL gives null, zero gives false,
        // and any other number gives true.
        final Boolean _tmpRegist;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRegist)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRegist);
        }
        if (_tmp == null) {
          _tmpRegist = null;
        } else {
          _tmpRegist = _tmp != 0;
        }
        final int _tmpBossSyncInfoStatus;
        _tmpBossSyncInfoStatus = _cursor.getInt(_cursorIndexOfBossSyncInfoStatus);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final String _tmpTinyAvatar;
        if (_cursor.isNull(_cursorIndexOfTinyAvatar)) {
          _tmpTinyAvatar = null;
        } else {
          _tmpTinyAvatar = _cursor.getString(_cursorIndexOfTinyAvatar);
        }
        final String _tmpLargeAvatar;
        if (_cursor.isNull(_cursorIndexOfLargeAvatar)) {
          _tmpLargeAvatar = null;
        } else {
          _tmpLargeAvatar = _cursor.getString(_cursorIndexOfLargeAvatar);
        }
        final int _tmpIdentity;
        _tmpIdentity = _cursor.getInt(_cursorIndexOfIdentity);
        final long _tmpIntegral;
        _tmpIntegral = _cursor.getLong(_cursorIndexOfIntegral);
        // defaultPwd, isShowDetail and hasNewOldCompany read any non-zero value as true and have
        // no null case.
        final boolean _tmpDefaultPwd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultPwd);
        _tmpDefaultPwd = _tmp_1 != 0;
        final int _tmpAuth;
        _tmpAuth = _cursor.getInt(_cursorIndexOfAuth);
        final int _tmpMoney;
        _tmpMoney = _cursor.getInt(_cursorIndexOfMoney);
        final String _tmpCaReason;
        if (_cursor.isNull(_cursorIndexOfCaReason)) {
          _tmpCaReason = null;
        } else {
          _tmpCaReason = _cursor.getString(_cursorIndexOfCaReason);
        }
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final ArrayList<WorkExperience> _tmpWorkExps;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWorkExps)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWorkExps);
        }
        // The work, education, image, string, code-info, city and link columns are decoded by the
        // same KZRoomConverter readers that query() uses.
        _tmpWorkExps = __kZRoomConverter.stringToSomeWorkList(_tmp_2);
        final ArrayList<EduExperience> _tmpEduExps;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEduExps)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEduExps);
        }
        _tmpEduExps = __kZRoomConverter.stringToSomeEduList(_tmp_3);
        final int _tmpAddHelpFreeze;
        _tmpAddHelpFreeze = _cursor.getInt(_cursorIndexOfAddHelpFreeze);
        final int _tmpCaIdCard;
        _tmpCaIdCard = _cursor.getInt(_cursorIndexOfCaIdCard);
        final int _tmpCaPosition;
        _tmpCaPosition = _cursor.getInt(_cursorIndexOfCaPosition);
        final String _tmpOfficialDesc;
        if (_cursor.isNull(_cursorIndexOfOfficialDesc)) {
          _tmpOfficialDesc = null;
        } else {
          _tmpOfficialDesc = _cursor.getString(_cursorIndexOfOfficialDesc);
        }
        final ArrayList<ImageResult> _tmpPositionPics;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPositionPics)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPositionPics);
        }
        _tmpPositionPics = __kZRoomConverter.stringToImageResult(_tmp_4);
        final ArrayList<String> _tmpWorkEmphasis;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfWorkEmphasis)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfWorkEmphasis);
        }
        _tmpWorkEmphasis = __kZRoomConverter.stringToStringList(_tmp_5);
        final int _tmpBossSyncBirdStatus;
        _tmpBossSyncBirdStatus = _cursor.getInt(_cursorIndexOfBossSyncBirdStatus);
        final String _tmpBossBCompanyName;
        if (_cursor.isNull(_cursorIndexOfBossBCompanyName)) {
          _tmpBossBCompanyName = null;
        } else {
          _tmpBossBCompanyName = _cursor.getString(_cursorIndexOfBossBCompanyName);
        }
        final String _tmpBossBPositionName;
        if (_cursor.isNull(_cursorIndexOfBossBPositionName)) {
          _tmpBossBPositionName = null;
        } else {
          _tmpBossBPositionName = _cursor.getString(_cursorIndexOfBossBPositionName);
        }
        final String _tmpRegionCode;
        if (_cursor.isNull(_cursorIndexOfRegionCode)) {
          _tmpRegionCode = null;
        } else {
          _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpEmailValidateStatus;
        if (_cursor.isNull(_cursorIndexOfEmailValidateStatus)) {
          _tmpEmailValidateStatus = null;
        } else {
          _tmpEmailValidateStatus = _cursor.getString(_cursorIndexOfEmailValidateStatus);
        }
        final int _tmpDetailCompleteLevel;
        _tmpDetailCompleteLevel = _cursor.getInt(_cursorIndexOfDetailCompleteLevel);
        final ArrayList<InterestCheckedBean> _tmpIndustryCodeInfo;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIndustryCodeInfo)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfIndustryCodeInfo);
        }
        _tmpIndustryCodeInfo = __kZRoomConverter.stringToInterestCheckedBeanList(_tmp_6);
        final ArrayList<InterestCheckedBean> _tmpPositionCodeInfo;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPositionCodeInfo)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPositionCodeInfo);
        }
        _tmpPositionCodeInfo = __kZRoomConverter.stringToInterestCheckedBeanList(_tmp_7);
        final String _tmpPersonalDesc;
        if (_cursor.isNull(_cursorIndexOfPersonalDesc)) {
          _tmpPersonalDesc = null;
        } else {
          _tmpPersonalDesc = _cursor.getString(_cursorIndexOfPersonalDesc);
        }
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final CityInfoResult _tmpCityCodeView;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCityCodeView)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCityCodeView);
        }
        // A NULL city column reaches stringToCityInfoResult as null, and the converter decides the
        // result for that case.
        _tmpCityCodeView = __kZRoomConverter.stringToCityInfoResult(_tmp_8);
        final boolean _tmpIsShowDetail;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsShowDetail);
        _tmpIsShowDetail = _tmp_9 != 0;
        final int _tmpAutoClaimStatus;
        _tmpAutoClaimStatus = _cursor.getInt(_cursorIndexOfAutoClaimStatus);
        final long _tmpCompanyId;
        _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        final String _tmpCompanyFullName;
        if (_cursor.isNull(_cursorIndexOfCompanyFullName)) {
          _tmpCompanyFullName = null;
        } else {
          _tmpCompanyFullName = _cursor.getString(_cursorIndexOfCompanyFullName);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpParentIndustry;
        if (_cursor.isNull(_cursorIndexOfParentIndustry)) {
          _tmpParentIndustry = null;
        } else {
          _tmpParentIndustry = _cursor.getString(_cursorIndexOfParentIndustry);
        }
        final long _tmpParentIndustryCode;
        _tmpParentIndustryCode = _cursor.getLong(_cursorIndexOfParentIndustryCode);
        final String _tmpIndustry;
        if (_cursor.isNull(_cursorIndexOfIndustry)) {
          _tmpIndustry = null;
        } else {
          _tmpIndustry = _cursor.getString(_cursorIndexOfIndustry);
        }
        final long _tmpIndustryCode;
        _tmpIndustryCode = _cursor.getLong(_cursorIndexOfIndustryCode);
        final int _tmpWorkStartDate;
        _tmpWorkStartDate = _cursor.getInt(_cursorIndexOfWorkStartDate);
        final int _tmpWorkEndDate;
        _tmpWorkEndDate = _cursor.getInt(_cursorIndexOfWorkEndDate);
        final String _tmpGParentPosition;
        if (_cursor.isNull(_cursorIndexOfGParentPosition)) {
          _tmpGParentPosition = null;
        } else {
          _tmpGParentPosition = _cursor.getString(_cursorIndexOfGParentPosition);
        }
        final long _tmpGParentPositionCode;
        _tmpGParentPositionCode = _cursor.getLong(_cursorIndexOfGParentPositionCode);
        final String _tmpParentPosition;
        if (_cursor.isNull(_cursorIndexOfParentPosition)) {
          _tmpParentPosition = null;
        } else {
          _tmpParentPosition = _cursor.getString(_cursorIndexOfParentPosition);
        }
        final long _tmpParentPositionCode;
        _tmpParentPositionCode = _cursor.getLong(_cursorIndexOfParentPositionCode);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        final long _tmpPositionCode;
        _tmpPositionCode = _cursor.getLong(_cursorIndexOfPositionCode);
        final String _tmpCaStatus;
        if (_cursor.isNull(_cursorIndexOfCaStatus)) {
          _tmpCaStatus = null;
        } else {
          _tmpCaStatus = _cursor.getString(_cursorIndexOfCaStatus);
        }
        final long _tmpUserFollowNum;
        _tmpUserFollowNum = _cursor.getLong(_cursorIndexOfUserFollowNum);
        final long _tmpUserFollowedNum;
        _tmpUserFollowedNum = _cursor.getLong(_cursorIndexOfUserFollowedNum);
        final long _tmpUgcLikedFollowedNum;
        _tmpUgcLikedFollowedNum = _cursor.getLong(_cursorIndexOfUgcLikedFollowedNum);
        final String _tmpWeiboNickName;
        if (_cursor.isNull(_cursorIndexOfWeiboNickName)) {
          _tmpWeiboNickName = null;
        } else {
          _tmpWeiboNickName = _cursor.getString(_cursorIndexOfWeiboNickName);
        }
        final int _tmpWeiboBindStatus;
        _tmpWeiboBindStatus = _cursor.getInt(_cursorIndexOfWeiboBindStatus);
        final boolean _tmpHasNewOldCompany;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfHasNewOldCompany);
        _tmpHasNewOldCompany = _tmp_10 != 0;
        final int _tmpVImg;
        _tmpVImg = _cursor.getInt(_cursorIndexOfVImg);
        final int _tmpOpenWxServiceFlag;
        _tmpOpenWxServiceFlag = _cursor.getInt(_cursorIndexOfOpenWxServiceFlag);
        final ArrayList<LinkTextBean> _tmpContentLinkList;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfContentLinkList)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfContentLinkList);
        }
        _tmpContentLinkList = __kZRoomConverter.stringToLinkTextList(_tmp_11);
        // The argument order matches the constructor call in query(). Both have to change together
        // if UserInfo gains or reorders a field.
        _item = new UserInfo(_tmpId,_tmpUserId,_tmpLocalUserType,_tmpWebTicket,_tmpAppTicket,_tmpUserSecretKey,_tmpRegist,_tmpBossSyncInfoStatus,_tmpNickName,_tmpTinyAvatar,_tmpLargeAvatar,_tmpIdentity,_tmpIntegral,_tmpDefaultPwd,_tmpAuth,_tmpMoney,_tmpCaReason,_tmpMobile,_tmpWorkExps,_tmpEduExps,_tmpAddHelpFreeze,_tmpCaIdCard,_tmpCaPosition,_tmpOfficialDesc,_tmpPositionPics,_tmpWorkEmphasis,_tmpBossSyncBirdStatus,_tmpBossBCompanyName,_tmpBossBPositionName,_tmpRegionCode,_tmpEmail,_tmpEmailValidateStatus,_tmpDetailCompleteLevel,_tmpIndustryCodeInfo,_tmpPositionCodeInfo,_tmpPersonalDesc,_tmpGender,_tmpCityCodeView,_tmpIsShowDetail,_tmpAutoClaimStatus,_tmpCompanyId,_tmpCompanyFullName,_tmpCompanyName,_tmpParentIndustry,_tmpParentIndustryCode,_tmpIndustry,_tmpIndustryCode,_tmpWorkStartDate,_tmpWorkEndDate,_tmpGParentPosition,_tmpGParentPositionCode,_tmpParentPosition,_tmpParentPositionCode,_tmpPosition,_tmpPositionCode,_tmpCaStatus,_tmpUserFollowNum,_tmpUserFollowedNum,_tmpUgcLikedFollowedNum,_tmpWeiboNickName,_tmpWeiboBindStatus,_tmpHasNewOldCompany,_tmpVImg,_tmpOpenWxServiceFlag,_tmpContentLinkList);
        _result.add(_item);
      }
      // Returned only after the finally block has closed the cursor and released the query object.
      return _result;
    } finally {
      // Runs even if mapping a row throws, so no cursor stays open after a failed read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the converter instances that the database builder must provide for this DAO. None are
   * needed here, because __kZRoomConverter is created by this class itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
