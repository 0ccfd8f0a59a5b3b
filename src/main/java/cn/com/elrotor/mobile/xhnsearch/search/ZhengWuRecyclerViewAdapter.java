/*
 * Lists ZWItemViewModel results in a RecyclerView. Each row is a ZWItemView built with the current
 * keyword and a flag read from the data, and binding passes the model at that position to the
 * holder. setItems replaces the data and redraws every row.
 */
package cn.com.elrotor.mobile.xhnsearch.search;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.xhnsearch.search.zhengwuitemview.ZWItemView;
import cn.com.elrotor.mobile.xhnsearch.search.zhengwuitemview.ZWItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 搜索政务列表使用
 */
public class ZhengWuRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public List<ZWItemViewModel> items;

    /**
     * Read only when a row view is created, so setKeyword reaches rows inflated afterwards, not
     * views already created.
     */
    public String keyword = "";

    public ZhengWuRecyclerViewAdapter() {
    }

    public ZhengWuRecyclerViewAdapter(List<ZWItemViewModel> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    public void setItems(List<ZWItemViewModel> items) {
        // The first call keeps the caller's list. Later calls copy into a fresh list, so later
        // changes to the caller's list are not seen, and a null argument then throws in addAll.
        if (this.items == null) {
            this.items = items;
        } else {
            this.items = new ArrayList<>();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // Only item 0's isShouCang is read, so every view this adapter creates uses the first
        // item's flag. With no items, no view is made and null is returned.
        if (items != null && items.size() > 0) {
            boolean isShouCang = items.get(0).isShouCang;
            ZWItemView zw = new ZWItemView(
                    parent.getContext(), isShouCang,keyword);
            zw.setLayoutParams(params);
            return new BaseViewHolder(zw);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(items.get(position));
    }
}
