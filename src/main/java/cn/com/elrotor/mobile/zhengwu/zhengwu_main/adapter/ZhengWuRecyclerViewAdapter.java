/*
 * Shows item view models in a RecyclerView with rows built in code. Data comes from the
 * constructor or from setItems, which also refreshes the view; each new row view receives a
 * favourite flag from the first item and the current type string.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.zhengwu.views.ZWItemView;
import cn.com.elrotor.mobile.zhengwu.views.ZWItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 类：政务服务 --- 办事大厅 的 youtube风格 recyclerviewAdapter
 * 功能：作为 -- 政务办事大厅的-- 数据源列表的适配器
 */

public class ZhengWuRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {


    public List<ZWItemViewModel> items;

    public ZhengWuRecyclerViewAdapter() {}

    public ZhengWuRecyclerViewAdapter(List<ZWItemViewModel> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list, as left by the no-argument constructor, counts as zero rows.
        if(items!=null && items.size()>0){
            return items.size();
        }
        else{
            return 0;
        }

    }

    public void setItems(List<ZWItemViewModel> items){
        // The first list is kept by reference; later lists are copied into a fresh ArrayList, so
        // the caller's later edits to them don't show.
        if(this.items == null){
            this.items = items;
        }
        else{
            this.items = new ArrayList<>();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Read only when a row view is created, so rows built earlier keep the old value.
     */
    public String type = "";
    public void setType(String type){
        this.type = type;
    }



    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(items!=null && items.size()>0){
            boolean isShoucang = items.get(0).isShouCang;
            ZWItemView zwItemView = new ZWItemView(viewGroup.getContext(), isShoucang, type);
            zwItemView.setLayoutParams(params);
            return new BaseViewHolder(zwItemView);
        }
       else{
           return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int i) {
        ZWItemViewModel zwItemViewModel = items.get(i);
        viewHolder.bind(zwItemViewModel);
    }

}
