/*
 * A VocVideoView whose every constructor passes true for useFullCover, so setCoverAndVideo loads
 * its cover with -1 for both drawable arguments instead of default_pic.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.ad;

import android.content.Context;
import android.util.AttributeSet;

import com.evnedor.wxhn.newslist.newslistfragment.views.banner.banneritemview.vocvideoview.VocVideoView;

public class AdVocVideoView extends VocVideoView {
    public AdVocVideoView(Context context) {
        super(context, true);
    }

    public AdVocVideoView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    public AdVocVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, true);
    }

    public AdVocVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes, true);
    }

}
