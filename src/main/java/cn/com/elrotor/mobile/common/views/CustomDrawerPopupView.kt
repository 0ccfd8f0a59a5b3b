/*
 * A bottom sheet built on XPopup's BottomPopupView; its cancel and confirm buttons come from
 * custom_drawer_popup_view.
 */
package cn.com.elrotor.mobile.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import cn.com.elrotor.mobile.common.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * 底部说明弹窗：说明后点“去开启”交给 [onConfirm]（如申请定位权限），“取消”只关闭
 */
@SuppressLint("ViewConstructor")
class CustomDrawerPopupView(context: Context, private val onConfirm: (View) -> Unit) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.custom_drawer_popup_view

    override fun onCreate() {
        findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_confirm)!!.setOnClickListener {
            // The sheet is dismissed before onConfirm runs, so an action such as a permission
            // prompt starts while the sheet is already closing. onConfirm receives the clicked
            // view.
            dismiss()
            onConfirm(it)
        }
    }
}
