/*
 * Supplies a ViewPager with one WitnessDetailViewV2 page per Witness, reusing page views and
 * keeping video preloading in step with the live pages. instantiateItem reuses a recycled view or
 * inflates item_tik_tok, binds the Witness and adds a preload task. destroyItem removes the view,
 * removes that video's preload task and keeps the view for reuse. Both methods look up the Witness
 * by position, so the list must keep its order between a page's creation and its destruction.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.com.elrotor.mobile.common.beans.Witness;
import cn.com.elrotor.mobile.videoplayer.util.cache.PreloadManager;
import cn.com.elrotor.mobile.xhnmedia.R;
import cn.com.elrotor.mobile.xhnmedia.witness.detail.weight.WitnessDetailViewV2;

import java.util.ArrayList;
import java.util.List;

public class Tiktok2Adapter extends PagerAdapter {

    /**
     * The list is stored as passed in. Binding a page sets isFromNewsList on its Witness.
     */
    public final List<Witness> witnesses;
    public final boolean fromNewsList;

    public Tiktok2Adapter(List<Witness> witnesses, boolean isFromNewsList) {
        this.witnesses = witnesses;
        this.fromNewsList = isFromNewsList;
    }

    public final List<View> recycledViews = new ArrayList<>();

    @Override
    public int getCount() {
        return witnesses == null ? 0 : witnesses.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so identity is enough here.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        Witness witness = witnesses.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(witness.video);
        // Moving from page 2 to page 3, with one page kept on each side, destroys page 1. Its view
        // is stored here and reused when page 4 is created.
        recycledViews.add(view);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        ViewHolder viewHolder;
        View contentView = null;
        // Reuses the first recycled view; its ViewHolder is the tag set when that view was first
        // inflated.
        if (recycledViews.size() > 0) {
            contentView = recycledViews.get(0);
            recycledViews.remove(0);
        }
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            viewHolder = new ViewHolder(contentView);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }
        Witness witness = witnesses.get(position);
        witness.isFromNewsList = fromNewsList;
        // The preload task is keyed by the video URL and its page index, and destroyItem removes
        // it by the same video.
        PreloadManager.getInstance(context).addPreloadTask(witness.video, position);
        viewHolder.detailView.setData(witness);
        viewHolder.position = position;
        container.addView(contentView);
        return contentView;
    }

    public static class ViewHolder {
        public WitnessDetailViewV2 detailView;
        public FrameLayout container;
        public int position;

        public ViewHolder(View rootView) {
            detailView = rootView.findViewById(R.id.tiktok_View);
            container = rootView.findViewById(R.id.container);
            rootView.setTag(this);
        }
    }
}
