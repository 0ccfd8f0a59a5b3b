/*
 * Shows a list of settings rows in a RecyclerView, each row driven by one Setting_item.
 * Setting_item flags decide which of the row's title, cache text, arrow, check mark, switch and
 * divider are visible. The flags also decide whether taps go to the whole row or to the switch.
 * Each row is inflated from R.layout.setting_item.
 */
package cn.com.elrotor.loginutil.setting;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewHolder> {

    public Context context;
    public List<Setting_item> setting_items = new ArrayList<>();

    @NotProguard
    public static class Setting_item {
        public String title;
        public String cache;

        public boolean isShowArrow = false;

        // 播放视频自动播放
        public boolean isShowAutoPlayCheck = false;            //是否显示checkbox
        public boolean checkBoxStates = false;                 //checkbox的状态
        public boolean isShowSwitchBtn = false;                //是否显示开关
        public boolean switchBtnStates = false;                //开关状态

        public boolean isShowUnderView = false;
        public View.OnClickListener onClickListener = null;
        public CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
    }

    /**
     * Replaces the default empty list with the caller's list, which must not be null because
     * getItemCount calls size() on it.
     */
    public SettingAdapter(Context context, List<Setting_item> setting_items) {
        this.context = context;
        this.setting_items = setting_items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView cacheView;
        public ImageView arrowView;
        public ImageView checkBox;
        public SwitchButton switchButton;
        public View underView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.setting_item_title);
            cacheView = (TextView) itemView.findViewById(R.id.setting_item_cache);
            arrowView = (ImageView) itemView.findViewById(R.id.im_right_arrow);
            checkBox = (ImageView) itemView.findViewById(R.id.item_checkbox);
            switchButton = (SwitchButton) itemView.findViewById(R.id.push_switch_btn);
            underView = (View) itemView.findViewById(R.id.under_view);
        }
    }

    @Override
    public int getItemCount() {
        return setting_items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Setting_item setting_item = setting_items.get(position);
        holder.titleView.setText(setting_item.title);
        // A null or empty cache string hides the cache text entirely instead of showing a blank.
        if (!TextUtils.isEmpty(setting_item.cache)) {
            holder.cacheView.setText(setting_item.cache);
            holder.cacheView.setVisibility(View.VISIBLE);
        } else {
            holder.cacheView.setVisibility(View.GONE);
        }
        if (setting_item.isShowArrow) {
            holder.arrowView.setVisibility(View.VISIBLE);
        } else {
            holder.arrowView.setVisibility(View.GONE);
        }
        if (setting_item.isShowSwitchBtn) {
            holder.switchButton.setVisibility(View.VISIBLE);
            // The old listener is removed before setChecked, so a recycled view never reports the
            // restored state to a previous item's listener. The new listener is then attached.
            holder.switchButton.setOnCheckedChangeListener(null);
            holder.switchButton.setChecked(setting_item.switchBtnStates);
            holder.switchButton.setOnCheckedChangeListener(setting_item.onCheckedChangeListener);
            // On switch rows only the switch reacts. Clearing the row listener also drops one left
            // over from a recycled row.
            holder.itemView.setOnClickListener(null);
        } else {
            holder.switchButton.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(setting_item.onClickListener);
        }
        if (setting_item.isShowAutoPlayCheck) {
            holder.checkBox.setVisibility(View.VISIBLE);
            // The first call is overridden at once: the check mark's final visibility follows
            // checkBoxStates. The item's click listener is set even when a switch row cleared it
            // above.
            holder.checkBox.setVisibility(setting_item.checkBoxStates ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(setting_item.onClickListener);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        holder.underView.setVisibility(setting_item.isShowUnderView ? View.VISIBLE : View.GONE);    //控制是否显示底线分割条
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.setting_item, parent, false);
        return new ViewHolder(itemView);
    }
}
