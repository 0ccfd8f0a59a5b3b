/*
 * Holds the data for the broadcast strip: the icon url and the list of broadcasts, each with
 * display text and the article fields passed to the detail screen when it is tapped.
 */
package cn.com.elrotor.mobile.xiangwen.home.views.broadcastview

import androidx.compose.ui.text.AnnotatedString
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import kotlin.jvm.JvmField

class BroadcastViewModel : BaseViewModel() {
    @JvmField
    var imageUrl: String? = null

    /**
     * The list must be non-empty before the strip is shown, because the pager indexes it by page
     * remainder.
     */
    @JvmField
    var broadcasts: ArrayList<Broadcast> = ArrayList();

    class Broadcast : BaseViewModel() {
        @JvmField
        var title: String? = null

        var description: String? = null

        //链接信息
        @JvmField
        var articleUrl: String? = null

        @JvmField
        var articleType: String? = null

        @JvmField
        var articleId: String? = null

        @JvmField
        var text: AnnotatedString = AnnotatedString("")
    }
}
