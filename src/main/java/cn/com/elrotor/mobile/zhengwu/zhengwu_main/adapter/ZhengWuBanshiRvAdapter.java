/*
 * Binds list items that each carry a title and their own adapter: convert shows the title and sets
 * the item's adapter on the inner grid view. An empty or null title hides the item layout with
 * INVISIBLE, which keeps its space, and calls b with false. A non-empty title calls b with true
 * and makes the layout visible.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.db.table.ZhengwuBanshi_list_item;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZhengWuBanshiRvAdapter extends BaseQuickAdapter<ZhengwuBanshi_list_item, BaseViewHolder> {
    public ZhengWuBanshiRvAdapter(int layoutResId, List<ZhengwuBanshi_list_item> data) {
        super(layoutResId, data);
        // Sets the base class's mData field to the same list again after super.
        this.mData = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, ZhengwuBanshi_list_item item) {

        helper.setText(R.id.zhengwu_banshi_title, item.getTitle());

        if (TextUtils.isEmpty(item.getTitle())) {
            helper.b(R.id.zhengwu_banshi_title, false);
            helper.getView(R.id.zhengwu_banshi_layout).setVisibility(View.INVISIBLE);
        } else {
            helper.b(R.id.zhengwu_banshi_title, true);
            helper.getView(R.id.zhengwu_banshi_layout).setVisibility(View.VISIBLE);
        }

        helper.setAdapter(R.id.zhengwu_banshi_gridview, item.getAdapter());


    }
}
