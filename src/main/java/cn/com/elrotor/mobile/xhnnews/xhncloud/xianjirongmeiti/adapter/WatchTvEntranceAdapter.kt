/*
 * Binds each entrance item by loading its picurl into the iv_pic view through
 * CommonTools.loadImage, with default_pic passed for both fallback drawables. BaseQuickAdapter
 * supplies the list, the layout inflation and the view holder handling.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.adapter

import android.widget.ImageView
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean.WatchTvEntrancePackage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WatchTvEntranceAdapter(layoutResId: Int, data: MutableList<WatchTvEntrancePackage.ListDataBean>)
    : BaseQuickAdapter<WatchTvEntrancePackage.ListDataBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, map: WatchTvEntrancePackage.ListDataBean) {
        CommonTools.loadImage(mContext, map.picurl, helper.getView<ImageView>(R.id.iv_pic), R.drawable.default_pic, R.drawable.default_pic)
    }
}
