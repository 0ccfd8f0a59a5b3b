// Stand-in for HappyBubble (com.xujiaji.happybubble.BubbleDialog): a dialog showing a content view next to the view
// that was clicked: below it, or above when there is no room below (Auto.UP_AND_DOWN / AROUND), or beside it
// (LEFT_AND_RIGHT). The library's bubble outline is drawn as a plain white rounded box.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BubbleDialog extends Dialog {
    private View mAddView;
    private View mClickedView;
    private int[] mClickedPoint;
    private Auto mAuto = Auto.AROUND;
    private boolean mThroughEvent;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BubbleDialog addContentView(View view) {
        mAddView = view;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        mClickedView = view;
        return this;
    }

    /** Places the bubble at a point on the screen (x, y) instead of next to a clicked view. */
    public BubbleDialog setClickedPosition(int x, int y) {
        mClickedPoint = new int[]{x, y};
        return this;
    }

    public BubbleDialog autoPosition(Auto auto) {
        mAuto = auto;
        return this;
    }

    /** isThroughEvent lets touches outside reach the window below; cancelable closes the bubble on such touches. */
    public BubbleDialog setThroughEvent(boolean isThroughEvent, boolean cancelable) {
        mThroughEvent = isThroughEvent;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout bubble = new FrameLayout(getContext());
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * getContext().getResources().getDisplayMetrics().density);
        bubble.setBackground(background);
        if (mAddView != null) {
            if (mAddView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mAddView.getParent()).removeView(mAddView);
            }
            bubble.addView(mAddView);
        }
        setContentView(bubble);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (mThroughEvent) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        place();
    }

    private void place() {
        Window window = getWindow();
        if (window == null || (mClickedView == null && mClickedPoint == null)) {
            return;
        }
        View content = window.getDecorView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] at = new int[2];
        int clickedWidth = 0, clickedHeight = 0;
        if (mClickedView != null) {
            mClickedView.getLocationOnScreen(at);
            clickedWidth = mClickedView.getWidth();
            clickedHeight = mClickedView.getHeight();
        } else {
            at = mClickedPoint.clone();
        }
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        // AROUND is placed like UP_AND_DOWN here, below or above only, unlike the library, where
        // AROUND may also open the bubble to the left or right of the view.
        if (mAuto == Auto.LEFT_AND_RIGHT) {
            int right = at[0] + clickedWidth;
            boolean roomRight = right + content.getMeasuredWidth() <= getContext().getResources().getDisplayMetrics().widthPixels;
            params.x = roomRight ? right : at[0] - content.getMeasuredWidth();
            params.y = at[1];
        } else {
            int below = at[1] + clickedHeight;
            boolean roomBelow = below + content.getMeasuredHeight() <= screenHeight;
            params.x = at[0];
            params.y = roomBelow ? below : at[1] - content.getMeasuredHeight();
        }
        window.setAttributes(params);
    }
}
