/*
 * Room data access that inserts one log row or clears the whole log table.
 */
package cn.com.elrotor.composebase.network.logdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface LogDao {
    @Insert
    fun insert(log: Log)

    @Query("DELETE FROM log")
    fun deleteAll()
}
