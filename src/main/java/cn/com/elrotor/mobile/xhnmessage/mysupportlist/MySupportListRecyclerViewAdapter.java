/*
 * A RecyclerView adapter for a list of BaseViewModel items. Each SupportViewModel is shown in a
 * SupportIView wrapped by a BaseViewHolder, which binds the model.
 */
package cn.com.elrotor.mobile.xhnmessage.mysupportlist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnmessage.mysupportlist.itemview.SupportIView;
import cn.com.elrotor.mobile.xhnmessage.mysupportlist.itemview.SupportViewModel;

import java.util.ArrayList;
import java.util.List;

public class MySupportListRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_SUPPORT = 1;

    /**
     * setItems assigns the caller's list directly, so later changes to that list also affect this
     * adapter.
     */
    public List<BaseViewModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows.
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (items.get(position) instanceof SupportViewModel) {
            return VIEW_TYPE_SUPPORT;
        }

        // Any other model type maps to -1, for which onCreateViewHolder returns null. So the list
        // must hold only SupportViewModel items.
        return -1;
    }

    public void setItems(List<BaseViewModel> items) {
        this.items = items;
        // Rebinds every visible row, since no per-item change is reported.
        notifyDataSetChanged();
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_SUPPORT) {
            BaseCustomView baseCustomView = new SupportIView(parent.getContext());
            viewHolder = new BaseViewHolder(baseCustomView);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Guards against a position past the end of a list swapped in meanwhile, and against a
        // null holder.
        if (items != null && position < items.size() && holder != null) {
            holder.bind(items.get(position));
        }
    }
}
