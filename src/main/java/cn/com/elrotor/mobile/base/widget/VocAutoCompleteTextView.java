/*
 * Auto-complete text view that swaps in one of two bundled fonts when
 * ComposeBaseApplication.isChannelNine is true. Each of the four constructors runs the base setup
 * first and then setThisTypeface once, so the XML style has already set a typeface.
 */
package cn.com.elrotor.mobile.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cn.com.elrotor.composebase.ComposeBaseApplication;

@SuppressLint("AppCompatCustomView")
public class VocAutoCompleteTextView extends AutoCompleteTextView {

    public VocAutoCompleteTextView(Context context) {
        super(context);
        setThisTypeface(null);
    }

    public VocAutoCompleteTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setThisTypeface(attrs);
    }

    public VocAutoCompleteTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setThisTypeface(attrs);
    }

    /**
     * The four-argument base constructor exists from API 21.
     */
    public VocAutoCompleteTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setThisTypeface(attrs);
    }


    /**
     * Public, so the font can be applied again later; passing null lets the current typeface
     * decide boldness. With attrs, only a textStyle of exactly 1 counts as bold, so bold|italic
     * (3) does not. The font id is looked up by name, and getIdentifier gives 0 when the font is
     * missing.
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
