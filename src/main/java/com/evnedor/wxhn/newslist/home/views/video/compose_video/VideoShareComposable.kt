/*
 * Renders a share icon for a video item that opens the share sheet, and wires the sheet's favorite
 * button to add or remove the item from favorites. Two observers are built on each composition: on
 * a response with stateCode 1 they set viewModel.shoucangStatus, post a favorites-changed event on
 * RxBus and toast the server message, and on error they toast the error message. toggleFavorite
 * first requires a login, then takes one of two paths. On the channel-nine build it calls
 * INewsService with the view model's id, url and title. Otherwise it parses
 * viewModel.newsListString into a News_list, calls ShoucangUtil and logs a monitor event.
 * viewModel.shoucangStatus is the shared state: its value picks add or cancel, and the success
 * callbacks update it.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import android.text.TextUtils
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.db.ShoucangUtil
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.common.db.tables.Shoucang
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService
import cn.com.elrotor.mobile.common.services.xhnnews.INewsService
import cn.com.elrotor.mobile.common.x5webview.FavoriteEvents
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import coil.compose.AsyncImage
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

@Composable
fun VideoShareComposable(
    modifier: Modifier,
    viewModel: VideoViewModel
) {
    // Read here because the click lambda runs outside composition and cannot read LocalContext
    // itself.
    val currentContext = LocalContext.current
    //收藏的回调
    val addFavoriteCallBack =
        object : MvvmNetworkObserver<VocBaseResponse> {
            // The status changes only for a non-null response with stateCode 1, so any other code,
            // or a null response, leaves the favorite state as it was and shows nothing.
            override fun onData(t: VocBaseResponse?, isFromCache: Boolean) {
                if (t != null) {
                    if (t.stateCode == 1) {
                        viewModel.shoucangStatus.value = true
                        // Lets other subscribers to the shared RxBus learn that the favorites
                        // changed.
                        FavoriteEvents.postChanged(RxBus.getInstance())
                        if (!TextUtils.isEmpty(t.message)) {
                            MyToast.show(t.message)
                        }
                    }
                }
            }

            // A null error is ignored, and an error with an empty message shows no toast, so a
            // failed request can end without any feedback.
            override fun onError(e: ResponseThrowable?) {
                if (e == null) {
                    return
                }
                if (!TextUtils.isEmpty(e.message)) {
                    MyToast.show(e.message)
                }
            }
        }

    //取消收藏的回调
    val delFavoriteCallBack =
        object : MvvmNetworkObserver<VocBaseResponse> {
            // This mirrors the add callback, except that stateCode 1 sets the status to false.
            override fun onData(t: VocBaseResponse?, isFromCache: Boolean) {
                if (t != null) {
                    if (t.stateCode == 1) {
                        viewModel.shoucangStatus.value = false
                        FavoriteEvents.postChanged(RxBus.getInstance())
                        if (!TextUtils.isEmpty(t.message)) {
                            MyToast.show(t.message)
                        }
                    }
                }
            }

            override fun onError(e: ResponseThrowable?) {
                if (e == null) {
                    return
                }
                if (!TextUtils.isEmpty(e.message)) {
                    MyToast.show(e.message)
                }
            }
        }
    // This sits in the composable body, so it runs on every composition and recomposition of this
    // function, not only when the item first appears.
    viewModel.checkShoucang()
    AsyncImage(
        model = com.evnedor.wxhn.newslist.R.mipmap.ic_xs_share,
        contentDescription = null,
        modifier = modifier
            .clickable {
                // The two observers are passed through the favorite lambda. getShoucangStatus
                // returns the state holder itself rather than its current value, so the sheet
                // reads whatever value it holds when it asks.
                SPIInstance.shareService.showKotlin(
                    currentContext,
                    viewModel.url,
                    viewModel.title.toString(),
                    "",
                    "",
                    newsId = viewModel.news_id,
                    classId = viewModel.ClassID,
                    onClickShoucang = {
                        toggleFavorite(viewModel, addFavoriteCallBack, delFavoriteCallBack)
                    },
                    getShoucangStatus = {
                        viewModel.shoucangStatus
                    }
                )
            }
    )
}

/**
 * Adds or removes the item from favorites, choosing by shoucangStatus.value: true means cancel,
 * and false or null means add. It returns no result; the outcome arrives through the observer that
 * is passed in.
 */
fun toggleFavorite(
    viewModel: VideoViewModel,
    addFavoriteCallBack: MvvmNetworkObserver<VocBaseResponse>,
    delFavoriteCallBack: MvvmNetworkObserver<VocBaseResponse>
) {
                // Without a login no request is sent; the user sees a toast and is sent to login
                // through the application instance.
                if (!SharedPreferencesTools.isLoggedIn()) {
                    MyToast.show("您还未登录,请先登录")
                    VocServiceLoader.load(ILoginService::class.java).toLogin(ComposeBaseApplication.instance)
                    return
                }
                // On this path the favorite is keyed by the view model's own news_id, url and
                // title, not by the parsed news list JSON.
                if (ComposeBaseApplication.isChannelNine) {
                    val newsService = VocServiceLoader.load(INewsService::class.java)
                    // The comparison is with true, so a null status counts as not favorited and
                    // leads to an add.
                    if (viewModel.shoucangStatus.value == true) {//取消收藏
                        // If the loader returns no service, nothing is sent and neither callback
                        // fires.
                        if (newsService != null) {
                            newsService.delFavorite(viewModel.news_id, viewModel.url, viewModel.title.toString(),delFavoriteCallBack)
                        }
                    } else {
                        //添加收藏
                        if (newsService != null) {
                            newsService.addFavorite(viewModel.news_id, viewModel.url, viewModel.title.toString(),addFavoriteCallBack)
                        }
                    }
                } else {
                    // If parsing yields null, the method ends silently, with no request, no toast
                    // and no monitor event.
                    val news_list = GsonUtils.fromJsonClass(
                            viewModel.newsListString,
                            News_list::class.java
                        )
                    if (news_list != null) {
                        // An empty newsID stops the method with a toast before any add or cancel
                        // request or monitor event.
                        if (TextUtils.isEmpty(news_list.newsID)) {
                            MyToast.show("无内容收藏")
                            return
                        }
                        if (viewModel.shoucangStatus.value == true) {//取消收藏
                            ShoucangUtil.cancelFavorite(
                                news_list.newsID, news_list.ClassID, news_list.zt.toString(), delFavoriteCallBack
                            )
                        } else {//添加收藏
                            // The favorite record is built field by field from the parsed item, so
                            // a field that is not copied here keeps the Shoucang default.
                            val shoucang = Shoucang()
                            shoucang.newsID = news_list.newsID
                            shoucang.ClassID = news_list.ClassID
                            shoucang.zt = news_list.zt
                            shoucang.ClassCn = news_list.ClassCn
                            shoucang.flag = news_list.flag
                            shoucang.IsAtlas = news_list.IsAtlas
                            shoucang.IsPic = news_list.IsPic
                            shoucang.pic = news_list.pic
                            shoucang.PublishTime = news_list.PublishTime
                            shoucang.title = news_list.title
                            shoucang.Url = news_list.Url
                            shoucang.IsBigPic = news_list.IsBigPic
                            shoucang.BigPic = news_list.BigPic
                            shoucang.from = news_list.from
                            // The item type is derived from the three picture flags through
                            // News_list.getFavItemType rather than copied.
                            shoucang.itemType = News_list.getFavItemType(
                                news_list.IsAtlas, news_list.IsBigPic,
                                news_list.IsPic
                            )
                            // The video is copied only when it is non-empty, so an empty value
                            // leaves the Shoucang default in place.
                            if (!TextUtils.isEmpty(news_list.video)) {
                                shoucang.video = news_list.video
                            }
                            ShoucangUtil.addFavorite(shoucang, addFavoriteCallBack)
                        }
                        // A missing newsID is handled above, before any add or cancel
                        // request is sent.
                        Monitor.getInstance().onEvent(
                            "video_list_fav",
                            Monitor.buildParams(
                                android.util.Pair("class_id", news_list.ClassID),
                                android.util.Pair(
                                    "news_id",
                                    news_list.newsID
                                )
                            )
                        )
                    }
                }

}
