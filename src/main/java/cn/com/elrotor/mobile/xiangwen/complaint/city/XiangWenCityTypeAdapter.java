/*
 * Feeds a RecyclerView from a list of view models, turning each CityTypeViewModel into a
 * CityTypeView held by a BaseViewHolder. setItems swaps in a new list and redraws every row, and
 * onBindViewHolder hands each model to the holder's bind method.
 */
package cn.com.elrotor.mobile.xiangwen.complaint.city;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xiangwen.complaint.city.view.CityTypeView;
import cn.com.elrotor.mobile.xiangwen.complaint.city.view.CityTypeViewModel;

import java.util.ArrayList;
import java.util.List;

public class XiangWenCityTypeAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int VIEW_TYPE_CITY = 1;

    public List<BaseViewModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so the list draws nothing instead of failing.
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        BaseViewModel item = items.get(position);
        if (item instanceof CityTypeViewModel) {
            return VIEW_TYPE_CITY;
        }
        // Any other model type gets -1, which onCreateViewHolder does not match.
        return -1;
    }

    public void setItems(List<BaseViewModel> items) {
        // The caller's list is kept by reference, not copied, so later changes the caller makes to
        // it are seen by this adapter.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_CITY) {
            return new BaseViewHolder(new CityTypeView(parent.getContext()));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (items != null && position < items.size() && holder != null) {
            holder.bind(items.get(position));
        }
    }
}
