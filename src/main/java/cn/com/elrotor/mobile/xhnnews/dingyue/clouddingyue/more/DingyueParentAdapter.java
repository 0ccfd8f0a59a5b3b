/*
 * Supplies the rows of the category list, each showing a title, a "new" marker, and a selected or
 * normal style chosen by comparing its position with selectedPosition. setSelectedPosition only
 * stores the index; the caller must then call notifyDataSetChanged or setData for the highlight to
 * be redrawn. selectedPosition starts at -1, so no row is highlighted until it is set.
 */
package cn.com.elrotor.mobile.xhnnews.dingyue.clouddingyue.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.elrotor.mobile.common.beans.Dingyue_parent;
import cn.com.elrotor.mobile.xhnnews.R;

import java.util.List;

/**
 * 左侧分类栏适配器.
 */
public class DingyueParentAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;

    private List<Dingyue_parent> data;

    public DingyueParentAdapter(Context context, List<Dingyue_parent> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replacing the list also redraws every row, which picks up any selection stored just before.
     */
    public void setData(List<Dingyue_parent> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list both give zero rows.
        if (data != null && data.size() > 0) {
            return data.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View itemView = null;
        Holder holder = null;

        // A recycled row brings its holder in its tag, so the view lookups run only when a row is
        // first inflated.
        if (convertView == null) {
            holder = new Holder();
            itemView = inflater.inflate(R.layout.cloud_dingyue_more_parent_list_item, null);

            holder.container = (RelativeLayout) itemView.findViewById(R.id.rl_dingyue_parent_item);
            holder.titleText = (TextView) itemView.findViewById(R.id.dingyue_parent_list_item_title);
            holder.newImage = (ImageView) itemView.findViewById(R.id.iv_new);

            itemView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
            itemView = convertView;
        }

        Dingyue_parent item = data.get(position);
        holder.titleText.setText(item.getTitle());

        // 是否显示新图
        if (item.getIsNew() == 1) {
            holder.newImage.setVisibility(View.VISIBLE);
        } else {
            holder.newImage.setVisibility(View.GONE);
        }

        // 选中状态反映
        int color = 0;
        int background = 0;
        if (position == selectedPosition) {
            color = context.getResources().getColor(R.color.dingyue_item_area_text_color_selected);
            background = R.mipmap.bg_dingyue_area_parent_selected;
        } else {
            color = context.getResources().getColor(R.color.dingyue_item_area_text_color);
            background = R.mipmap.bg_dingyue_area_parent_normal;
        }

        holder.container.setBackgroundResource(background);
        holder.titleText.setTextColor(color);

        return itemView;
    }

    private class Holder {
        private RelativeLayout container;
        private TextView titleText;
        private ImageView newImage;
    }

    /**
     * Compared with each row's position in getView. The initial -1 matches no row.
     */
    private int selectedPosition = -1;

    public void setSelectedPosition(int position) {
        // No redraw happens here; the caller triggers it.
        this.selectedPosition = position;
    }
}
