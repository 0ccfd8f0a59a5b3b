/*
 * Binds each NewsMenu item to a row with its title split across two text views and its picture
 * loaded from item.pic.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.guiyang;

import cn.com.elrotor.mobile.common.db.tables.NewsMenu;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.xhnnews.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GuiYangPlayRvAdapter extends BaseQuickAdapter<NewsMenu, BaseViewHolder> {

    public GuiYangPlayRvAdapter(int layoutResId, List<NewsMenu> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsMenu item) {
        // Titles of two or more characters put the first character in abs0 and the rest in abs1,
        // so "News" shows "N" and "ews"; shorter titles blank abs0 and show the whole title in
        // abs1.
        if (item.Title.length() >= 2){
            helper.setText(R.id.fragment_xiangying_item_abs0, item.Title.substring(0,1));
            helper.setText(R.id.fragment_xiangying_item_abs1, item.Title.substring(1,item.Title.length()));
        }else{
            helper.setText(R.id.fragment_xiangying_item_abs0, "");
            helper.setText(R.id.fragment_xiangying_item_abs1, item.Title);
        }

        CommonTools.loadImage(mContext, item.pic,
                helper.getView(R.id.fragment_xiangying_item_img), R.drawable.default_pic, R.drawable.default_pic);
    }
}
