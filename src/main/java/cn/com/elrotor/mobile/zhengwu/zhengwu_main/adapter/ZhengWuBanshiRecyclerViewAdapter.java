/*
 * Shows hall item models in a RecyclerView, building each row as a custom item view in code. Row
 * views take a favourite flag from the first item, and binding passes the model at each position
 * to the holder's bind method.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.zhengwu.views.ZhengWuBanShiListItemViewMode;
import cn.com.elrotor.mobile.zhengwu.views.ZhengwuBanshiListItemView;

import java.util.List;

/**
 * 类：政务服务 --- 办事大厅 的 youtube风格 recyclerviewAdapter
 * 功能：作为 -- 政务办事大厅的-- 数据源列表的适配器
 */

public class ZhengWuBanshiRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {


    public List<ZhengWuBanShiListItemViewMode> items;

    public ZhengWuBanshiRecyclerViewAdapter(List<ZhengWuBanShiListItemViewMode> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if(items!=null && items.size()>0){
            return items.size();
        }
        else{
            return 0;
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Full width and content height, so each row stretches across the list and sizes to its
        // content.
        ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(items!=null && items.size()>0){
            // Only item 0 is read, so all row views share its flag.
            boolean isShoucang = items.get(0).isShouCang;
            ZhengwuBanshiListItemView itemView = new ZhengwuBanshiListItemView(viewGroup.getContext(), isShoucang);
            itemView.setLayoutParams(params);
            return new BaseViewHolder(itemView);
        }
       else{
           return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int i) {
        ZhengWuBanShiListItemViewMode item = items.get(i);
        viewHolder.bind(item);
    }

}
