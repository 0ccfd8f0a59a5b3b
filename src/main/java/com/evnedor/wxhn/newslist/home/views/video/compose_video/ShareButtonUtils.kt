/*
 * Groups the favourite (收藏) operations used by the share button. checkFavorite asks INewsService
 * about the item and returns the answer through CheckFavoriteCallBack. toggleFavorite first
 * requires a login, then chooses one of two paths based on ComposeBaseApplication.useNewsService.
 * One path rebuilds a News_list from viewModel.newsListString and adds or removes it through
 * ShoucangUtil. The other path sends router fields to INewsService. Both paths choose add or
 * remove by reading router.favoriteStatus, and each reports back through callbacks built around
 * the viewModel.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import android.text.TextUtils
import android.util.Pair

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.ShoucangUtil
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.common.db.tables.Shoucang
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService
import cn.com.elrotor.mobile.common.services.xhnnews.INewsService
import cn.com.elrotor.mobile.wxhn.statistical.Monitor

/**
 * This is a stateless singleton, and every call works only on the viewModel passed in.
 */
object ShareButtonUtils {
    /**
     * 检查收藏状态
     */
    fun checkFavorite(viewModel: BaseViewModel) {
        val router = viewModel.router
        // With no router there is nothing to query, and no callback is made.
        if (router == null) return

        // If no INewsService is found, the safe call below skips the check, and no callback is
        // invoked.
        val service = VocServiceLoader.load(INewsService::class.java)
        // In the string template, a null newsId becomes the text "null". A null itemType or title
        // is sent as "".
        service?.checkFavorite(
            "${router.newsId}",
            if (router.itemType == null) "" else router.itemType!!,
            if (router.title == null) "" else router.title!!,
            CheckFavoriteCallBack(viewModel)
        )
    }

    /**
     * 切换收藏状态
     */
    fun toggleFavorite(viewModel: BaseViewModel?) {
        // 如果没登录则先登录
        if (!SharedPreferencesTools.isLogin()) {
            // When logged out, the user is sent to the login screen using the application context.
            // The toggle is then dropped, so a second tap is needed after login.
            MyToast.show("您还未登录,请先登录")
            VocServiceLoader.load(ILoginService::class.java).toLogin(
                ComposeBaseApplication.application
            )
            return
        }
        // 收藏逻辑
        if (viewModel == null) return

        // A null viewModel or router ends the call silently, after the login check has passed.
        val router = viewModel.router ?: return
        // This flag chooses between the local database path and the shared news service path.
        if (!ComposeBaseApplication.useNewsService) {
            // 本地收藏逻辑
            val news = GsonUtils.fromJson(
                viewModel.newsListString,
                News_list::class.java
            ) ?: return
            // A newsListString that fails to parse into a News_list returns silently, while an
            // empty newsID is reported with a toast.
            if (TextUtils.isEmpty(news.newsID)) {
                MyToast.show("无内容收藏")
                return
            }

            // A null status or a false status both count as not favourited, so the item is added.
            if (router.favoriteStatus?.value == true) {
                // 取消收藏
                ShoucangUtil.delFavorite(
                    news.newsID,
                    news.ClassID,
                    news.zt.toString(),
                    DelFavoriteCallBack(viewModel)
                )
            } else {
                // 添加收藏
                val shoucang = Shoucang()
                // The record is copied field by field from the parsed list item.
                shoucang.newsID = news.newsID
                shoucang.ClassID = news.ClassID
                shoucang.zt = news.zt
                shoucang.ClassCn = news.ClassCn
                shoucang.flag = news.flag
                shoucang.IsAtlas = news.IsAtlas
                shoucang.IsPic = news.IsPic
                shoucang.pic = news.pic
                shoucang.PublishTime = news.PublishTime
                shoucang.title = news.title
                shoucang.Url = news.Url
                shoucang.IsBigPic = news.IsBigPic
                shoucang.BigPic = news.BigPic
                shoucang.from = news.from

                // 设置收藏类型
                shoucang.itemType = News_list.getFavItemType(news.IsAtlas, news.IsBigPic, news.IsPic)
                // The video is copied only when it is non-empty. Otherwise the field keeps its
                // Shoucang default.
                if (!TextUtils.isEmpty(news.video)) {
                    shoucang.video = news.video
                }
                // The add result goes through AddFavoriteCallBack, which wraps the same viewModel.
                ShoucangUtil.addFavorite(shoucang, AddFavoriteCallBack(viewModel))
            }

            // 统计
            // Statistics are sent for both add and remove; an empty newsID is turned away
            // with a toast before the database call is made.
            Monitor.getInstance().onEvent(
                "video_list_fav",
                Monitor.buildParams(Pair("class_id", news.ClassID),
                    Pair("news_id", news.newsID))
            )
        } else {
            //走统一的新闻服务
            val service = VocServiceLoader.load(INewsService::class.java)
            // Same add or remove choice as the local path; a null title is sent as an empty
            // string.
            if (router.favoriteStatus?.value == true) {
                // 取消收藏
                service?.delFavorite(
                    router.newsId, router.itemType,
                    router.title ?: "",
                    DelFavoriteCallBack(viewModel)
                )
            } else {
                // 添加收藏
                service?.addFavorite(
                    router.newsId, router.itemType,
                    router.title ?: "",
                    AddFavoriteCallBack(viewModel)
                )
            }
        }

    }
}
