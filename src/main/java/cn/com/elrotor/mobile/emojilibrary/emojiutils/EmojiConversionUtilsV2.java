/*
 * Turns bracketed emoji codes in text into inline image spans through one enum instance shared by
 * the app. init must run first: it sizes icons from the display width and fills a
 * code-to-drawable-name map from the emoji asset lines. The to-span methods then find tokens like
 * [smile] and look each one up in that map. They resolve the drawable by name and attach an
 * EmojiImageSpan over the token, so the characters stay in the text but draw as a picture.
 */
package cn.com.elrotor.mobile.emojilibrary.emojiutils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情转换工具
 * 需要先初始化(init)后使用
 */
public enum EmojiConversionUtilsV2 {
    INSTANCE;

    /**
     * Maps each code to its drawable name. It is filled for every parsed line even when no
     * drawable of that name exists, so the span methods check the resource id again.
     */
    public HashMap<String, String> emojiResourceNames = new HashMap<String, String>();
    /**
     * Holds only lines whose drawable resolved to a nonzero id; a non-empty list makes later
     * loadEmojis calls return at once.
     */
    public List<EmojiEntry> emojiEntries = new ArrayList<>();
    /**
     * Icon side and per-side gap in pixels; both stay 0 until init runs.
     */
    public int iconSize;
    public int iconMargin;

    /**
     * 加载表情
     */
    public final synchronized void loadEmojis(List<String> readEmojiLines, Context context) {
        // Loads once: after any entry exists, repeat calls do nothing, but if no line resolved, a
        // later call tries again.
        if (emojiEntries.size() > 0) return;
        if (readEmojiLines == null) {
            return;
        }
        try {
            for (String emoji : readEmojiLines) {
                // Each line is path,code, so face_01.png,[smile] gives resource face_01 and code
                // [smile]. A line lacking a comma or a dot throws, and the catch then ends the
                // whole loop, keeping the lines loaded before it.
                String[] split = emoji.split(",");
                String path = split[0];
                String resourceName = path.substring(0, path.lastIndexOf("."));
                String code = split[1];
                emojiResourceNames.put(code, resourceName);
                int resourceID = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
                if (resourceID == 0) {
                    continue;
                }
                EmojiEntry emojiEntry = new EmojiEntry();
                emojiEntry.setResourceId(resourceID);
                emojiEntry.setCode(code);
                emojiEntry.setResourceName(resourceName);
                emojiEntries.add(emojiEntry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the whole text in one emoji span for the given drawable id; returns null for null or
     * empty text.
     */
    public SpannableString createEmojiSpan(Context context, int resourId, String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        SpannableString sb = new SpannableString(text);
        Drawable drawable = context.getResources().getDrawable(resourId);
        drawable.setBounds(0, 0, iconSize, iconSize);
        EmojiImageSpan emojiImageSpan = new EmojiImageSpan(drawable, iconMargin, iconMargin);
        sb.setSpan(emojiImageSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }


    /**
     * 用String类型匹配表情
     */
    public final void replaceEmojis(Context context, SpannableString currentText, Pattern pattern, int start) {
        // Each call rescans from the start of the text, skips matches before start, spans the
        // first usable match, then recurses from its end and returns. For [a]x[b] the first call
        // spans 0 to 3, the next begins at 3 and spans 4 to 7, and since 7 equals the length no
        // further call is made.
        Matcher matcher = pattern.matcher(currentText);
        while (matcher.find()) {
            String currentString = matcher.group();
            if (matcher.start() < start) {
                continue;
            }
            // Tokens with no code in the map stay plain text; the lookup is exact, so a token must
            // match a code as written.
            String matchedResourceName = emojiResourceNames.get(currentString);
            if (TextUtils.isEmpty(matchedResourceName)) {
                continue;
            }
            int resourceId = context.getResources().getIdentifier(matchedResourceName, "drawable",
                    context.getPackageName());
            if (resourceId == 0) {
                continue;
            }
            int startPos = matcher.start();
            int endPos = startPos + currentString.length();
            Drawable drawable = context.getResources().getDrawable(resourceId);
            drawable.setBounds(0, 0, iconSize, iconSize);
            EmojiImageSpan imageSpan = new EmojiImageSpan(drawable, iconMargin, iconMargin);
            // create the emoji icon
            currentText.setSpan(imageSpan, matcher.start(), endPos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            if (endPos < currentText.length()) {
                // if there are still chars left, process again
                replaceEmojis(context, currentText, pattern, endPos);
            }
            return;
        }
    }


    /**
     * 用Spannable类型匹配表情
     */
    public final void replaceEmojisInSpannable(Context context, Spannable currentText, Pattern pattern, int start) {
        // Unlike replaceEmojis, one matcher pass spans every known token, so start only filters
        // out matches that begin before it.
        Matcher matcher = pattern.matcher(currentText);
        while (matcher.find()) {
            String currentString = matcher.group();
            if (matcher.start() < start) {
                continue;
            }
            String matchedResourceName = emojiResourceNames.get(currentString);
            if (TextUtils.isEmpty(matchedResourceName)) {
                continue;
            }
            int resourceId = context.getResources().getIdentifier(matchedResourceName, "drawable",
                    context.getPackageName());
            if (resourceId == 0) {
                continue;
            }
            int startPos = matcher.start();
            int endPos = startPos + currentString.length();
            if (resourceId <= 0) {
                continue;
            }
            Drawable drawable = context.getResources().getDrawable(resourceId);
            drawable.setBounds(0, 0, iconSize, iconSize);
            EmojiImageSpan imageSpan = new EmojiImageSpan(drawable, iconMargin, iconMargin);
            // create the emoji icon; all matches are handled in this single pass
            currentText.setSpan(imageSpan, matcher.start(), endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }


    /**
     * 替换表情
     */
    public SpannableString toSpannableString(Context context, CharSequence source) {
        SpannableString sb = new SpannableString(source);
        Pattern pattern = Pattern.compile("\\[[^\\]]+\\]", Pattern.CASE_INSENSITIVE);
        try {
            // A failure part way through is swallowed, so the result keeps whatever spans were set
            // before it.
            replaceEmojis(context, sb, pattern, 0);
        } catch (Exception e) {
            e.getMessage();
        }
        return sb;
    }

    public SpannableStringBuilder toSpannableStringBuilder(Context context, CharSequence source) {
        SpannableStringBuilder sb = new SpannableStringBuilder(source);
        Pattern pattern = Pattern.compile("\\[[^\\]]+\\]", Pattern.CASE_INSENSITIVE);
        try {
            replaceEmojisInSpannable(context, sb, pattern, 0);
        } catch (Exception e) {
            e.getMessage();
        }
        return sb;
    }

    public void init(Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // Scales against a 320-pixel base with integer division: a width of 1080 gives 16*1080/320
        // = 54 pixels and a margin of 1080/320 = 3.
        iconSize = 16 * wm.getDefaultDisplay().getWidth() / 320;
        iconMargin = 1 * wm.getDefaultDisplay().getWidth() / 320;
        loadEmojis(EmojiFileUtils.readEmojiLines(context), context);
    }
}
