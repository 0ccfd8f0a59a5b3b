/*
 * A ViewPager adapter in which each page is a BenVideoDetailViewV3 bound to one VideoViewModel.
 * Views removed by destroyItem go into recycledViews and are reused by instantiateItem, which
 * finds their ViewHolder again through the view tag. Each instantiated page adds a PreloadManager
 * task for its live or video URL, and destroyItem removes that task, so the preload tasks follow
 * the pages the pager currently holds.
 */
package com.evnedor.wxhn.newslist.willremove.wenzheng;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.videoplayer.util.cache.PreloadManager;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.video.BenVideoDetailViewV3;
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;

import java.util.ArrayList;
import java.util.List;

public class BenTiktok2Adapter extends PagerAdapter {
    public final List<VideoViewModel> videoList;
    /**
     * This pool of detached page views grows as pages are destroyed and shrinks as instantiateItem
     * reuses them.
     */
    public final List<View> recycledViews = new ArrayList<>();
    /**
     * Only pages instantiated after this listener is set get it on their compilation_ll view.
     */
    public View.OnClickListener itemClickListener;

    /**
     * The constructor stores the holder in the item view's tag, which is how a recycled view gets
     * its holder back.
     */
    public static class ViewHolder {
        public BenVideoDetailViewV3 videoView;
        public FrameLayout container;
        /**
         * This is the position the view was last bound to.
         */
        public int position;

        public ViewHolder(View itemView) {
            videoView = itemView.findViewById(R.id.tiktok_View);
            container = itemView.findViewById(R.id.container);
            itemView.setTag(this);
        }
    }

    public BenTiktok2Adapter(List<VideoViewModel> videoList, boolean needPreLoad) {
        this.videoList = videoList;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return videoList == null ? 0 : videoList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View itemView = null;
        // Reused views take the first pooled view, and only when the pool is empty is a new view
        // inflated.
        if (recycledViews.size() > 0) {
            itemView = recycledViews.get(0);
            recycledViews.remove(0);
        }
        ViewHolder holder = null;
        if (itemView == null) {
            if (ComposeBaseApplication.isChannelNine) {
                // attachToRoot is false because container.addView at the end of the method
                // attaches the view.
                itemView = LayoutInflater.from(context).inflate(R.layout.item_xhn_tik_tok, container, false);

            } else {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_ben_tik_tok, container, false);

            }
            holder = new ViewHolder(itemView);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        VideoViewModel videoViewModel = videoList.get(position);
        // A page counts as live only when router is non-null and isLiveVideo is true. Otherwise
        // videoPackage.video.url is used and must be non-null.
        if (videoViewModel.router != null && videoViewModel.isLiveVideo()) {
            PreloadManager.getInstance(context).addPreloadTask(videoViewModel.livePackage.url, position);
        } else {
            PreloadManager.getInstance(context).addPreloadTask(videoViewModel.videoPackage.video.url, position);
        }
        // Rebinding overwrites whatever a recycled view showed before.
        holder.videoView.setData(videoViewModel);
        if (itemClickListener != null) {
            holder.videoView.findViewById(R.id.compilation_ll).setOnClickListener(itemClickListener);
        }
        holder.position = position;
        container.addView(itemView);
        // The view itself is returned as the page key, matching the identity check in
        // isViewFromObject.
        return itemView;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // The list must still hold this position when the page is destroyed, because the item is
        // read again to find its URL.
        VideoViewModel videoViewModel = videoList.get(position);
        // Removes the task that instantiateItem added: the live URL for live items, the video URL
        // otherwise.
        if (videoViewModel.router != null && videoViewModel.isLiveVideo()) {
            PreloadManager.getInstance(container.getContext()).removePreloadTask(videoViewModel.livePackage.url);
        } else {
            PreloadManager.getInstance(container.getContext()).removePreloadTask(videoViewModel.videoPackage.video.url);
        }
        // The view is pooled only after it is detached from the container, so it can be added
        // again later.
        recycledViews.add(view);
    }
}
