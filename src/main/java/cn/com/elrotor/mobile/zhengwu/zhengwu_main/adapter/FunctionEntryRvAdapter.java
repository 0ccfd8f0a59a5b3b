/*
 * RecyclerView adapter over the same entry model and item layout as AppentranceAdapter.
 * onCreateViewHolder inflates the layout, and the ViewHolder looks up its title and icon views.
 * onBindViewHolder sets no text or image; it only attaches a click listener, so each row shows
 * what the layout itself holds.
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

import java.util.List;

public class FunctionEntryRvAdapter extends RecyclerView.Adapter<FunctionEntryRvAdapter.ViewHolder> {

    private Context context;
    /**
     * Only the size of this list is used: getItemCount returns it, and onBindViewHolder reads no
     * entry from it.
     */
    private List<ZWAppentranceItemViewModel> entries;

    public FunctionEntryRvAdapter(Context context, List<ZWAppentranceItemViewModel> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the layout's own layout params and leaves
        // attaching the view to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.wz_appentrance_item, parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private ImageView icon;

        /**
         * Both views are looked up once per holder, so binding does not repeat findViewById.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.entry_tv);
            icon = (ImageView) itemView.findViewById(R.id.entry_icon);
        }
    }
}
