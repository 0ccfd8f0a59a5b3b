/*
 * Builds the views the notice marquee cycles through, inflating a fresh row for each
 * LiveListViewModel and filling it with the title and sTime.
 */
package cn.com.elrotor.mobile.xhnmedia.live.views.notice

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import cn.com.elrotor.mobile.base.widget.VocTextView
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel
import com.gongwen.marqueen.MarqueeFactory

class LiveNoticeMF(mContext: Context) : MarqueeFactory<LinearLayout, LiveListViewModel>(mContext) {
    val inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun generateMarqueeItemView(data: LiveListViewModel): LinearLayout =
        (inflater.inflate(R.layout.item_live_notice_marquee, null) as LinearLayout).apply {
            // The !! throws a NullPointerException if the layout lacks tv_title or tv_time.
            findViewById<VocTextView>(R.id.tv_title)!!.setText(data.title)
            findViewById<VocTextView>(R.id.tv_time)!!.setText(data.sTime)
        }
}
