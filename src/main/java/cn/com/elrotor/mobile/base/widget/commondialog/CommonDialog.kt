/*
 * Wraps the XPopup library in static helpers for a loading indicator, bottom selection menus and
 * confirm dialogs, plus a one-time toast warning about mobile data. The loading helpers share one
 * companion-held LoadingPopupView. showLoading closes any visible one before opening a new one,
 * and dismissLoading closes whichever was stored last. The shorter confirm overloads fill in
 * default title and button texts and delegate to a fuller overload. Every confirm dialog ignores
 * back presses and outside touches, so it closes only through its buttons.
 */
package cn.com.elrotor.mobile.base.widget.commondialog

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.View

import cn.com.elrotor.mobile.base.R
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.widget.MyToast

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener

class CommonDialog {
    companion object {
        const val WARNING_TYPE = 0
        const val SUCCESS_TYPE = 1
        const val ERROR_TYPE = 2
        /**
         * Holds the most recently shown loading popup so later showLoading or dismissLoading calls
         * can reach it; it is not cleared after dismissal.
         */
        private var loadingView: LoadingPopupView? = null
        fun showLoading(context: Context, resId: Int, cancelable: Boolean) {
            showLoading(context, context.getString(resId), cancelable)
        }

        fun showLoading(context: Context) {
            // The text is read through the application instance, while the popup itself is
            // attached to the given context; back press and outside touch may close it.
            showLoading(context, BaseApplication.INSTANCE.getString(R.string.loading), true)
        }

        fun showLoading(context: Context, content: String, cancelable: Boolean) {
            // Closing the previous popup first matters because the field is overwritten below;
            // otherwise the old popup would stay on screen with nothing able to dismiss it.
            loadingView?.apply {
                if (this.isShow()) {
                    this.dismiss()
                }
            }
            val dialog: BasePopupView = XPopup.Builder(context)
                .dismissOnBackPressed(cancelable)
                .dismissOnTouchOutside(cancelable)
                .hasShadowBg(false)
                .asLoading(content)
                .show()
            // The cast relies on show() returning the same popup built by asLoading.
            loadingView = dialog as LoadingPopupView
        }

        fun dismissLoading() {
            // Does nothing when no loading popup has been shown yet.
            loadingView?.dismiss()
        }

        // 显示底部菜单栏标题默认为“请选择”
        fun showBottomMenuDialog(
            context: Context,
            list: Array<String>,
            onSelectListener: OnSelectListener
        ) {
            showBottomMenuDialog(context, "请选择", list, onSelectListener)
        }

        fun showBottomMenuDialog(
            context: Context,
            title: String,
            list: Array<String>,
            onSelectListener: OnSelectListener
        ) {
            XPopup.Builder(context)
                .asBottomList(title, list, onSelectListener)
                .show()
        }

        // 弹出提示框 为确认或者取消
        fun showConfirmDialog(context: Context, content: String, confirmCallBack: OnConfirmListener) {
            showConfirmDialog(context, "提示", content, "取消", "确认", confirmCallBack)
        }

        fun showConfirmDialog(context: Context, content: String, textCancel: String, textConfirm: String,
                              confirmCallBack: OnConfirmListener
        ) {
            showConfirmDialog(context, "提示", content, textCancel, textConfirm, confirmCallBack)
        }

        fun showConfirmDialog(context: Context, title: String, content: String, textCancel: String, textConfirm: String,
                              confirmCallBack: OnConfirmListener
        ) {
            // Passing null as the cancel listener and false for hiding the cancel button shows
            // both buttons, but only confirm reports back to the caller.
            XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(title, content, textCancel, textConfirm, confirmCallBack, null,false)
                    .show()
        }

        fun  showNotWifiToast(context: Context){
            // The global flag is switched off after the first toast, so the warning appears once
            // until other code sets the flag back to true.
            if (BaseApplication.isShowNotWifi && isMobileNetwork(context)){
                MyToast.show(BaseApplication.INSTANCE, "当前为非Wi-Fi环境,请注意流量消耗")
                BaseApplication.isShowNotWifi = false
            }
        }
        fun isMobileNetwork(mContext: Context): Boolean {
            val manager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = manager.activeNetworkInfo
            // Returns false when there is no active network, and also for Wi-Fi or any other
            // non-mobile type.
            return info != null && info.type == ConnectivityManager.TYPE_MOBILE
        }



        /**
         * Works like the overload above but picks a custom layout by type, e.g. SUCCESS_TYPE (1)
         * uses the success layout.
         */
        fun showConfirmDialog(context: Context, title:String, content: String, type:Int, textCancel: String, textConfirm: String,
                              confirmCallBack: OnConfirmListener) {
            var popupView: ConfirmPopupView?=null
            // Any type other than 0, 1 or 2 leaves popupView null, so no dialog appears and the
            // callback never runs.
            when(type){
                WARNING_TYPE -> {
                    popupView = XPopup.Builder(context)
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asConfirm(title, content, textCancel, textConfirm, confirmCallBack, null,false,R.layout.custom_common_warning_dialog)
                }
                SUCCESS_TYPE -> {
                    popupView = XPopup.Builder(context)
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asConfirm(title, content, textCancel, textConfirm, confirmCallBack, null,false,R.layout.custom_common_success_dialog)
                }
                ERROR_TYPE -> {
                    popupView = XPopup.Builder(context)
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asConfirm(title, content, textCancel, textConfirm, confirmCallBack, null,false,R.layout.custom_common_error_dialog)
                }
            }
            // TextUtils.isEmpty is true for null or "", so a title of "" hides only the title view
            // and the content still shows.
            if (popupView!=null&&TextUtils.isEmpty(title)){
               popupView.titleTextView.visibility = View.GONE
            }
            if (popupView!=null&&TextUtils.isEmpty(content)){
                popupView.contentTextView.visibility = View.GONE
            }
            // The safe call skips showing when the type matched no branch.
            popupView?.show()

        }
    }
}
