/*
 * Event carrying a news item's nullable id and title for audio playback.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.event

class SmartCardPlayAudioEvent(
    var id :String?//新闻id
,var name :String?//新闻标题
)
