/*
 * Bottom-sheet content for writing a comment. XPopup inflates the layout from getImplLayoutId, and
 * onCreate wires the close and send buttons and sets the placeholder. submit checks the text
 * before handing it to the listener. Closing logs one monitor event and dismisses; a successful
 * send logs another and dismisses. hintContent is set only by the constructor and serves as both
 * placeholder and prefix of the sent text.
 */
package cn.com.elrotor.mobile.xiangwen.comment.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import cn.com.elrotor.mobile.base.util.Logcat
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText
import cn.com.elrotor.mobile.common.utils.ICommentCallback
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xiangwen.R
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class CommentPopView : BottomPopupView {

    var listener: ICommentCallback? = null
    var content = ""
    var hintContent = ""

    constructor(context: Context, listener: ICommentCallback) : super(context) {
        this.listener = listener
    }

    constructor(context: Context, listener: ICommentCallback,hintContent: String) : super(context) {
        this.listener = listener
        this.hintContent = hintContent
    }

    /**
     * The views are looked up lazily on first use, in onCreate, after the content layout is
     * inflated; each cast throws if the layout's view has another type.
     */
    private val iv_close by lazy { popupContentView.findViewById<View>(R.id.iv_close) as ImageView }
    private val btn_ok by lazy { popupContentView.findViewById<View>(R.id.btn_ok) as Button }
    private val edit_content by lazy { popupContentView.findViewById<View>(R.id.edit_content) as NoCopyCutShareEditText }
    override fun onCreate() {
        iv_close.setOnClickListener { onCloseClick(it) }
        btn_ok.setOnClickListener { onOkClick(it) }

        // An empty hint falls back to a fixed placeholder.
        if (!TextUtils.isEmpty(hintContent)){
            edit_content.setHint(hintContent)
        }else{
            edit_content.setHint("留下你的评论...")
        }


    }

    private fun onCloseClick(view: View) {
        Monitor.getInstance().onEvent("comment_page_off")
        dismiss()
    }

    private fun onOkClick(view: View) {
        submit()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.item_xiangwen_comment_dialog
    }

    fun submit() {
        content = edit_content.text.toString();
        if (TextUtils.isEmpty(content)) {
            MyToast.show(context, "评论内容不能为空");
            return
        }
        // Only the typed text is counted: 500 characters pass and 501 are rejected. The hint
        // prefix is added after this check.
        if (content.length > 500) {
            MyToast.show(context,"请输入500字以内的评论")
            return
        }
        Logcat.I("评论内容：" + content);
        // With no listener, nothing is sent, no event is logged and dismiss() is not called.
        listener?.let {
            // A non-empty hint is prepended with no separator: hint "Re: " and text "ok" send "Re:
            // ok".
            it.onSubmit(if(hintContent.length>0) hintContent.plus(content) else content);
            Monitor.getInstance().onEvent("comment_page_publish")

            dismiss()
        }
    }

}
