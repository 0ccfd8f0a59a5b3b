/*
 * Wraps text in a SpannableString whose first keyword match is coloured red, for showing search
 * hits.
 */
package cn.com.elrotor.mobile.common.services.search;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public final class SearchKeywordUtil {

    public static SpannableString highlightKeyword(String keyword, String description) {
        SpannableString spannableString1;
        // With an empty keyword or description, the text is wrapped with no span.
        if (TextUtils.isEmpty(description) || TextUtils.isEmpty(keyword)) {
            spannableString1 = new SpannableString(description);
        } else {
            spannableString1 = new SpannableString(description);
            // Matching is case-sensitive and only the first hit is coloured: keyword "app" in "an
            // app, an app" gives start 3 and end 6 (exclusive). The second hit stays plain, and no
            // hit leaves the text unstyled.
            int start = description.indexOf(keyword, 0);
            if (start >= 0) {
                int end = start + keyword.length();
                spannableString1.setSpan(
                        new ForegroundColorSpan(Color.RED),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        }
        return spannableString1;

    }
}
