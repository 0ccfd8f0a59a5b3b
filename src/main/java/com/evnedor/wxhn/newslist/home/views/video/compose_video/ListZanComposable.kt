/*
 * Shows a like control as an icon followed by a count. The first liked flag comes from
 * SharedPreferencesTools and the first count comes from BaseViewModel.getZanCount, both keyed by
 * the router's newsId. A tap while not liked passes that id to VideoZanModel.sendZan. When the
 * model reports success, its listener writes the liked flag and the new count into the two
 * remembered states, and the Row recomposes with the "on" icon and the new number. The listener
 * also stores the newsId so that later compositions start as liked.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import android.util.Pair

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.adaptiveDp
import cn.com.elrotor.composebase.dimen.adaptiveSp
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.wxhn.statistical.Monitor

import coil.compose.AsyncImage

import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.video.zan.VideoZanModel

/**
 * 列表项点赞功能组件
 */
@Composable
fun ListZanComposable(
    modifier: Modifier,
    support: String,
    viewModel: BaseViewModel?,
    monitor: Boolean = false,
    zanOnIcon: Int = R.mipmap.ic_xs_zan_on,
    zanOffIcon: Int = R.mipmap.ic_xs_zan_off,
    iconSize: Dp = 14.adaptiveDp,
) {
    // 点赞状态
    val zanState = remember {
        // remember has no keys, so this value is read only when the composable first enters the
        // composition. A different newsId on the same viewModel does not reload it.
        mutableStateOf(
            SharedPreferencesTools.isNewsLiked(
                viewModel?.router?.newsId
            )
        )
    }
    // 显示的点赞数
    val zanCount = remember {
        // This holds display text, not a number. It is overwritten only on a successful like.
        mutableStateOf(
            BaseViewModel.getZanCount(
                viewModel?.router?.newsId,
                support
            )
        )
    }

    val zanModel = VideoZanModel(
        object : IBaseModelListener<VocBaseResponse> {
            override fun onLoadFinish(
                mvvmBaseModel: MvvmBaseModel<*, *>?,
                baseModel: VocBaseResponse?,
                vararg pageResult: PagingResult?
            ) {
                // && binds tighter than ||, so this reads as (baseModel non-null and stateCode ==
                // 1) or oldStateCode == 1. With a null baseModel, the safe call makes the second
                // part false.
                if (baseModel != null && baseModel.stateCode == 1 || baseModel?.oldStateCode == 1) {
                    zanState.value = true
                    // The new count is built from the support argument, not from the text shown.
                    // Support "12" gives "13", and an empty support gives "1". A non-numeric
                    // support makes toInt throw.
                    zanCount.value = (support.let {
                        (if (it.isNotEmpty()) it.toInt().plus(1) else 1)
                    }).toString()
                    // Storing the id means that the preference read on a later composition returns
                    // liked.
                    SharedPreferencesTools.markNews(viewModel?.router?.newsId)
                }
            }

            // On failure nothing changes, so the icon stays off and the control can be tapped
            // again.
            override fun onLoadFail(
                mvvmBaseModel: MvvmBaseModel<*, *>?,
                responseBean: VocBaseResponse?,
                vararg pageResult: PagingResult?
            ) {

            }
        }
    )


    // zanState changes only inside onLoadFinish. Every tap made before a successful response
    // arrives calls sendZan again.
    val newModifier = modifier.noAnimateClick {
        if (!zanState.value) {
            zanModel.sendZan(viewModel?.router?.newsId)
            // The event is sent only when monitor is true. Router fields are passed as they are,
            // including null.
            if (monitor) Monitor.getInstance().onEvent(
                "smartcard_list_zan", Monitor.buildParams(
                    Pair("class_id", viewModel?.router?.classId),
                    Pair("news_id", viewModel?.router?.newsId),
                    Pair("title", viewModel?.router?.title)
                )
            )
        }
    }
    Row(
        modifier = newModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A drawable resource id is used as the Coil model. The icon follows zanState.
        AsyncImage(
            model = if (zanState.value) zanOnIcon else zanOffIcon,
            contentDescription = null,
            modifier = Modifier
                .padding(end = 2.adaptiveDp)
                .size(iconSize),
        )


        // The count text updates when onLoadFinish writes zanCount.
        VocText(
            text = zanCount.value,
            color = Color(0xFF7F7F7F),
            fontSize = 9.adaptiveSp,
        )
    }
}
