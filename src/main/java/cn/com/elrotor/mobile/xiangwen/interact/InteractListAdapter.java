/*
 * RecyclerView adapter that shows a list of BaseViewModel items, turning each InteractViewModel
 * into an InteractView row. The whole list is swapped through setItems, which redraws every row.
 * getItemViewType picks the row kind, onCreateViewHolder builds the view for that kind, and
 * onBindViewHolder hands the item at the position to the holder's bind.
 */
package cn.com.elrotor.mobile.xiangwen.interact;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xiangwen.common.interact.InteractView;
import cn.com.elrotor.mobile.xiangwen.common.interact.InteractViewModel;

import java.util.ArrayList;
import java.util.List;

public class InteractListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final static int VIEW_TYPE_INTERACT = 1;

    public List<BaseViewModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only InteractViewModel entries map to VIEW_TYPE_INTERACT; every other model gets -1.
        if (items.get(position) instanceof InteractViewModel) {
            return VIEW_TYPE_INTERACT;
        }

        return -1;
    }

    public void setItems(List<BaseViewModel> items) {
        // The caller's list is kept by reference, and a null list is accepted because getItemCount
        // then reports zero.
        this.items = items;
        InteractListAdapter.this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_INTERACT:
                return new BaseViewHolder(new InteractView(viewGroup.getContext()));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        // Skips positions outside the current list, e.g. position 3 when the list holds 3 items.
        if(items == null || position >= items.size()){
            return;
        }

        if(baseViewHolder != null) {
            BaseViewModel model = items.get(position);
            baseViewHolder.bind(model);
        }
    }
}
