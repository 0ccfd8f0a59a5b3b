/*
 * Adapter that creates a new ChannelItemView for each holder and wraps it in a BaseViewHolder;
 * binding is not overridden here.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.channelview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.elrotor.mobile.base.recyclerview.BaseRecyclerViewAdapter;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.channelview.channelitemview.ChannelItemView;

import org.jetbrains.annotations.NotNull;

public class ChannelRecyclerViewAdapter extends BaseRecyclerViewAdapter {

    @NonNull
    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same channel item view.
        return new BaseViewHolder(new ChannelItemView(parent.getContext()));
    }
}
