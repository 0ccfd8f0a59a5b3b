/*
 * Search bar built in code: an EditText that takes all the free width and a text button. The
 * keyboard's action and the button both call search, which is the only path to onSearch.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.search.searchview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.elrotor.mobile.xhnmedia.R

/**
 * 目击者搜索框：输入框和“搜索”按钮，按钮或键盘的搜索键把去掉空白的关键词交给 [onSearch]（空的不搜）
 */
class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var onSearch: ((String) -> Unit)? = null
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the EditText
     * already exists when init adds it.
     */
    val editText = EditText(context).apply {
        hint = context.getString(R.string.search_hint)
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Any editor action starts a search and is reported as handled (true).
        setOnEditorActionListener { _, _, _ -> search(); true }
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(TextView(context).apply {
            setText(R.string.search_text)
            // setPadding takes pixels, so this spacing does not scale with screen density.
            setPadding(24, 16, 24, 16)
            setOnClickListener { search() }
        })
    }

    private fun search() {
        // Example: "  rain " becomes "rain"; input made only of spaces becomes empty, and onSearch
        // is not called.
        val word = editText.text.toString().trim()
        if (word.isNotEmpty()) onSearch?.invoke(word)
    }
}
