/*
 * Draws the home grid as a single row of equal-width cells, one per item, each with an icon, an
 * unread badge and a label. A tap asks the XiangWen service, when one is available, to open the
 * complaint list for that item's id and label, with source "xhn".
 */
package cn.com.elrotor.mobile.xiangwen.home.views.gridviewpager

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage

/**
 * 首页九宫格：每项图标下写名称，有未读时右上角标出；点击按功能 id 打开投诉列表（XiangWenService.openComplaintList）。
 */
@Composable
fun GridPagerComposable(viewModel: GridViewPagerViewModel) {
    // Every item sits in this one row with nothing wrapping or paging, so each extra item narrows
    // all the cells.
    Row(modifier = Modifier.padding(horizontal = 13.x)) {
        // type is sent as text, so 5 becomes "5"; when xiangWenService is null, the safe call
        // makes the tap do nothing.
        viewModel.items.forEach { item ->
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .weight(1f)
                    .clickable { SPIInstance.xiangWenService?.openComplaintList(item.type.toString(), item.label, "xhn") }
            ) {
                Box {
                    VocAsyncImage(model = item.iconUrl, contentDescription = item.label, modifier = Modifier.size(36.x))
                    // Reading intValue during composition redraws the badge when the count
                    // changes; counts of zero or below draw no badge.
                    if (item.unreadCount.intValue > 0) {
                        Text(
                            item.unreadCount.intValue.toString(), color = Color.White, fontSize = 9.xSp,
                            modifier = Modifier.align(Alignment.TopEnd).background(Color.Red, CircleShape).padding(horizontal = 3.x)
                        )
                    }
                }
                Text(item.label ?: "", fontSize = 12.xSp, color = Color(0xFF191F24))
            }
        }
    }
}
