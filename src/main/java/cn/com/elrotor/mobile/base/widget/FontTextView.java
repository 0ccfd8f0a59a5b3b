/*
 * Only forwards its three constructors to VocTextView, so all its behaviour comes from that class
 * under a different name.
 */
package cn.com.elrotor.mobile.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The name the title bars give {@link VocTextView}.
 */
public class FontTextView extends VocTextView {
    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
