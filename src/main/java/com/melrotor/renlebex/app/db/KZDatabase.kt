/*
 * Room database for local caching, created once per process by the companion as "kz.db" with a
 * callback and the 1-to-2 migration, and exposing DAO getters that Room implements.
 */
package com.melrotor.renlebex.app.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database.DatabaseCallback
import com.melrotor.renlebex.app.db.dao.SearchHistoryDao
import com.melrotor.renlebex.app.db.migration.Migration_1_2
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoDao

/**
 * Room数据库配置，主要是便于本地数据缓存
 */
abstract class KZDatabase : RoomDatabase() {
    companion object databaseHolder {
        @Volatile
        private var instance: KZDatabase? = null

        /**
         * The application context is used so the long-lived instance holds no activity.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(context.applicationContext, KZDatabase::class.java, "kz.db")
                .addCallback(DatabaseCallback())
                .addMigrations(Migration_1_2())
                .build()

        fun getDatabase(context: Context): KZDatabase {
            // Double-checked locking: the volatile read skips the lock once built, and the second
            // null check inside synchronized stops two racing threads from each building a
            // database.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }
    }

    abstract fun getUserDao(): UserInfoDao

    abstract fun getConfigDao(): SearchHistoryDao
}
