/*
 * Decides whether to show an explanation popup before asking the system for runtime permissions.
 * requestPermissions reads a per-key flag through SharedPreferencesTools.isPermissionShown. When
 * that returns true and some listed permission is not yet granted, it shows a
 * DeclarationPermissionView, and the real check runs when that popup is dismissed. When the flag
 * is true and everything is already granted, it calls onGranted directly. When the flag is false,
 * it checks right away through DeclarationPermissionView.checkPermissions.
 */
package cn.com.elrotor.mobile.common.permission

import android.content.Context
import android.content.pm.PackageManager

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

import kotlin.jvm.JvmStatic

/**
 * 权限弹框
 */
object DeclarationPermissionManager {

    /**
     * Callers must supply onGranted; onDenied shows a toast unless it is passed false or is
     * overridden.
     */
    abstract class PermissionClickCallBack {
        abstract fun onGranted()
        open fun onDenied(isShowToast: Boolean = true) {
            if (isShowToast)
                MyToast.show("需要开启相关权限才能使用该功能")
        }
    }
    @JvmStatic
    fun toArrayList(vararg array: String):ArrayList<String>{
        return arrayListOf<String>().apply {
                array.forEach {
                    add(it)
            }
        }
    }

    /**
     * @param key 因为通过SP存储是否申请过权限,如果不同的Key可以申请多次权限
     */
    @JvmStatic
    fun requestPermissions(
        context: Context,
        key: String,
        permissions: List<String>,
        callBack: PermissionClickCallBack,
    ) {
        val packageManager = ComposeBaseApplication.instance!!.packageManager
        if (SharedPreferencesTools.isPermissionShown(key)) {
            // The loop returns at the first missing permission, so at most one popup opens, and it
            // lists every requested permission, not only the missing ones.
            permissions.forEach {
                if (packageManager.checkPermission(it, ComposeBaseApplication.instance!!.packageName) != PackageManager.PERMISSION_GRANTED){
                    val builder = XPopup.Builder(context)
                    val popupInfo: PopupInfo = builder.popupInfo
                    popupInfo.isDestroyOnDismiss = true
                    popupInfo.hasShadowBg = true
                    val popupView: BasePopupView = DeclarationPermissionView(context, key, permissions, callBack)
                    popupView.popupInfo = builder.popupInfo
                    popupView.show()
                    return
                }
            }
            // Reached only when every permission is already granted; an empty list also lands
            // here.
            callBack.onGranted()
        } else {
            DeclarationPermissionView.checkPermissions(context,permissions,callBack)
        }
    }

    /**
     * 用户信息使用说明
     */
    @JvmStatic
    fun showUserInfoDialog(context: Context, key: String) {
        // There is no else branch: when the flag check returns false, nothing is shown.
        if (SharedPreferencesTools.isPermissionShown(key)) {
            val builder = XPopup.Builder(context)
            val popupInfo: PopupInfo = builder.popupInfo
            popupInfo.isDestroyOnDismiss = true
            popupInfo.hasShadowBg = true
            val popupView: BasePopupView = DeclarationUserInfoView(context,key)
            popupView.popupInfo = builder.popupInfo
            popupView.show()
        }

    }
}
