/*
 * Lists the category names for the channel subscription page in a plain list and draws one row per
 * DingyueParent. The row at selectedPosition gets the selected text color. A row shows its new
 * mark when the item's own position field is 1, not when its place in the list is 1.
 */
package cn.com.elrotor.mobile.xhnnews.dingyue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.dingyue.bean.DingyueParent;

import java.util.List;

/**
 * 频道订阅页左侧的分类（我的频道 + 各类型），选中项高亮；position 为 1 的分类有新栏目。
 */
public class DingyueParentAdapter extends BaseAdapter {

    public Context context;
    public List<DingyueParent> data;
    /**
     * A value of -1 matches no row, so nothing is highlighted until a selection is set.
     */
    public int selectedPosition = -1;

    public DingyueParentAdapter(Context context, List<DingyueParent> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * This does not redraw the list; the caller must call notifyDataSetChanged for the new
     * highlight to show.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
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
        // Recycled rows are reused, so every visible property is set again below, including text,
        // new mark and color.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.cloud_dingyue_more_parent_list_item, parent, false);
        TextView title = view.findViewById(R.id.dingyue_parent_list_item_title);
        title.setText(data.get(position).getName());
        view.findViewById(R.id.iv_new).setVisibility(data.get(position).getPosition() == 1 ? View.VISIBLE : View.GONE);
        title.setTextColor(context.getResources().getColor(position == selectedPosition
                ? R.color.dingyue_item_area_text_color_selected : R.color.dingyue_item_area_text_color));
        return view;
    }
}
