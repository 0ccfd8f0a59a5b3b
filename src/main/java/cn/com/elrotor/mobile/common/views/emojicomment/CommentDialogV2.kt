/*
 * Shows a comment popup hosting CommentDialogPopView through XPopup and records in dialogShowing
 * whether one is open. Both entry points wrap the caller's callback so that every comment or
 * dismissal clears the flag before it is forwarded. showCommentDialog passes hint text and a false
 * flag to the view, with drag and auto-opened keyboard always on. showEmojiCommentDialog turns
 * drag and keyboard off when the emoji panel is requested.
 */
package cn.com.elrotor.mobile.common.views.emojicomment

import android.annotation.SuppressLint
import android.content.Context
import cn.com.elrotor.mobile.common.views.emojicomment.ui.CommentDialogPopView
import com.lxj.xpopup.XPopup

@SuppressLint("ValidFragment")
class CommentDialogV2 {
    companion object {
        var commentContent = ""

        /**
         * Java callers read the flag through isDialogShowing() rather than getDialogShowing().
         */
        @get:JvmName("isDialogShowing")
        var dialogShowing = false
        fun showCommentDialog(
            activity: Context?,
            listener: IEmojiCommentCallback,
            hintContent: String
        ) {
            // A null context shows nothing and leaves dialogShowing unchanged.
            activity?.let {
                var emojiPop = XPopup.Builder(it)
                    .isDestroyOnDismiss(false)
                    .enableDrag(true)
                    .autoOpenSoftInput(true)
                    .hasShadowBg(true)
                    .asCustom(
                        CommentDialogPopView(
                            it,
                            object : IEmojiCommentCallback {
                                override fun onComment(content: String?, url: String?) {
                                    dialogShowing = false
                                    listener.onComment(content, url)
                                    // Calling the wrapper's own dismiss means the caller receives
                                    // onComment followed by dismiss for one submitted comment.
                                    dismiss()
                                }

                                override fun dismiss() {
                                    dialogShowing = false
                                    listener.dismiss()
                                }
                            },
                            hintContent,
                            false
                        )
                    )
                emojiPop.show()
                // The flag is set only after show() returns, and it stays global, so it reflects
                // the most recently opened popup.
                dialogShowing = true
            }
        }

        fun showEmojiCommentDialog(
            activity: Context?,
            listener: IEmojiCommentCallback,
            isShowEmoji:Boolean
        ) {
            activity?.let {
                // Opening the emoji panel disables drag and the automatic keyboard, so the panel
                // rather than the keyboard appears first.
                var emojiPop = XPopup.Builder(it)
                    .isDestroyOnDismiss(false)
                    .enableDrag(!isShowEmoji)
                    .autoOpenSoftInput(!isShowEmoji)
                    .hasShadowBg(true)
                    .asCustom(
                        CommentDialogPopView(it, object : IEmojiCommentCallback {
                            override fun onComment(content: String?, url: String?) {
                                dialogShowing = false
                                listener.onComment(content, url)
                                dismiss()
                            }

                            override fun dismiss() {
                                dialogShowing = false
                                listener.dismiss()
                            }
                        }, isShowEmoji)
                    )
                emojiPop.show()
                dialogShowing = true
            }
        }
    }
}
