/*
 * Feeds a grid or list widget with news view models: each cell is inflated from a grid item layout
 * once, its views are cached in a holder stored as the view's tag, and on every call the image is
 * loaded through Glide with a default picture and the title text is set.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.elrotor.mobile.common.utils.Tools;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.NewsNormalViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

public class ZhengwuBanshiGridAdapter extends BaseAdapter {

	public Context context;
	public LayoutInflater inflater;
	public List<NewsNormalViewModel> items;

	public ZhengwuBanshiGridAdapter(Context context, List<NewsNormalViewModel> items) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public int getCount() {
		// The list must not be null, since the count is read directly from it.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable across data changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflated without a parent, so the parent's layout params are not applied to the root
			// view.
			convertView = inflater.inflate(R.layout.wenzheng_banshi_grid_item,
					null);
			holder.parentLayout = (LinearLayout) convertView.findViewById(R.id.parent_layout);
			holder.image = (ImageView) convertView
					.findViewById(R.id.zhengwu_banshi_gridview_item_im);
			holder.title = (TextView) convertView
					.findViewById(R.id.zhengwu_banshi_gridview_item_title);
			convertView.setTag(holder);
		} else {
			// A recycled cell reuses its cached holder, avoiding repeated view lookups.
			holder = (ViewHolder) convertView.getTag();
		}
		RequestManager manager = Glide.with(context);
		Tools.loadImage(manager, items.get(position).imageUrl, holder.image,
				R.drawable.default_pic, R.drawable.default_pic);

		holder.title.setText(items.get(position).title);

		return convertView;
	}

	public class ViewHolder {
		public TextView title;
		public ImageView image;
		public LinearLayout parentLayout;
	}
}
