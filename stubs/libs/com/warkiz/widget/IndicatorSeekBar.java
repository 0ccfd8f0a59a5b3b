// Stand-in for IndicatorSeekBar (com.warkiz.widget.IndicatorSeekBar): a seek bar (the app's layouts hold one; its code
// calls no members of its own), here the platform SeekBar.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
