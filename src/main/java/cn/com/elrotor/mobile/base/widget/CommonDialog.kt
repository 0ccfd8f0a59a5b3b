/*
 * Wraps XPopup in static helpers for loading, bottom-menu and confirm dialogs. Each group of
 * overloads fills in default text and passes it to one full variant, which builds an
 * XPopup.Builder, sets its popupInfo flags and creates the popup. Loading views are returned
 * without being shown, so the caller decides when to show and dismiss them. Menus and confirms are
 * shown at once.
 */
package cn.com.elrotor.mobile.base.widget

import android.content.Context
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.base.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.XPopupCallback

class CommonDialog {
    companion object {

        //显示Loading
        fun createLoading(
            context: Context,
            resId: Int,
            cancelable: Boolean
        ): LoadingPopupView {
            val content = context.getString(resId)
            // resId is resolved with the given context before delegating, so the text comes from
            // that context's resources.
            return CommonDialog.createLoadingView(context, content,cancelable)
        }

        //显示Loading
        fun createLoadingView(context: Context): LoadingPopupView {
            // The text comes from the application object, and the !! throws if
            // ComposeBaseApplication.instance is still null; this overload is always cancelable.
            val content = ComposeBaseApplication.instance!!.getString(R.string.loading)
            return CommonDialog.createLoadingView(context, content, true)
        }

        //显示Loading
        fun createLoadingView(
            context: Context,
            content: String,
            cancelable: Boolean
        ): LoadingPopupView {
            val builder = XPopup.Builder(context)
            // One flag controls both ways to dismiss: false blocks outside taps and the back key
            // alike.
            builder.popupInfo.isDismissOnTouchOutside = cancelable
            builder.popupInfo.isDismissOnBackPressed = cancelable
            // No dimmed background is drawn behind the loading view.
            builder.popupInfo.hasShadowBg = false
            // asLoading only builds the popup; nothing appears until the caller calls show().
            return builder
                .asLoading(content)
        }

        //显示底部菜单
        fun showBottomMenuDialog(context: Context, list: Array<String>, onSelectListener: OnSelectListener) {
            // Uses the default title 请选择 and passes no callback.
            showBottomMenuDialog(context, "请选择", list, onSelectListener, null)
        }

        //显示底部菜单
        fun showBottomMenuDialog(
            context: Context,
            list: Array<String>,
            onSelectListener: OnSelectListener,
            callback: XPopupCallback
        ) {
            showBottomMenuDialog(context, "请选择", list, onSelectListener, callback)
        }

        //显示底部菜单
        fun showBottomMenuDialog(
            context: Context,
            title: String,
            list: Array<String>,
            onSelectListener: OnSelectListener,
            callback: XPopupCallback?
        ) {
            val builder = XPopup.Builder(context)
            // callback may be null, as the shortest overload passes.
            builder.popupInfo.xPopupCallback = callback
            builder.asBottomList(title, list, onSelectListener).show()
        }

        //显示确认对话框
        fun showConfirmDialog(
            context: Context,
            content: String,
            confirmCallBack: OnConfirmListener
        ) {
            // The defaults are title 提示, cancel text 取消 and confirm text 确认.
            showConfirmDialog(context, "提示", content, "取消", "确认", confirmCallBack)
        }

        //显示确认对话框
        fun showConfirmDialog(
            context: Context,
            content: String,
            textCancel: String,
            textConfirm: String,
            confirmCallBack: OnConfirmListener
        ) {
            showConfirmDialog(context, "提示", content, textCancel, textConfirm, confirmCallBack)
        }

        //显示确认对话框
        fun showConfirmDialog(
            context: Context,
            title: String,
            content: String,
            textCancel: String,
            textConfirm: String,
            confirmCallBack: OnConfirmListener
        ) {
            val builder = XPopup.Builder(context)
            // The popup is destroyed on dismiss, and neither outside taps nor the back key close
            // it.
            builder.popupInfo.isDestroyOnDismiss = true
            builder.popupInfo.isDismissOnTouchOutside = false
            builder.popupInfo.isDismissOnBackPressed = false
            // No cancel listener is passed, so only a confirm reports back to the caller.
            builder.asConfirm(
                title,
                content,
                textCancel,
                textConfirm,
                confirmCallBack,
                null,
                false
            ).show()
        }

        //显示确认对话框
        fun showConfirmDialog(
            context: Context,
            title: String,
            content: String,
            textCancel: String,
            textConfirm: String,
            confirmCallBack: OnConfirmListener,
            cancelCallBack: OnCancelListener
        ) {
            val builder = XPopup.Builder(context)
            // These are the same settings as the variant above; only this variant forwards
            // cancelCallBack, so the caller also learns of a cancel.
            builder.popupInfo.isDestroyOnDismiss = true
            builder.popupInfo.isDismissOnTouchOutside = false
            builder.popupInfo.isDismissOnBackPressed = false
            builder.asConfirm(
                title,
                content,
                textCancel,
                textConfirm,
                confirmCallBack,
                cancelCallBack,
                false
            ).show()
        }
    }
}
