/*
 * Shows one TitleGridView per item of the subscription page's lower list. Every view gets the same
 * action listener and grid click listener when it is created, and binding only passes that
 * position's item to setData. Clicks are therefore handled entirely by the two listeners passed
 * into the constructor.
 */
package cn.com.elrotor.mobile.xhnnews.dingyue;

import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.customview.IActionListener;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnnews.dingyue.views.TitleGridView;

import java.util.List;

/**
 * 频道订阅页下方：每个类型一块（TitleGridView：类型名 + 该类型未订阅的栏目），点栏目交给订阅页。
 */
public class DingyueRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<BaseViewModel> items;
    public IActionListener actionListener;
    public AdapterView.OnItemClickListener itemClickListener;

    public DingyueRecyclerViewAdapter(List<BaseViewModel> items, IActionListener actionListener,
                                      AdapterView.OnItemClickListener itemClickListener) {
        this.items = items;
        this.actionListener = actionListener;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row is a TitleGridView built in code at full width. The listeners are attached
        // once here, not on each bind.
        TitleGridView view = new TitleGridView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setActionListener(actionListener);
        view.setGridItemClickListener(itemClickListener);
        // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TitleGridView) holder.itemView).setData(items.get(position));
    }

    @Override
    public int getItemCount() {
        // items must not be null; unlike the other adapters, there is no null check here.
        return items.size();
    }
}
