/*
 * Renders one tag group of a topic. It shows a bold name line that toggles the group unless
 * expanded is set, then, while open, the tag's items, each drawn by the composable service
 * registered for its class. A 查看全部 link that opens ZhuantiMoreActivityComposable follows the items
 * when the stated total is larger than the number shown.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.composable

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.newslist.composablemanager.NewsListComposableServiceManager
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.common.db.tables.Zhuanti
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_tag
import cn.com.elrotor.mobile.xhnnews.zhuanti.ZhuantiMoreActivityComposable
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil

/**
 * 专题页里一个标签的分组：标签名，展开时列出标签下的文章；文章总数（icon）多于已载入的条数时显示“查看全部”。
 * 两个专题模型都把标签的显示名放在 tagId、把标签 id 放在 name；云端模型的文章在 dataList（News_list），转成卡片再画。
 * expanded 为 true 的分组（第一个主 tab）直接展开，其余点标签名展开/收起。
 */
@Composable
fun zhuantiBodyItem(zhuantiTag: Zhuanti_tag, zhuanti: Zhuanti, expanded: Boolean) {
    // Remembered per tagId, so a different tag resets open to expanded. Clicks are disabled when
    // expanded is true, which keeps such a group open.
    var open by remember(zhuantiTag.tagId) { mutableStateOf(expanded) }
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth()) {
        VocText(
            text = zhuantiTag.tagId,
            color = Color.Black,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = !expanded) { open = !open }
                .padding(horizontal = 13.dp, vertical = 8.dp)
        )
        if (open) {
            // Non-empty children are used as they are. Otherwise a non-null dataList is converted
            // once per tag object.
            val items = remember(zhuantiTag) {
                if (zhuantiTag.children.isEmpty() && zhuantiTag.dataList != null) NewsListConverterUtil.convertNewsList(ArrayList<News_list>(zhuantiTag.dataList)) else zhuantiTag.children
            }
            items.forEach { item ->
                NewsListComposableServiceManager.getService(item.javaClass.name)?.composeItem(item)
            }
            // icon holds the total count as text, and non-numeric text counts as 0. With 5 items,
            // "12" shows the link, while "5" or "abc" does not.
            if ((zhuantiTag.icon.toIntOrNull() ?: 0) > items.size) {
                Column(Modifier.clickable {
                    context.startActivity(Intent(context, ZhuantiMoreActivityComposable::class.java).apply {
                        putExtra("zhuantiPageType", 0)
                        putExtra("title", zhuantiTag.tagId)
                        // name carries the tag id, as described above.
                        putExtra("id", zhuantiTag.name)
                        putExtra("zhuanti_id", zhuanti.id)
                    })
                }) {
                    VocText(text = "查看全部", color = Color(0xFF9EA4A9), fontSize = 10.sp, modifier = Modifier.fillMaxWidth().padding(5.dp))
                }
            }
        }
    }
}
