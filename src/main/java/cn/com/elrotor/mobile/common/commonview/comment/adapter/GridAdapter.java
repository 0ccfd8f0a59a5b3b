/*
 * BaseAdapter for an image grid in which each cell loads one image path with Glide, and an empty
 * string in the last position turns that cell into an add-picture button. imagePaths is the state
 * shared by getCount, getItem and getView, and setImagePaths replaces it and refreshes the grid.
 */
package cn.com.elrotor.mobile.common.commonview.comment.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.com.elrotor.mobile.common.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GridAdapter extends BaseAdapter{
	public static final String TAG = "GridAdapter";
    public ArrayList<String> imagePaths;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Only the Activity constructor sets this flag. While it is false, the delete icon keeps
     * whatever visibility the layout gives it.
     */
    public boolean showDelete = false;

    public GridAdapter(Context context, ArrayList<String> imagePaths) {
        if (imagePaths == null) {
            this.imagePaths = new ArrayList<>();
        } else {
            this.imagePaths = imagePaths;
        }
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the list exactly as given, without the empty-list substitution for null that both
     * constructors perform.
     */
    public void setImagePaths(ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
        notifyDataSetChanged();
    }

    @Override
    public String getItem(int position) {
        // Returns an empty string for a position past the end or for a null entry, so callers
        // always receive a non-null path.
        if (imagePaths.size() > position && imagePaths.get(position) != null) {
            return imagePaths.get(position);
        } else {
            return "";
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {

        if (imagePaths != null) {
            return imagePaths.size();
        }
        return 0;
    }

    public GridAdapter(Activity context, ArrayList<String> imagePaths, boolean showDelete) {
        this.context = context;
        this.showDelete = showDelete;
        this.inflater = LayoutInflater.from(context);
        if (imagePaths == null) {
            this.imagePaths = new ArrayList<>();
        } else {
            this.imagePaths = imagePaths;
        }
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call and ignores convertView, which matches the suppressed
        // ViewHolder lint warning; the ViewHolder here only groups the two image views.
        final ViewHolder holder = new ViewHolder();
        convertView = inflater.inflate(R.layout.grid_adapter_item, null);
        holder.thumbView = (ImageView) convertView.findViewById(R.id.imageViewThumb);
        holder.deleteView = (ImageView) convertView.findViewById(R.id.iv_del);
        // Example: with paths ["a.jpg", ""], position 1 is the last entry and is empty, so it
        // shows the add-picture background and hides the delete icon, while position 0 loads
        // a.jpg.
        if (imagePaths.size() - 1 == position && TextUtils.isEmpty(imagePaths.get(position))) {
            holder.thumbView.setBackgroundResource(R.mipmap.btn_add_pic);
            holder.deleteView.setVisibility(View.GONE);
        } else {
            String imagePath = getItem(position);
            // An empty path in any position other than the last loads nothing and leaves the
            // inflated row's default image in place.
            if (imagePath != null && !"".equals(imagePath)) {
                Glide.with(context)
                        .load(imagePath)
                        .into(holder.thumbView);
                if (showDelete) {
                    holder.deleteView.setVisibility(View.VISIBLE);
                }
            }

        }
        return convertView;
    }

    public static class ViewHolder {
        public ImageView thumbView;
        public ImageView deleteView;
    }
}
