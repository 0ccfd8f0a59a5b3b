/*
 * Centered popup explaining how user information is used, opened by
 * DeclarationPermissionManager.showUserInfoDialog. Its confirm button dismisses it, and any
 * dismissal records the key as denied. Unlike DeclarationPermissionView, it starts no permission
 * request after closing.
 */
package cn.com.elrotor.mobile.common.permission

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools

import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class DeclarationUserInfoView(
    context: Context, val key: String,
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        popupContentView.findViewById<View>(R.id.btn_confirm)!!.setOnClickListener {
            dismiss()
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        SharedPreferencesTools.markPermissionDenied(key)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.declaration_user_info_view_layout
    }

}
