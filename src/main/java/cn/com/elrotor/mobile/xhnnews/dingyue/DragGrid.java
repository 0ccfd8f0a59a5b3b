/*
 * A grid of subscribed channels that lets the user reorder them. In edit mode, a long press on a
 * non-fixed item stores its position. Every touch event after that is consumed until release, and
 * on release the item under the finger is swapped through DragAdapter.exchange. onMeasure lets the
 * grid take its full height when it sits inside scrolling content.
 */
package cn.com.elrotor.mobile.xhnnews.dingyue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * 我的频道：编辑状态下长按一个栏目，拖到另一个栏目的位置松手即换位（DragAdapter.exchange）。
 */
public class DragGrid extends GridView {

    public boolean isModify = false;
    /**
     * INVALID_POSITION means no drag is in progress.
     */
    public int dragPosition = AdapterView.INVALID_POSITION;

    public DragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false leaves the long press unhandled outside edit mode or on a fixed
                // channel.
                if (!isModify || ((DragAdapter<?>) getAdapter()).isFixedChannel(position)) {
                    return false;
                }
                dragPosition = position;
                return true;
            }
        });
    }

    public void setModify(boolean modify) {
        isModify = modify;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While a drag is armed, every event is consumed, so the grid neither scrolls nor reports
        // item clicks.
        if (dragPosition != AdapterView.INVALID_POSITION) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_UP) {
                // A release between cells or outside the items gives INVALID_POSITION, and in that
                // case nothing is swapped.
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (target != AdapterView.INVALID_POSITION) {
                    ((DragAdapter<?>) getAdapter()).exchange(dragPosition, target);
                }
                dragPosition = AdapterView.INVALID_POSITION;
            } else if (action == MotionEvent.ACTION_CANCEL) {
                dragPosition = AdapterView.INVALID_POSITION;
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /** 放在滚动视图里：量出所有行 */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is capped by the largest value a MeasureSpec size can hold, with AT_MOST.
        // This makes GridView measure every row instead of one screen.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
