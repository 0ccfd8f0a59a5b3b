/*
 * Keeps the recorder's boolean settings in one private preferences file for the whole process,
 * reached through the single instance from getInstance.
 */
package cn.com.elrotor.mobile.videorecord.record.camera2.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The recorder's own settings (grid on/off), one preferences file for the process.
 */
class SharedPrefsManager private constructor(context: Context) {
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("video_record_settings", Context.MODE_PRIVATE)

    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    companion object {
        @Volatile
        private var instance: SharedPrefsManager? = null

        /**
         * The volatile field is read without the lock and checked again under it, so threads
         * racing here still build one instance; it holds the application context, not the
         * caller's.
         */
        fun getInstance(context: Context): SharedPrefsManager =
            instance ?: synchronized(this) { instance ?: SharedPrefsManager(context).also { instance = it } }
    }
}
