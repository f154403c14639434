/*
 * Room DAO for search history rows, where every read and bulk delete is scoped to one userId and
 * searchType.
 */
package com.melrotor.renlebex.app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.melrotor.renlebex.app.db.entry.SearchHistoryV2

@Dao
interface SearchHistoryDao {
    @Insert
    fun insert(vararg history: SearchHistoryV2)

    @Update
    fun update(vararg history: SearchHistoryV2)

    /**
     * Rows with a higher type come first, even ahead of newer rows with a lower type. Within the
     * same type, the newest queryTime comes first.
     */
    @Query("select * from SearchHistoryV2 where userId = :userId and searchType = :searchType order by type desc, queryTime desc")
    fun getAll(userId: Long, searchType: Int): List<SearchHistoryV2>

    /**
     * LIKE means the caller must supply any % wildcards. Without them, the query matches the whole
     * word.
     */
    @Query("select * from SearchHistoryV2 where userId = :userId and searchWord like :searchWord and searchType = :searchType")
    fun query(userId: Long, searchWord: String, searchType: Int): List<SearchHistoryV2>

    @Query("delete from SearchHistoryV2 where userId = :userId and searchType = :searchType")
    fun deleteAll(userId: Long, searchType: Int)
}
