/*
 * Backs a grid of image thumbnails from a list of URL strings, loading each through Glide. An
 * empty string in the last position is drawn as the add-picture button instead of a thumbnail.
 * Delete icons appear on loaded thumbnails only when the adapter was built with showDelete set.
 */
package cn.com.elrotor.mobile.xhnnews.comment.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.com.elrotor.mobile.base.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GridAdapter extends BaseAdapter {
    private Context context;
    public static final String TAG = GridAdapter.class.getSimpleName();
    private ArrayList<String> items;
    private LayoutInflater inflater;
    private boolean showDelete = false;

    /**
     * The list is used as given; passing null makes getCount return 0.
     */
    public void setItems(ArrayList<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * A null list is replaced with an empty one, so the grid starts with no cells.
     */
    public GridAdapter(Context context, ArrayList<String> items) {
        if (items == null)
            this.items = new ArrayList<String>();
        else
            this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    public GridAdapter(Activity context, ArrayList<String> items, boolean ifShowDelete) {
        this.context = context;
        this.showDelete = ifShowDelete;
        inflater = LayoutInflater.from(context);
        if (items == null)
            this.items = new ArrayList<String>();
        else
            this.items = items;
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public String getItem(int position) {
        // Returns "" for positions past the end and for null entries, so callers never get null.
        if (items.size() > position) {
            if (items.get(position) != null) {
                return items.get(position);
            }
        }
        return "";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, which is what the
        // lint suppression covers.
        ViewHolder holder = new ViewHolder();
        convertView = inflater.inflate(R.layout.grid_adapter_item, null);
        holder.thumbImage = (ImageView) convertView.findViewById(R.id.imageViewThumb);
        holder.deleteButton = (ImageView) convertView.findViewById(R.id.iv_del);
        // 最后一个item，添加按钮
        if (items.size() - 1 == position && TextUtils.isEmpty(items.get(position))) {
            holder.thumbImage.setBackgroundResource(R.mipmap.btn_add_pic);
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            String urlString = getItem(position);
            if (urlString != null && !"".equals(urlString)) {
                Glide.with(context).load(urlString).into(holder.thumbImage);
                if (showDelete)
                    holder.deleteButton.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    public static class ViewHolder {
        public ImageView thumbImage;
        public ImageView deleteButton;
    }
}
