package cn.com.elrotor.mobile.common.views.photo;

import cn.finalteam.galleryfinal.PauseOnScrollListener;

import com.bumptech.glide.Glide;

/**
 * Ties the gallery library's scroll pause and resume hooks to Glide's request pausing for the
 * context returned by getActivity().
 */
public class GlidePauseOnScrollListener extends PauseOnScrollListener {
    public GlidePauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        super(pauseOnScroll, pauseOnFling);
    }

    @Override
    public void pause() {
        Glide.with(getActivity()).pauseRequests();
    }

    @Override
    public void resume() {
        Glide.with(getActivity()).resumeRequests();
    }
}
