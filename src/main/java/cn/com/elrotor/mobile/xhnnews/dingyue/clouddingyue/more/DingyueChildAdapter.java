/*
 * Supplies the rows of a list of subscribable items, each showing a title, a "new" marker and a
 * subscribe button. getView fills the title and marker, then hands the button to the
 * DingyueListener with isClick false so the listener paints it. A click on the button calls the
 * same listener again with isClick true, for the same holder and item. setData swaps the list,
 * moves the ViewFlipper to its list child or its empty child, and redraws.
 */
package cn.com.elrotor.mobile.xhnnews.dingyue.clouddingyue.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.xhnnews.R;

import java.util.List;

public class DingyueChildAdapter extends BaseAdapter {

    private Context context;
    private List<Dingyue_list> data;
    private LayoutInflater inflater;
    private DingyueListener listener;

    /**
     * Owned by the caller and may be null. When set, updateFlipperState moves it between child 0
     * and child 1 at construction and on every setData.
     */
    private ViewFlipper flipper;

    public DingyueChildAdapter(Context context, 
                               List<Dingyue_list> data, 
                               DingyueListener listener,
                               ViewFlipper flipper) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        this.flipper = flipper;
        this.inflater = LayoutInflater.from(context);
        // Runs before any row is drawn so the flipper matches the first list. It reads
        // data.size(), so data must be non-null here.
        updateFlipperState();
    }

    @Override
    public int getCount() {
        // A null or empty list both report zero rows, so getView is never asked for a position.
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
    public View getView(int i, View view, ViewGroup viewGroup) {

        DingyueHolder holder = null;

        if (view == null) {
            holder = new DingyueHolder();
            view = inflater.inflate(R.layout.cloud_dingyue_child_list_item, null);
            holder.contentText = (TextView) view.findViewById(R.id.dingyue_child_list_item_content);
            holder.subscribeButton = (Button) view.findViewById(R.id.btn_dingyue);
            holder.newImage = (ImageView) view.findViewById(R.id.iv_new);
            view.setTag(holder);
        } else {
            holder = (DingyueHolder) view.getTag();
        }

        if (data != null && data.size() > 0){
            Dingyue_list item = data.get(i);
            holder.contentText.setText(item.getTitle());
            if (item.getIsNew() == 1) {
                holder.newImage.setVisibility(View.VISIBLE);
            } else {
                holder.newImage.setVisibility(View.GONE);
            }

            if (listener != null) {
                // Runs on every bind, not only on the first. A recycled button still shows the
                // previous item's text and background until the listener repaints it.
                listener.onDingyueAction(holder, item, false);
            }

            // A fresh listener is set on each bind so that a recycled button acts on the item
            // bound now.
            holder.subscribeButton.setOnClickListener(new ItemOnClick(holder, item));
        }

        return view;
    }

    /**
     * Public so the listener outside this adapter can set the button's text, background,
     * visibility and enabled state.
     */
    public class DingyueHolder {
        public TextView contentText;
        public Button subscribeButton;
        public ImageView newImage;
    }

    private class ItemOnClick implements View.OnClickListener {

        private DingyueHolder holder;
        private Dingyue_list item;

        private ItemOnClick(DingyueHolder holder, Dingyue_list item) {
            this.holder = holder;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_dingyue) {
                if (listener != null) {
                    listener.onDingyueAction(holder, item, true);
                }
            }
        }

    }

    public void setData(List<Dingyue_list> data) {
        this.data = data;
        // The flipper is switched before notifyDataSetChanged, so an empty list shows the empty
        // page instead of a blank list.
        updateFlipperState();
        notifyDataSetChanged();
    }

    // 有数据时显示列表，否则显示空页面
    private void updateFlipperState() {
        if (flipper == null) {
            return;
        }

        if (data.size() > 0) {
            flipper.setDisplayedChild(0);
        } else {
            flipper.setDisplayedChild(1);
        }
    }
}
