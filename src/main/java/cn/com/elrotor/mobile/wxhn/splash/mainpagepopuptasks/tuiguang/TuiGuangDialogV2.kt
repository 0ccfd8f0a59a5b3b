/*
 * Shows a promotion dialog over the current foreground activity, filled with a code and the user
 * name from a TuiGuangBean. The confirm button is active only when the user has not been promoted
 * yet, and its click dismisses the dialog and then calls the caller's TuiGuangConfirm. One static
 * dialog reference is shared by show and the dismiss helpers.
 */
package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.tuiguang

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.loginutil.R
import cn.com.elrotor.mobile.base.widget.VocTextView
import cn.com.elrotor.mobile.common.utils.CommonTools

class TuiGuangDialogV2 {
    interface TuiGuangConfirm {
        fun confirm()
    }

    companion object {
        /**
         * Holds only the most recently created dialog; an earlier one is dismissed when a new one
         * is shown, so the dismiss helpers act on the only open dialog.
         */
        var dialog: AlertDialog? = null
        fun show(code: String, data: TuiGuangBean, confirm: TuiGuangConfirm) {
            val activity = ForegroundManager.getInstance().currentActivity
            // With no foreground activity nothing is shown and confirm is never called.
            if (activity != null) {
                val layoutInflater =
                    ComposeBaseApplication.instance!!
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val root = layoutInflater.inflate(R.layout.item_tuiguang_dialog, null, false)
                val builder = AlertDialog.Builder(activity)
                if (!TextUtils.isEmpty(data.data.userName)) {
                    root.findViewById<VocTextView>(R.id.tv_head_name)!!
                        .setText(data.data.userName.substring(0, 1))
                    root.findViewById<VocTextView>(cn.com.elrotor.mobile.video.R.id.tv_name)!!
                        .setText(data.data.userName)
                }
                root.findViewById<VocTextView>(R.id.tv_code)!!.setText(code)
                root.findViewById<View>(R.id.btn_close)!!.setOnClickListener(this::onCloseClick)
                // Already promoted users get a disabled, gray button with no click listener, so
                // confirm cannot run.
                if (!data.data.isHasPromoted) {
                    root.findViewById<ImageView>(R.id.btn_confirm)!!.isEnabled = true
                    root.findViewById<ImageView>(R.id.btn_confirm)!!.setImageResource(R.mipmap.tuiguang_btn_bg)
                    root.findViewById<ImageView>(R.id.btn_confirm)!!.setOnClickListener {
                        confirmAndDismiss(
                            confirm, it
                        )
                    }
                } else {
                    root.findViewById<ImageView>(R.id.btn_confirm)!!.isEnabled = false
                    root.findViewById<ImageView>(R.id.btn_confirm)!!.setImageResource(R.mipmap.tuiguang_btn_bg_gray)
                }
                builder.setView(root)
                // Dismisses any earlier dialog before its reference is replaced, so none is left
                // open without a handle.
                dialog?.dismiss()
                dialog = builder.create()
                // A transparent window background lets the inflated layout's own background be the
                // only visible frame.
                dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.show()
            }
        }

        /**
         * 确定按钮点击
         */
        fun onConfirmClick(confirm: TuiGuangConfirm, v: View) {
            confirmAndDismiss(confirm, v)
        }

        /**
         * 关闭按钮点击
         */
        fun onCloseClick(v: View) {
            closeDialog(v)
        }

        /**
         * 关闭dialog
         */
        private fun closeDialog(v: View) {
            dialog?.dismiss()
            // Also hides the soft keyboard through the clicked view.
            CommonTools.hideSoftInput(v)
        }

        /**
         * 确定并关闭dialog
         */
        fun confirmAndDismiss(confirm: TuiGuangConfirm, v: View) {
            // Dismisses first, so confirm runs with the dialog already closed.
            dialog?.dismiss()
            confirm.confirm()
        }
    }
}
