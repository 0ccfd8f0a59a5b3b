/*
 * Dialog showing a promotion code and a user name, with a confirm button that is enabled or greyed
 * depending on whether the user has already promoted.
 */
package cn.com.elrotor.mobile.common.tuiguang

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StyleRes

import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.utils.CommonTools

class TuiGuangDialog(context: Context, @StyleRes themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Only this constructor inflates item_tuiguang_dialog into the dialog, and bindPromoData's
     * findViewById lookups rely on that; it also allows cancelling with back.
     */
    constructor(context: Context) : this(context, R.style.base_dialog) {
        val view = View.inflate(context, R.layout.item_tuiguang_dialog, null)
        setContentView(view)
        setCancelable(true)
    }

    fun bindPromoData(code: String, data: TuiGuangBean, listener: View.OnClickListener?) {
        if (!TextUtils.isEmpty(data.data.userName)) {
            val tvHeadName = findViewById<TextView>(R.id.tv_head_name)
            val userName = data.data.userName
            // The non-empty check guards substring(0, 1); the first character, for example "L" for
            // "Li", fills the head text.
            val s = userName.substring(0, 1)
            tvHeadName.text = s
            val userNameStr = findViewById<TextView>(R.id.tv_name)
            userNameStr.text = data.data.userName
        }
        val tvCode = findViewById<TextView>(R.id.tv_code)
        tvCode.text = code
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        btnClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
                CommonTools.onViewClicked(v)
            }
        })
        // When the user has not yet promoted, the confirm button gets the normal image and the
        // caller's listener, which does not dismiss the dialog by itself; otherwise the button is
        // disabled and greyed.
        if (!data.data.isHasPromoted) {
            val btnConfirm = findViewById<ImageView>(R.id.btn_confirm)
            btnConfirm.isEnabled = true
            findViewById<ImageView>(R.id.btn_confirm).setImageResource(R.mipmap.tuiguang_btn_bg)
            findViewById<ImageView>(R.id.btn_confirm).setOnClickListener(listener)
        } else {
            val btnConfirm = findViewById<ImageView>(R.id.btn_confirm)
            btnConfirm.isEnabled = false
            findViewById<ImageView>(R.id.btn_confirm).setImageResource(R.mipmap.tuiguang_btn_bg_gray)
        }
    }

}
