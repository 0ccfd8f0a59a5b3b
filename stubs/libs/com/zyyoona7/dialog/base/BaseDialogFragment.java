// Stand-in for EasyDialog (com.zyyoona7.dialog.base.BaseDialogFragment): a DialogFragment whose window gravity, width
// and height are set beforehand with chained setters; release() runs when it is destroyed.
package com.zyyoona7.dialog.base;

import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;

@SuppressWarnings("unchecked")
public abstract class BaseDialogFragment<T extends BaseDialogFragment<T>> extends AppCompatDialogFragment {
    private int gravity = -1;
    private int width = WindowManager.LayoutParams.WRAP_CONTENT;
    private int height = WindowManager.LayoutParams.WRAP_CONTENT;

    public T setGravity(int gravity) {
        this.gravity = gravity;
        return (T) this;
    }

    public T setWidth(int width) {
        this.width = width;
        return (T) this;
    }

    public T setHeight(int height) {
        this.height = height;
        return (T) this;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (gravity != -1) {
                params.gravity = gravity;
            }
            params.width = width;
            params.height = height;
            window.setAttributes(params);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    /** Drops what the dialog holds once it is destroyed. */
    public void release() {
    }
}
