// Stand-in for XPopup (com.lxj.xpopup.core.AttachPopupView): a popup placed under (or, with PopupPosition.Top or too
// little room below, above) popupInfo.atView, aligned with its left edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams containerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void placeContainer(FrameLayout container) {
        // With no atView the container stays at the window's top-left corner in this stub, whereas
        // XPopup can attach the popup to the last touch point instead.
        if (popupInfo.atView == null) {
            return;
        }
        int[] at = new int[2];
        popupInfo.atView.getLocationOnScreen(at);
        int[] self = new int[2];
        getLocationOnScreen(self);
        int top = at[1] - self[1];
        int below = top + popupInfo.atView.getHeight() + popupInfo.offsetY;
        boolean above = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition == null && below + container.getHeight() > getHeight() && top > container.getHeight());
        int left = at[0] - self[0] + popupInfo.offsetX;
        if (popupInfo.isCenterHorizontal) {
            left += (popupInfo.atView.getWidth() - container.getWidth()) / 2;
        }
        container.setTranslationX(left);
        container.setTranslationY(above ? top - container.getHeight() - popupInfo.offsetY : below);
    }
}
