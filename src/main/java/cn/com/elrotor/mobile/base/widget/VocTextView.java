/*
 * Platform text view that swaps in one of two bundled fonts when
 * ComposeBaseApplication.isChannelNine is true. All four constructors apply the base attributes
 * first and then call setThisTypeface once.
 */
package cn.com.elrotor.mobile.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cn.com.elrotor.composebase.ComposeBaseApplication;

@SuppressLint("AppCompatCustomView")
public class VocTextView extends TextView {

    /**
     * Code-only construction passes null, so the typeface from the default style decides boldness.
     */
    public VocTextView(Context context) {
        super(context);
        setThisTypeface(null);
    }

    public VocTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setThisTypeface(attrs);
    }

    public VocTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setThisTypeface(attrs);
    }

    public VocTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setThisTypeface(attrs);
    }


    /**
     * With attrs, only android:textStyle equal to 1 counts as bold, so bold|italic (3) falls back
     * to the regular font. Without attrs, the current typeface decides. The font id comes from a
     * name lookup at run time, and getIdentifier returns 0 when no font has that name.
     */
    public void setThisTypeface(AttributeSet attrs){
        if (ComposeBaseApplication.isChannelNine) {
            boolean bold;
            if (attrs != null) {
                bold = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", 0) == 1;
            } else
                bold = getTypeface().isBold();

            String f = bold ? "fzcysk" : "fzbiaoysk";
            int f_id = ComposeBaseApplication.instance.getResources().getIdentifier(f, "font", ComposeBaseApplication.instance.getPackageName());
            setTypeface(ResourcesCompat.getFont(getContext(), f_id));

        }
    }
}
