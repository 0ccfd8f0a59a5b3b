/*
 * RecyclerView adapter for the message list that turns each XiangWenMessageViewModel into a
 * XiangWenMessageView row. setItems replaces the whole list and redraws every row. The adapter
 * then asks getItemViewType for each position's kind, builds a view for it in onCreateViewHolder
 * and passes the item to the holder's bind in onBindViewHolder.
 */
package cn.com.elrotor.mobile.xiangwen.message;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xiangwen.message.view.XiangWenMessageView;
import cn.com.elrotor.mobile.xiangwen.message.view.XiangWenMessageViewModel;

import java.util.ArrayList;
import java.util.List;

public class XiangWenMessageListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final static int VIEW_TYPE_MESSAGE = 1;

    public List<BaseViewModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        // Null and empty lists both yield zero rows.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only XiangWenMessageViewModel entries get VIEW_TYPE_MESSAGE; other models get -1.
        if (items.get(position) instanceof XiangWenMessageViewModel) {
            return VIEW_TYPE_MESSAGE;
        }

        return -1;
    }

    public void setItems(List<BaseViewModel> items) {
        // Stores the given list itself, so the adapter and caller share it; null is tolerated by
        // getItemCount.
        this.items = items;
        XiangWenMessageListAdapter.this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_MESSAGE:
                return new BaseViewHolder(new XiangWenMessageView(viewGroup.getContext()));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        // Ignores positions past the end of the list, e.g. position 5 when the list holds 5 items.
        if(items == null || position >= items.size()){
            return;
        }

        if(baseViewHolder != null) {
            BaseViewModel model = items.get(position);
            baseViewHolder.bind(model);
        }
    }
}
