/*
 * Binds TodayNews items to list rows and highlights the row whose ID equals selectedId.
 * refreshSelection redraws the previously highlighted row and then the new one. Each data index is
 * offset by headerLayoutCount so that the header view is skipped.
 */
package cn.com.elrotor.mobile.wxhn.speech.audio

import android.text.TextUtils
import android.widget.ImageView

import cn.com.elrotor.mobile.common.utils.CircleTransform
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.wxhn.speech.audio.bean.TodayNews

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evnedor.wxhn.activity.R

class AudioRvAdapter(layoutResId: Int, data: List<TodayNews>) : BaseQuickAdapter<TodayNews, BaseViewHolder>(layoutResId, data) {
    /**
     * Returns the first index whose ID matches, or -1 when none matches.
     */
    private fun indexOfNews(id: String): Int {
        for (news in data) {
            if (news.ID == id) return this.data.indexOf(news)
        }
        return -1
    }

    var selectedId = ""

    /**
     * Data index of the last highlighted row, or -1 before any. It keeps its old value when the
     * new id is not found.
     */
    private var selectedPosition = -1
    fun refreshSelection() {
        // For example, with one header and selectedPosition 2, adapter position 3 is redrawn so
        // that its highlight is cleared.
        if (selectedPosition >= 0) notifyItemChanged(selectedPosition + headerLayoutCount)
        if (indexOfNews(selectedId) >= 0) {
            selectedPosition = indexOfNews(selectedId)
            notifyItemChanged(selectedPosition + headerLayoutCount)
        }
    }

    override fun convert(helper: BaseViewHolder, item: TodayNews) {
        helper.setText(R.id.audio_list_title, item.Title)
        CommonTools.loadCircleImage(mContext, item.pic, helper.getView<ImageView>(R.id.audio_list_img),
                cn.com.elrotor.loginutil.R.mipmap.icon_audio_rv_img, cn.com.elrotor.loginutil.R.mipmap.icon_audio_rv_img, CircleTransform(mContext!!))
        // An empty selectedId highlights nothing, even for an item whose ID is also empty.
        if (!TextUtils.isEmpty(selectedId) && selectedId == item.ID) {
            helper.setVisible(R.id.item_selected_bg, true)
            helper.setVisible(R.id.audio_list_playing_bg, true)
        } else {
            helper.setVisible(R.id.item_selected_bg, false)
            helper.setVisible(R.id.audio_list_playing_bg, false)
        }
    }
}
