/*
 * Persists selected OkHttp logging lines into a Room database, which stays readable through the
 * public database property. log drops empty messages and stores only those that look like a whole
 * JSON object or that begin with a 200 HTTPS response line, each tagged "okhttp".
 */
package cn.com.elrotor.composebase.network.interceptor

import android.content.Context
import android.text.TextUtils
import androidx.room.Room
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.logdb.Log
import cn.com.elrotor.composebase.network.logdb.LogDao
import cn.com.elrotor.composebase.network.logdb.LogDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor

object HttpLog : HttpLoggingInterceptor.Logger {
    val database: LogDatabase
    private val logDao: LogDao

    init {
        val application = ComposeBaseApplication.instance as Context
        database = Room
            .databaseBuilder(application, LogDatabase::class.java, "okhttp-log")
            .build()
        logDao = database.logDao()
        // This runs on first access to the object and blocks that thread until every earlier row
        // is deleted, so each process starts with an empty log.
        runBlocking(Dispatchers.IO){  logDao.deleteAll() }

    }
    override fun log(message: String) {
        if (TextUtils.isEmpty(message))
            return
        // 只保存 JSON 内容和 200 响应行
        if ((message.startsWith("{") && message.endsWith("}")) || message.startsWith("<-- 200 https://") ||  message.startsWith("<-- 200 https://"))
            logDao.insert(Log(tag = "okhttp", message = message))
        val messageParts = message.chunked(3000)
        for (messagePart in messageParts) {
        }
    }
}
