/*
 * Backs the draggable grid of subscribed channels. It keeps the caller's list itself, not a copy,
 * and addItem, removeItem and exchange change that list in place. Items with flag 1 are fixed:
 * exchange will not move them, and DragGrid will not start a drag on them. exchange sets
 * mIsChanged so a caller can tell that the order changed, and setLastItemVisible hides the final
 * cell until the caller shows it again.
 */
package cn.com.elrotor.mobile.xhnnews.dingyue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_base;
import cn.com.elrotor.mobile.xhnnews.R;

import java.util.List;

/**
 * 我的频道（DragGrid）的适配器：已订阅的栏目，固定栏目（flag 1）不可移动、删除；拖动换位后 mIsChanged。
 */
public class DragAdapter<T extends Dingyue_list_base> extends BaseAdapter {

    public Context context;
    public List<T> channelList;
    /**
     * Only exchange sets this flag, and nothing in this class clears it.
     */
    public boolean mIsChanged = false; // 排序是否变化
    public boolean isModify = false; // 编辑状态
    public boolean isLastItemVisible = true;

    public DragAdapter(Context context, List<T> channelList) {
        this.context = context;
        this.channelList = channelList;
    }

    @Override
    public int getCount() {
        return channelList == null ? 0 : channelList.size();
    }

    @Override
    public T getItem(int position) {
        return channelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on each call instead of reusing convertView, so the INVISIBLE set
        // below never carries over to another position.
        View view = LayoutInflater.from(context).inflate(R.layout.subscribe_category_item, parent, false);
        TextView textView = view.findViewById(R.id.text_item);
        view.findViewById(R.id.iv_new).setVisibility(View.GONE);
        textView.setText(getItem(position).getTitle());
        // 新加入的栏目在移动动画结束前不显示
        if (!isLastItemVisible && position == channelList.size() - 1) {
            view.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    public List<T> getChannelList() {
        return channelList;
    }

    public boolean isFixedChannel(int position) {
        return getItem(position).getFlag() == 1;
    }

    public void addItem(T channel) {
        channelList.add(channel);
        notifyDataSetChanged();
    }

    /**
     * This does not notify the grid; call refreshAfterRemove afterwards so the change is drawn.
     */
    public void removeItem(int position) {
        channelList.remove(position);
    }

    public void refreshAfterRemove() {
        notifyDataSetChanged();
    }

    public void setLastItemVisible(boolean visible) {
        isLastItemVisible = visible;
    }

    public void setModify(boolean modify) {
        isModify = modify;
        notifyDataSetChanged();
    }

    /** 拖动：把 from 处的栏目移到 to 处（固定栏目不动） */
    public void exchange(int from, int to) {
        if (from == to || isFixedChannel(from) || isFixedChannel(to)) {
            return;
        }
        // The indexes refer to the list at the time of the call. For example, [A,B,C,D] with from
        // 1 and to 3 becomes [A,C,D] after the removal and then [A,C,D,B].
        channelList.add(to, channelList.remove(from));
        mIsChanged = true;
        notifyDataSetChanged();
    }
}
