package cn.com.elrotor.mobile.base.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：条目模型放在 mItems，每一行的 BaseViewHolder 把模型交给它的条目视图（IView）。
 * Subclasses create the holders; they may replace mItems in setItems.
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<BaseComposableModel> mItems = new ArrayList<>();

    /**
     * 已创建的 ViewHolder（子类在 onCreateViewHolder 中记录）
     */
    protected List<BaseViewHolder> viewHolders = new ArrayList<>();

    public void setItems(List<BaseComposableModel> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** The models the rows show; a subclass that keeps them in a list of its own returns that. */
    public List<?> rows() {
        return mItems;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(mItems.get(position));
    }
}
