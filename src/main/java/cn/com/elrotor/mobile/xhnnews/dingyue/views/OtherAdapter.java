/*
 * Supplies grid cells for a list of subscription entries, each showing a title and a "new" badge.
 * The adapter keeps the caller's list reference, so insertItem, addItem and removeSelectedItem
 * change that same list and then redraw the grid. The selected position and the editable flag
 * decide which cells have their titles blanked, and the final text length picks one of three font
 * sizes.
 */
package cn.com.elrotor.mobile.xhnnews.dingyue.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_base;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_xhn;
import cn.com.elrotor.mobile.common.utils.Tools;
import cn.com.elrotor.mobile.xhnnews.R;

import java.util.List;

public class OtherAdapter<T extends Dingyue_list_base> extends BaseAdapter {

    public Context context;
    public List<T> items;
    public TextView titleView;
    public ImageView newIcon;
    public boolean editable = true;
    // 当前被选中的position
    public int selectedPosition = -1;

    public OtherAdapter(final Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void insertItem(int pos, T item) {
        // Indices 0 to size are accepted, size meaning append: with 3 items pos 3 appends, while
        // pos 4 is ignored with no redraw.
        if (items.size() >= pos) {
            items.add(pos, item);
            notifyDataSetChanged();
        }
    }

    public void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public T getItem(int position) {
        // A null or empty list gives null, which getView draws as an empty title with no badge.
        return (items != null && items.size() != 0) ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean isEditable() {
        return editable;
    }

    //移除选中的item
    public void removeSelectedItem() {
        // setSelectedPosition must have set a valid index first. Resetting to -1 keeps the item
        // that moves into this slot from having its title blanked.
        items.remove(selectedPosition);
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.subscribe_category_item, null);
        titleView = (TextView) view.findViewById(R.id.text_item);
        newIcon = (ImageView) view.findViewById(R.id.iv_new);
        String title = "";
        int isNew = 0;
        T model = getItem(position);
        // Only these two entry types supply a title and flag; any other subtype is drawn with an
        // empty title and no badge.
        if (model instanceof Dingyue_list) {
            title = ((Dingyue_list) model).getTitle();
            isNew = ((Dingyue_list) model).getIsNew();
        } else if (model instanceof Dingyue_list_xhn) {
            title = ((Dingyue_list_xhn) model).getTitle();
            isNew = ((Dingyue_list_xhn) model).getIsNew();
        }
        titleView.setText(title);
        if (!editable && position == items.size() - 1) { // 非编辑状态隐藏最后一项的文字
            titleView.setText("");
        }
        if (selectedPosition == position) { // 隐藏被选中项的文字
            titleView.setText("");
        }
        if (isNew == 1) {
            newIcon.setVisibility(View.VISIBLE);
        } else {
            newIcon.setVisibility(View.GONE);
        }
        // The size follows the text as finally set, so blanked cells count as length 0. A
        // 2-character title gets the base size, 4 characters the normal size, and 5 or more the
        // small size. Each pixel dimension goes through Tools.px2sp because single-argument
        // setTextSize reads sp.
        if (titleView.getText().toString().length() <= 2) {
            int size = context.getResources().getDimensionPixelOffset(R.dimen.dingyue_item_title_text_size);
            titleView.setTextSize(Tools.px2sp(context, size));
        } else if (titleView.getText().toString().length() > 2 && titleView.getText().toString().length() <= 4) {
            int size = context.getResources().getDimensionPixelOffset(R.dimen.dingyue_item_title_text_size_normal);
            titleView.setTextSize(Tools.px2sp(context, size));
        } else if (titleView.getText().toString().length() > 4) {
            int size = context.getResources().getDimensionPixelOffset(R.dimen.dingyue_item_title_text_size_small);
            titleView.setTextSize(Tools.px2sp(context, size));
        }
        return view;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setEditable(boolean editable) {
        // Unlike setSelectedPosition, this does not redraw, so cells already shown keep their old
        // last-item blanking until the next refresh.
        this.editable = editable;
    }
}
