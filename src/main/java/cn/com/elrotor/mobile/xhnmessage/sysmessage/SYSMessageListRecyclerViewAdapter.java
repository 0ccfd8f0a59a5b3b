package cn.com.elrotor.mobile.xhnmessage.sysmessage;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnmessage.sysmessage.itemview.SYSMessageIView;
import cn.com.elrotor.mobile.xhnmessage.sysmessage.itemview.SYSMessageViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter for a list of BaseViewModel items. Each SYSMessageViewModel is shown in a
 * SYSMessageIView wrapped by a BaseViewHolder, which binds the model.
 */
public class SYSMessageListRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_SYSMESSAGE=1;

    /**
     * setItems assigns the caller's list itself, so outside changes to it reach this adapter.
     */
    public List<BaseViewModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        if (items!=null && items.size()>0)
            return items.size();
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {

        if (items.get(position) instanceof SYSMessageViewModel){
            return VIEW_TYPE_SYSMESSAGE;
        }

        // Other model types map to -1, and onCreateViewHolder returns null for them. So only
        // SYSMessageViewModel items may be placed in the list.
        return -1;
    }

    public void setItems(List<BaseViewModel> items){
        this.items = items;
        // Rebinds every visible row, since no per-item change is reported.
        notifyDataSetChanged();
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_SYSMESSAGE){
            BaseCustomView baseCustomView = new SYSMessageIView(parent.getContext());
            viewHolder = new BaseViewHolder(baseCustomView);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Skips binding when the position is past the end of the current list or the holder is
        // null.
        if (items!=null && position<items.size() && holder!=null){
            holder.bind(items.get(position));
        }
    }
}
