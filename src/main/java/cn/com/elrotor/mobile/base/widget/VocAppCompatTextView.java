/*
 * AppCompat text view that, when ComposeBaseApplication.isChannelNine is true, replaces its
 * typeface with one of two bundled fonts after the base constructor has applied the XML
 * attributes. Each constructor calls setThisTypeface once, and the code-only one passes null
 * attrs.
 */
package cn.com.elrotor.mobile.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import cn.com.elrotor.composebase.ComposeBaseApplication;

@SuppressLint("AppCompatCustomView")
public class VocAppCompatTextView extends AppCompatTextView {

    public VocAppCompatTextView(Context context) {
        super(context,null);
        setThisTypeface(null);
    }

    public VocAppCompatTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setThisTypeface(attrs);
    }

    public VocAppCompatTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setThisTypeface(attrs);
    }



    /**
     * With attrs, bold means android:textStyle is exactly 1, so bold|italic (3) gets the regular
     * font. Without attrs, the typeface the base class has set decides. The font resource id is
     * found by name at run time, and getIdentifier returns 0 when the name is missing.
     */
    private void setThisTypeface(AttributeSet attrs){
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
