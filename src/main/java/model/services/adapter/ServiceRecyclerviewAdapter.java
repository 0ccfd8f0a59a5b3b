/*
 * Shows service icons in a RecyclerView. Each bind copies the ZWServiceItemViewModel into a new
 * ServiceItem and passes it to the static bind, which RecyclerviewAdapter also uses. A click opens
 * the service URL on the web route through ARouter and then posts a ServiceRecordEvent on RxBus
 * carrying that item.
 */
package model.services.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.zhengwu.databinding.WenzhengServiceItemBinding;
import cn.com.elrotor.mobile.zhengwu.events.ServiceRecordEvent;
import cn.com.elrotor.mobile.zhengwu.views.ZWServiceItemViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.List;

import model.services.ServiceItem;

/**
 * 服务格子：服务图标，点击打开服务链接并记入“最近使用”
 */
public class ServiceRecyclerviewAdapter extends RecyclerView.Adapter<ServiceRecyclerviewAdapter.ViewHolder> {
    private final Context context;
    private final List<ZWServiceItemViewModel> items;

    public ServiceRecyclerviewAdapter(Context context, List<ZWServiceItemViewModel> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(WenzhengServiceItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ZWServiceItemViewModel model = items.get(position);
        // A fresh ServiceItem is built on every bind so the shared bind and the posted event work
        // with ServiceItem rather than the view model.
        ServiceItem item = new ServiceItem();
        item.service_id = model.getService_id();
        item.service_name = model.getService_name();
        item.service_icon1 = model.getService_icon1();
        item.service_url = model.getService_url();
        bind(context, holder.binding.itemImage, holder.itemView, item);
    }

    /** 图标；点击打开链接，并发出 ServiceRecordEvent 记入最近使用 */
    static void bind(Context context, ImageView icon, View itemView, ServiceItem item) {
        // The icon is loaded with the passed context.
        Glide.with(context).load(item.service_icon1).into(icon);
        // setOnClickListener replaces any previous listener, so a recycled view opens the item it
        // is currently bound to.
        itemView.setOnClickListener(v -> {
            // The URL goes to the "/social_sdk_library/web" route as the "url" extra; a null URL
            // is passed on unchanged.
            ARouter.getInstance().build("/social_sdk_library/web").withString("url", item.service_url).navigation();
            // Posted after navigation starts, carrying the same ServiceItem that was bound.
            RxBus.getInstance().post(new ServiceRecordEvent(item));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final WenzhengServiceItemBinding binding;

        ViewHolder(WenzhengServiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
