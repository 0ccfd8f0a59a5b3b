/*
 * Fetches a news item's audio list from the remote API in a coroutine and hands the converted list
 * to the shared audio player service, starting at index 0. getAudioListAndPlay sends the request
 * in viewModelScope. It passes a Success body through convertBeanList and posts showErrorToast to
 * the main looper on a non-Success response or a thrown exception. Because the object is a
 * ViewModel singleton, every call shares the same viewModelScope.
 */
package com.evnedor.wxhn.newslist.home.views.newsnormal.audio

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.speech.AiBroadcastViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

object NewsListAudioPlayUtil : ViewModel() {
    // 获取音频列表并播放
    fun getAudioListAndPlay(
        newsId: String,
        classId: String
    ) {
        // Each call launches its own coroutine, and nothing here cancels or merges an earlier
        // request.
        viewModelScope.launch {
            try {
                val xhnRmtApi = XhnRmtApi.getService(NewsListModuleXhnRmtApiInterface::class.java)
                // userId is null when the application instance is absent, and it is passed to
                // getAudioList as is.
                val userId = ComposeBaseApplication.instance?.getUserId()
                // When the call does not return Success, a toast is posted to the main looper. A
                // thrown exception is caught below and shows the same toast.
                val result = xhnRmtApi.getAudioList(userId, classId, newsId)
                // 处理成功
                if (result is NetworkResponse.Success) {
                    // 列表不为空时播放
                    if (!result.body.data
                            .isNullOrEmpty()
                    ) {
                        // 调用音频播放服务播放列表
                        SPIInstance.audioPlayerService
                            ?.playList(
                                convertBeanList(result.body),
                                0 // 从第一个音频开始播放
                            )
                    }
                } else {
                    // 接口返回失败，主线程提示
                    Handler(Looper.getMainLooper()).post{ showErrorToast() }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the coroutine is not caught by the generic handler
                // below and reported as an error toast.
                throw e
            } catch (e: Exception) {
                // 异常处理（如网络错误）
                Handler(Looper.getMainLooper()).post{ showErrorToast() }
            }
        }
    }

    /**
     * 将音频列表数据转换为 AiBroadcastViewModel 列表
     * @param bean 音频列表数据
     * @return 转换后的 AiBroadcastViewModel 列表
     */
    fun convertBeanList(
        bean: NewsAudioListBean
    ): MutableList<AiBroadcastViewModel> {
           // Builds a new list in the source order, and a null or empty data field yields an empty
           // list. Each entry is copied field by field: null strings become "", a null timestamp
           // becomes 0L and a null type becomes 1. For example, an entry with only a title set
           // maps to id "", timestamp 0 and type 1.
           val result: MutableList<AiBroadcastViewModel> = mutableListOf()
                bean.data?.let { comments ->
                    if (comments.isNotEmpty()) {
                        comments.forEach { comment ->
                            val model = AiBroadcastViewModel()
                            model.id = comment.id ?: ""
                            model.title = comment.title ?: ""
                            model.timestamp = comment.timestamp ?: 0L
                            model.content = comment.content ?: ""
                            model.description = comment.description ?: ""
                            model.url = comment.url ?: ""
                            model.pic = comment.pic ?: ""
                            model.type = comment.type ?: 1
                            result.add(model)
                        }
                    }
                }

        return result
    }

    /**
     * Shows nothing when the application instance is null. Callers reach it only through a post to
     * the main looper.
     */
    private fun showErrorToast() {
        ComposeBaseApplication.instance?.let { context ->
            Toast
                .makeText(context, "请求数据发生错误,请稍候重试", Toast.LENGTH_SHORT)
                .show()
        }
    }


}
