/*
 * Blocks two-character emoji in the pop view's edit box by putting back the text captured just
 * before the change, and it refreshes the submit button after every edit. beforeTextChanged saves
 * the current text into popView.prefix. onTextChanged checks what was inserted. popView.shown
 * works as a flag, so the setText that restores the text is neither saved nor checked again.
 */
package cn.com.elrotor.mobile.common.views.emojicomment.ui

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.views.CommentDialog

internal class CommentDialogPopViewTextWatcher(private val popView: CommentDialogPopView) :
    TextWatcher {

    override fun afterTextChanged(s: Editable) {
        popView.updateSubmitButton()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (!popView.shown) {
            popView.prefix = s.toString()
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!popView.shown) {
            // Only an insertion of exactly two chars is checked, such as one surrogate-pair emoji;
            // single characters and longer pastes are let through.
            if (count == 2) {
                val emoji = s.toString().substring(start, start + 2)
                if (!CommentDialog.isNotEmoji(emoji)) {
                    // Restore the previous text; the flag skips the re-entrant change
                    popView.shown = true
                    popView.editContent.setText(popView.prefix)
                    popView.editContent.invalidate()
                    // The cursor moves to the end of the restored text only when that text is
                    // longer than one character.
                    if ((popView.editContent.text?.length ?: 0) > 1) {
                        Selection.setSelection(
                            popView.editContent.text,
                            popView.editContent.text?.length ?: 0
                        )
                    }
                    MyToast.show("不支持其他表情输入")
                }
            }
        } else {
            // This branch runs for the nested change caused by setText above, and it clears the
            // flag so the next user edit is checked again.
            popView.shown = false
        }
    }

}
