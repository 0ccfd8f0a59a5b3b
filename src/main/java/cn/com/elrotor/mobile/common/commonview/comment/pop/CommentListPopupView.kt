/*
 * A bottom popup that hosts the comment list for one news item and lets the user post a new
 * comment. onCreate first wires the buttons and builds the loading popup and CommentDialog, then
 * places a CommentFragment in fl_comment_dialog. Tapping btn_pinglun opens the CommentDialog. Its
 * onSubmit validates the text, shows the loading popup and sends the comment through commentModel.
 * addCommentCallBack then either posts a PublishEvent or shows the error, and finally closes both
 * dialogs.
 */
package cn.com.elrotor.mobile.common.commonview.comment.pop

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.widget.CommonDialog
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.base.widget.VocTextView
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.commonview.comment.list.CommentFragment
import cn.com.elrotor.mobile.common.commonview.comment.model.CommentModel
import cn.com.elrotor.mobile.common.rxbusevent.PublishEvent
import cn.com.elrotor.mobile.common.services.umeng.IUmengAutoService
import cn.com.elrotor.mobile.common.utils.ICommentCallback
import cn.com.elrotor.mobile.common.views.CommentDialog
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView

@SuppressLint("ViewConstructor")
class CommentListPopupView(
    context: Context,
    var newsId: String
) : BottomPopupView(context), View.OnClickListener {
    /**
     * This value goes out with every new comment and is also parsed with toInt for the fragment's
     * "zt" argument. It must stay a numeric string, or toInt throws NumberFormatException.
     */
    private val zoneType = "0"

    /**
     * 评论数据处理
     */
    private val commentModel = CommentModel()

    /**
     * Assigned only in initViews. Any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingView: LoadingPopupView
    private lateinit var commentDialog: CommentDialog

    /**
     * 评论接口回调
     */
    private val addCommentCallBack: BaseCallbackInterface<VocBaseResponse> =
        object : BaseCallbackInterface<VocBaseResponse> {
            override fun onFailure(cacheAndError: VocBaseResponse) {
                showError(cacheAndError)
            }

            override fun onSuccess(value: VocBaseResponse) {
                // Broadcasts PublishEvent(true) to any RxBus subscribers once the comment is
                // accepted.
                RxBus.getInstance().post(PublishEvent(true))
                Toast.makeText(context, value.message.toString(), Toast.LENGTH_SHORT)
                    .show()
            }

            // The input dialog and the loading popup are closed here rather than in onSuccess or
            // onFailure.
            override fun onFinish() {
                dismissCommentDialog()
                loadingView.dismiss()


            }

        }

    /**
     * 弹出 评论弹窗后的回调函数
     */
    private val commentDialogCallBack = object : ICommentCallback {
        override fun onSubmit(content: String) {
            // When validateContent returns false, nothing is sent and the loading popup is not
            // shown.
            if (CommentModel.validateContent(content)) {
                loadingView.show()
                commentModel.addCommentWithoutGif(newsId, content, zoneType, addCommentCallBack)
                // The analytics event is sent only if the loader finds an IUmengAutoService. The
                // news id goes in as the "news_id" parameter.
                VocServiceLoader.load(IUmengAutoService::class.java)?.let { service ->
                    service.onEvent("news_comment_publish", service.buildParams(Pair("news_id",newsId)))
                }
            }
        }

        // A dismissal reported by the input dialog needs no action here.
        override fun dismiss() {
        }

    }

    override fun onCreate() {
        super.onCreate()
        initViews()
        // Must follow initViews so the lateinit dialogs exist before the list appears.
        showCommentFragment()
    }

    override fun getImplLayoutId() = R.layout.dialog_comment_list_layout

    /**
     * 展示评论列表
     */
    private fun showCommentFragment() {
        val fragment: Fragment = CommentFragment()
        val bundle = Bundle().apply {
            putInt("zt", zoneType.toInt())
            putString("news_id", newsId)
        }

        context?.let {
            fragment.arguments = bundle

            // Only a FragmentActivity context gets the list. replace swaps out any fragment
            // already in fl_comment_dialog.
            if (it is FragmentActivity) {
                it.supportFragmentManager.beginTransaction().apply {
                    replace(R.id.fl_comment_dialog, fragment)
                    commit()

                }
            }
        }

    }

    private fun dismissCommentDialog() {
        commentDialog.dismiss()
    }

    private fun initViews() {
        // Both buttons route to onClick, which tells them apart by view id.
        findViewById<View>(R.id.btn_close)!!.setOnClickListener(this)
        findViewById<VocTextView>(R.id.btn_pinglun)!!.setOnClickListener(this)
        loadingView = CommonDialog.createLoading(context, R.string.submit, true)
        commentDialog = CommentDialog.newInstance(commentDialogCallBack)


    }

    private fun showError(cacheAndError: VocBaseResponse) {
        // The error id is handed to handleErrorCode first, and then the message is shown as a
        // toast.
        CommentModel.handleErrorCode(context, cacheAndError.errorID)
        MyToast.show(context, cacheAndError.message)

    }

    /**
     * 展示评论dialog
     */
    private fun showCommentDialog() {
        // Uses the activity's framework fragmentManager, not the support one. A context that is
        // not an AppCompatActivity makes the cast throw.
        commentDialog.show(
            (context as AppCompatActivity).fragmentManager,
            "commentDialog"
        )

    }

    override fun onClick(v: View?) {
        // A null view matches neither branch and is ignored.
        when (v?.id) {
            R.id.btn_close -> {
                dismiss()
            }
            R.id.btn_pinglun -> {
                showCommentDialog()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing the comment dialog on destroy keeps it from staying on screen after the popup is
        // gone.
        dismissCommentDialog()
    }

}
