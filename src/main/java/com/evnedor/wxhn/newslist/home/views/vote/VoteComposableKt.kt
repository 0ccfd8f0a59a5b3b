/*
 * Renders a vote card and sends its like and vote requests. VoteComposable draws the title, the
 * status with the total vote count, the option rows from VotesViewComposable and a row for likes,
 * voting, comments and reads. VotesViewComposable reads each item's state fields, so updating them
 * redraws the counts and bars. addZan and voteNews post through SPIInstance.newsService and hand
 * successful responses to separate closure objects.
 */
package com.evnedor.wxhn.newslist.home.views.vote

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import java.util.concurrent.atomic.AtomicReference

/**
 * 投票卡片：标题、状态与参与人数、各选项（票数、占比）、点赞
 */
@Composable
fun VoteComposable(model: VoteComposableModel) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().background(Color.White).padding(horizontal = x(13), vertical = x(10))) {
        VocText(
            text = model.title ?: "",
            color = Color.Black,
            fontSize = sp(16),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.clickable(onClick = VoteComposableVoteComposableClosure2x1x1x1x2(model, context))
        )
        // E.g. statusText "进行中" and count 12 give "进行中  12票".
        VocText(
            text = "${model.statusText}  ${model.count}票",
            color = Color(0xFF9EA4A9),
            fontSize = sp(12),
            modifier = Modifier.padding(top = x(4)).clickable(onClick = VoteComposableVoteComposableClosure2x1x1x1x4x2(model, context))
        )
        VotesViewComposable(model)
        // Keyed on the model, so a different model starts again from its stored liked flag, which
        // is looked up by tid rather than id.
        val liked = remember(model) { mutableStateOf(SharedPreferencesTools.isNewsLiked(model.tid)) }
        // A null or non-numeric likeCount starts at 0, e.g. "7" gives 7 and "abc" gives 0. The
        // state is remembered per model, and the reference wrapping it is passed to the click
        // handler.
        val likes = AtomicReference<MutableState<Int?>?>(remember(model) { mutableStateOf(model.likeCount?.toIntOrNull() ?: 0) })
        Row(Modifier.padding(top = x(8))) {
            VocText(
                text = "${if (liked.value) "已赞" else "赞"} ${likes.get()!!.value}",
                color = if (liked.value) Color(0xFFE5322D) else Color(0xFF9EA4A9),
                fontSize = sp(12),
                modifier = Modifier.clickable(onClick = VoteComposableVoteComposableClosure2x1x5x1x2(liked, likes, model))
            )
            // 选项可选处（投票新闻里）才能投票
            if (model.pageNumber == 1) {
                VocText(
                    text = "投票",
                    color = Color(0xFFE5322D),
                    fontSize = sp(12),
                    modifier = Modifier.padding(start = x(10)).clickable(onClick = VoteComposableVoteComposableClosure2x1x5x1x4(model, context))
                )
            }
            // E.g. 3 comments and 120 reads give "  3评  120阅读".
            VocText(text = "  ${model.commentCount}评  ${model.readCount}阅读", color = Color(0xFF9EA4A9), fontSize = sp(12))
        }
    }
}

/**
 * 选项：标题、票数与占比，占比条按 progress 画
 */
@Composable
fun VotesViewComposable(model: VoteComposableModel) {
    val context = LocalContext.current
    // 投票进行中才可选择
    val open = AtomicReference<Boolean?>(System.currentTimeMillis() / 1000 in model.startTime..model.endTime)
    // An empty items list draws no option rows.
    model.items.forEach { item ->
        Column(
            Modifier.fillMaxWidth().padding(top = x(8))
                .clickable(onClick = VoteComposableVotesViewComposableClosure1x1x1x1x2(open, model, item, context))
        ) {
            Row(Modifier.fillMaxWidth()) {
                VocText(
                    text = item.title ?: "",
                    color = if (item.selected.value) Color(0xFFE5322D) else Color.Black,
                    fontSize = sp(14),
                    modifier = Modifier.weight(1f)
                )
                // The vote count is followed by "票", a space and percentText as stored, e.g. 12
                // votes give "12票 " plus that text.
                VocText(text = "${item.voteCount.value}票 ${item.percentText.value}", color = Color(0xFF9EA4A9), fontSize = sp(12))
            }
            Box(Modifier.padding(top = x(4)).fillMaxWidth().height(x(4)).clip(RoundedCornerShape(x(2))).background(Color(0xFFF2F3F5))) {
                // The bar width is clamped, so a progress of 1.3 fills the track and a negative
                // one draws no bar.
                Box(Modifier.fillMaxWidth(item.progress.value.coerceIn(0f, 1f)).height(x(4)).background(Color(0xFFE5322D)))
            }
        }
    }
}

/**
 * 点赞：成功后本地记下已赞
 */
fun addZan(id: String) {
    // On success, the response goes to a closure created with this id.
    SPIInstance.newsService.addZan(id, BaseObserver(null, object : MvvmNetworkObserver<VocBaseResponse> {
        override fun onData(response: VocBaseResponse?, isEmpty: Boolean) =
            VoteComposableAddZanOnTransformNetworkDataClosure1x1(id)(response)

        override fun onError(e: ResponseThrowable?) = VoteComposableAddZanOnTransformNetworkDataClosure1x2(null)
    }))
}

/**
 * 投票：成功后按服务器的结果更新票数与占比；被拒（未选选项、已投过）时提示原因
 */
fun voteNews(model: VoteComposableModel, itemIds: String) {
    // Sends the vote model's id together with the itemIds string passed in.
    SPIInstance.newsService.loadNewsItems(model.id, itemIds, BaseObserver(null, object : MvvmNetworkObserver<VocBaseResponse> {
        override fun onData(response: VocBaseResponse?, isEmpty: Boolean) =
            VoteComposableVoteNewsOnTransformNetworkDataClosure2x1(response, model)(response)

        override fun onError(e: ResponseThrowable?) {
            // The toast shows e?.message, which is null when there is no error object.
            MyToast.show(e?.message)
            VoteComposableVoteNewsOnTransformNetworkDataClosure2x2(null)
        }
    }))
}
