package app.database

import androidx.room.RoomDatabase

/**
 * The callback kz.db is built with; it keeps Room's default handling of create and open.
 */
class DatabaseCallback : RoomDatabase.Callback()
