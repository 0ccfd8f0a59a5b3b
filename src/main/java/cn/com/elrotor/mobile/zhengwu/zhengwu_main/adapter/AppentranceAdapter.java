/*
 * Shows entry items in a RecyclerView, each with a title and an image that Glide loads from the
 * item's picture URL. onCreateViewHolder inflates one item layout, and the ViewHolder finds its
 * text and image views once. onBindViewHolder then fills those views from the entry at the given
 * position. It also sets a click handler that asks ARouter to open the route
 * "/social_sdk_library/web", passing the entry's URL as the "url" extra.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.views.ZWAppentranceItemViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AppentranceAdapter extends RecyclerView.Adapter<AppentranceAdapter.ViewHolder> {

    private Context context;
    /**
     * Rows are read from this list by position, and its size is the item count.
     */
    private List<ZWAppentranceItemViewModel> entries;

    public AppentranceAdapter(Context context, List<ZWAppentranceItemViewModel> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(entries.get(position).getTitle());
        // An empty RequestOptions adds no placeholder or transform, so Glide uses its defaults.
        RequestOptions options = new RequestOptions();
        Glide.with(context)
                .load(entries.get(position).getPicurl())
                .apply(options)
                .into(holder.icon);
        // Each bind replaces the listener a recycled row had before, so the row opens the URL of
        // the entry it now shows.
        holder.itemView.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/social_sdk_library/web")
                    .withString("url",entries.get(position).getUrl())
                    .navigation();
        });
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.wz_appentrance_item, parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.entry_tv);
            icon = (ImageView) itemView.findViewById(R.id.entry_icon);
        }

    }
}
