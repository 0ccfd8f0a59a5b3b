package cn.com.elrotor.mobile.common.services.topic

/**
 * Topic (专题) service; the app looks it up through VocServiceLoader and skips the call when no
 * module provides it.
 */
interface ITopicService {
    fun openTopic(id: String)
}
