/*
 * Binds News_ad items to list rows the same way VideoCastEntranceAdapter does. It also hides
 * tv_yuyue and writes a fixed Chinese live-status label into tv_time for every row.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.adapter

import android.widget.ImageView
import cn.com.elrotor.mobile.common.db.tables.News_ad
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.xhnnews.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WatchTvXianChangAdapter(layoutResId: Int, data: List<News_ad>) : BaseQuickAdapter<News_ad, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: News_ad) {
        CommonTools.loadImage(mContext, item.ImgUrl, helper.getView<ImageView>(R.id.iv_pic), R.drawable.default_pic, R.drawable.default_pic)
        helper.setText(R.id.tv_title,item.ADName)
        // In this adapter library, setGone with false sets the view to GONE, so the view also
        // stops taking up layout space.
        helper.setGone(R.id.tv_yuyue,false)
        helper.setText(R.id.tv_time,"直播中")
    }
}
