/*
 * Gives every Context a single Preferences DataStore, shared by all callers through one file-level
 * delegate.
 */
package cn.com.elrotor.composebase.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * 注意：请保持单个进程中同一个name出现一次，否则会出现崩溃
 */
private val dataStoreDelegate = preferencesDataStore(name = "voc_data_store_settings")
val Context.dataStore: DataStore<Preferences> by dataStoreDelegate
