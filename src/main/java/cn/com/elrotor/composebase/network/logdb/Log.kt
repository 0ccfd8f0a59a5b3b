package cn.com.elrotor.composebase.network.logdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 一行 OkHttp 日志
 */
@Entity(tableName = "log")
data class Log(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val tag: String,
    val message: String,
    val time: Long = System.currentTimeMillis()
)
