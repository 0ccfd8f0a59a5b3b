/*
 * A fragment page for GIF emoji that only inflates pager_emoji_layout. The emoji list and adapter
 * are public fields for a caller to assign.
 */
package cn.com.elrotor.mobile.common.views.emojicomment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.beans.EmojiConfigBean
import cn.com.elrotor.mobile.common.views.emojicomment.adapter.GifEmojiAdapter

/**
 * Gif 表情
 */
class EmojiGifFragment : Fragment() {

    /**
     * Null until a caller assigns it.
     */
    var emojiList: EmojiConfigBean.EmojiListBean? = null

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var gifEmojiAdapter: GifEmojiAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pager_emoji_layout, container, false)
    }
}
