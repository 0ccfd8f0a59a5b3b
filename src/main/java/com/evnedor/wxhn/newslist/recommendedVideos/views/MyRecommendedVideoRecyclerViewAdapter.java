/*
 * A RecyclerView adapter for the recommended-video list. setItems replaces the whole list and
 * redraws everything. getItemViewType maps each entry to a type, and onCreateViewHolder builds a
 * VideoView or a NewsNormalView for that type. onBindViewHolder marks video entries as recommended
 * before binding them, and tells each VideoView its position.
 */
package com.evnedor.wxhn.newslist.recommendedVideos.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalView;
import com.evnedor.wxhn.newslist.home.views.video.VideoView;
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} for the recommended video list.
 * 视频类型布局
 */
public class MyRecommendedVideoRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public List<BaseViewModel> items = new ArrayList<>();
    //视频类型
    public static final int VIEW_TYPE_VIDEO = 1;

    @Override
    public int getItemCount() {
        // A null list, which setItems can install, counts as zero items.
        if (items != null && items.size() > 0)
            return items.size();
        else
            return 0;
    }

    public int getItemViewType(int position) {
        if (items.get(position) instanceof VideoViewModel) {
            return VIEW_TYPE_VIDEO;
        }
        // Any entry that is not a VideoViewModel gets NO_POSITION as its type, which
        // onCreateViewHolder treats as the default and renders with NewsNormalView.
        return RecyclerView.NO_POSITION;
    }

    public void setItems(List<BaseViewModel> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * A bounds-checked lookup: it returns null for a null list, an empty list, a negative
     * position, or a position at or past the end, instead of throwing.
     */
    public BaseViewModel getItem(int position) {
        if (items == null) {
            return null;
        } else if (!items.isEmpty() && items.size() > position && position >= 0) {
            return items.get(position);
        } else {
            return null;
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_VIDEO) {//视频类型
            view = new VideoView(parent.getContext(), false);
        } else {//默认
            view = new NewsNormalView(parent.getContext(), false, null);
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (items != null && position < items.size() && holder != null) {
            // The flag is set on the item object itself before binding, and nothing here clears it
            // again.
            if (items.get(position) instanceof VideoViewModel) {
                ((VideoViewModel) items.get(position)).isRecommendedVideo = true;//是推荐页视频
            }
            holder.bind(items.get(position));
            View view = holder.itemView;
            // Only VideoView holders receive the position; it is the adapter position at the time
            // of this bind.
            if (view instanceof VideoView) {
                ((VideoView) view).setPositionInRecyclerView(position);
            }
        }
    }

}
