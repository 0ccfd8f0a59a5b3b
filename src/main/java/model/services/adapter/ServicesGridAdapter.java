/*
 * A BaseAdapter for grid views that shows each service's name in a centred TextView.
 */
package model.services.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import model.services.ServiceItem;

/**
 * 办事服务格子：一项服务一格，显示服务名称
 */
public class ServicesGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<ServiceItem> items;

    public ServicesGridAdapter(Context context, List<ServiceItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero, so getItem and getView are not called for it.
        return items == null ? 0 : items.size();
    }

    @Override
    public ServiceItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView only when it is already a TextView; gravity and text are set again
        // either way.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(getItem(position).service_name);
        return view;
    }
}
