/*
 * Renders one complaint as a tappable Compose card: title, an optional summary, at most one image
 * and an optional bottom row, all read from a ComplaintViewModel. A tap first checks the review
 * status. It then either shows a toast or asks the XiangWen service, looked up through
 * VocServiceLoader, to open the detail page with the item's id, type, url and title.
 */
package cn.com.elrotor.mobile.xiangwen.common.complaintview

import android.text.TextUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.services.xiangwen.XiangWenService
import cn.com.elrotor.mobile.common.views.VocAsyncImage

/**
 * 新闻列表中的一条投诉：标题、摘要、首图与底部的编号 / 时间 / 状态；点击与 ComplaintView 相同
 */
@Composable
fun ComplaintContent(item: ComplaintViewModel) {
    val context = LocalContext.current
    // clickable comes before padding in the chain, so the padded margin around the text also
    // answers taps; the Context is read here because the click lambda runs outside composition.
    Column(modifier = Modifier
        .fillMaxWidth()
        .clickable {
            // Putting the literal first keeps a null status on the detail branch; only exactly "0"
            // is blocked.
            if ("0" == item.status) {
                MyToast.show(context, "您发布的内容因处于审核中，请您在审核通过后再查看")
            } else {
                VocServiceLoader.load(XiangWenService::class.java)
                    .openComplaintDetail(item.id, item.type, item.url, item.title?.toString())
            }
        }
        .padding(horizontal = 16.dp, vertical = 12.dp)) {
        VocText(text = item.title?.toString() ?: "", fontSize = 16.sp, color = Color(0xFF222222), maxLines = 2, overflow = TextOverflow.Ellipsis)
        if (!TextUtils.isEmpty(item.content)) {
            VocText(text = item.content.toString(), fontSize = 14.sp, color = Color(0xFF666666), maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        // singleImageUrl wins over imageUrl1. With singleImageUrl null and imageUrl1 set,
        // imageUrl1 is shown; with both null or empty, no image is drawn.
        val image = item.singleImageUrl ?: item.imageUrl1
        if (!TextUtils.isEmpty(image)) {
            VocAsyncImage(model = image, modifier = Modifier.fillMaxWidth().height(160.dp).padding(top = 8.dp))
        }
        if (item.showBottom) {
            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                VocText(text = item.subtitle ?: "", fontSize = 12.sp, color = Color(0xFF999999))
                // The weighted spacer takes all leftover width, so the label sits at the right
                // edge and the subtitle at the left.
                Spacer(modifier = Modifier.weight(1f))
                VocText(text = item.label ?: "", fontSize = 12.sp, color = Color(0xFFE53935))
            }
        }
    }
}
