// Stand-in for WheelPicker (com.zyyoona7.picker.listener.OnPickerScrollStateChangedListener); state 0 is idle.
package com.zyyoona7.picker.listener;

public interface OnPickerScrollStateChangedListener {
    void onScrollStateChanged(int state);
}
