/*
 * Abstract DialogFragment base for bottom sheets. onCreateView gives the subclass a FrameLayout to
 * build its content into and returns that frame. onStart, once the dialog window exists, pins the
 * window to the bottom of the screen at full width and at the height getPopupHeight returns.
 */
package cn.com.elrotor.mobile.common.commonview.comment.pop;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 底部弹窗：子类给出内容视图与弹窗高度，弹窗贴在屏幕底部、宽度铺满
 */
public abstract class BaseBottomDialog extends DialogFragment {

    public abstract View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract int getPopupHeight();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The return value of createContentView is discarded, so a subclass has to attach its
        // views to the given root itself.
        createContentView(inflater, root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // With no dialog or no window yet, the gravity and size steps are skipped.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            // The height is read on each onStart and taken as pixels or a LayoutParams constant
            // such as WRAP_CONTENT.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getPopupHeight());
        }
    }
}
