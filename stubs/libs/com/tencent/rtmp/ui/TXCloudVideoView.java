// Stand-in for Tencent LiteAV (com.tencent.rtmp.ui.TXCloudVideoView): the view the player renders into; a plain
// FrameLayout here, as the native renderer is not.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onDestroy() {
    }
}
