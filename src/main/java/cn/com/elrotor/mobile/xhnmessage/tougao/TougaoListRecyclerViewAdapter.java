/*
 * Feeds a RecyclerView from a list of BaseViewModel items. Only TougaoViewModel entries get a view
 * type, each backed by a new TougaoIView wrapped in a BaseViewHolder, and binding hands the item
 * at that position to the holder. setItems swaps the whole list and redraws every row.
 */
package cn.com.elrotor.mobile.xhnmessage.tougao;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnmessage.tougao.itemview.TougaoIView;
import cn.com.elrotor.mobile.xhnmessage.tougao.itemview.TougaoViewModel;

import java.util.ArrayList;
import java.util.List;

public class TougaoListRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_ITEM = 1;//普通Item
    public List<BaseViewModel> items = new ArrayList<>();

    public TougaoListRecyclerViewAdapter() {
    }


    @Override
    public int getItemCount() {
        // A null list passed to setItems is reported as zero rows.
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any other item type yields -1, and onCreateViewHolder creates no holder for that type.
        if (items.get(position) instanceof TougaoViewModel) {
            return TYPE_ITEM;
        } else {
            return -1;
        }
    }

    public void setItems(List<BaseViewModel> list) {
        // The caller's list reference is kept rather than copied, so later changes to that list
        // appear after the next notify.
        items= list;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            TougaoIView messageView = new TougaoIView(parent.getContext());
            return new BaseViewHolder(messageView);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Binding is skipped for a null list, a position past the end of the list, or a null
        // holder.
        if (items == null || position >= items.size() || holder == null) {
            return;
        }
        holder.bind(items.get(position));
    }
}
