/*
 * Shows a title and a body text in a bottom popup. getImplLayoutId supplies the layout, and
 * onCreate copies the two constructor strings into their lazily found text views once the popup's
 * content exists.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.dialog

import android.content.Context
import android.widget.TextView
import cn.com.elrotor.mobile.xhnmedia.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * 视频围观作品跟帖内容弹窗
 *
 * */
class WitnessContentPopupView(
    context: Context,
    private var title: String,
    private var content: String
) : BottomPopupView(context) {

    private val tv_title: TextView by lazy { findViewById<TextView>(R.id.tv_title)!! }
    private val tv_content: TextView by lazy { findViewById<TextView>(R.id.tv_content)!! }

    override fun getImplLayoutId(): Int = R.layout.dialog_witness_content_layout

    override fun onCreate() {
        tv_title.text = title
        tv_content.text = content
    }
}
