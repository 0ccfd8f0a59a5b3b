/*
 * RecyclerView adapter for the complaint list that turns each ComplaintViewModel into a
 * ComplaintView row. MyComplaintActivity fills it through setItems, which replaces the whole list
 * and redraws every row. getItemViewType picks each position's kind, onCreateViewHolder builds the
 * view for it and onBindViewHolder hands the model to the holder's bind.
 */
package cn.com.elrotor.mobile.xiangwen.mycomplaint;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xiangwen.common.complaintview.ComplaintView;
import cn.com.elrotor.mobile.xiangwen.common.complaintview.ComplaintViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyComplaintRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final static int VIEW_TYPE_COMPLAINT = 1;

    public List<BaseViewModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only ComplaintViewModel entries map to VIEW_TYPE_COMPLAINT; every other model gets -1.
        if (items.get(position) instanceof ComplaintViewModel) {
            return VIEW_TYPE_COMPLAINT;
        }

        return -1;
    }

    public void setItems(List<BaseViewModel> items) {
        // Keeps the given list by reference, and null is allowed because getItemCount then returns
        // zero.
        this.items = items;
        MyComplaintRecyclerViewAdapter.this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
      switch (viewType){
          case VIEW_TYPE_COMPLAINT:
              return new BaseViewHolder(new ComplaintView(viewGroup.getContext()));
      }

      return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        // Skips positions beyond the list, e.g. position 2 when the list holds 2 items.
        if(items == null || position >= items.size()){
            return;
        }

        if(baseViewHolder != null) {
            BaseViewModel model = items.get(position);
            baseViewHolder.bind(model);
        }
    }
}
