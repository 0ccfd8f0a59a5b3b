/*
 * Edit text that blocks cut, copy and share in two places: it removes those items from the
 * selection action mode menu, and it refuses them in onTextContextMenuItem. When
 * ComposeBaseApplication.isChannelNine is true, it also replaces the typeface with one of two
 * bundled fonts, picked by whether the text is bold.
 */
package cn.com.elrotor.mobile.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import cn.com.elrotor.composebase.ComposeBaseApplication;

public class NoCopyCutShareEditText extends AppCompatEditText {

    /**
     * Chains to the two-argument constructor, so on this path setFont runs three times: in the
     * three-argument constructor, in the two-argument one, then here.
     */
    public NoCopyCutShareEditText(Context context) {
        this(context, null);
        setFont(null);
    }

    public NoCopyCutShareEditText(Context context, AttributeSet attrs) {
        // Uses the AppCompat editTextStyle attribute as the default style. On this path setFont
        // runs twice.
        this(context, attrs, R.attr.editTextStyle);
        setFont(attrs);
    }

    public NoCopyCutShareEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so the menu-stripping callback is always installed.
        setCustomActionModeCallback();
        setFont(attrs);
    }


    private void setCustomActionModeCallback() {
        super.setCustomSelectionActionModeCallback(new NoCopyCutShareAction());
    }

    /**
     * With attrs, bold means android:textStyle is exactly 1, so bold|italic (3) counts as not
     * bold. Without attrs the current typeface decides. The font is looked up by resource name at
     * run time, and getIdentifier returns 0 when no font has that name.
     */
    private void setFont(AttributeSet attrs) {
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

    /**
     * 屏蔽复制、剪切、分享功能
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returning false without calling super means the action is not carried out, so the text
        // stays in place and the clipboard is not touched.
        switch (id) {
            case android.R.id.cut:  //剪切文本
            case android.R.id.copy: //复制文本
            case android.R.id.shareText: //分享
                return false;
            default:
                return super.onTextContextMenuItem(id);
        }
    }

    /**
     * Action mode callback that keeps the selection menu but without cut, copy and share.
     */
    public static class NoCopyCutShareAction implements ActionMode.Callback {

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Returning false leaves the remaining menu items to the text view's default handling.
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // The items are removed once, when the mode is created; removeItem does nothing for an
            // id that is not in the menu.
            menu.removeItem(android.R.id.copy);
            menu.removeItem(android.R.id.cut);
            menu.removeItem(android.R.id.shareText);
            return true;
        }
    }


}
