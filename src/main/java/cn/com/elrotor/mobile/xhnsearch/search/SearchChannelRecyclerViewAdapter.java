/*
 * Feeds a RecyclerView of channel rows: setData swaps in the list and asks for a full redraw,
 * every row is a new ChannelView wrapped in a BaseViewHolder, and binding hands the model at that
 * position to the holder.
 */
package cn.com.elrotor.mobile.xhnsearch.search;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnsearch.search.channelview.ChannelView;

import java.util.List;

/**
 * desc   : 搜索频道列表使用
 */
public class SearchChannelRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public List<BaseViewModel> items;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData is first
        // called.
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    public void setData(List<BaseViewModel> items) {
        this.items = items;

        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new ChannelView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(items.get(position));
    }
}
