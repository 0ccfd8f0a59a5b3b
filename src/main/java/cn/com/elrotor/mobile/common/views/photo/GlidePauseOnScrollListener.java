package cn.com.elrotor.mobile.common.views.photo;

import cn.finalteam.galleryfinal.PauseOnScrollListener;

import com.bumptech.glide.Glide;

/**
 * Ties the gallery library's scroll pause and resume hooks to Glide's request pausing for the
 * context returned by a().
 */
public class GlidePauseOnScrollListener extends PauseOnScrollListener {
    public GlidePauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        super(pauseOnScroll, pauseOnFling);
    }

    @Override
    public void b() {
        Glide.with(a()).m();
    }

    @Override
    public void c() {
        Glide.with(a()).o();
    }
}
