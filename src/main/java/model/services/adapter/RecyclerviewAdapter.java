/*
 * A RecyclerView adapter that shows saved services with their names. It reuses
 * ServiceRecyclerviewAdapter.bind for the icon and the click, so tapping a recent entry opens its
 * link and also posts a ServiceRecordEvent.
 */
package model.services.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.zhengwu.databinding.WenzhengRecorderItemBinding;

import java.util.List;

import model.services.ServiceItem;

/**
 * 最近使用的服务（横向列表）：图标和名称，点击打开服务链接
 */
public class RecyclerviewAdapter extends RecyclerView.Adapter<RecyclerviewAdapter.ViewHolder> {
    private final Context context;
    private final List<ServiceItem> items;

    /**
     * The list is kept by reference, not copied; callers that change it must notify the adapter.
     */
    public RecyclerviewAdapter(Context context, List<ServiceItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(WenzhengRecorderItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServiceItem item = items.get(position);
        holder.binding.itemTitle.setText(item.service_name);
        // Same icon and click behaviour as the service grid, including posting the record event.
        ServiceRecyclerviewAdapter.bind(context, holder.binding.itemImage, holder.itemView, item);
    }

    @Override
    public int getItemCount() {
        // Calls size() directly, so the list must not be null.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final WenzhengRecorderItemBinding binding;

        ViewHolder(WenzhengRecorderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
