/*
 * Room database holding only the log table, at schema version 1, with its schema not exported.
 */
package cn.com.elrotor.composebase.network.logdb

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Log::class], version = 1, exportSchema = false)
abstract class LogDatabase : RoomDatabase() {
    abstract fun logDao(): LogDao
}
