/*
 * Turns a small Markdown subset into an AnnotatedString shown as clickable text. parseMarkdown
 * works line by line for headings and bullets, and appendInline handles bold and link spans inside
 * a line. Link spans carry an annotation whose target the click handler finds by offset.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.markdowntext

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em

/**
 * Link spans and the click lookup must use this same tag.
 */
private const val LINK_TAG = "link"
/**
 * Group 1 is bold text; groups 2 and 3 are link text and target. The lazy .+? stops at the first
 * closing **, and a target cannot hold ) or whitespace.
 */
private val INLINE = Regex("""\*\*(.+?)\*\*|\[([^\]]+)]\(([^)\s]+)\)""")

/**
 * AI 回答的 Markdown 文本：# 标题、- / * / 1. 列表、**加粗**、[文字](链接)；点链接回调 onLinkClick。
 */
@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    linkColor: Color = Color(0xFF3F82EE),
    fontResource: FontFamily? = null,
    textStyle: TextStyle = TextStyle.Default,
    onLinkClick: ((String) -> Unit)? = null,
) {
    // Parsed again only when markdown or linkColor change.
    val text = remember(markdown, linkColor) { parseMarkdown(markdown, linkColor) }
    // A click passes on the first link annotation at that offset; with no link there, or no
    // callback, nothing happens.
    ClickableText(
        text = text,
        modifier = modifier,
        style = if (fontResource != null) textStyle.copy(fontFamily = fontResource) else textStyle,
    ) { offset ->
        text.getStringAnnotations(LINK_TAG, offset, offset).firstOrNull()?.let { onLinkClick?.invoke(it.item) }
    }
}

internal fun parseMarkdown(markdown: String, linkColor: Color): AnnotatedString = buildAnnotatedString {
    markdown.lines().forEachIndexed { i, raw ->
        if (i > 0) append('\n')
        // The level is the count of leading #, 1 to 6, followed by whitespace; size is 1.3 − 0.05
        // × level em, so # gives 1.25em and ###### gives 1.0em.
        val heading = Regex("^(#{1,6})\\s+(.*)").find(raw)
        var line = raw
        if (heading != null) {
            val start = length
            appendInline(heading.groupValues[2], linkColor)
            addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontSize = (1.3 - 0.05 * heading.groupValues[1].length).em), start, length)
            // Heading lines skip bullet handling.
            return@forEachIndexed
        }
        // Only -, * or + followed by whitespace becomes "• "; other lines are appended as they
        // are.
        Regex("^\\s*[-*+]\\s+(.*)").find(raw)?.let { append("• "); line = it.groupValues[1] }
        appendInline(line, linkColor)
    }
}

private fun AnnotatedString.Builder.appendInline(line: String, linkColor: Color) {
    var last = 0
    for (m in INLINE.findAll(line)) {
        append(line.substring(last, m.range.first))
        // The bold branch needs at least one character, so an empty group 1 means the link branch
        // matched.
        if (m.groupValues[1].isNotEmpty()) {
            val start = length
            append(m.groupValues[1])
            addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, length)
        } else {
            val start = length
            append(m.groupValues[2])
            addStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline), start, length)
            addStringAnnotation(LINK_TAG, m.groupValues[3], start, length)
        }
        // range.last is inclusive, so plain text resumes one past it.
        last = m.range.last + 1
    }
    // Appends the text after the last match, or the whole line when nothing matched.
    append(line.substring(last))
}
