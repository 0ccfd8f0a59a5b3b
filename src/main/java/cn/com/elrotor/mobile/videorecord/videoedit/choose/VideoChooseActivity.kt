package cn.com.elrotor.mobile.videorecord.videoedit.choose

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity

/**
 * 本地视频选择 (opened from the recorders with the upload scene). Written from its callers, which only open it;
 * the gallery list itself is not in the tree.
 */
class VideoChooseActivity : BaseSlideBackActivity()
