/*
 * Shows a list of reporter action items in a RecyclerView. setItems swaps in a new list and
 * redraws every row. getItemViewType tags each ReporterActionRecyclerViewItemViewModel with a
 * single view type, onCreateViewHolder builds a ReporterActionRecyclerViewItemView for that type,
 * and onBindViewHolder hands the model at each position to its holder.
 */
package cn.com.elrotor.mobile.xiangwen.reporteraction;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.router.newslist.NewsListAdapter;
import cn.com.elrotor.mobile.xiangwen.reporteraction.views.itemview.ReporterActionRecyclerViewItemView;
import cn.com.elrotor.mobile.xiangwen.reporteraction.views.itemview.ReporterActionRecyclerViewItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class ReporterActionRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> implements NewsListAdapter {

    public List<BaseViewModel> items = new ArrayList<>();
    private static final int VIEW_TYPE_REPORTER_ACTION= 1;

    @Override
    public void setItems(List<BaseViewModel> items) {
        // The list is stored by reference rather than copied, so later changes to the caller's
        // list show up here after the next notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Binding is skipped for a null holder or for a position past the end of the list.
        if (items != null && position < items.size() && holder != null) {
            holder.bind(items.get(position));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_REPORTER_ACTION) {
            ReporterActionRecyclerViewItemView itemView = new ReporterActionRecyclerViewItemView(parent.getContext());
            return new BaseViewHolder(itemView);
        } else {
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only ReporterActionRecyclerViewItemViewModel entries get type 1; a model of any other
        // class gets -1.
        if (items.get(position) instanceof ReporterActionRecyclerViewItemViewModel) {
            return VIEW_TYPE_REPORTER_ACTION;
        }
        return -1;
    }
}
