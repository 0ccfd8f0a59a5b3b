// Stand-in for XPopup (com.lxj.xpopup.core.PositionPopupView): a popup at popupInfo's offsetX/offsetY from the top left
// (or from the top centre when isCenterHorizontal).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams containerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void placeContainer(FrameLayout container) {
        // isCenterHorizontal: centred across the window, offsetX then shifts it
        container.setTranslationX(popupInfo.offsetX + (popupInfo.isCenterHorizontal ? (getWidth() - container.getWidth()) / 2f : 0));
        container.setTranslationY(popupInfo.offsetY);
    }
}
