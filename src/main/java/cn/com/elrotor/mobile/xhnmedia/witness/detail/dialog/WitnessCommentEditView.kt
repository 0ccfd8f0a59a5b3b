/*
 * Bottom popup content for writing a comment. XPopup inflates the layout given by getImplLayoutId.
 * onCreate connects the submit button, sets the hint and adds a text watcher. submitComment checks
 * the text and then hands it to the ICommentCallback. After each edit, the watcher calls
 * updateSubmitButton, which switches the button between its empty and non-empty looks. hintContent
 * is both the placeholder and a prefix on the submitted text.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import cn.com.elrotor.mobile.base.util.Logcat
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.utils.ICommentCallback
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnmedia.R
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class WitnessCommentEditView : BottomPopupView {
    private var callback: ICommentCallback? = null
    private var commentText = ""
    private var hintContent=""
    /**
     * These lazy lookups run findViewById on first access, so they only work once the layout has
     * been inflated, from onCreate on.
     */
    private val btn_ok by lazy { findViewById<View>(R.id.btn_ok) as Button }
    private val edit_content by lazy { findViewById<View>(R.id.edit_content) as EditText }
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()
        }
    }

    override fun onCreate() {
        btn_ok.setOnClickListener { submitComment() }
        // An empty hint falls back to a fixed default placeholder.
        if (!TextUtils.isEmpty(hintContent)) edit_content.hint = hintContent else edit_content.hint = "留下你的评论..."
        edit_content.addTextChangedListener(textWatcher)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.witness_dialog_comment
    }

    constructor(context: Context, listener: ICommentCallback) : super(context) {
        callback = listener
    }

    /**
     * hintContent is set after the primary constructor has run. onCreate reads it later, so the
     * placeholder still sees the passed value.
     */
    constructor(context: Context, listener: ICommentCallback,hintContent:String) : this(context,listener){
        this.hintContent = hintContent
    }

    private fun submitComment() {
        commentText = edit_content.text.toString()
        if (TextUtils.isEmpty(commentText)) {
            MyToast.show(context, "评论内容不能为空")
            return
        }
        // The length counts UTF-16 chars. For example, 500 chars pass and 501 chars are rejected
        // with a toast, and the popup stays open.
        if (commentText.length > 500) {
            MyToast.show(context, "请输入500字以内的评论")
            return
        }
        Logcat.I("评论内容：$commentText")

        // If callback is null, nothing is sent, no monitor event is logged and the popup stays
        // open.
        callback?.let {
            // a non-empty hint is prefixed to the submitted comment
            it.onSubmit(if (hintContent.isNotEmpty())"$hintContent$commentText" else commentText)
            Monitor.getInstance().onEvent("comment_page_publish")
            dismiss()
        }
    }

    internal fun updateSubmitButton() {
        if (context != null) {
            // A null text counts as length 0. For example, "ab" gives 2, which takes the else
            // branch and sets white text on the "on" background.
            val textLength = if (edit_content.text?.length?:0 > 0) edit_content.text?.length else 0
            if (textLength != null && textLength <= 0) {
                btn_ok.setTextColor(Color.parseColor("#9EA4A9"))
                btn_ok.setBackgroundResource(cn.com.elrotor.mobile.common.R.drawable.emoji_comment_submit_bg)
            } else {
                btn_ok.setTextColor(Color.parseColor("#FFFFFF"))
                btn_ok.setBackgroundResource(cn.com.elrotor.mobile.common.R.drawable.emoji_comment_submit_bg_on)
            }
        }
    }
}
