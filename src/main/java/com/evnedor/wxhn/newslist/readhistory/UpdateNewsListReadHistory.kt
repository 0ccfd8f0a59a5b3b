/*
 * Exposes markAsRead on the companion object, so callers can pass a nullable News_list without
 * creating an instance.
 */
package com.evnedor.wxhn.newslist.readhistory

import android.annotation.SuppressLint
import cn.com.elrotor.mobile.common.db.tables.News_list

class UpdateNewsListReadHistory {
    companion object {
        @SuppressLint("CheckResult")
        fun markAsRead(news: News_list?) {
        }
    }
}
