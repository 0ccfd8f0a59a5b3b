/*
 * Draws a tappable column with a comment icon above a count label. A tap opens a titled comment
 * dialog through the comment service that VocServiceLoader looks up, passing the news id, class
 * id, title and abstract content. isShowCommentDialog is state shared with the dialog. Its
 * callbacks set the flag to true when it shows and back to false when it is dismissed, and the tap
 * handler reads the flag first.
 */
package cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.mobile.common.services.comment.CommentShowCallBack
import cn.com.elrotor.mobile.common.services.comment.ICommentService
import coil.compose.AsyncImage
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

@Composable
fun VideoPlayerHomeCommentComposable(viewModel: VideoViewModel, isShowCommentDialog: MutableState<Boolean>) {
    // The context is read during composition because the click lambda is not composable and cannot
    // read LocalContext itself.
    val myContext = androidx.compose.ui.platform.LocalContext.current
    Column(modifier = Modifier.noAnimateClick {
        // While a dialog is open, taps are ignored, so a second dialog cannot be stacked on top.
        if (!isShowCommentDialog.value) {
            // If the loader returns no service, the safe call turns the tap into a no-op.
            VocServiceLoader.a(ICommentService::class.java)?.showCommentDialogWithTitle(myContext, viewModel.news_id,
                    viewModel.ClassID, viewModel.title.toString(), viewModel.absContent, object : CommentShowCallBack {
                // Clearing the flag on dismiss is what lets the next tap open the dialog again.
                override fun dismiss() {
                    isShowCommentDialog.value = false
                }

                override fun show() {
                    isShowCommentDialog.value = true
                }
            })
        }
    }, horizontalAlignment = Alignment.CenterHorizontally) {
        AsyncImage(
                model = R.mipmap.icon_witness_comment,
                contentDescription = null,
                modifier = Modifier
                        .padding(bottom = x(3))
                        .size(x(25))
        )
        // A null or empty commentCount falls back to the fixed label, so "" shows the label and
        // "12" shows 12.
        VocText(text = viewModel.commentCount?.takeIf { it.isNotEmpty() } ?: "评论", color = Color.White, fontSize = sp(11), textAlign = TextAlign.Center)
    }
}
