/*
 * Carries a video's ids and its duration to the history controller.
 */
package cn.com.elrotor.mobile.videoplayer

class VideoHistoryData(val tid: String?, val vid: String?, val classId: String?, val duration: Int)
