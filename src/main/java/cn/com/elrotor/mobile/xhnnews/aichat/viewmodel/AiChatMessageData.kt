/*
 * Holds one chat message as mutable fields that default to empty strings; type and answer are
 * non-null, while the rest may be set to null.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.viewmodel

import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
data class AiChatMessageData(var type : String = "",
                             var answer : String = "",
                             var desc : String? = "",
                             var note : String? = "",
                             var sessionId: String? = "",
                             var messageId: String? = "",
                             var answerTitle : String? = "",
                             var skipMoreUrl : String? = "")
