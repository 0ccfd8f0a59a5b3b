/*
 * Turns a two-finger pinch over its children into one step up or down a four-level global text
 * size. While enabled, onInterceptTouchEvent reloads the saved level into sizeIndex on each event
 * it sees. When a second finger lands, it records the finger distance and claims the gesture.
 * onTouchEvent then compares later distances with that start and calls changeSize, which posts a
 * WordSizeEvent on RxBus and shows a toast, before the new level is saved back. The scaling flag,
 * set by changeSize and cleared on ACTION_UP, limits each gesture to one step.
 */
package cn.com.elrotor.mobile.common.views.changesize;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.rxbusevent.WordSizeEvent;

import org.jetbrains.annotations.NotNull;

public class ChangeSizeFrameLayout extends FrameLayout {
    //是否监听字号大小变化
    public boolean enabled = true;

    /**
     * True once changeSize has run in the current gesture; while it is set, onTouchEvent ignores
     * further pinch movement until ACTION_UP clears it.
     */
    public boolean scaling = false;
    public static final int LEVEL_SMALL = 0;
    public static final int LEVEL_NORMAL = 1;
    public static final int LEVEL_LARGE = 2;
    public static final int LEVEL_LARGEST = 3;
    //放大缩小点阈值
    public double threshold = getResources().getDimension(R.dimen.x80);
    //两点滑动时初始距离
    public float startDistance;
    public int savedSize = 0;
    public int[] sizeLevels = {LEVEL_SMALL,LEVEL_NORMAL,LEVEL_LARGE,LEVEL_LARGEST};
    /**
     * Index into sizeLevels, not the level itself; it starts at 1, LEVEL_NORMAL, and stays within
     * 0 to 3 because changeSize only moves it inside the array bounds.
     */
    public int sizeIndex = 1;
    public ChangeSizeFrameLayout(@NonNull @NotNull Context context) {
        super(context);
    }

    public ChangeSizeFrameLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeSizeFrameLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChangeSizeFrameLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 计算两指之间的距离
     */
    public final float getFingerDistance(MotionEvent event) {
        // Reads pointer indices 0 and 1, so the event must carry at least two pointers.
        float disX = event.getX(0) - event.getX(1);
        float disY = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(disX * disX + disY * disY);
    }

    public final void changeSize(boolean big) {
        if (!enabled) {
            return;
        }
        // Set even when the level is already at an end, so a pinch past the limit still uses up
        // the gesture's single step and still shows the toast.
        scaling = true;
        if (big) {
            if (sizeIndex < sizeLevels.length - 1) {
                sizeIndex++;
                RxBus.getInstance().post(new WordSizeEvent(sizeLevels[sizeIndex]));
            }
        } else {
            if (sizeIndex > 0) {
                sizeIndex--;
                RxBus.getInstance().post(new WordSizeEvent(sizeLevels[sizeIndex]));
            }
        }
        // Shows the resulting index whether or not it changed; for example, pinching out at index
        // 3 posts no event but still toasts 3.
        MyToast.INSTANCE.showChangeSize(sizeIndex);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enabled) {
            return super.onInterceptTouchEvent(ev);
        }
        // Re-read on every intercepted event so a level saved elsewhere is picked up before the
        // next step.
        savedSize = SharedPreferencesTools.getTextSizeGlobal(getContext());
        for (int i = 0;i < sizeLevels.length;i++) {
            if (sizeLevels[i] == savedSize) {
                sizeIndex = i;
                break;
            }
        }
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_DOWN: // 如果活动触点数量增加的话
                startDistance = getFingerDistance(ev);// 旧距离追踪
                // Returning true intercepts the gesture, so children get ACTION_CANCEL and later
                // events go to this view's onTouchEvent.
                return true; // 需要处理
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_POINTER_UP: // 如果活动触点数量减少的话
                break;
            case MotionEvent.ACTION_UP:
                scaling = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Steps only with exactly two fingers and only once per gesture; any other
                    // pointer count is just logged.
                    if (event.getPointerCount() == 2 && !scaling){
                        Logcat.I("textizeChange onTouchEvent 2");
                        float newDistance = getFingerDistance(event);
                        Logcat.I("textSizeChange oldDist = "+startDistance+" newDist = "+newDistance);
                        // If threshold were 80 px and startDistance 300, spreading past 380 steps
                        // up and pinching below 220 steps down, while anything between does
                        // nothing.
                        if (newDistance > startDistance + threshold) {
                            Logcat.I("textSizeChange bigger");
                            changeSize(true);
                            SharedPreferencesTools.setTextSizeGlobal(getContext(),sizeLevels[sizeIndex]);
                            startDistance = newDistance;
                        }
                        if (newDistance < startDistance - threshold) {
                            Logcat.I("textSizeChange smaller");
                            changeSize(false);
                            SharedPreferencesTools.setTextSizeGlobal(getContext(),sizeLevels[sizeIndex]);
                            startDistance = newDistance;
                        }
                    }else {
                        Logcat.I("textizeChange onTouchEvent 1");
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    scaling = false;
                    break;
            }
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Maps a level to its scale text: 0 gives 0.9, 2 gives 1.1 and 3 gives 1.2, while LEVEL_NORMAL
     * or any other value gives 1.0.
     */
    public static String getScaleText(int size){
        String result = "1.0";
        switch (size){
            case LEVEL_SMALL:
                result = "0.9";
                break;
            case LEVEL_LARGE:
                result = "1.1";
                break;
            case LEVEL_LARGEST:
                result = "1.2";
                break;
        }
        return result;
    }

}
