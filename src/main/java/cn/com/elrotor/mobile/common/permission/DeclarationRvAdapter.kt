/*
 * Binds each permission string to one row of the declaration list. The title, description and icon
 * come from three lookups keyed by Android Manifest permission constants, and the divider
 * visibility depends on whether the row is the last one. A permission string that none of the
 * lookups names gets an empty title, an empty description and the file icon.
 */
package cn.com.elrotor.mobile.common.permission

import android.Manifest

import cn.com.elrotor.mobile.common.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DeclarationRvAdapter(layoutResId: Int, data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {


    /**
     * BaseQuickAdapter calls this once per row, and item is that row's permission string.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_title, getPermissionTitle(item))
        helper.setText(R.id.tv_dec, getPermissionDescription(item))
        helper.setImageResource(R.id.iv_head, getPermissionIcon(item))
        // For example, with mData.size 3, rows 0 and 1 pass true and row 2 passes false.
        helper.setGone(R.id.line_view, helper.layoutPosition != mData.size - 1)
    }


    /**
     * Camera, microphone, location and calendar each have their own icon, with read and write
     * calendar sharing one. All four storage and media permissions return ic_permission_file, as
     * does the else branch, so any unlisted permission also gets the file icon.
     */
    fun getPermissionIcon(permission: String): Int {
        return when (permission) {
            Manifest.permission.CAMERA -> {
                R.mipmap.ic_permission_camera
            }
            Manifest.permission.RECORD_AUDIO -> {
                R.mipmap.ic_permission_micphone
            }
            // Only the coarse location constant is matched; ACCESS_FINE_LOCATION falls to else,
            // giving the file icon and blank text.
            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                R.mipmap.ic_permission_location
            }
            Manifest.permission.READ_CALENDAR -> {
                R.mipmap.ic_permission_calendar
            }

            Manifest.permission.WRITE_CALENDAR -> {
                R.mipmap.ic_permission_calendar
            }

            Manifest.permission.READ_MEDIA_IMAGES -> {
                R.mipmap.ic_permission_file
            }
            Manifest.permission.READ_MEDIA_VIDEO -> {
                R.mipmap.ic_permission_file
            }
            Manifest.permission.READ_MEDIA_AUDIO -> {
                R.mipmap.ic_permission_file
            }
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                R.mipmap.ic_permission_file
            }
            else -> {
                R.mipmap.ic_permission_file

            }
        }

    }


    /**
     * The two calendar permissions get different titles, one for reading reminders and one for
     * adding them. The four storage and media permissions all share one title, so a request for
     * images and video shows two rows with the same title.
     */
    fun getPermissionTitle(permission: String): String {
        return when (permission) {
            Manifest.permission.CAMERA -> {
                "摄像头"
            }
            Manifest.permission.RECORD_AUDIO -> {
                "麦克风"
            }
            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                "地理位置"
            }
            Manifest.permission.READ_CALENDAR -> {
                "读取日历提醒"
            }

            Manifest.permission.WRITE_CALENDAR -> {
                "添加日历提醒"
            }

            Manifest.permission.READ_MEDIA_IMAGES -> {
                "存储空间"
            }
            Manifest.permission.READ_MEDIA_VIDEO -> {
                "存储空间"
            }
            Manifest.permission.READ_MEDIA_AUDIO -> {
                "存储空间"
            }
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                "存储空间"
            }
            else -> {
                ""
            }
        }

    }


    /**
     * READ_MEDIA_IMAGES and WRITE_EXTERNAL_STORAGE share the combined images, audio and video
     * text, while video and audio each get their own narrower text. Read and write calendar share
     * one sentence, and any unlisted permission returns "".
     */
    fun getPermissionDescription(permission: String): String {
        return when (permission) {
            Manifest.permission.CAMERA -> {
                "用于扫码、拍照、视频拍摄场景使用"
            }
            Manifest.permission.RECORD_AUDIO -> {
                "用于视频拍摄、音频录制应用场景"
            }
            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                "用于推荐内容、收集位置信息场景使用"
            }
            Manifest.permission.READ_CALENDAR -> {
                "用于活动提醒场景使用"
            }

            Manifest.permission.WRITE_CALENDAR -> {
                "用于活动提醒场景使用"
            }

            Manifest.permission.READ_MEDIA_IMAGES -> {
                "用于图片、音频、视频的读取、保存使用"
            }
            Manifest.permission.READ_MEDIA_VIDEO -> {
                "用于视频读取、保存使用"
            }
            Manifest.permission.READ_MEDIA_AUDIO -> {
                "用于音频读取、保存使用"
            }
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                "用于图片、音频、视频的读取、保存使用"
            }
            else -> {
                ""
            }
        }

    }
}
