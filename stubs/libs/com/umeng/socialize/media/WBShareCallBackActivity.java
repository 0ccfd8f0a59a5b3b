// Stand-in for Umeng share (com.umeng.socialize.media.WBShareCallBackActivity). Plain: Weibo's SDK is not here, so
// there is no share result to hand on; the activity closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
