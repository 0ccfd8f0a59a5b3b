/*
 * Shows a list of BaseViewModel items, each ComplaintViewModel drawn by a ComplaintView wrapped in
 * a BaseViewHolder that binds the item to it.
 */
package cn.com.elrotor.mobile.xiangwen.myfollowedcomplaint;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xiangwen.common.complaintview.ComplaintView;
import cn.com.elrotor.mobile.xiangwen.common.complaintview.ComplaintViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyFollowedComplaintRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Starts empty; setItems replaces the reference, so later changes to the caller's list appear
     * only after the next notify.
     */
    public List<BaseViewModel> items = new ArrayList<>();

    public final static int complaintViewType = 1;

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if(items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if(items.get(position) instanceof ComplaintViewModel) {
            return complaintViewType;
        }
        return -1;
    }

    public void setItems(List<BaseViewModel> items) {
        this.items = items;
        // Redraws every row, since the new list may differ from the old one in both size and
        // content.
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == complaintViewType) {
            return new BaseViewHolder(new ComplaintView(parent.getContext()));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Skips binding when the list is null or has shrunk below the position.
        if(items != null && position < items.size() && holder != null) {
            holder.bind(items.get(position));
        }
    }
}
