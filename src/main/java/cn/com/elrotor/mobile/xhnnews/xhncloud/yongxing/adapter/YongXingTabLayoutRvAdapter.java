/*
 * Binds each Dingyue_list title to a tab row and lets callers recolor every title at once through
 * setTabColor, which rebinds all rows.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.yongxing.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.xhnnews.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class YongXingTabLayoutRvAdapter extends BaseQuickAdapter<Dingyue_list, BaseViewHolder> {

    /**
     * Empty means no override; any other value must parse with Color.parseColor, such as
     * "#FF0000", or binding throws IllegalArgumentException.
     */
    String tabColor = "";
    public YongXingTabLayoutRvAdapter(int layoutResId, List<Dingyue_list> data) {
        super(layoutResId, data);
    }

    public void setTabColor(String tabColor){
        this.tabColor = tabColor;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Dingyue_list item) {
        helper.setText(R.id.custom_tab_title, item.getTitle());
        TextView title = helper.getView(R.id.custom_tab_title);
        // The layout's own colors are saved in the view's tag once, before any override is
        // applied, so a recycled view keeps the layout color to restore rather than an earlier
        // override.
        if (title.getTag(R.id.custom_tab_title) == null)
            title.setTag(R.id.custom_tab_title, title.getTextColors());
        // Once a color is set it applies to every tab title; an empty string turns the override
        // off and restores the layout's own color on bound rows.
        if(!TextUtils.isEmpty(tabColor))
            helper.setTextColor(R.id.custom_tab_title, Color.parseColor(tabColor));
        else
            title.setTextColor((ColorStateList) title.getTag(R.id.custom_tab_title));

    }
}
