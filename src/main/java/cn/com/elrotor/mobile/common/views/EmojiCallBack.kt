/*
 * Receives the selected EmojiEntry through its single method, onEmojiSelected.
 */
package cn.com.elrotor.mobile.common.views

import cn.com.elrotor.mobile.emojilibrary.emojiutils.EmojiEntry

interface EmojiCallBack {
    fun onEmojiSelected(emoji: EmojiEntry)
}
