/*
 * Draws one timeline entry for a ReWenViewModel. A thin vertical line runs down the left edge, and
 * a dot sits beside the push time formatted as hours and minutes. Below them, the nested item is
 * drawn by whichever registered service matches the wrapped view model's class. The line's inset
 * changes with the expanded and selected state.
 */
@file:JvmName("ReWenComposableKt")

package com.evnedor.wxhn.newslist.home.views.rewen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.newslist.composablemanager.NewsListComposableServiceManager
import cn.com.elrotor.mobile.common.utils.DateUtil
import com.evnedor.wxhn.newslist.R

@Composable
internal fun TimeLayoutView(item: ReWenViewModel) {

    // IntrinsicSize.Min bounds this Box's height by its children's intrinsic heights, which gives
    // the line's fillMaxHeight a definite height to fill.
    Box(modifier = Modifier
        .padding(
            top = 0.dp,
            start = x(12),
            bottom = 0.dp,
            end = 0.dp
        )
        .height(IntrinsicSize.Min)
    ){
        //竖线
        Box(modifier = Modifier
            .padding(top = 0.dp, start = 2.dp, end = 0.dp, bottom = 0.dp)
            .fillMaxHeight()
            .width(1.dp))
        {
            // Expanded takes priority over selected. An expanded item stops the line x(10) short
            // of the bottom, a selected one starts it x(9) down, and any other item spans the full
            // height.
            if (item.isExpanded) {
                //设置竖线的高度 由外层vertical确定
                Divider(modifier = Modifier
                    .fillMaxHeight()
                    .padding(
                        top = 0.dp,
                        start = 0.dp,
                        bottom = x(10),
                        end = 0.dp
                    )
                    .width(1.dp) //设置竖线的宽度
                    , color = androidx.compose.ui.graphics.Color(0x20FD6E5D)
                )
            } else if (item.isSelected) {
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(
                            top = x(9),
                            start = 0.dp,
                            bottom = 0.dp,
                            end = 0.dp
                        )
                        .width(1.dp) //设置竖线的宽度
                    , color = androidx.compose.ui.graphics.Color(0x20FD6E5D)
                )
            } else {
                Divider(modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp), //设置竖线的宽度
                    color = androidx.compose.ui.graphics.Color(0x20FD6E5D)
                )
            }
        }

        Row(modifier = Modifier
            .padding(
                top = 0.dp,
                start = 1.dp,
                bottom = 0.dp,
                end = 0.dp
            ),
            verticalAlignment = Alignment.CenterVertically) {
            // 红点
            Image(
                painter = painterResource(id = R.drawable.pic_dots),
                contentDescription = "",
                modifier = Modifier.width(x(3)).height(x(3))
                )


           // The !! throws if formatDate returns null for this pushtime.
           val textDate: String = DateUtil.formatDate(item.baseViewModel.pushtime, "HH:mm")!!

            // The time text starts x(12) after the dot and keeps x(5) clear on its right.
            VocText(text = textDate,
                modifier = Modifier
                    .padding(
                        top = 0.dp,
                        start = x(12),
                        bottom = 0.dp,
                        end = x(5)
                    ),
                color = Color(0xFFFF7474),
                fontSize = sp(11))

        }

        //推送内容
        //动态搜索相关类Composable
        Column(modifier = Modifier
            .padding(
                top = x(18),
                start = x(3),
                bottom = x(10),
                end = x(10)
            ),
            verticalArrangement = Arrangement.Top) {

            // Box stacks its children from the top-start corner, so the Column's x(18) top inset
            // is what keeps this content below the time row. The lookup uses the runtime class
            // name of baseViewModel, and when no service is registered under it, the ?. call draws
            // nothing here.
            NewsListComposableServiceManager.getService(item.baseViewModel.javaClass.name)?.composeItem(item.baseViewModel)

        }
    }



}
