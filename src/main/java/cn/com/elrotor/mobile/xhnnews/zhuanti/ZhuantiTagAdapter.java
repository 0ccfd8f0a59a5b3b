/*
 * Shows each string as a tag name in an item_zhuanti_tag row and makes the tag name view clickable
 * for the host.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti;

import cn.com.elrotor.mobile.xhnnews.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZhuantiTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ZhuantiTagAdapter(List<String> data) {
        super(R.layout.item_zhuanti_tag, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_zhuanti_tag_name, item);
        // Taps go to the adapter's child-click listener rather than to its row click listener.
        helper.addOnClickListener(R.id.tv_zhuanti_tag_name);
    }
}
