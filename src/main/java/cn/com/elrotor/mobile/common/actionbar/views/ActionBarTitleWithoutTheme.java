/*
 * Every constructor forwards themeEnabled false to ActionBarTitle, so initView skips the
 * ThemeManager binding for the title text.
 */
package cn.com.elrotor.mobile.common.actionbar.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 不随主题色变化的标题栏
 */

public class ActionBarTitleWithoutTheme extends ActionBarTitle  {
    public ActionBarTitleWithoutTheme(Context context) {
        super(context, false);
    }

    public ActionBarTitleWithoutTheme(Context context, @Nullable AttributeSet attrs) {
        // Uses 0 as defStyleAttr, meaning no default style attribute.
        super(context, attrs, 0, false);
    }

    public ActionBarTitleWithoutTheme(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, false);
    }
}
