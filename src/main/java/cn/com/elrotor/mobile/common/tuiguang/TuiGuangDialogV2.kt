/*
 * Builds and shows a promotion dialog from the same layout as TuiGuangDialog, keeping the last
 * shown dialog in a companion field so the close and confirm buttons can dismiss it. Each show
 * call inflates a fresh view, fills in the name and code, and wires the buttons. It then creates,
 * stores and shows a new AlertDialog with a transparent window background.
 */
package cn.com.elrotor.mobile.common.tuiguang

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.utils.CommonTools

class TuiGuangDialogV2 {

    companion object {
        /**
         * Holds the most recently shown dialog; a dialog still open from an earlier call is not
         * dismissed when a new one replaces this reference.
         */
        private var dialog: androidx.appcompat.app.AlertDialog? = null
        fun show(
            context: Context,
            code: String,
            data: TuiGuangBean,
            confirmCallback: TuiGuangConfirm
        ) {
            val inflater =
                BaseApplication.INSTANCE.getSystemService("layout_inflater") as LayoutInflater
            val view: View =
                inflater.inflate(R.layout.item_tuiguang_dialog, null, false)
            val build = androidx.appcompat.app.AlertDialog.Builder(context)


            if (!TextUtils.isEmpty(data.data.userName)) {
                val tvHeadName = view.findViewById<TextView>(R.id.tv_head_name)
                val userName = data.data.userName
                val s = userName.substring(0, 1)
                tvHeadName.text = s
                val userNameStr = view.findViewById<TextView>(R.id.tv_name)
                userNameStr.text = data.data.userName
            }
            view.findViewById<TextView>(R.id.tv_code).text = code


            view.findViewById<View>(R.id.btn_close).setOnClickListener {
                dialog?.dismiss()
                CommonTools.onViewClicked(it)
            }

            if (!data.data.isHasPromoted) {
                view.findViewById<ImageView>(R.id.btn_confirm).isEnabled = true
                view.findViewById<ImageView>(R.id.btn_confirm).setImageResource(R.mipmap.tuiguang_btn_bg)
                view.findViewById<ImageView>(R.id.btn_confirm)
                    .setOnClickListener {
                        // Dismissal is requested before confirm runs.
                        dialog?.dismiss()
                        confirmCallback.confirm()
                    }
            } else {
                view.findViewById<ImageView>(R.id.btn_confirm).isEnabled = false
                view.findViewById<ImageView>(R.id.btn_confirm).setImageResource(R.mipmap.tuiguang_btn_bg_gray)
            }
            build.setView(view)
            val created = build.create()
            // The identity check stops a late dismiss of an older dialog from clearing the
            // reference to a newer one.
            created.setOnDismissListener { if (dialog === created) dialog = null }
            dialog = created
            // ColorDrawable(0) is a fully transparent color, so only the inflated layout's own
            // background shows.
            dialog?.window!!.setBackgroundDrawable(ColorDrawable(0))
            dialog?.show()
        }
    }

    interface TuiGuangConfirm {
        fun confirm()
    }
}
