/*
 * Binds each WatchTvListBean to one list row: picurl is loaded into iv_pic, title goes into
 * tv_title and abscontent into tv_content. Unlike the News_ad adapters, -1 is passed for both
 * trailing image arguments rather than a default drawable.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.adapter

import android.widget.ImageView
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean.WatchTvListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class VideoCastListAdapter(layoutResId: Int, data: MutableList<WatchTvListBean>) : BaseQuickAdapter<WatchTvListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: WatchTvListBean) {
        CommonTools.loadListImage(mContext, item.picurl, helper.getView<ImageView>(R.id.iv_pic), -1, -1)
        helper.setText(R.id.tv_title,item.title)
        helper.setText(R.id.tv_content,item.abscontent)
    }
}
