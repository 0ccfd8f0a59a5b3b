/*
 * Collapsing needs the view's measured width, so setOriginalText shows the full text first and
 * posts applyState to run after layout. applyState measures originalText with a StaticLayout at
 * the content width. When the text runs past three lines, applyState rebuilds it as a trimmed or
 * full body followed by a coloured ClickableSpan. Tapping that span flips expanded and rebuilds
 * the text. LinkMovementMethod lets the span receive those taps.
 */
package cn.com.elrotor.mobile.common.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows at most COLLAPSED_LINES lines with "展开" at the end of the last one; tapping it
 * shows the whole text with "收起".
 */
public class ExpandableTextViewV2 extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 3;
    private static final String EXPAND = "展开";
    private static final String COLLAPSE = "收起";
    private static final int ACTION_COLOR = Color.parseColor("#3F7FD0");

    private CharSequence originalText = "";
    private boolean expanded = false;

    public ExpandableTextViewV2(Context context) {
        super(context);
    }

    public ExpandableTextViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        expanded = false;
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(originalText);
        post(this::applyState);
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    private void applyState() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before the first layout the width is 0; the full text set by setOriginalText then stays
        // on screen.
        if (width <= 0) {
            return;
        }
        Layout full = StaticLayout.Builder.obtain(originalText, 0, originalText.length(), getPaint(), width).build();
        // Text of three lines or fewer needs no toggle, so the plain text is restored.
        if (full.getLineCount() <= COLLAPSED_LINES) {
            setText(originalText);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (expanded) {
            // The trailing space separates the body from 收起.
            builder.append(originalText).append(" ");
        } else {
            // getLineEnd(2) is the offset just past the third line. Backing off EXPAND.length()
            // plus 2 chars leaves room for the ellipsis and 展开 on that line, so an end of 60 gives
            // a cut at 56. Math.max keeps the cut from going below 0.
            int end = full.getLineEnd(COLLAPSED_LINES - 1);
            int cut = Math.max(0, end - EXPAND.length() - 2);
            builder.append(TextUtils.concat(originalText.subSequence(0, cut), "…"));
        }
        int start = builder.length();
        builder.append(expanded ? COLLAPSE : EXPAND);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                // Each toggle rebuilds from originalText, never from the spanned text currently
                // shown.
                applyState();
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ACTION_COLOR), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
    }
}
