/*
 * Binds a list of EmojiEntry items to the quick adapter, showing each entry's drawable in the
 * row's cover image.
 */
package cn.com.elrotor.mobile.common.views.emojicomment.adapter

import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.emojilibrary.emojiutils.EmojiEntry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class EmojiAdapter(data: List<EmojiEntry>) :BaseQuickAdapter<EmojiEntry,BaseViewHolder>(R.layout.item_emoji_layout, data) {

    public override fun convert(helper: BaseViewHolder, item: EmojiEntry) {
        // resourceId is used directly as a drawable resource id for the row's image.
        helper.setImageResource(R.id.iv_cover, item.resourceId)
    }
}
