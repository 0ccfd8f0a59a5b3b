/*
 * Renders the mixed list of one category page, choosing a row view from the runtime type of each
 * BaseViewModel. getItemViewType maps the item's class to a type constant, onCreateViewHolder
 * builds a SummaryView or ComplaintView for that type, and onBindViewHolder hands the item to the
 * holder's bind. setItems swaps in a whole new list and redraws every row.
 */
package cn.com.elrotor.mobile.xiangwen.consumerprotection.fragment;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xiangwen.common.complaintview.ComplaintView;
import cn.com.elrotor.mobile.xiangwen.common.complaintview.ComplaintViewModel;
import cn.com.elrotor.mobile.xiangwen.home.views.broadcastview.BroadcastViewModel;
import cn.com.elrotor.mobile.xiangwen.home.views.gridviewpager.GridViewPagerViewModel;
import cn.com.elrotor.mobile.xiangwen.home.views.summaryview.SummaryView;
import cn.com.elrotor.mobile.xiangwen.home.views.summaryview.SummaryViewModel;

import java.util.ArrayList;
import java.util.List;

public class CustomerProtectionViewPagerFragmentRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int ITEM_TYPE_SUMMARY = 1;
    public static final int ITEM_TYPE_GRID = 2; //九宫格
    public static final int ITEM_TYPE_BROADCAST = 3; //滚动信息
    public static final int ITEM_TYPE_COMPLAINT = 4; //投诉条目
    /**
     * setItems stores the caller's list by reference, so changes made to that list afterwards show
     * only after another notify.
     */
    public List<BaseViewModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        if (items == null || items.size() <= 0) {
            return 0;
        }
        return items.size();
    }

    public int getItemViewType(int position) {
        // The checks run in order, so an item matching several classes gets the first matching
        // type. An item matching none of them gets -1.
        if (items.get(position) instanceof SummaryViewModel) {
            return ITEM_TYPE_SUMMARY;
        } else if (items.get(position) instanceof GridViewPagerViewModel) { //九宫格
            return ITEM_TYPE_GRID;
        } else if (items.get(position) instanceof BroadcastViewModel) { //广播
            return ITEM_TYPE_BROADCAST;
        } else if (items.get(position) instanceof ComplaintViewModel) { //投诉列表
            return ITEM_TYPE_COMPLAINT;
        }
        return -1;
    }

    public void setItems(List<BaseViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_SUMMARY) {
            SummaryView summaryView = new SummaryView(parent.getContext());
            return new BaseViewHolder(summaryView);
        } else if (viewType == ITEM_TYPE_GRID) { //Grid
            return null;
        } else if (viewType == ITEM_TYPE_BROADCAST) { //Broadcast
            return null;
        } else if (viewType == ITEM_TYPE_COMPLAINT) {
            ComplaintView complaintView = new ComplaintView(parent.getContext());
            return new BaseViewHolder(complaintView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Skips binding when the list is null or has no element at this position.
        if (items == null || position >= items.size()) {
            return;
        }
        // onCreateViewHolder returns null for the types it builds no view for, so the holder is
        // checked before bind is called.
        if (holder != null) {
            holder.bind(items.get(position));
        }
    }
}
