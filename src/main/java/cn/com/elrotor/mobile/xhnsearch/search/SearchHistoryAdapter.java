/*
 * Feeds a list widget with past search strings, one row per string with a delete icon whose click
 * reports that string to the HistoryRemoveInterface given at construction. Rows are recycled
 * through a Holder kept in the view tag. setHistory replaces the list and redraws, and the adapter
 * never removes entries itself, leaving that to the listener.
 */
package cn.com.elrotor.mobile.xhnsearch.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.elrotor.mobile.xhnsearch.R;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter {

    public HistoryRemoveInterface removeListener;

    // Declare Variables
    public Context context;
    public LayoutInflater inflater;
    /**
     * The constructor replaces this default with its argument, which must be non-null because
     * getCount calls size() on it.
     */
    public List<String> history = new ArrayList<String>();

    public interface HistoryRemoveInterface{
        void onHistoryRemove(String history);
    }

    public SearchHistoryAdapter(Context context, List<String> history, HistoryRemoveInterface removeListener) {
        this.context = context;
        this.history = history;
        this.inflater = LayoutInflater.from(context);
        this.removeListener = removeListener;
    }

    public void setHistory(List<String> history) {
        this.history = history;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.history.size() > 0 ? this.history.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return history.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an entry when the list changes.
        return position;
    }

    /**
     * Caches the two child views so findViewById runs once per inflated row, not on every bind.
     */
    public class Holder {
        public TextView title;
        public ImageView deleteButton;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Holder holder;
        if (convertView == null) {
            holder = new Holder();
            // Inflated with no parent, so the root's XML layout params are not applied, which is
            // why the inflate lint warning is suppressed.
            convertView = inflater.inflate(R.layout.search_history_item, null);
            holder.title = convertView.findViewById(R.id.search_history_name);
            holder.deleteButton = convertView.findViewById(R.id.delete_id);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Set the results into TextViews
        holder.title.setText(history.get(position));
        // The string goes on the button's tag at bind time, so a click reads the row's current
        // text even after the view is reused for another position.
        holder.deleteButton.setTag(history.get(position));
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = (String) v.getTag();
                // With no listener, the click is ignored.
                if(null != removeListener){
                    removeListener.onHistoryRemove(string);
                }
            }
        });
        return convertView;
    }
}
