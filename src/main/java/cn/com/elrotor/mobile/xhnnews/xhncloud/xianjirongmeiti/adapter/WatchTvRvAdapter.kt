/*
 * Binds each list item by loading its picurl into iv_pic through CommonTools.loadListImage, with
 * default_pic for both fallback drawables, and by setting its title into tv_title.
 * BaseQuickAdapter handles the list and the view holders.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.adapter

import android.widget.ImageView
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean.WatchTvListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WatchTvRvAdapter(layoutResId: Int, data: MutableList<WatchTvListBean>)
    : BaseQuickAdapter<WatchTvListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, map: WatchTvListBean) {
        CommonTools.loadListImage(mContext, map.picurl, helper.getView<ImageView>(R.id.iv_pic), R.drawable.default_pic, R.drawable.default_pic)
        helper.setText(R.id.tv_title, map.title)
    }
}
