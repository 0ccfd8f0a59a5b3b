/*
 * RecyclerView adapter that wraps each BaseViewModel in a PoiItemView inside a BaseViewHolder and
 * passes the item to the holder's bind. setItems keeps the caller's list reference rather than a
 * copy and redraws every row.
 */
package com.evnedor.wxhn.gaodemap.poilist.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.services.gaodemapservice.PoiItemModel;

import java.util.ArrayList;
import java.util.List;

public class PoiListRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public List<BaseViewModel> items = new ArrayList<>();
    /**
     * The only view type this adapter returns.
     */
    public static final int VIEW_TYPE_ITEM = -1;

    public PoiListRecyclerViewAdapter() {
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows.
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Expects a position inside the current list, as RecyclerView supplies.
        BaseViewModel item = items.get(position);
        if (item instanceof PoiItemModel) {
            return VIEW_TYPE_ITEM;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    public void setItems(List<BaseViewModel> items) {
        // The list is shared with the caller. Later changes to it show only after another notify
        // call.
        this.items = items;
        notifyDataSetChanged();
    }

    public BaseViewModel getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Full width and content height, so every row spans the RecyclerView.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (items != null && items.size() > 0) {
            switch (viewType) {
                case VIEW_TYPE_ITEM:
                    PoiItemView item = new PoiItemView(viewGroup.getContext());
                    item.setLayoutParams(lp);
                    final BaseViewHolder holder = new BaseViewHolder(item);
                    return holder;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        // Skips positions past the end of the current list.
        if (items == null || position >= items.size()) {
            return;
        }
        baseViewHolder.bind(items.get(position));
    }
}
