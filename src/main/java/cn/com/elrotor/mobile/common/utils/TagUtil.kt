/*
 * Prefixes news titles with a coloured tag label in two ways. buildTagSpannable makes a
 * View-system SpannableStringBuilder from SimplifySpan label units sized by tagTextSize, followed
 * by the keyword-highlighted title. For Compose, applyTagToViewModel stores on a BaseViewModel an
 * AnnotatedString with an inline placeholder keyed by TITLE_TAG_KEY, plus the matching
 * InlineTextContent map that draws the tag as a rounded box with centred text. The placeholder is
 * inserted whenever the tag is non-empty, but the map is built only when colour and background
 * list are also present.
 */
package cn.com.elrotor.mobile.common.utils

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.dimenScale
import cn.com.elrotor.composebase.dimen.getSp
import cn.com.elrotor.composebase.dimen.toSpValue
import cn.com.elrotor.composebase.dimen.widthScale
import cn.com.elrotor.composebase.splashactivity.utils.parseComposeColor
import cn.com.elrotor.composebase.theme.fontFamily
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.services.search.SearchKeywordUtil
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit

object TagUtil {
    /**
     * 组合标签和标题的Spannable
     */
    fun buildTagSpannable(
        tag: String?,
        title: String?,
        textColor: String?,
        backgroundColor: List<String>?,
        keyword: String? = null
    ): SpannableStringBuilder {
        val simplifySpanBuild = SimplifySpanBuild(null)
        return when {
            // The label branch needs both a non-empty tag and at least one background colour; only
            // the first colour is used, and Color.parseColor throws on a malformed textColor or
            // background string.
            !TextUtils.isEmpty(tag) && backgroundColor?.isNotEmpty() == true -> {
                // 有标签
                val specialTextUnit = SpecialLabelUnit(
                    tag,
                    Color.parseColor(textColor),
                    tagTextSize,
                    Color.parseColor(backgroundColor[0])
                )
                specialTextUnit.setLabelBgRadius(5f)
                specialTextUnit.setPadding(7)
                specialTextUnit.setPaddingLeft(5)
                specialTextUnit.setPaddingRight(5)
                specialTextUnit.setGravity(2)

                simplifySpanBuild.appendSpecialUnit(specialTextUnit)

                // 右边外边距
                val rightMarginSpecialTextUnit =
                    SpecialLabelUnit("  ", 0, 5f, Color.TRANSPARENT)
                rightMarginSpecialTextUnit.setLabelBgRadius(1f)
                rightMarginSpecialTextUnit.setPadding(1)
                rightMarginSpecialTextUnit.setPaddingLeft(1)
                rightMarginSpecialTextUnit.setPaddingRight(2)
                rightMarginSpecialTextUnit.setGravity(3)
                simplifySpanBuild.appendSpecialUnit(rightMarginSpecialTextUnit)

                // build() returns the spannable holding both labels, and the highlighted title is
                // appended after them.
                return simplifySpanBuild.build().append(
                    SearchKeywordUtil.highlightKeyword(
                        keyword,
                        title
                    )
                )
            }
            // Without a usable tag, a non-empty title is returned highlighted on its own; an empty
            // title with no tag gives an empty builder.
            !TextUtils.isEmpty(title) -> {
                return SpannableStringBuilder().append(
                    SearchKeywordUtil.highlightKeyword(
                        keyword,
                        title
                    )
                )
            }
            else -> {
                return SpannableStringBuilder().append("")
            }
        }

    }

    /**
     * Recomputed on every read as the pixel size of R.dimen.x9 plus the current
     * FontSizeUtil.textSize, which must be non-null or the !! throws; with x9 at 27 px and a
     * textSize of 3 the label uses 30f.
     */
    val tagTextSize: Float
        get() {
            val textSize =
                (ComposeBaseApplication.instance!!.resources.getDimensionPixelSize(R.dimen.x9) + FontSizeUtil.textSize.value!!)
                    .toFloat()
            return textSize
        }

    fun applyTagToViewModel(
        viewModel: BaseViewModel,
        tag: String?,
        tagColor: String?,
        tagBackgroundColor: List<String>?,
        tagSize: Int,
        title: String?,
        keyword: String? = null
    ) {
        // Both fields are set together so the title's placeholder and the map that renders it come
        // from the same tag; the map may be null.
        viewModel.composeTitle = buildAnnotatedTitle(title, tag, keyword)
        viewModel.composeTagInlineTextContent =
            createTagInlineContent(tag, tagColor, tagBackgroundColor, tagSize)
    }

    /**
     * 构建带标签占位符的 AnnotatedString
     * 用于在标题前面插入可视化标签
     */
    fun buildAnnotatedTitle(title: String?, tag: String?, keyword: String? = null): AnnotatedString {
        return buildAnnotatedString {
            // 如果有标签，在文本前插入标签占位符
            if (!TextUtils.isEmpty(tag)) {
                // Inserts the inline slot under TITLE_TAG_KEY with "[title_tag]" as alternate
                // text, then a 5.sp space that leaves a narrow gap after the label.
                appendInlineContent(TITLE_TAG_KEY, "[title_tag]")
                // 添加空格作为偏移量，给尾边距空间
                withStyle(
                    style = SpanStyle(
                        fontSize = 5.sp
                    )
                ) {
                    append(" ")
                }
            }
            // 追加原标题
            append(title)
            //关键字高亮
            if (!TextUtils.isEmpty(keyword)) {
                // Only the first occurrence of the keyword is coloured red, and indexOf matches
                // case-sensitively.
                val start = title?.indexOf(keyword!!)
                if (start != null && start >= 0) {
                    // The shift of 12 counts the 11 alternate-text characters plus the one space
                    // before the title; with a tag and the keyword at index 3 of the title, red
                    // starts at 15 and runs for the keyword's length.
                    val realStart = if (TextUtils.isEmpty(tag)) start else start + 12
                    if (realStart >= 0) {
                        addStyle(
                            SpanStyle(color = androidx.compose.ui.graphics.Color.Red),
                            realStart,
                            realStart + keyword!!.length
                        )
                    }
                }
            }
        }
    }

    /**
     * 创建标签InlineTextContent映射地图
     */
    fun createTagInlineContent(
        tag: String?,
        tagColor: String?,
        tagBackgroundColor: List<String>?,
        tagSize: Int
    ): Map<String, InlineTextContent>? {
        // Returns null unless tag, text colour and background list are all non-empty.
        if (tag.isNullOrEmpty() || tagColor.isNullOrEmpty() || tagBackgroundColor.isNullOrEmpty()) {
            return null
        }
        // 标签的宽度，根据tagSize大小☞每个文字的宽度
        val w: TextUnit =
            toSpValue(widthScale * tag.length * tagSize.toFloat() + 4 * dimenScale).sp
        // 标签的高度，根据tagSize判断
        val h: TextUnit = toSpValue(4 * dimenScale + tagSize.toFloat() * dimenScale).sp

        // The single entry's key must equal the TITLE_TAG_KEY used in buildAnnotatedTitle for the
        // label to be drawn in that slot.
        val tagInlineTextContentMap = mapOf(
            TITLE_TAG_KEY to InlineTextContent(
                Placeholder(
                    width = w,
                    height = h,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.AboveBaseline
                )
            ) {

                // 先跟上底色.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(2.dp))
                        .background(
                            color = tagBackgroundColor[0].parseComposeColor(),

                            )
                ) {
                    // Font padding is turned off so it does not push the text off centre in the
                    // small box.
                    VocText(
                        text = tag,
                        modifier = Modifier.align(Alignment.Center),
                        // 字体颜色.
                        color = tagColor.parseComposeColor(),
                        // 字体大小.
                        fontSize = getSp(tagSize),
                        // 字体.
                        fontFamily = fontFamily,
                        style = TextStyle(
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        ),
                    )
                }
            }
        )
        return tagInlineTextContentMap
    }

}
