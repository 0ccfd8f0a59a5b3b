/*
 * Once the permission check grants access, opens a bottom menu with "choose photo" and "take
 * photo" entries; the tapped entry goes to the activity's bottomMenuListener.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity

import cn.com.elrotor.mobile.base.widget.CommonDialog
import cn.com.elrotor.mobile.common.permission.DeclarationPermissionManager

class WZCommentPublishActivityGridViewOnItemClickListenerClosure1x1(private val activity: WZCommentPublishActivity) : DeclarationPermissionManager.PermissionClickCallBack() {
    override fun onGranted() {
        CommonDialog.showBottomMenuDialog(
            activity.mContext, arrayOf("选择照片", "拍照"),
            activity.bottomMenuListener
        )
    }
}
