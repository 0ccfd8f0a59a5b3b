package cn.com.elrotor.loginutil.util

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps Chinese characters out of an input (phone numbers, codes): they are removed as they are typed;
 * onChanged, when given, hears the text that remains.
 */
class EditTextWatcherZh(private val onChanged: ((String) -> Unit)?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        for (i in s.length - 1 downTo 0) {
            if (i < s.length && Character.UnicodeScript.of(s[i].code) == Character.UnicodeScript.HAN) {
                s.delete(i, i + 1)
            }
        }
        onChanged?.invoke(s.toString())
    }
}
