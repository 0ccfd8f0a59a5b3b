/*
 * Renders the detail page of a reporter question with Compose and opens its image gallery. A view
 * model keyed by the intent's askId supplies detailState, and Body draws nothing until that state
 * holds a value. The rows are then added to a LazyColumn by a content closure, while the
 * composables below draw the video, the reporter's answer, a reporter's nested reply and a
 * reader's follow-up. The reply and follow-up rows read the reporter's name from
 * viewModel.reporterName() rather than from the comment they draw. openImagePreview reads the same
 * detailState to build the gallery intent.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.material3.Text
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.mvvm.view.BaseComposeActivity
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.QuestionDetailBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.submit.VideoPreview
import kotlinx.coroutines.launch

class ReporterQuestionDetailActivity : BaseComposeActivity() {
    /**
     * Being lazy, the view model is first built on first access, which has to come after the
     * activity has its intent because the factory reads it. ViewModelProvider hands back an
     * instance it already stores, so the factory runs only when none exists, and a missing askId
     * becomes an empty string.
     */
    internal val viewModel by lazy{
        ViewModelProvider(
            this@ReporterQuestionDetailActivity,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always returns QuestionDetailPageViewModel,
                // so the cast only holds because get below requests exactly that class.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return QuestionDetailPageViewModel(intent.getStringExtra("askId") ?: "") as T
                }
            }
        ).get(QuestionDetailPageViewModel::class.java)
    }

    /**
     * The closure is built from the data and this activity, then invoked with the LazyColumn's
     * list scope, so it adds the list items itself.
     */
    @Composable
    override fun Body() {
        // Nothing is drawn until detailState holds a value.
        viewModel.detailState.value?.let { data ->
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = 13.x)
            ) {
                // header, title, pictures, video, the linked news, the reporter's answer and the follow-ups
                ReporterQuestionDetailActivityContentClosure1x1(data, this@ReporterQuestionDetailActivity)(this)
            }
        }
    }

    @Composable
    fun QuestionVideoComposable(url: String) {
        val context = LocalContext.current
        // Keyed on url, a VideoPreview is made and given its data only when the url changes, and
        // the same view is reused across recompositions.
        val videoPreview = remember(url) {
            VideoPreview(context).apply {
                setData(url)
            }
        }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on both the owner and the view, the effect removes the old observer before adding
        // a new one, so a replaced preview stops getting events.
        DisposableEffect(lifecycleOwner, videoPreview) {
            val lifecycleObserver = LifecycleEventObserver { source, event ->
                videoPreview.onLifecycleEvent(source, event)
            }
            // Every lifecycle event of the current owner is forwarded to the view, letting it
            // react as the screen starts, pauses or is destroyed.
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            }
        }
        // Bottom padding comes before the size, so the 13.x gap sits outside the fixed 166.x-high
        // video area.
        Box(modifier = Modifier
            .padding(0.dp, 0.dp, 0.dp, 13.x)
            .fillMaxWidth()
            .height(166.x)) {
            Box(modifier = Modifier.fillMaxSize()) {
                // The factory hands back the remembered view instead of building one, so the
                // observer above and AndroidView act on the same instance.
                AndroidView(factory = {
                    videoPreview
                }, modifier = Modifier.fillMaxSize())
            }
        }
    }

    /**
     *记者作答
     * @param comment CommentData
     * @param isDetail Boolean 是否显示评论按钮
     */
    @Composable
    fun ReporterAnswerComposable(comment: QuestionDetailBean.CommentData, isDetail: Boolean) {
        // Modifier order matters here: the first padding is a 13.x bottom gap outside the
        // gradient, and the second pads the content inside it on every side except the bottom,
        // which the button or spacer at the end fills.
        Column(modifier = Modifier
            .padding(0.dp, 0.dp, 0.dp, 13.x)
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        "#FFFFFAF4".colorFromHex(),
                        "#FFFDF0E0".colorFromHex(),
                    )
                ),
            )
            .padding(start = 13.x, top = 13.x, end = 13.x)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                VocAsyncImage(
                    model = comment.reporterAvatar,
                    modifier = Modifier
                        .padding(end = 3.x)
                        .size(26.x)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                    drawableResId = R.mipmap.ic_reporter_user_head
                )
                // A fixed name is shown when the comment has no reporterName.
                VocText(
                    text = comment.reporterName ?: "本报记者",
                    modifier = Modifier.padding(end = 3.x),
                    color = "#FFB07846".colorFromHex(),
                    fontSize = 14.xSp,
                    lineHeight = 16.xSp
                )
                // 非"1"类型显示记者标签
                if ("1" != comment.reporterType) {
                    // The badge is a fixed 27.x by 14.x box, and wrapContentSize centres the label
                    // within it.
                    VocText(
                        text = "记者",
                        modifier = Modifier
                            .height(14.x)
                            .width(27.x)
                            .background(
                                brush = Brush.linearGradient(
                                    colors = listOf(
                                        "#FFD6A470".colorFromHex(),
                                        "#FFDEB07E".colorFromHex(),
                                    )
                                ),
                                shape = RoundedCornerShape(2.x)
                            )
                            .wrapContentSize(Alignment.Center),
                        color = "#FFFFFFFF".colorFromHex(),
                        fontSize = 9.xSp,
                        lineHeight = 13.xSp
                    )
                }
                // The weighted spacer takes the row's leftover width, pushing the time to the far
                // right; a null createTime shows as empty text.
                Spacer(modifier = Modifier.weight(1f))
                VocText(
                    text = comment.createTime ?: "",
                    color = "#FFA39C9B".colorFromHex(),
                    fontSize = 9.xSp,
                    lineHeight = 13.xSp
                )
            }
            // A null content is drawn as an empty line so the layout keeps its shape.
            VocText(
                text = comment.content ?: "",
                modifier = Modifier
                    .padding(top = 9.x)
                    .fillMaxWidth(),
                color = "#FF2F0A08".colorFromHex(),
                fontSize = 14.xSp,
                lineHeight = 20.xSp
            )
            // Only the detail layout gets the end-aligned comment button; otherwise a 13.x spacer
            // closes the gradient block at the bottom.
            if (isDetail) {
                // Context and scope are taken inside this branch, so if isDetail turns false the
                // remembered scope leaves the composition and its unfinished coroutines are
                // cancelled.
                val context = LocalContext.current
                val scope = rememberCoroutineScope()
                VocAsyncImage(
                    model = R.mipmap.ic_reporter_comment,
                    modifier = Modifier
                        .padding(top = 5.x, bottom = 9.x)
                        .width(57.x)
                        .height(22.x)
                        .align(Alignment.End)
                        .noAnimateClick {
                            // The scope is tied to this composition, so a launch not yet run is
                            // cancelled if the answer leaves the screen; the follow-up is sent in it too
                            // (the launched coroutine itself has ended by the time the dialog sends).
                            scope.launch {
                                // The closure gets the context, this same scope and the comment it
                                // answers, and is invoked at once inside the launched coroutine.
                                ReporterQuestionDetailActivityReporterAnswerComposableClosure1x2(context, scope, comment)()
                            }
                        }
                )
            } else {
                Spacer(modifier = Modifier.height(13.x))
            }
        }
    }

    @Composable
    fun ReporterReplyComposable(comment: QuestionDetailBean.CommentData) {
        // Inside the Box the badge and the text are stacked at the top-left corner, so the text's
        // first-line indent is what keeps them from overlapping.
        Box(
            modifier = Modifier
                .padding(0.dp, 5.x, 0.dp, 0.dp)
                .fillMaxWidth()
                .background(
                    color = "#FFFDF8F2".colorFromHex(),
                    shape = RoundedCornerShape(2.x)
                )
                .padding(horizontal = 13.x, vertical = 6.x)
        ) {
            // The same rule as in the answer row applies: any reporterType other than "1",
            // including null, gets the badge.
            if ("1" != comment.reporterType) {
                VocText(
                    text = "记者",
                    modifier = Modifier
                        .padding(top = 2.x)
                        .width(27.x)
                        .height(14.x)
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    "#FFD6A470".colorFromHex(),
                                    "#FFDEB07E".colorFromHex(),
                                )
                            ),
                            shape = RoundedCornerShape(2.x)
                        )
                        .wrapContentSize(Alignment.Center),
                    color = Color.White,
                    fontSize = 9.xSp,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.xSp
                )
            }
            // 有记者标签时首行缩进，给标签留出位置
            VocText(
                text = viewModel.reporterName() + "：${comment.content ?: ""}" + " ",
                modifier = Modifier.fillMaxWidth(),
                color = "#FF2F0A08".colorFromHex(),
                fontSize = 14.xSp,
                lineHeight = 20.xSp,
                style = TextStyle(
                    textIndent = TextIndent(
                        firstLine = if ("1" != comment.reporterType) {
                            // A 32.xSp indent against the 27.x badge moves the first line just
                            // past the badge; later lines start at the left edge.
                            32.xSp
                        } else {
                            // With no badge the text starts flush left.
                            0.xSp
                        }
                    )
                )
            )
        }
    }

    /**
     *网友回复
     * @param comment CommentData
     */
    @Composable
    fun UserAnswerComposable(comment: QuestionDetailBean.CommentData) {
        // The bottom padding is applied before the start padding, giving a 13.x gap below each
        // follow-up and a 13.x indent from the left.
        Row(modifier = Modifier
            .padding(0.dp, 0.dp, 0.dp, 13.x)
            .fillMaxWidth()
            .padding(start = 13.x)) {
            VocAsyncImage(
                model = comment.avatarUrl,
                modifier = Modifier
                    .padding(end = 6.x)
                    .size(26.x)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
                drawableResId = R.mipmap.ic_reporter_user_head
            )
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    VocText(
                        text = comment.username ?: "",
                        modifier = Modifier.padding(end = 3.x),
                        color = "#FF707071".colorFromHex(),
                        fontSize = 11.xSp,
                        lineHeight = 14.xSp
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    VocText(
                        text = comment.createTime ?: "",
                        color = "#FFA39C9B".colorFromHex(),
                        fontSize = 9.xSp,
                        lineHeight = 13.xSp
                    )
                }
                // With reporterName() returning "R" and content "ok", the text reads 追问@R：ok and
                // only the @R part takes the accent colour; a null content leaves the text ending
                // in the colon.
                val annotiated = buildAnnotatedString {
                    append("追问")
                    withStyle(
                        SpanStyle(
                            color = "#FFAD7A4D".colorFromHex()
                        )
                    ) {
                        append("@${ viewModel.reporterName()}")
                    }
                    append("：" + (comment.content ?: ""))
                }
                Text(
                    text = annotiated,
                    modifier = Modifier
                        .padding(top = 9.x)
                        .fillMaxWidth(),
                    color = "#FF2F0A08".colorFromHex(),
                    fontSize = 14.xSp,
                    lineHeight = 20.xSp
                )
                // A reporter reply is drawn under the follow-up only when subReply is non-null,
                // and it is one level deep because ReporterReplyComposable draws no replies of its
                // own.
                comment.subReply?.let {
                    ReporterReplyComposable(it)
                }
                // The 0.5dp divider comes after any nested reply, separating one follow-up block
                // from the next.
                Spacer(
                    modifier = Modifier
                        .padding(top = 13.x)
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background("#FFEDEDED".colorFromHex())
                )
            }
        }
    }

    /**
     * Nothing opens when detailState is null or its image list is null or empty; position is
     * passed on unchanged as the starting index.
     */
    internal fun openImagePreview(position: Int) {
        viewModel.detailState.value?.images?.takeIf { it.isNotEmpty() }?.let { imgs ->
            Intent().run {
                putExtra("point", position)
                // The images are copied one by one into a new array so they can be put in the
                // intent as an array extra.
                putExtra("imgs", Array(imgs.size) { imgs[it] })
                putExtra("title", viewModel.detailState.value?.title ?: null)
                putExtra("from", 1)
                // The intent is built here but given no target, and it is handed to the news
                // service's openGallery, which is what starts the preview.
                SPIInstance.newsService.openGallery(this)
            }
        }
    }
}
