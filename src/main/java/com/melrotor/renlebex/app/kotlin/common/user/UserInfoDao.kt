/*
 * Room data access for the UserInfo table: rows are inserted, updated, deleted by userId or by
 * localUserType, and read either all together or filtered by localUserType.
 */
package com.melrotor.renlebex.app.kotlin.common.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserInfoDao {
    /**
     * REPLACE lets insert also overwrite: a row with the same primary key is replaced, which is
     * how UserManagerV2 saves the login user again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg user: UserInfo)

    @Update
    fun update(vararg user: UserInfo)

    @Query("DELETE FROM UserInfo WHERE userId = :userId")
    fun delete(userId: Long)

    @Query("DELETE FROM UserInfo WHERE localUserType = :localUserType")
    fun deleteByLocalUserType(localUserType: Int)

    @Query("SELECT * FROM UserInfo")
    fun queryAll(): MutableList<UserInfo>

    @Query("SELECT * FROM UserInfo WHERE localUserType = :localUserType")
    fun query(localUserType: Int): List<UserInfo>
}
