/*
 * Shows a comment box as a full-width dialog pinned to the bottom of the screen, and hands the
 * typed text to an ICommentCallback. onCreateView inflates the layout, then initViews wires the
 * click listeners, hint and text watcher, and asks for the keyboard after a short delay. The
 * watcher keeps sendEnabled in step with the text. onClick checks that flag and a 500-character
 * limit before calling onSubmit. The callback's dismiss is called from onDestroy.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import cn.com.elrotor.mobile.base.fragment.BaseDialogFragment
import cn.com.elrotor.mobile.base.umeng.Monitor
import cn.com.elrotor.mobile.base.util.ICommentCallback
import cn.com.elrotor.mobile.base.util.Logcat
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.xhnmedia.R

@SuppressLint("ValidFragment")
class WitnessCommentDialog : BaseDialogFragment, View.OnClickListener {
    private var content: String? = null
    /**
     * Set by the watcher after every edit. TextUtils.isEmpty only checks for length zero, so a
     * text of two spaces still enables sending.
     */
    private var sendEnabled = false
    private var commentText: String = ""
    /**
     * 用户自定义提示语 。如：'回复：奥运会'
     */
    private var hintText: String = ""

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            content = s?.toString()
            sendEnabled = !TextUtils.isEmpty(content)
        }
    }
    private var callback: ICommentCallback? = null

    constructor(listener: ICommentCallback) {
        callback = listener
    }

    /**
     * 用户自定义提示语 。如：'回复：奥运会'
     */
    constructor(listener: ICommentCallback, hintContent: String) {
        callback = listener
        // This hint is shown in the input field and is also put in front of the submitted text. An
        // empty hint gives the default hint and no prefix.
        hintText = hintContent
    }

    companion object {
        fun newInstance(mListener: ICommentCallback): WitnessCommentDialog {
            return WitnessCommentDialog(mListener)
        }

        fun newInstanceWithHint(mListener: ICommentCallback, hintContent: String): WitnessCommentDialog {
            return WitnessCommentDialog(mListener, hintContent)
        }
    }

    private fun initViews() {
        getView()!!.findViewById<EditText>(R.id.edit_content).isFocusable = true
        getView()!!.findViewById<EditText>(R.id.edit_content).requestFocus()
        getView()!!.findViewById<EditText>(R.id.edit_content).isFocusableInTouchMode = true
        getView()!!.findViewById<Button>(R.id.btn_ok).setOnClickListener(this)
        getView()!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        getView()!!.findViewById<EditText>(R.id.edit_content).setOnClickListener(this)

        if (!TextUtils.isEmpty(hintText)) {
            getView()!!.findViewById<EditText>(R.id.edit_content).hint = hintText
        } else {
            getView()!!.findViewById<EditText>(R.id.edit_content).hint = "留下你的评论..."
        }
        getView()!!.findViewById<EditText>(R.id.edit_content).addTextChangedListener(watcher)
        val handler = Handler()
        // The keyboard request runs 100 ms later on this thread's looper rather than during view
        // setup.
        handler.postDelayed({
            // The lambda runs later, so it does nothing if the view is already destroyed when it
            // fires.
            if (getView() == null) return@postDelayed
            val imm = getView()!!.findViewById<EditText>(R.id.edit_content).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // hideSoftInputFromWindow returns true when it hid a keyboard, and then showSoftInput
            // opens one on the field. When it returns false, the toggle with showFlags 0 is used
            // to bring the keyboard up instead.
            if (imm.hideSoftInputFromWindow(getView()!!.findViewById<EditText>(R.id.edit_content).windowToken, 0)) {
                imm.showSoftInput(getView()!!.findViewById<EditText>(R.id.edit_content), 0)
            } else {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }, 100)
    }

    override fun onClick(view: View) {
        if (view.id == cn.com.elrotor.mobile.base.R.id.btn_ok) {
            if (!sendEnabled) return
            commentText = getView()!!.findViewById<EditText>(R.id.edit_content).text.toString()
            // The limit counts UTF-16 chars: 500 passes, while 501 shows a toast, sends nothing
            // and leaves the text in the field.
            if (commentText.length > 500) {
                MyToast.show(activity, "请输入500字以内的评论")
                return
            }
            Logcat.I("评论内容：$commentText")
            // With hint "H: " and typed "abc", the callback receives "H: abc"; without a hint it
            // gets "abc". The publish event is logged only when a callback exists.
            if (callback != null) {
                // 拼接'回复：xxx'
                callback!!.onSubmit(if (hintText.length > 0) hintText + commentText else commentText)
                Monitor.instance().onEvent("commentpage_publish")
            }
        } else if (view.id == cn.com.elrotor.mobile.base.R.id.iv_close) {
            Monitor.instance().onEvent("commentpage_off")
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, cn.com.elrotor.mobile.base.R.style.DialogFragmentStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialog: Dialog? = getDialog()
        // The title feature is requested before the layout is inflated and set as content, which
        // requestWindowFeature requires.
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        contentView = inflater.inflate(cn.com.elrotor.mobile.base.R.layout.dialog_comment, container)
        return contentView
    }

    /**
     * Runs however the dialog goes away, so the callback hears of it after the close button or any
     * other dismissal.
     */
    override fun onDestroy() {
        if (callback != null) {
            callback!!.dismiss()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // 设置Dialog的宽和高
        val dialogWindow = dialog?.window!!
        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
