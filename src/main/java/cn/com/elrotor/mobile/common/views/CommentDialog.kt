/*
 * A DialogFragment that shows an input bar pinned to the bottom of the screen. The lifecycle sets
 * it up in order: newInstance stores the callback and hint on the instance, onCreateView inflates
 * the layout, onViewCreated wires the send and close buttons, and onStart stretches the window
 * across the bottom. The callback hears of the dialog closing from onDestroy, unless release
 * cleared it first.
 */
package cn.com.elrotor.mobile.common.views

import android.app.DialogFragment
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.utils.ICommentCallback

/**
 * Bottom input bar for a comment or a reply: the text goes to the callback (after the hint, e.g.
 * "回复 A:"), at most 500 characters.
 */
@Suppress("DEPRECATION")
class CommentDialog : DialogFragment(), View.OnClickListener {
    private var callback: ICommentCallback? = null
    private var hintText: String = ""

    companion object {
        @JvmStatic
        fun newInstance(listener: ICommentCallback): CommentDialog = newInstance(listener, "")

        @JvmStatic
        fun newInstance(listener: ICommentCallback, hintContent: String?): CommentDialog {
            // The callback and hint are plain fields, not Bundle arguments, so a fragment that the
            // system recreates comes back with no callback and an empty hint.
            return CommentDialog().apply {
                callback = listener
                hintText = hintContent ?: ""
            }
        }

        /** False for an emoji of the system keyboard (a surrogate pair); comments take the app's own emoji. */
        @JvmStatic
        fun isNotEmoji(text: String): Boolean {
            // Only the first two chars are examined: text shorter than two chars, or not starting
            // with a surrogate pair, counts as not an emoji, so "ab" gives true.
            if (text.length < 2 || !Character.isSurrogatePair(text[0], text[1])) return true
            val codePoint = Character.toCodePoint(text[0], text[1])
            // The range U+1F000 to U+1FAFF holds the supplementary emoji blocks. 😀 (U+1F600) falls
            // inside it and gives false, while U+20000, a CJK ideograph, gives true.
            return codePoint !in 0x1F000..0x1FAFF
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A window feature has to be requested before the dialog's content is set, which happens
        // after onCreateView returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_comment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val edit = view.findViewById<EditText>(R.id.edit_content)!!
        edit.hint = if (!TextUtils.isEmpty(hintText)) hintText else "留下你的评论..."
        edit.requestFocus()
        view.findViewById<View>(R.id.btn_ok)!!.setOnClickListener(this)
        view.findViewById<View>(R.id.iv_close)!!.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val lp = window.attributes
            // These are set in onStart because the dialog window exists and is being shown by
            // then. Full width, wrap-content height and bottom gravity turn the dialog into a bar
            // along the bottom edge.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            window.attributes = lp
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_ok) {
            val text = view!!.findViewById<EditText>(R.id.edit_content)!!.text.toString()
            // The 500 limit counts UTF-16 chars of the typed text alone, before the hint is added
            // in front.
            if (text.length > 500) {
                Toast.makeText(activity, "请输入500字以内的评论", Toast.LENGTH_SHORT).show()
                return
            }
            // With an empty hint the typed text goes through unchanged. A hint such as "回复 A:" is
            // prefixed, so typing "hello" sends "回复 A:hello".
            callback?.onSubmit(if (hintText.isNotEmpty()) hintText + text else text)
            dismiss()
        } else if (v.id == R.id.iv_close) {
            dismiss()
        }
    }

    override fun onDestroy() {
        // onDestroy runs whether the dialog closed by sending, by the close button or by back, so
        // the callback's dismiss hears of every close path.
        callback?.dismiss()
        super.onDestroy()
    }

    /** Drops the callback, so a closed dialog reaches its page no more. */
    fun release() {
        callback = null
    }
}
