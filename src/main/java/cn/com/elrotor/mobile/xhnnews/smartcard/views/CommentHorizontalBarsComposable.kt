/*
 * Draws a grey "发表评论..." text prompt for one news item. Tapping it asks VocServiceLoader for the
 * ICommentService and opens its comment UI for the given news and class ids. When that UI appears,
 * the shared video player is paused. Each tap also sends a "smartcard_list_comment" statistics
 * event with the class id, news id and title.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.views

import android.util.Pair

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.composables.VocTextView
import cn.com.elrotor.composebase.dimen.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.modifierext.colorize
import cn.com.elrotor.composebase.modifierext.noRippleClick
import cn.com.elrotor.mobile.common.services.comment.CommentShowCallBack
import cn.com.elrotor.mobile.common.services.comment.ICommentService
import cn.com.elrotor.mobile.videoplayer.VideoPlayer
import cn.com.elrotor.mobile.wxhn.statistical.Monitor

/**
 * 评论条
 */
@Composable
fun CommentHorizontalBarsComposable(
    modifier: Modifier,
    newsId: String, classId: String, title: String,
) {
    val context = LocalContext.current
    // A local function so the click lambda captures the current context and arguments.
    fun showCommentDialog() {
        // If the loader returns null, the safe call skips the dialog, but the event below is still
        // sent.
        VocServiceLoader.load(ICommentService::class.java)?.showComment(context, newsId, classId, object : CommentShowCallBack {
            override fun show() {
                VideoPlayer.getInstance().pause()
            }

            // Nothing runs on dismiss, so playback stays paused after the comment UI closes.
            override fun dismiss() {
            }
        })

        Monitor.getInstance().onEvent(
            "smartcard_list_comment", Monitor.buildParams(
               Pair("class_id", classId),
               Pair("news_id", newsId),
               Pair("title", title),
            )
        )
    }

    VocTextView(
        text = "发表评论...",
        modifier = modifier.noRippleClick {
            showCommentDialog()
        }.wrapContentSize(Alignment.CenterStart).padding(start = 15.dp),
        color = "#9197A0".colorize(),
        textSize = 11.sp
    )
}
