/*
 * Centered XPopup dialog that lists the permissions about to be requested, one row per permission,
 * built by DeclarationRvAdapter. onCreate fills the list, makes the confirm button dismiss the
 * popup and records each permission as shown. onDismiss records the key as denied and then starts
 * the real permission check. As a result, the system request follows every dismissal, whether it
 * comes from the button or from anything else that closes the popup.
 */
package cn.com.elrotor.mobile.common.permission

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.utils.DexterExt

import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class DeclarationPermissionView(
    context: Context, val key: String,
    val permissions: List<String>,
    val callBack: DeclarationPermissionManager.PermissionClickCallBack,
) : CenterPopupView(context) {
    lateinit var mRecyclerView: RecyclerView

    override fun onCreate() {
        super.onCreate()
        mRecyclerView = popupContentView.findViewById<RecyclerView>(R.id.mRecyclerView)!!
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = DeclarationRvAdapter(R.layout.item_declaration_layout, permissions)
        popupContentView.findViewById<View>(R.id.btn_confirm)!!.setOnClickListener {
            dismiss()
        }
        // Each permission string is recorded here, not the key that requestPermissions looks up.
        permissions.forEach {
            SharedPreferencesTools.markPermissionShown(it)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        SharedPreferencesTools.markPermissionDenied(key)
        // This runs on every dismissal, so closing the popup always leads straight into the system
        // request.
        checkPermissions(context, permissions, callBack)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.declaration_permission_view_layout
    }


    companion object {
        fun checkPermissions(
            context: Context,
            permissions: List<String>,
            callBack: DeclarationPermissionManager.PermissionClickCallBack,
        ) {
            // With several permissions, a denial shows the default toast; with exactly one,
            // onDenied(false) suppresses it. An empty list reaches permissions[0] and throws
            // IndexOutOfBoundsException, so callers must pass at least one permission.
            if (permissions.size > 1) {
                DexterExt.checkPermissions(
                    context, DexterExt.toArray(permissions),
                    object : DexterExt.CheckPermissionCallback {
                        override fun onDenied() {
                            callBack.onDenied()
                        }

                        override fun onGranted() {
                            callBack.onGranted()
                        }
                    }
                )
            } else {
                DexterExt.checkPermission(
                    context, permissions[0],
                    object : DexterExt.CheckPermissionCallback {
                        override fun onDenied() {
                            callBack.onDenied(false)
                        }

                        override fun onGranted() {
                            callBack.onGranted()
                        }
                    }
                )

            }
        }
    }


}
