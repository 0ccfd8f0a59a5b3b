/*
 * Shows a list of view models in a RecyclerView, using a ComplaintView for each
 * ComplaintViewModel. setData replaces the list and redraws; getItemViewType maps each item to a
 * view type, onCreateViewHolder builds the holder for that type and onBindViewHolder hands the
 * item to its holder.
 */
package cn.com.elrotor.mobile.xiangwen.latestfeedback;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.router.newslist.NewsListAdapter;
import cn.com.elrotor.mobile.xiangwen.common.complaintview.ComplaintView;
import cn.com.elrotor.mobile.xiangwen.common.complaintview.ComplaintViewModel;

import java.util.ArrayList;
import java.util.List;

public class LatestFeedbackRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> implements NewsListAdapter {

    private static final int VIEW_TYPE_COMPLAINT = 1;

    public List<BaseViewModel> items = new ArrayList<>();

    @Override
    public void setData(List<BaseViewModel> items) {
        // The caller's list is kept by reference; a null list is allowed and counts as zero items.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (items != null && position < items.size() && holder != null) {
            holder.bind(items.get(position));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == VIEW_TYPE_COMPLAINT){
            return new BaseViewHolder(new ComplaintView(parent.getContext()));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Only ComplaintViewModel items get VIEW_TYPE_COMPLAINT; every other item gets -1, for
        // which onCreateViewHolder returns null.
        if (items.get(position) instanceof ComplaintViewModel) {
            return VIEW_TYPE_COMPLAINT;
        }
        return -1;
    }
}
