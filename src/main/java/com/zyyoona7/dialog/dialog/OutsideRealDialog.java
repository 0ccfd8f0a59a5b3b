/*
 * Extends the AppCompat dialog so that a touch-down outside its window can go to a listener before
 * the default handling runs. setCanceledOnTouchOutside stores its flag both here and in the
 * superclass. onTouchEvent reads the local copy, so the listener fires only once that setter or
 * the public field turns it on. isTouchOutside tests the event against the decor view's bounds,
 * widened by the window touch slop.
 */
package com.zyyoona7.dialog.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

public class OutsideRealDialog extends AppCompatDialog {

  public boolean cancelableOnTouchOutside = false;
  public OnTouchOutsideListener touchOutsideListener;

  public interface OnTouchOutsideListener {
    boolean onTouchOutside(OutsideRealDialog dialog, MotionEvent event);
  }

  public OutsideRealDialog(Context context) {
    super(context, 0);
  }

  public OutsideRealDialog(Context context, int theme) {
    super(context, theme);
  }

  public OutsideRealDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  /**
   * Returns false when there is no window. Example: with a slop of 8 and a decor view 300 pixels
   * wide, x = 308 counts as inside and x = 309 as outside. The left and top edges work the same
   * way below -8.
   */
  public final boolean isTouchOutside(Context context, MotionEvent event) {
    Window window = getWindow();
    if (window == null) {
      return false;
    }
    int x = (int) event.getX();
    int y = (int) event.getY();
    int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
    View decorView = getWindow().getDecorView();
    return (x < -slop)
        || (y < -slop)
        || (x > (decorView.getWidth() + slop))
        || (y > (decorView.getHeight() + slop));
  }

  public void setTouchOutsideListener(OnTouchOutsideListener l) {
    touchOutsideListener = l;
  }

  /**
   * Drops the listeners on detach so the dialog stops holding references to them once it leaves
   * the window. The dismiss listener stays: the window detaches before its notice is sent.
   */
  @Override
  public void onDetachedFromWindow() {
    touchOutsideListener = null;
    setOnCancelListener(null);
    setOnKeyListener(null);
    super.onDetachedFromWindow();
  }

  @Override
  public boolean onTouchEvent(@NonNull MotionEvent event) {
    if (cancelableOnTouchOutside && event.getAction() == MotionEvent.ACTION_DOWN && isTouchOutside(getContext(), event)) {
      if (getWindow() != null && getWindow().peekDecorView() != null) {
        if (touchOutsideListener != null) {
          // Returning true consumes the event, so the superclass never sees it and does not cancel
          // the dialog; false falls back to the default handling.
          if (touchOutsideListener.onTouchOutside(this, event)) {
            return true;
          }else return super.onTouchEvent(event);
        }
      }
    }
    return super.onTouchEvent(event);
  }

  /**
   * Both copies must be set, because onTouchEvent reads the local flag while the superclass keeps
   * its own for cancelling.
   */
  @Override
  public void setCanceledOnTouchOutside(boolean cancel) {
    cancelableOnTouchOutside = cancel;
    super.setCanceledOnTouchOutside(cancel);
  }
}
