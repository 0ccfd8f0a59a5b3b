// Stand-in for SimplifySpan (cn.iwgang.simplifyspan.SimplifySpanBuild): builds a SpannableStringBuilder from plain
// text and special units (labels).
package cn.iwgang.simplifyspan;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

public class SimplifySpanBuild {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SimplifySpanBuild(String text) {
        if (text != null) {
            builder.append(text);
        }
    }

    public SimplifySpanBuild append(String text) {
        builder.append(text);
        return this;
    }

    public SimplifySpanBuild appendSpecialUnit(SpecialLabelUnit unit) {
        int start = builder.length();
        builder.append(unit.toSpanText());
        builder.setSpan(unit.toSpan(), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
