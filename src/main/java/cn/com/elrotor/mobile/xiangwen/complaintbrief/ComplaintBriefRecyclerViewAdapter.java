/*
 * Lists complaint briefs: every ComplaintBriefRecyclerViewItemViewModel in the list is drawn by a
 * ComplaintBriefRecyclerViewItemView inside a BaseViewHolder. setItems replaces the whole list and
 * redraws all rows, and binding passes each model to its holder.
 */
package cn.com.elrotor.mobile.xiangwen.complaintbrief;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xiangwen.complaintbrief.itemview.ComplaintBriefRecyclerViewItemView;
import cn.com.elrotor.mobile.xiangwen.complaintbrief.itemview.ComplaintBriefRecyclerViewItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class ComplaintBriefRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int VIEW_TYPE_BRIEF = 1;

    public List<BaseViewModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        // With a null or empty list the adapter reports zero rows instead of failing.
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        BaseViewModel item = items.get(position);
        if (item instanceof ComplaintBriefRecyclerViewItemViewModel) {
            return VIEW_TYPE_BRIEF;
        }
        // Any other model class yields -1, which onCreateViewHolder does not handle.
        return -1;
    }

    public void setItems(List<BaseViewModel> items) {
        // The list is kept by reference, so the caller and this adapter share it after the call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_BRIEF) {
            return new BaseViewHolder(new ComplaintBriefRecyclerViewItemView(parent.getContext()));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Binding is skipped for a null holder or a position beyond the current list.
        if (items != null && position < items.size() && holder != null) {
            holder.bind(items.get(position));
        }
    }
}
