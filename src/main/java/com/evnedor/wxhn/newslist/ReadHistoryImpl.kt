/*
 * Records that a news item was read. saveHistory marks the id in shared preferences. On channel
 * nine it then hands the id to AiRefreshReadDidUtil; otherwise it parses the item JSON and, on a
 * single background thread, rewrites a stored JSON list of News_list with the item at the front,
 * keeping at most maxHistoryCount entries. The class is registered for IHistoryService lookup
 * through AutoService.
 */
package com.evnedor.wxhn.newslist

import android.annotation.SuppressLint
import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.IHistoryService
import com.evnedor.wxhn.newslist.home.utils.AiRefreshReadDidUtil
import com.google.auto.service.AutoService
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

@AutoService(IHistoryService::class)
class ReadHistoryImpl  : IHistoryService{

    // 阅读历史最多存储条数
    private val maxHistoryCount = 100

    @SuppressLint("CheckResult")
    override fun saveHistory(id:String,newsListString:String?){
        // Marking the id read happens first, on the calling thread, whichever branch follows.
        SharedPreferencesTools.markNewsRead(id)
        if (ComposeBaseApplication.isChannelNine) {
            AiRefreshReadDidUtil.saveReadDid(
                id,
                false
            )
        } else {
            kotlin.run {
                try {
                    // When parsing yields null, nothing is added to the stored list.
                    val newsList =
                        GsonUtils.fromJsonClass(newsListString, News_list::class.java)
                    if (newsList != null) {
                        val action = { it: News_list ->

                            val list: MutableList<News_list> = arrayListOf()
                            if (!TextUtils.isEmpty(SharedPreferencesTools.getNewsReadList())) {
                                // The stored JSON list is loaded only when it is non-empty, so a
                                // first save starts from an empty list.
                                list.addAll(
                                    GsonUtils.fromJsonType<List<News_list>>(
                                        SharedPreferencesTools.getNewsReadList(),
                                        object : TypeToken<List<News_list>>() {}.type
                                    )
                                )
                            }
                            // 移除已存在的同一条新闻(取最后一次出现的位置)
                            var idx = -1
                            list.forEachIndexed { index, item ->
                                if (item.newsID == it.newsID) {
                                    idx = index
                                }
                            }

                            if(idx>=0) {
                                // Only the last match is removed; any earlier entries with the
                                // same newsID stay in the list.
                                list.removeAt(idx)
                            }

                            if (list.size >= maxHistoryCount) {  // 最多只存储100条阅读历史
                                // The list is trimmed before the insert: with 100 entries stored
                                // and the id not among them, the oldest entry is dropped to leave
                                // 99, and the new item brings the count back to 100.
                                list.remove(list.last())
                            }
                            list.add(0, it)
                            SharedPreferencesTools.setNewsReadList(
                                GsonUtils.toJson(list)
                            )
                        }

                        // The read-modify-write runs on a single shared background thread, so
                        // quick successive calls are applied one after another.
                        Observable.just(newsList)
                            .observeOn(Schedulers.single())
                            .subscribe (action)
                    }

                }catch (e:Exception){

                }
            }
        }
    }



}
