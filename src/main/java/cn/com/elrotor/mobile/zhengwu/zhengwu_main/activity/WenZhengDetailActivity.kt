/*
 * Shows one item's web page between a title row and a footer with comment and like counts.
 * onCreate builds the Compose layout from the state holders and then calls loadInfo, whose
 * response fills the title, counts, like flag and web view url. Tapping the like text calls
 * thumbWz and, on success, updates the count locally. Tapping the comment text opens
 * CommentActivity for this id.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.commonview.comment.list.CommentActivity
import cn.com.elrotor.mobile.common.x5webview.VocX5WebViewState
import cn.com.elrotor.mobile.zhengwu.api.WZDetailBean
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.model.WenZhengDetailModel

/**
 * 问政详情（extra id）：问政的网页（get_wz_info 给的 priview_url），下方点赞数与评论数；
 * 点赞调 wz_thumb，评论打开问政评论列表。
 */
class WenZhengDetailActivity : BaseSlideBackActivity() {
    /**
     * Its url is assigned once the info response carries a preview url.
     */
    val webViewState = VocX5WebViewState()
    private val model = WenZhengDetailModel()
    /**
     * Empty when the intent has no id extra; it is still sent to every call.
     */
    private var id = ""
    /**
     * These are Compose state holders, so assigning them in the callbacks redraws the title row
     * and footer.
     */
    private val title = mutableStateOf("")
    private val likes = mutableIntStateOf(0)
    private val thumbed = mutableStateOf(false)
    private val comments = mutableIntStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = intent.getStringExtra("id") ?: ""
        val webView = WenZhengDetailActivityInitWebViewClosure1x1x1(this)
        setContent {
            Column(Modifier.fillMaxSize().background(Color.White)) {
                Row(Modifier.fillMaxWidth().padding(12.dp)) {
                    VocText("返回", Modifier.clickable { finish() }.padding(end = 12.dp))
                    VocText(title.value, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                Box(Modifier.weight(1f)) { webView() }
                Row(Modifier.fillMaxWidth().padding(12.dp)) {
                    VocText("评论 ${comments.intValue}", Modifier.weight(1f).clickable { openComments() })
                    // When liked with 12 likes this shows "已赞 12"; otherwise it shows "点赞 12".
                    VocText((if (thumbed.value) "已赞 " else "点赞 ") + likes.intValue, Modifier.clickable { thumb() })
                }
            }
        }
        // Called after setContent, so the screen first shows an empty title and zero counts.
        loadInfo()
    }

    private fun loadInfo() {
        model.getWzInfo(id, object : MvvmNetworkObserver<WZDetailBean> {
            override fun onData(bean: WZDetailBean, isEmpty: Boolean) {
                // A response without data leaves every field as it was.
                val detail = bean.data ?: return
                title.value = detail.title ?: ""
                likes.intValue = detail.likes
                thumbed.value = detail.thumbed
                comments.intValue = detail.comments
                // A null or empty preview url keeps the web view on its current url.
                if (!detail.previewUrl.isNullOrEmpty()) webViewState.url = detail.previewUrl
            }

            override fun onError(e: ResponseThrowable) {
                MyToast.show(this@WenZhengDetailActivity, e.message)
            }
        })
    }

    private fun thumb() {
        model.thumbWz(id, object : MvvmNetworkObserver<VocBaseResponse> {
            override fun onData(response: VocBaseResponse, isEmpty: Boolean) {
                // The reply body is not read; the count rises by one locally and the flag is set.
                likes.intValue++
                thumbed.value = true
            }

            override fun onError(e: ResponseThrowable) {
                MyToast.show(this@WenZhengDetailActivity, e.message)
            }
        })
    }

    /** 问政评论列表（CommentActivity：isWZ, wz_id） */
    private fun openComments() {
        // Passes the current title value, which is empty if the info has not loaded yet.
        startActivity(Intent(this, CommentActivity::class.java)
            .putExtra("isWZ", true).putExtra("wz_id", id).putExtra("title", title.value))
    }
}
