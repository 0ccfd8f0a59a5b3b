/*
 * Binds GIF emoji config entries to the quick adapter, one row per entry, loading each entry's
 * small_pic into the cover image and showing its text as the title.
 */
package cn.com.elrotor.mobile.common.views.emojicomment.adapter

import android.widget.ImageView
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.beans.EmojiConfigBean
import cn.com.elrotor.mobile.common.utils.CommonTools
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Gif表情Adapter
 */
class GifEmojiAdapter(data: List<EmojiConfigBean.EmojiDataBean>) : BaseQuickAdapter<EmojiConfigBean.EmojiDataBean,BaseViewHolder>(R.layout.item_gif_emoji_layout, data) {

    public override fun convert(helper: BaseViewHolder, item: EmojiConfigBean.EmojiDataBean) {
        // Loading is handed to CommonTools with the adapter's mContext, so this row only supplies
        // small_pic and the target view.
        CommonTools.loadImage(
            mContext,
            item.small_pic,
            helper.getView<ImageView>(R.id.iv_cover))
        helper.setText(R.id.tv_title, item.text)
    }


}
